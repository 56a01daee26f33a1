/*
 * Base for the route screens. Subclasses supply their views and banner flag, and this class wires
 * them to a single route flow. Each device fix is reverse geocoded, and the address is shown as
 * the start. findRoute geocodes the typed or spoken destination, then asks the directions service
 * for a driving route from the last fix. The first route returned is drawn, the camera fits both
 * ends, and the route is kept for the navigate button, which starts turn-by-turn navigation along
 * it. The searching card is shown only while a route request is open.
 */
package com.obriria.maps.itnavigation.groupui

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.androidgeocoderutils.GeoCoderAdressUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The route screens' shared part: the current place's address as the start, a destination
 * searched by name, the driving route between them drawn and fitted, and turn-by-turn navigation
 * along it.
 */
abstract class RouteMapActivity : BaseMapActivity() {

    /**
     * Subclasses return views from their own binding. onCreate reads them, so the binding must
     * exist before super.onCreate.
     */
    protected abstract val edtSearchFrom: TextView
    protected abstract val edtSearchTo: EditText
    protected abstract val navigateBtn: ImageView
    protected abstract val cardSearchingRoute: CardView
    protected abstract val ivCurrentLocation: ImageView
    protected abstract val ivStyleLayers: ImageView
    protected abstract val bannerLay: CardView
    protected abstract val isBannerShow: Boolean

    /**
     * Created on the first route that is found, then reused for later routes.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * The route that the navigate button starts. It stays null until a route is found.
     */
    private var currentRoute: DirectionsRoute? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBannerShow) showBanner() else bannerLay.visibility = View.GONE
        // The navigate button and the searching card stay hidden until a search starts or a route
        // is found.
        navigateBtn.visibility = View.GONE
        cardSearchingRoute.visibility = View.GONE
        navigateBtn.setOnClickListener {
            currentRoute?.let {
                // Starts real navigation (not simulated) along the stored route. Before any route
                // exists, the tap does nothing.
                NavigationLauncher.startNavigation(
                    this, NavigationLauncherOptions.builder().directionsRoute(it).shouldSimulateRoute(false).build()
                )
            }
        }
        ivCurrentLocation.setOnClickListener { moveToDeviceLocation() }
        ivStyleLayers.setOnClickListener { switchMapStyle() }
        // The keyboard's search action routes to the typed text. Any other action returns false
        // and is left to the default handling.
        edtSearchTo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findRoute(edtSearchTo.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onDeviceLocation(location: Location) {
        super.onDeviceLocation(location)
        // Each new fix is turned into a single address, which AddressHandler writes into the start
        // field.
        GeoCoderAdressUtils.addressFromGeoCoder(this, location.latitude, location.longitude, 1, AddressHandler())
    }

    /** Geocodes the destination and asks for the driving route to it from the device's fix. */
    protected fun findRoute(destination: String) {
        // The route starts at the last known fix. Without one, a toast asks for location and
        // nothing is searched.
        val origin = mLastLocation
        if (origin == null) {
            Utils.showToast(getString(R.string.your_location_is_off), this)
            return
        }
        searchPlace(destination) { address ->
            cardSearchingRoute.visibility = View.VISIBLE
            getRoute(
                Point.fromLngLat(origin.longitude, origin.latitude),
                Point.fromLngLat(address.longitude, address.latitude)
            )
        }
    }

    private fun getRoute(origin: Point, destination: Point) {
        NavigationRoute.builder(this)
            .accessToken(Mapbox.getAccessToken()!!)
            .origin(origin)
            .destination(destination)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
            .getRoute(object : Callback<DirectionsResponse> {
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                    cardSearchingRoute.visibility = View.GONE
                    // Only the first route is used. With an empty body or no routes, a toast is
                    // shown, and any earlier route and the navigate button stay as they were.
                    val route = response.body()?.routes()?.firstOrNull()
                    if (route == null) {
                        Utils.showToast(getString(R.string.text_not_found), this@RouteMapActivity)
                        return
                    }
                    currentRoute = route
                    // mMap is assumed ready by the time a route response arrives.
                    if (navigationMapRoute == null) {
                        navigationMapRoute = NavigationMapRoute(null, mapView, mMap!!)
                    }
                    navigationMapRoute!!.addRoute(route)
                    // Fits the camera to the origin and destination points.
                    fitCamera(origin, destination)
                    navigateBtn.visibility = View.VISIBLE
                }

                override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                    cardSearchingRoute.visibility = View.GONE
                    Utils.showToast(getString(R.string.something_went_wroung), this@RouteMapActivity)
                }
            })
    }

    private fun fitCamera(origin: Point, destination: Point) {
        try {
            val bounds = LatLngBounds.Builder()
                .include(LatLng(origin.latitude(), origin.longitude()))
                .include(LatLng(destination.latitude(), destination.longitude()))
                .build()
            // Leaves 50 px of padding on each side and animates over 1000 ms. With no map, the
            // camera does not move.
            mMap?.getCameraForLatLngBounds(bounds, intArrayOf(50, 50, 50, 50))?.let {
                mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(it), 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The current place's address, shown as the route's start. */
    private inner class AddressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            edtSearchFrom.text = message.data.getString(Utils.locationBundleAddress)
        }
    }
}
