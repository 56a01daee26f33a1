/*
 * Searches the places API for a text query around a location and publishes either the result list
 * or an error text. A null location is reported at once with no request. Otherwise the search runs
 * in viewModelScope, through a client that the companion getter builds anew on each access.
 */
package com.obriria.maps.itnavigation.itnearplaces.details.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obriria.maps.itnavigation.BuildConfig
import com.obriria.maps.itnavigation.Utils
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import unnamed.PlacesResponse
import unnamed.Results

/** Places of one query around a location, nearest first, from the places search API. */
class NearbyViewModel : ViewModel() {

    val locationResults = MutableLiveData<ArrayList<Results>>()
    val locationResultsError = MutableLiveData<String>()

    fun setQuery(query: String, location: Location?) {
        if (location == null) {
            locationResultsError.value = "Location not found"
            return
        }
        viewModelScope.launch {
            try {
                // The key goes in the Authorization header and the location as "lat,lng", for
                // example "51.4779,-0.0015". The defaults sort by distance and cap the results at
                // 50.
                val response = PlacesApi.instance.search(BuildConfig.plApi, query, "${location.latitude},${location.longitude}")
                // Replaces the whole list with this answer's results.
                locationResults.value = response.results
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                locationResultsError.value = e.message ?: e.toString()
            }
        }
    }

    interface PlacesApi {

        @GET("v3/places/search")
        suspend fun search(
            @Header("Authorization") apiKey: String,
            @Query("query") query: String,
            @Query("ll") latLng: String,
            @Query("sort") sort: String = "DISTANCE",
            @Query("limit") limit: Int = 50
        ): PlacesResponse

        companion object {
            val instance: PlacesApi
                get() = Utils.apiClient("https://api.foursquare.com/", PlacesApi::class.java)
        }
    }
}
