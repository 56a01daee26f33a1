/*
 * Shows a Mapbox map centred on a place whose coordinates arrive in the fragment arguments, and on
 * request draws a driving route to it from the device's current GPS position. newInstance packs
 * lat and lng into the arguments, onCreate reads them back, onViewCreated wires the map and
 * buttons, and onMapReady loads the style, marks the place and turns on the location puck, asking
 * for permission through PermissionsManager if needed. Tapping the draw-route button calls the
 * Directions service. A good response fills the duration and distance labels, draws the route and
 * reveals the navigation panel, while any failure posts to liveUpdateToast so its observer shows a
 * toast on the main thread. The navigate button hands the stored route to the navigation launcher,
 * and each lifecycle callback is forwarded to the MapView.
 */
package com.obriria.maps.itnavigation.itnearplaces.ui

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.kaopiz.kprogresshud.KProgressHUD
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.androidgeocoderutils.GpsServicesForTracking
import com.obriria.maps.itnavigation.itnearplaces.details.ui.FoursquareActivity
import com.obriria.maps.itnavigation.utilslocation.LocationListeningCallback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as both the map-ready callback and the permission listener, so this same instance
 * receives the loaded map and the permission answer.
 */
class NearPlaceFragment : Fragment(), OnMapReadyCallback, PermissionsListener {

