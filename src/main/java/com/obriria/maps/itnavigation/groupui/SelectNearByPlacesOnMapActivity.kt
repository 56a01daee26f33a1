/*
 * Shows a Mapbox street map, waits for the device's first usable location fix, searches for nearby
 * places matching the query passed in the intent, and draws them as markers. Control runs from
 * onCreate to the asynchronous onMapReady, then to enableLocationComponent. That method either
 * activates the location puck and starts a location engine, or asks for permission and comes back
 * through onPermissionResult. The engine callback stores the first non-null fix in mLastLocation,
 * moves the camera there and starts the search. NearbyViewModel observers then rebuild the style
 * with markers and fit the camera around the places and the user. mLastLocation must be set before
 * checkApiCredentialsAndFetch runs.
 */
package com.obriria.maps.itnavigation.groupui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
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
import com.mapbox.mapboxsdk.R
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.databinding.ActivitySelectNearByPlacesOnMapBinding
import com.obriria.maps.itnavigation.itnearplaces.details.viewmodel.NearbyViewModel
import java.lang.ref.WeakReference

/**
 * Implements OnMapReadyCallback to receive the map, and PermissionsListener so PermissionsManager
 * can hand the outcome of the location permission request to onPermissionResult.
 */
class SelectNearByPlacesOnMapActivity : AppCompatActivity(), OnMapReadyCallback,
    PermissionsListener{
    /**
     * The default is overwritten in onCreate by the intent extra and becomes the search term sent
     * to the view model.
     */
    private var query:String="mosque"
    /**
     * Shown as the app bar title by setAppBarDetail.
     */
    private var queryName:String=""

    private lateinit var binding : ActivitySelectNearByPlacesOnMapBinding
    // variables for adding location layer
    private var mMap: MapboxMap? = null
    /**
     * Holds the first usable fix. It stays null until onSuccess sets it and is not replaced
     * afterwards, because onSuccess returns early once it is set.
     */
    private var mLastLocation: Location? = null
    private var locationEngine: LocationEngine? = null
    /**
     * One instance is passed both to requestLocationUpdates and to removeLocationUpdates, so
     * removal matches the registration.
     */
    private val callback = LocationChangeListeningActivityLocationCallback(this)
    private var permissionsManager: PermissionsManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectNearByPlacesOnMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The non-null assertion throws if the activity is started without this extra.
        query = intent.getStringExtra(Utils.MSG_NEAR_BY_QUERY)!!
        queryName = intent.getStringExtra(Utils.MSG_NEAR_BY_QUERY)!!
        setAppBarDetail()
        // The MapView lifecycle must start here, before getMapAsync; every later lifecycle method
        // forwards to it the same way.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

    }

    fun setAppBarDetail(){
        binding.txtTitle.text = queryName
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap=mapboxMap
        // The style loads asynchronously, and the location component can only be activated with a
        // loaded style, so activation waits for this lambda.
        mapboxMap.setStyle(
                Style.MAPBOX_STREETS
        ) { style: Style -> enableLocationComponent(style) }
    }

    private fun enableLocationComponent(loadedMapStyle: Style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Get an instance of the LocationComponent and then adjust its settings
            val locationComponent: LocationComponent = mMap!!.locationComponent
            // With the default engine turned off, the puck moves only when forceLocationUpdate is
            // called from the callback.
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(
                    this,
                    loadedMapStyle
                )
                    .useDefaultLocationEngine(false)
                    .build()
            )

            // Enable to make the LocationComponent visible
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Reached when neither fine nor coarse location is granted; the component stays
                // disabled and no engine is started.
                return
            }
            locationComponent.isLocationComponentEnabled = true
            // Set the LocationComponent's camera mode
            locationComponent.cameraMode = CameraMode.TRACKING

            // Set the LocationComponent's render mode
            locationComponent.renderMode = RenderMode.COMPASS
            // Set the LocationComponent's compass visualization
            mMap!!.uiSettings.setCompassGravity(Gravity.START)
            // Starts location delivery only after the component is enabled and configured.
            initLocationEngine()
        } else {

            // The manager reports the user's answer to this activity's onPermissionResult.
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }



    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for high-accuracy updates every 1000 ms, which may be batched for up to 5000 ms.
        val request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
        // Updates arrive on the main looper, so the callback can touch the map and views directly.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        // A cached fix may arrive through this one-shot read before any update. Both paths share
        // the callback, so whichever first brings a non-null location wins.
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * Requires mLastLocation to be non-null; it is only called from onSuccess after the field has
     * been set.
     */
    fun checkApiCredentialsAndFetch() {
        retrieveNearByPlaces(mLastLocation!!)
    }


    inner class LocationChangeListeningActivityLocationCallback(activity: SelectNearByPlacesOnMapActivity) :
        LocationEngineCallback<LocationEngineResult> {
        /**
         * The activity is read through this reference; if it has been collected, both callbacks
         * return without doing anything.
         */
        private val activityWeakReference= WeakReference(activity)

        override fun onSuccess(result: LocationEngineResult) {
            val activity: SelectNearByPlacesOnMapActivity = activityWeakReference.get() ?: return
            // Only the first usable fix counts, whether the last-location read or an update
            // brings it.
            if (activity.mLastLocation != null) return
            // result.lastLocation can be null, in which case the field stays null and a later
            // result gets another chance.
            activity.mLastLocation = result.lastLocation
            if (activity.mLastLocation == null) {
                return
            }
            // Flies the camera to the fix at zoom 16 over 5 seconds; the marker fit replaces this
            // view later if places arrive.
            setCameraPosition(activity.mLastLocation!!)

            checkApiCredentialsAndFetch()

            if (activity.locationEngine != null)
                // Only one fix is needed, so continuous updates stop here.
                activity. locationEngine!!.removeLocationUpdates(activity.callback)

            if (activity.mMap != null && result.lastLocation != null) {
                // Needed because the component has no engine of its own; this pushes the fix to
                // the puck.
                activity. mMap!!.locationComponent
                    .forceLocationUpdate(result.lastLocation)
            }
        }

        override fun onFailure(exception: Exception) {

            // On failure only a toast is shown; mLastLocation stays null, so no search starts.
            val activity: SelectNearByPlacesOnMapActivity = activityWeakReference.get() ?: return
            Toast.makeText(
                activity,
                exception.localizedMessage,
                Toast.LENGTH_SHORT
            ).show()

        }

    }

    fun showToastMessage(message:String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    private fun retrieveNearByPlaces(currentLocation:Location) {
        // ViewModelProvider returns the same view model for this activity, and the observers
        // deliver results on the main thread.
        val viewModel = ViewModelProvider(this)[NearbyViewModel::class.java]
        viewModel.locationResults.observe(this) { places ->
            binding.placesLoading.root.visibility = View.GONE
            val features = places.map {
                // GeoJSON points take longitude first, while the LatLng list below takes latitude
                // first.
                Feature.fromGeometry(Point.fromLngLat(it.geocodes.nearbyMain.longitude, it.geocodes.nearbyMain.latitude))
            }
            val bounds = ArrayList(places.map { LatLng(it.geocodes.nearbyMain.latitude, it.geocodes.nearbyMain.longitude) })
            // The user's position is added so the camera frames both the user and the places. For
            // example, one place plus the user gives two points, which passes the size check in
            // boundCameraToRoute.
            bounds.add(LatLng(currentLocation.latitude, currentLocation.longitude))
            setMarkerPosition(currentLocation.longitude, currentLocation.latitude, features, bounds)
        }
        viewModel.locationResultsError.observe(this) {
            // On error the loading view is hidden and the message is shown as a toast.
            binding.placesLoading.root.visibility = View.GONE
            showToastMessage(it)
        }
        // Starts the search; its results come back through the two observers registered above.
        viewModel.setQuery(query, currentLocation)
    }

    fun loadMarkerIntoMap() {

    }

    // Reloads the map style with the given features as markers and fits the camera to the given points
    private fun setMarkerPosition(
        longitude: Double,
        latitude: Double,
        symbolLayerIconFeatureList: List<Feature>,
        boundlist:ArrayList<LatLng>
    ){

        if (mMap != null) {
            // Replacing the style discards the previous source and layer, so each result set is
            // drawn from scratch. The icon is registered under ICON_ID, and the layer then refers
            // to it by that id.
            mMap!!.setStyle(
                Style.Builder().fromUri(Style.MAPBOX_STREETS)
                        .withImage(
                                ICON_ID,
                                BitmapFactory.decodeResource(resources, R.drawable.mapbox_marker_icon_default)
                        )
                        .withSource(GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(symbolLayerIconFeatureList)))
                        .withLayer(
                                SymbolLayer(LAYER_ID, SOURCE_ID)
                                        .withProperties(
                                                PropertyFactory.iconImage(ICON_ID),
                                                PropertyFactory.iconAllowOverlap(true),
                                                PropertyFactory.iconIgnorePlacement(true)
                                        )
                        )
            )
            // The camera fit starts right away and does not wait for the new style to finish
            // loading.
            boundCameraToRoute(boundlist)
        }
    }

    private fun setCameraPosition(location: Location) {

        if (mMap != null) {
            val position = CameraPosition.Builder()
                    .target(LatLng(location.latitude, location.longitude)) // Sets the new camera position
                    .zoom(16.0) // Sets the zoom
                    .build() // Creates a CameraPosition from the builder
            mMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(position), 5000
            )
        }
    }
    fun boundCameraToRoute(bboxPoints:ArrayList<LatLng>) {
        // At least two points are needed to form bounds. With only the user's point, the camera
        // stays on the zoom-16 view.
        if (bboxPoints.size > 1) {
            try {
                // The builder throws InvalidLatLngBoundsException for bounds it cannot build; the
                // trace is printed and the camera is left as it was.
                val bounds = LatLngBounds.Builder()
                    .includes(bboxPoints)
                    .build()
                // left, top, right, bottom
                animateCameraBbox(bounds, intArrayOf(50, 0, 50, 100))
            } catch (exception: InvalidLatLngBoundsException) {
                exception.printStackTrace()
            }
        }
    }

    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        try {

            // getCameraForLatLngBounds can return null; the assertion turns that into an
            // exception, which the catch below prints.
            val position: CameraPosition? = mMap!!.getCameraForLatLngBounds(bounds, padding)
            // Animates over CAMERA_ANIMATION_DURATION, which is 1000 ms.
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(position!!),
                CAMERA_ANIMATION_DURATION
            )
        } catch (exception: Exception) {

            exception.printStackTrace()
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Updates still run when the screen closes before a usable fix arrived.
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback)
        }
        // Location updates are removed before the MapView is destroyed.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // After a grant, enableLocationComponent is entered again with the map's current
            // style, which getStyle supplies once it has loaded.
            mMap!!.getStyle { style: Style -> enableLocationComponent(style) }
        } else {
            // When permission is refused, nothing else happens: no location, no search and no
            // markers.
            Toast.makeText(this, com.obriria.maps.itnavigation.R.string.user_location_permission_not_granted, Toast.LENGTH_LONG)
                .show()
        }
    }

    companion object{
        /**
         * Duration in milliseconds of the bounds-fit animation in animateCameraBbox.
         */
        private const val CAMERA_ANIMATION_DURATION = 1000
        /**
         * Interval between location updates, in milliseconds.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        /**
         * Longest time, in milliseconds, that updates may be batched before delivery.
         */
        private const val DEFAULT_MAX_WAIT_TIME = 5000L

        /**
         * These ids link the marker image, the GeoJSON source and the symbol layer inside the
         * style built in setMarkerPosition.
         */
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
    }
}
