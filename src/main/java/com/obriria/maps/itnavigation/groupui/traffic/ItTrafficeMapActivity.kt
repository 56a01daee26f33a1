/*
 * Shows a Mapbox map in the traffic-day style, centers it once on the device's location, and lets
 * the user search an address that is then marked on the map. Control runs from onCreate to
 * getMapAsync, then onMapReady, enableLocationComponent and initLocationEngine. From there,
 * LocationChangeListeningActivityLocationCallback moves the camera, requests the address for the
 * fix and stops further updates. Geocoder work reports back through GeocoderHandler: getAddress
 * passes 1 and searchCurrentLocations passes 2, the same values its message.what branches test.
 * Every lifecycle callback is forwarded to the MapView, which it needs in order to render and
 * release resources.
 */
package com.obriria.maps.itnavigation.groupui.traffic

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.adsimplementation.BaseBannerAdmobActivity
import com.obriria.maps.itnavigation.androidgeocoderutils.GeoCoderAdressUtils
import com.obriria.maps.itnavigation.androidgeocoderutils.GeoCoderLantLong
import com.obriria.maps.itnavigation.databinding.ActivityItTrafficeMapBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import java.lang.ref.WeakReference

/**
 * Acts as the map-ready callback and as the permission listener, so both flows re-enter through
 * the same instance.
 */