    /**
     * Set only in enableLocationComponent when permissions are missing; onRequestPermissionsResult
     * uses it, so it must already be set when a permission result arrives.
     */
    private lateinit var permissionsManager: PermissionsManager
    /**
     * Null until onMapReady runs; the route drawing and permission result code dereference it with
     * !!, so they depend on the map having loaded.
     */
    private var mMap: MapboxMap? = null
    private var mapView: MapView? = null
    private var cameraPosition: CameraPosition? = null
    var pdWaitdialog: KProgressHUD? = null
    lateinit var gpsTrackers: GpsServicesForTracking
    var geocoder: Geocoder? = null
    /**
     * Destination coordinates read from the arguments; both stay 0.0 when no arguments are passed.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Holds the route from the last successful directions response; the navigate button does
     * nothing while it is null.
     */
    var currentRoute: DirectionsRoute? = null
    private var locationEngine: LocationEngine? = null
    private var locationCallback: LocationListeningCallback? = null
    var mLastClickTime: Long = 0
    var savedInstanceState: Bundle? = null
    /**
     * Receives true from the network callback whenever a route request fails; the observer reacts
     * to the event and ignores the value.
     */
    var liveUpdateToast: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_near_place_map, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key yields 0.0, because getDouble defaults to zero.
            lat = requireArguments().getDouble(Utils.ARGS_MYLOCATION_LAT)
            lng = requireArguments().getDouble(Utils.ARGS_MYLOCATION_LNG)
        }
        this.savedInstanceState = savedInstanceState

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mapView = view.findViewById(R.id.liveLocationRoute)

        // gps calling
        gpsTrackers = GpsServicesForTracking(requireContext())

        // Any route failure posted from the network callback is shown here on the main thread,
        // and the draw route button comes back so the user can try again
        liveUpdateToast.observe(viewLifecycleOwner, {
            if (isAdded) {
                try {
                    requireView().findViewById<ImageView>(R.id.drawRouteBtn).visibility = View.VISIBLE
                    Toast.makeText(requireContext(), "Problem occurred", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                }
            }
        })

        // getMapAsync later calls onMapReady on this fragment, which is where the style and marker
        // are set up.
        mapView!!.getMapAsync(this)
        // The MapView has to receive onCreate with the saved state before the later lifecycle
        // calls are forwarded to it.
        mapView!!.onCreate(savedInstanceState)
        // A single callback object is created per view and passed to every request and removal of
        // updates, so each removal matches the listener that was registered.
        locationCallback = LocationListeningCallback(requireActivity())
        geocoder = Geocoder(requireContext())


        requireView().findViewById<ImageView>(R.id.navigateBtn).setOnClickListener {
            // Tapping does nothing until a route has been drawn.
            if (currentRoute != null) {
                val navigationLauncherOptions = NavigationLauncherOptions.builder()
                    .directionsRoute(currentRoute)
                    .shouldSimulateRoute(false)
                    .build()
                NavigationLauncher.startNavigation(requireActivity(), navigationLauncherOptions)
            }
        }

        requireView().findViewById<ImageView>(R.id.drawRouteBtn).setOnClickListener {
            // The button stays hidden while the request runs; only the failure observer shows it
            // again, and a successful route leaves it hidden.
            requireView().findViewById<ImageView>(R.id.drawRouteBtn).visibility = View.GONE
            callRoute(it)
        }
        requireView().findViewById<ImageView>(R.id.backArrow).setOnClickListener {
            (activity as FoursquareActivity).backPress()

        }


    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mMap?.setStyle(Style.MAPBOX_STREETS) { style -> //Map is set up and the style has loaded. Now you can add data or make other map adjustments
            enableLocationComponent(style)


            // The camera centres on the destination at zoom 15 and animates there over 5000 ms.
            cameraPosition = CameraPosition.Builder()
                .zoom(15.0)
                .target(LatLng(lat, lng))
                .build()
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition!!),
                5000
            )
            // Clearing first removes earlier markers, so only the single destination marker
            // remains.
            mMap?.clear()
            mMap!!.addMarker(
                MarkerOptions().position(
                    LatLng(
                        lat, lng
                    )
                )
            )
        }


    }


    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        Toast.makeText(
            requireContext(),
            "This app needs location permission to be able " + "to show your location on the map",
            Toast.LENGTH_LONG
        ).show()
    }




    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // Relies on the style already being loaded; permission is requested only from
            // enableLocationComponent, which runs inside the style-loaded callback.
            enableLocationComponent(mMap!!.style!!)
        } else {
            Toast.makeText(requireContext(), "User location was not granted", Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the system result to the Mapbox PermissionsManager, which then calls
        // onPermissionResult or onExplanationNeeded on this fragment.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)



    }

    private fun callRoute(view: View) {

        hideKeyboard(view)
        // The origin is the GPS tracker's current fix, and Point takes longitude before latitude.
        val origin = Point.fromLngLat(gpsTrackers.longitude, gpsTrackers.latitude)

        // The destination is the place from the arguments, again with longitude first.
        val destination: Point = Point.fromLngLat(lng, lat)

        getRoute(origin, destination)


    }

    /**
     * Shows a cancellable indeterminate spinner and stores it in pdWaitdialog so dismissDialog can
     * close it.
     */
    fun initProgressDialog() {
        pdWaitdialog = KProgressHUD.create(requireContext())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setDetailsLabel("While Route is Drawing.")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
    }

    /**
     * Does nothing when no dialog has been created or the dialog is already hidden.
     */
    fun dismissDialog() {
        if (pdWaitdialog != null) {
            if (pdWaitdialog!!.isShowing) {
                pdWaitdialog!!.dismiss()
            }
        }
    }


    private fun getRoute(origin: Point, destination: Point) {
        // Requests a driving route with the global Mapbox access token; the answer arrives
        // asynchronously in the callback below.
        NavigationRoute.builder(requireContext())
            .accessToken(Mapbox.getAccessToken()!!)
            .origin(origin)
            .destination(destination)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
            .getRoute(object : Callback<DirectionsResponse?> {
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    // A missing body and an empty routes list report a problem, as exceptions and
                    // onFailure do.
                    if (response.body() == null) {
                        liveUpdateToast.postValue(true)
                        return
                    } else if (response.body()!!.routes().size < 1) {
                        liveUpdateToast.postValue(true)
                        return
                    }
                    // If the fragment is no longer added when the response arrives, the response
                    // is dropped without a message.
                    if (isAdded) {
                        try {
                            // The first route in the response is the one shown and used for
                            // navigation.
                            currentRoute = response.body()!!.routes()[0]

                            requireView().findViewById<TextView>(R.id.durationTypeText).text =
                            getDuration(currentRoute?.duration())
                            // Metres become whole kilometres by truncation: 12750 m gives 12 km
                            // and 800 m gives 0 km.
                            requireView().findViewById<TextView>(R.id.distanceTypeText).text =
                            String.format(
                                "%d km",
                                (currentRoute?.distance()!! * 0.001).toInt()
                            )

                            // An existing route layer is hidden before the new route is added;
                            // otherwise one NavigationMapRoute is created on the map view and
                            // reused by later requests.
                            if (navigationMapRoute != null) {
                                navigationMapRoute?.updateRouteVisibilityTo(false)
                            } else {
                                navigationMapRoute = NavigationMapRoute(
                                    null,
                                    requireView().findViewById<MapView>(R.id.liveLocationRoute),
                                    mMap!!
                                )
                            }
                            currentRoute = response.body()?.routes()?.first()
                            if (currentRoute != null) {
                                navigationMapRoute?.addRoute(currentRoute)
                            }
                            // Reveals the panel that holds the navigate button and the duration
                            // and distance labels.
                            requireView().findViewById<ConstraintLayout>(R.id.nav_layout).visibility =
                                View.VISIBLE
                        } catch (e: Exception) {
                            // Any exception while updating the views goes through the same failure
                            // path as a bad response.
                            liveUpdateToast.postValue(true)
                        }
                    }
                }

                override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                    // Network and parsing failures end up here and show the same toast.
                    liveUpdateToast.postValue(true)
                }
            })
    }

    /**
     * Splits the seconds into whole hours and leftover minutes and drops the remaining seconds:
     * 3725 s gives 3725/3600 = 1 hr and 125/60 = 2 min. A null duration throws at !!, and the
     * method then returns "not found".
     */
    private fun getDuration(seconds: Double?): String {
        try {
            return String.format(
                "%d hr %d min",
                (seconds!! / 3600).toInt(),
                (seconds % 3600 / 60).toInt()
            )
        } catch (e: Exception) {

            return "not found"
        }

    }


    private fun hideKeyboard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * With permission, activates the location component on the loaded style, follows the user,
     * shows the compass bearing and starts the engine. Without permission, it asks for it, and a
     * grant brings control back here through onPermissionResult.
     */
    private fun enableLocationComponent(loadedMapStyle: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
            val customLocationComponentOptions = LocationComponentOptions.builder(requireContext())
                .trackingGesturesManagement(true)
                .accuracyColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.mapbox.services.android.navigation.ui.v5.R.color.mapbox_navigation_view_color_accent_text_dark
                    )
                )
                .build()
            val locationComponentActivationOptions =
                LocationComponentActivationOptions.builder(requireContext(), loadedMapStyle)
                    .locationComponentOptions(customLocationComponentOptions)
                    .build()
            val locationComponent: LocationComponent = mMap!!.locationComponent
            locationComponent.activateLocationComponent(locationComponentActivationOptions)
            locationComponent.isLocationComponentEnabled = true
            // Tracking mode moves the camera with the user's position.
            locationComponent.setCameraMode(CameraMode.TRACKING)
            locationComponent.setRenderMode(RenderMode.COMPASS)
            // Places the compass at the start edge of the map.
            mMap!!.uiSettings.compassGravity = Gravity.START
            initializeLocationEngine(locationCallback!!)
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(requireActivity())
        }
    }

    /**
     * Picks the best available engine and requests high-accuracy updates every 1000 ms, batched
     * for up to 5000 ms and delivered on the main looper. It also asks once for the last known
     * location, so the callback can get a fix before the first update arrives. Each call stores a
     * new engine in locationEngine.
     */
    fun initializeLocationEngine(callback: LocationListeningCallback): LocationEngine {
        locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext())
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5000L)
            .build()
        locationEngine!!.requestLocationUpdates(request, callback, Looper.getMainLooper())
        locationEngine!!.getLastLocation(callback)
        return locationEngine!!
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        // Prompts the user to turn on GPS each time the fragment resumes while GPS is off.
        if (!gpsTrackers.isGPSEnabled) {
            gpsTrackers.showSettingsAlert()
        }
    }

    override fun onPause() {
        // The map is paused before the fragment's own pause.
        mapView!!.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
        if (locationEngine != null) {
            // Updates stop in onStop and start again in onStart, and onDestroy removes them again;
            // neither call sets locationEngine back to null.
            locationEngine!!.removeLocationUpdates(locationCallback!!)
        }
        // The tracker stopped here is replaced by a new one in onStart.
        gpsTrackers.stopUsingGps()
    }

    override fun onDestroy() {
        // The MapView is destroyed before super.onDestroy runs.
        mapView!!.onDestroy()
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(locationCallback!!)
        }
        gpsTrackers.stopUsingGps()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        // A fresh tracker replaces the one stopped in onStop, so callRoute reads its origin from a
        // running tracker.
        gpsTrackers = GpsServicesForTracking(requireContext())
        // Location updates removed in onStop are asked for again.
        if (locationEngine != null) initializeLocationEngine(locationCallback!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView writes its own state into the same bundle that onViewCreated later passes
        // back to mapView.onCreate.
        mapView!!.onSaveInstanceState(outState)
    }

    companion object {


        /**
         * Stores the coordinates under the Utils keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(lat: Double, lng: Double): NearPlaceFragment {
            val fragment = NearPlaceFragment()
            val args = Bundle()
            args.putDouble(Utils.ARGS_MYLOCATION_LAT, lat)
            args.putDouble(Utils.ARGS_MYLOCATION_LNG, lng)
            fragment.arguments = args
            return fragment
        }
    }
}
