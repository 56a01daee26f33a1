/*
 * Shows a map and reports the elevation at the device's first location, at its position again on
 * request, and at searched places. Each point is sent as a Tilequery request on the terrain
 * contour layer. The highest contour value returned is shown, or a no-features message when none
 * carries one.
 */
package com.obriria.maps.itnavigation.groupui

import android.location.Location
import android.os.Bundle
import android.view.View
import com.mapbox.api.tilequery.MapboxTilequery
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.databinding.ActivityItAltitudeBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Altitude: the elevation of the device's place or of a searched place, from Mapbox Tilequery. */
class ItAltitudeActivity : BaseMapActivity() {

    private lateinit var binding: ActivityItAltitudeBinding
    override val mapView get() = binding.mapViewAltitude

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, since the base class reads mapView through this binding.
        binding = ActivityItAltitudeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        if (AdRemoteKeyConstant.isAltitudeBannerShow) showBanner() else binding.bannerLay.visibility = View.GONE
        binding.ivBackActivity.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivStyleLayers.setOnClickListener { switchMapStyle() }
        binding.ivCurrentLocation.setOnClickListener {
            moveToDeviceLocation()
            // Elevation is asked for only once a first location exists; without one,
            // moveToDeviceLocation already shows its toast.
            mLastLocation?.let { makeElevationRequest(it.latitude, it.longitude) }
        }
        binding.ivSearch.setOnClickListener {
            searchPlace(binding.edtSearchLocation.text.toString()) { address ->
                moveCamera(LatLng(address.latitude, address.longitude))
                makeElevationRequest(address.latitude, address.longitude)
            }
        }
    }

    override fun onDeviceLocation(location: Location) {
        super.onDeviceLocation(location)
        // The first location both moves the camera, via super, and starts the first elevation
        // lookup.
        makeElevationRequest(location.latitude, location.longitude)
    }

    /** Asks for the terrain contours at the point; the highest one is its elevation. */
    private fun makeElevationRequest(latitude: Double, longitude: Double) {
        MapboxTilequery.builder()
            .baseUrl(Utils.apiBaseUrl("https://api.mapbox.com/"))
            .accessToken(Mapbox.getAccessToken()!!)
            .tilesetIds("mapbox.mapbox-terrain-v2")
            .query(Point.fromLngLat(longitude, latitude))
            .geometry("polygon")
            .layers("contour")
            .build()
            .enqueueCall(object : Callback<FeatureCollection> {
                override fun onResponse(call: Call<FeatureCollection>, response: Response<FeatureCollection>) {
                    // Features without a numeric ele value are skipped, so contours of 100, 110
                    // and 120 give 120. No body or no usable feature gives null.
                    val elevation = response.body()?.features()?.mapNotNull { it.getNumberProperty("ele")?.toInt() }?.maxOrNull()
                    // runOnUiThread keeps the view update on the main thread.
                    runOnUiThread { showElevation(elevation) }
                }

                override fun onFailure(call: Call<FeatureCollection>, throwable: Throwable) {
                    runOnUiThread { Utils.showToast(getString(R.string.something_went_wroung), this@ItAltitudeActivity) }
                }
            })
    }

    private fun showElevation(elevation: Int?) {
        // Null means no contour carried an elevation at that point.
        if (elevation == null) {
            Utils.showToast(getString(R.string.no_tilequery_response_features_toast), this)
            binding.tilequeryResponseInfoTextview.text = getString(R.string.elevation_tilequery_no_features)
        } else {
            binding.tilequeryResponseInfoTextview.text = getString(R.string.elevation_numbers_only_textview, elevation)
        }
    }
}