class ItTrafficeMapActivity : BaseBannerAdmobActivity(), OnMapReadyCallback,
    PermissionsListener {
    /**
     * Created only when location permission is missing, inside enableLocationComponent.
     */
    private var permissionsManager: PermissionsManager? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Holds the fix from the most recent successful callback; it stays null until the first
     * non-null location arrives.
     */
    private var mLastLocation: Location? = null
    /**
     * Acts as a one-time latch: the first reverse-geocoded address fills the search box, and later
     * what-1 messages only show a toast.
     */
    private var mCurrentLocationAddress: String? = null
    /**
     * Registered for updates in initLocationEngine and unregistered in onSuccess and onDestroy, so
     * the same instance must be passed to both calls.
     */
    private val locationListeningcallback =
        LocationChangeListeningActivityLocationCallback(this)

    private var mMap: MapboxMap? = null
    private var bindingTraffiMap: ActivityItTrafficeMapBinding? = null

    /**
     * mapView.onCreate runs inside initMapInstances before getMapAsync, matching the order the
     * MapView lifecycle expects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bindingTraffiMap = ActivityItTrafficeMapBinding.inflate(layoutInflater)
        setContentView(bindingTraffiMap!!.root)
        super.onCreate(savedInstanceState)
        initMapInstances(savedInstanceState)
        initLoadBanner()
        clickListener()

    }

    private fun clickListener() {

        bindingTraffiMap?.apply {

            // Calls the superclass back handling directly, so any onBackPressed override in this
            // class is skipped.
            ivBackActivity.setOnClickListener { super@ItTrafficeMapActivity.onBackPressed() }


            ivSearchNext.setOnClickListener {

                val searchedVal = edtSearchInput.text.toString().trim { it <= ' ' }
                // The check uses the trimmed text, so input made only of spaces gets the no-text
                // message.
                if (searchedVal.isNotEmpty()) {
                    searchCurrentLocations(searchedVal)
                } else {
                    appearToastMsg(resources.getString(R.string.no_text_found))

                }

            }
        }

        // Returns true to consume only the search action; any other IME action returns false and
        // keeps its default handling.
        bindingTraffiMap?.edtSearchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This matches the search button: only spaces count as no text, and the key event
                // is used only for IME_ACTION_SEARCH.
                if (bindingTraffiMap!!.edtSearchInput.text.isNotBlank()) {
                    // The same trim as the button path, so both entry points geocode identical
                    // text.
                    val searchedVal = bindingTraffiMap?.edtSearchInput?.text.toString().trim { it <= ' ' }
                    searchCurrentLocations(searchedVal)

                } else {
                    appearToastMsg(resources.getString(R.string.no_text_found))

                }
                return@setOnEditorActionListener true
            }
            false
        }

    }

    private fun appearToastMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The banner appears only when the remote configuration flag is set; otherwise its container
     * is removed from layout with GONE.
     */
    private fun initLoadBanner() {
        if (AdRemoteKeyConstant.isTrafficBannerShow) {
            showBanner()
        } else {
            bindingTraffiMap?.bannerLay?.visibility = View.GONE
        }
    }

    private fun initMapInstances(savedInstanceState: Bundle?) {
        bindingTraffiMap?.mapView?.onCreate(savedInstanceState)

        bindingTraffiMap?.mapView?.getMapAsync(this@ItTrafficeMapActivity)
    }

    /**
     * Keeps the map for later use; the location component is enabled only in the style-loaded
     * callback because activation needs a loaded style.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle(Style.TRAFFIC_DAY) { style: Style ->
            enableLocationComponent(style)
        }
    }

    /**
     * If permission is missing, this requests it and returns; onPermissionResult calls it again
     * once the user grants access.
     */
    private fun enableLocationComponent(loadedMapStyle: Style) {
        // Check if permissions are enabled and if not request

        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Create and customize the LocationComponent's options
            mMap.let {
                // Activation passes useDefaultLocationEngine(false), so the component gets
                // positions only from forceLocationUpdate in the callback.
                val locationComponent = it!!.getLocationComponent()
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        this,
                        loadedMapStyle
                    )
                        .useDefaultLocationEngine(false)
                        .build()
                )
                // Re-checks fine or coarse permission right before enabling the component; the
                // activity needs only one of the two to go on.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                locationComponent.setLocationComponentEnabled(true)
                // TRACKING keeps the camera following reported positions, and COMPASS draws the
                // puck with a bearing arrow.
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.COMPASS
                mMap!!.getUiSettings().setCompassGravity(Gravity.START)

                initLocationEngine()

            }
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }


    /**
     * Requests high-accuracy fixes every 1000 ms, with up to 5000 ms of batching, delivered on the
     * main looper. getLastLocation also pushes any cached fix to the same callback, so the map can
     * center before the first fresh update arrives.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request: LocationEngineRequest = LocationEngineRequest.Builder(
            DEFAULT_INTERVAL_IN_MILLISECONDS
        )
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
            .build()
        locationEngine!!.requestLocationUpdates(
            request,
            locationListeningcallback,
            mainLooper
        )
        locationEngine!!.getLastLocation(locationListeningcallback)
    }


    /**
     * Forwards the result to PermissionsManager, which in turn calls onExplanationNeeded or
     * onPermissionResult on this listener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        Toast.makeText(
            this, R.string.user_location_permission_explanation,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * getStyle waits for the style to finish loading before enabling the component, since the
     * permission dialog can return before or after style load.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mMap!!.getStyle { style: Style -> enableLocationComponent(style) }
        } else {
            Toast.makeText(
                this, R.string.user_location_permission_not_granted,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Forward geocoding of the typed text; the result comes back as a what-2 message on a new
     * GeocoderHandler.
     */
    private fun searchCurrentLocations(searchText: String) {
        GeoCoderLantLong.getLatLngFromAddress(this, searchText, 2, GeocoderHandler())
    }

    /**
     * Reverse geocoding of one coordinate; the result comes back as a what-1 message that may fill
     * the search box.
     */
    private fun getAddress(latLng: LatLng?) {
        GeoCoderAdressUtils.addressFromGeoCoder(
            this,
            latLng!!.latitude,
            latLng!!.longitude,
            1,
            GeocoderHandler()
        )
    }

    /**
     * Takes longitude first, matching Point.fromLngLat. Rather than adding an annotation, it
     * reloads the whole traffic style with a one-feature GeoJSON source and a symbol layer, so
     * each search replaces the previous marker. Overlap and ignore-placement are both true, so
     * labels never hide the icon.
     */
    private fun setMarkerPosition(longitude: Double, latitude: Double) {

        if (mMap != null) {
            mMap?.clear()


            val features = ArrayList<Feature>()
            features.add(Feature.fromGeometry(Point.fromLngLat(longitude, latitude)))

            mMap?.setStyle(
                Style.Builder().fromUri(Style.TRAFFIC_DAY)
                    // Add the SymbolLayer icon image to the map style

                    .withImage(
                        ICON_ID, BitmapFactory.decodeResource(
                            resources,
                            com.mapbox.mapboxsdk.R.drawable.mapbox_marker_icon_default
                        )
                    )
                    // Adding a GeoJson source for the SymbolLayer icons.
                    .withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(features)
                        )
                    )
                    // Adding the actual SymbolLayer to the map style.
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID)
                            .withProperties(
                                PropertyFactory.iconImage(ICON_ID),
                                PropertyFactory.iconAllowOverlap(true),
                                PropertyFactory.iconIgnorePlacement(true)
                            )
                    )
            ) { }
        }
    }

    /**
     * Centers on the given point at zoom 15 and animates over 5000 ms.
     */
    private fun setCameraPosition(latlng: LatLng?) {
        if (mMap != null) {

            // Set the camera's starting position
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(latlng!!.latitude, latlng!!.longitude)) // set the camera's center position
                .zoom(15.0) // set the camera's zoom level
                .build()

            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                5000
            )


        }
    }

    /**
     * Reaches the activity through a weak reference, so a callback that fires after the activity
     * is collected does nothing.
     */
    inner class LocationChangeListeningActivityLocationCallback internal constructor(activity: ItTrafficeMapActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<ItTrafficeMapActivity>

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        override fun onSuccess(result: LocationEngineResult) {
            // A null lastLocation returns before updates are removed, so the engine keeps trying
            // until a real fix arrives. The first non-null fix centers the camera, looks up its
            // address, unregisters this callback so the centering happens once, and then feeds the
            // fix to the location component.
            val activity = activityWeakReference.get()
            if (activity != null) {
                activity.mLastLocation = result.lastLocation
                if (activity.mLastLocation == null) {
                    return
                }
                setCameraPosition(
                    LatLng(
                        activity.mLastLocation!!.latitude,
                        activity.mLastLocation!!.longitude
                    )
                )
                getAddress(
                    LatLng(
                        activity.mLastLocation!!.latitude,
                        activity.mLastLocation!!.longitude
                    )
                )
                if (activity.locationEngine != null) {
                    activity.locationEngine!!.removeLocationUpdates(activity.locationListeningcallback)
                }
                // Pass the new location to the Maps SDK's LocationComponent
                if (activity.mMap != null && result.lastLocation != null) {
                    activity.mMap!!.locationComponent
                        .forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
            // Shows the failure message only while the activity is still reachable.
            val activity = activityWeakReference.get()
            activity?.let {
                Toast.makeText(
                    it, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        init {
            activityWeakReference = WeakReference(activity)
        }
    }


    companion object {
        /**
         * Interval 1000 ms; the maximum wait is 1000 * 5 = 5000 ms.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS: Long = 1000L
        private const val DEFAULT_MAX_WAIT_TIME: Long = 1000L * 5
        /**
         * These ids link the image, the GeoJSON source and the symbol layer built in
         * setMarkerPosition.
         */
        private const val ICON_ID = "ICON_ID"
        private const val SOURCE_ID = "SOURCE_ID"
        private const val LAYER_ID = "LAYER_ID"
    }

    /**
     * Uses the focused view's window token; when nothing has focus, a fresh View stands in so
     * there is still a token to pass.
     */
    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and can touch views and the
     * map directly.
     */
    private inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            when (message.what) {
                1 -> try {
                    // Fills the box only the first time; after that, a what-1 result (for example
                    // from a search) shows a toast instead of overwriting the user's text.
                    if (mCurrentLocationAddress == null) {
                        mCurrentLocationAddress = bundle.getString(Utils.locationBundleAddress)
                        bindingTraffiMap?.edtSearchInput?.setText(mCurrentLocationAddress)
                    } else {
                        Toast.makeText(
                            this@ItTrafficeMapActivity,
                            resources.getString(R.string.search_current_location),
                            Toast.LENGTH_SHORT
                        ).show()

                    }


                } catch (e: Exception) {
                }
                // What 2 means: the result of a forward lookup for a search. A missing point
                // entry makes the !! on the marker line throw after getAddress and
                // setCameraPosition have already run with null.
                2 -> {
                    val latLng = bundle.getParcelable<LatLng>(Utils.locationBundleLantLong)
                    hideKeyboard(this@ItTrafficeMapActivity)
                    getAddress(latLng)
                    setCameraPosition(latLng)
                    setMarkerPosition(latLng!!.longitude, latLng!!.latitude)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        bindingTraffiMap?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        bindingTraffiMap?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        bindingTraffiMap?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        bindingTraffiMap?.mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingTraffiMap?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Unregisters the callback in case no fix ever arrived, so updates stop before the MapView is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(locationListeningcallback)
        }
        bindingTraffiMap?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingTraffiMap?.mapView?.onLowMemory()
    }




}
