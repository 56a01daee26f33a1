/*
 * Shows a Mapbox map, finds the device's position once and turns it into an address the user can
 * copy or share with a map link. onCreate sets up the views and starts the map. onMapReady loads a
 * style and calls displayDeviceLocation, which either starts the location engine or asks for
 * permission. The first fix from the engine callback moves the camera and starts a reverse
 * geocode, whose result reaches GeocoderHandler on the main looper and fills tvAddress and
 * destinationLatLng. destinationLatLng is the shared coordinate that the callback, the handler and
 * the address searches write and that shareLocation reads, and each lifecycle event is passed on
 * to the MapView.
 */
package com.obriria.maps.itnavigation.groupui

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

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
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.adsimplementation.BaseBannerAdmobActivity
import com.obriria.maps.itnavigation.androidgeocoderutils.GeoCoderAdressUtils
import com.obriria.maps.itnavigation.androidgeocoderutils.GeoCoderLantLong
import com.obriria.maps.itnavigation.androidgeocoderutils.GpsServicesForTracking
import com.obriria.maps.itnavigation.databinding.ActivityChoiceShareLocationBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant

import java.lang.ref.WeakReference
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChoiceShareLocationActivity :  BaseBannerAdmobActivity(),
    OnMapReadyCallback, PermissionsListener {

    /**
     * One instance is used both to request and to remove location updates, so
     * removeLocationUpdates matches the registration made in initLocationEngine.
     */
    private val callback = LocationChangeListeningActivityLocationCallback(this)
    lateinit var activityBinding: ActivityChoiceShareLocationBinding
    private var permissionsManager: PermissionsManager? = null
    /**
     * Null until onMapReady runs, so every map method either checks it or is only reached after
     * the map is ready.
     */
    private var mSetaliteMap: MapboxMap? = null
    /**
     * Holds the latest fix from the engine callback; it stays null until a result with a location
     * arrives.
     */
    private var mLastLocation: Location? = null
    /**
     * Set by requestDestinationAddress from the geocoded address line, or by the first address
     * message if still null.
     */
    private var mCurrentLocationAddress: String? = null
    /**
     * The coordinate that sharing uses; it is overwritten by the location callback, by both
     * GeocoderHandler cases and by a successful name search.
     */
    var destinationLatLng: LatLng? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Read only in requestQuerySearch for the tracker's latitude and longitude.
     */
    private lateinit var gpsTracker: GpsServicesForTracking

    override fun onCreate(savedInstanceState: Bundle?) {
        activityBinding = ActivityChoiceShareLocationBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        super.onCreate(savedInstanceState)
        // A remote-config flag decides whether the banner loads; if it is off, the banner
        // container is removed from the layout.
        if (AdRemoteKeyConstant.isShareLocationBannerShow) {
            showBanner()
        } else {
            activityBinding.bannerLay.visibility = View.GONE
        }
        initMapsInit(savedInstanceState)
        activityBinding.ivShareMapAddress.setOnClickListener {
            shareLocation()
        }
        activityBinding.ivCopyAddress.setOnClickListener {
            copyAddress()
        }
        activityBinding.ivBackActivity.setOnClickListener {
            super.onBackPressed()
        }
        activityBinding.fbCurrentLocation.setOnClickListener {
            // Recentres only after the engine has delivered a fix; before that, or before the map
            // is ready, a toast is shown.
            if (mSetaliteMap != null && mLastLocation != null) {
                val lat = mLastLocation!!.latitude
                val long = mLastLocation!!.longitude
                setCameraPosition(LatLng(lat, long))
            } else {
                appearToastMsg(resources.getString(R.string.something_went_wroung))
            }
        }
        activityBinding.ivBackActivity.setOnClickListener {
            super.onBackPressed()
        }
    }


    /**
     * Copies whatever tvAddress shows, which may still be empty if no address message has arrived
     * yet.
     */
    private fun copyAddress() {
        val addressItem: String =
            findViewById<TextView>(R.id.tvAddress).text.toString()
        Utils.copyToClipboard(this, "Copy", addressItem)
        appearToastMsg("Copied Address")
    }
    private fun appearToastMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    /**
     * The geocoding is done by GeoCoderLantLong, which posts its result to a new GeocoderHandler
     * on the main looper.
     */
    private fun searchNewLocation(query: String) {
        // The 2 comes back as message.what, which GeocoderHandler reads as a coordinate.
        GeoCoderLantLong.getLatLngFromAddress(this, query, 2, GeocoderHandler())

    }

    private fun initMapsInit(savedInstanceState: Bundle?) {
        activityBinding.apiMapBoxSetelite.onCreate(savedInstanceState)
        activityBinding.apiMapBoxSetelite.getMapAsync(this)
    }

    /**
     * Reverse-geocodes the tracker position only to check that a location exists; a coordinate of
     * exactly 0.0 latitude or longitude counts as none. Only result[0] is then searched, so the
     * list must hold at least one entry.
     */
    private fun requestQuerySearch(result: ArrayList<String>) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Resolve the tracker's current position; any failure counts as no location
            val streetCoordinate = try {
                val address = Geocoder(this@ChoiceShareLocationActivity, Locale.getDefault()).getFromLocation(
                    gpsTracker.latitude, gpsTracker.longitude, 1
                )
                if (address != null && address.size > 0) LatLng(address[0].latitude, address[0].longitude) else null
            } catch (ex: Throwable) {
                null
            }
            withContext(Dispatchers.Main) {
                if (streetCoordinate != null && streetCoordinate.longitude != 0.0 && streetCoordinate.latitude != 0.0) {
                    if (result[0].isNotEmpty()) {
                        requestDestinationAddress(result[0])
                    } else {
                        Utils.showToast(resources.getString(R.string.text_not_found), this@ChoiceShareLocationActivity)
                    }
                } else {
                    Utils.showToast(resources.getString(R.string.location_not_found), this@ChoiceShareLocationActivity)
                }
            }
        }
    }
    /**
     * Forward-geocodes a place name on the IO dispatcher and keeps only the first match. On
     * success the main thread stores it, hides the keyboard, requests its address text, animates
     * the camera and drops a marker. Both no match and any exception end in the location_not_found
     * toast.
     */
    fun requestDestinationAddress(result: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val streetCoordinate = try {
                val address = Geocoder(this@ChoiceShareLocationActivity, Locale.getDefault()).getFromLocationName(result, 1)
                if (address != null && address.size > 0) {
                    mCurrentLocationAddress = address[0].getAddressLine(0)
                    LatLng(address[0].latitude, address[0].longitude)
                } else null
            } catch (ex: Throwable) {
                null
            }
            withContext(Dispatchers.Main) {
                if (streetCoordinate != null) {
                    destinationLatLng = streetCoordinate
                    hideKeyboard()
                    getAddress(streetCoordinate)
                    setCameraPosition(streetCoordinate)
                    setMarkerPosition(streetCoordinate.longitude, streetCoordinate.latitude)
                } else {
                    Utils.showToast(resources.getString(R.string.location_not_found), this@ChoiceShareLocationActivity)
                }
            }
        }
    }

    /**
     * The address arrives later through GeocoderHandler case 1, which also overwrites tvAddress
     * and destinationLatLng.
     */
    fun getAddress(streetCoordinate: LatLng) {
        // The 1 comes back as message.what, which GeocoderHandler reads as an address.
        GeoCoderAdressUtils.addressFromGeoCoder(this, streetCoordinate.latitude, streetCoordinate.longitude, 1, GeocoderHandler())

    }

    /**
     * Replaces the whole map style with satellite streets carrying a one-point GeoJSON source and
     * a symbol layer, so at most one marker shows. It does nothing before the map is ready.
     */
    fun setMarkerPosition(longitude: Double, latitude: Double) {
        mSetaliteMap?.let {
            it.clear()
            val list: MutableList<Feature> = ArrayList()
            val feature = Feature.fromGeometry(Point.fromLngLat(longitude, latitude))
            list.add(feature)
            it.setStyle(
                Style.Builder().fromUri(Style.SATELLITE_STREETS).withImage(
                    ICON_ID, BitmapFactory.decodeResource(
                        resources, com.mapbox.mapboxsdk.R.drawable.mapbox_marker_icon_default
                    )
                ).withSource(GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(list)))
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                            iconImage(ICON_ID), iconAllowOverlap(true),
                            iconIgnorePlacement(true)
                        )
                    )
            )
        }
    }


    /**
     * Flies to the point at zoom 16 over 5000 ms. It does nothing until the map is ready.
     */
    fun setCameraPosition(streetCoordinate: LatLng) {
        mSetaliteMap?.let {
            val position = CameraPosition.Builder().target(
                LatLng(
                    streetCoordinate.latitude, streetCoordinate.longitude
                )
            ).zoom(16.0).build()
            it.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
        }
    }

    /**
     * When nothing has focus, a new View stands in so the call still gets a window token argument.
     */
    fun hideKeyboard() {
        val inputManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
    }


    /**
     * The component is built with useDefaultLocationEngine(false), so it never polls on its own;
     * the engine callback feeds it through forceLocationUpdate.
     */
    @SuppressLint("MissingPermission")
    private fun displayDeviceLocation(loadedMapStyle: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            mSetaliteMap!!.uiSettings.setCompassGravity(Gravity.END)
            val locationComponent = mSetaliteMap!!.locationComponent
            val locationActivationOptions =
                LocationComponentActivationOptions.builder(this, loadedMapStyle)
                    .useDefaultLocationEngine(false)
                    .build()
            locationComponent.activateLocationComponent(locationActivationOptions)
            // Repeats the permission check with ActivityCompat; if neither fine nor coarse is
            // granted, it returns before the component is enabled.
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
            locationComponent.isLocationComponentEnabled = true
            // TRACKING keeps the camera on the fix, and COMPASS draws the location puck with its
            // bearing.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            initLocationEngine()
        } else {
            // The manager is kept in a field because onRequestPermissionsResult forwards to it.
            // A result that arrives before this branch has run, after a rotation, is dropped, and
            // the map checks the permission again once it is ready.
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    /**
     * Asks for high-accuracy updates every 1000 ms, batched at most 5000 ms, delivered on the main
     * looper. getLastLocation sends any cached fix to the same callback, so onSuccess can run
     * before the first fresh update.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request: LocationEngineRequest =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * The map is stored before setStyle so that displayDeviceLocation and its !! calls see it once
     * the style is loaded.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mSetaliteMap = mapboxMap
        mapboxMap.setStyle(Style.MAPBOX_STREETS
        ) { style ->
            displayDeviceLocation(
                style
            )
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        Toast.makeText(
            this,
            R.string.user_deny_msg,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Only reached through a PermissionsManager created in displayDeviceLocation, which runs after
     * mSetaliteMap is set. A grant re-runs the setup with the current style.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mSetaliteMap!!.getStyle { style -> displayDeviceLocation(style) }
        } else {
            Toast.makeText(
                this,
                R.string.user_location_permission_not_granted,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Forwards the result to the manager, which is null if this instance never requested
     * permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Every lifecycle callback from here on is forwarded to the MapView, which needs them to
     * start, pause, save and release its map.
     */
    override fun onStart() {
        super.onStart()
        activityBinding.apiMapBoxSetelite.onStart()
    }

    override fun onResume() {
        super.onResume()
        activityBinding.apiMapBoxSetelite.onResume()
    }

    override fun onPause() {
        super.onPause()
        activityBinding.apiMapBoxSetelite.onPause()
    }

    override fun onStop() {
        super.onStop()
        activityBinding.apiMapBoxSetelite.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        activityBinding.apiMapBoxSetelite.onSaveInstanceState(outState)
    }

    /**
     * Location updates are removed before the map view is destroyed, so no later fix reaches the
     * callback's map calls.
     */
    override fun onDestroy() {
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback)
        }
        activityBinding.apiMapBoxSetelite.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        activityBinding.apiMapBoxSetelite.onLowMemory()
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled, so the user must pick Yes or No;
     * No does nothing beyond closing it.
     */
    private fun shareLocation() {
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    try {
                        // Shares the shown address text plus a Google Maps query link for the
                        // stored coordinate, such as "loc:48.85,2.35". If no coordinate is set,
                        // the catch block below says so.
                        val currentAddress = activityBinding.tvAddress.text.toString()
                        val lat = destinationLatLng!!.latitude
                        val long = destinationLatLng!!.longitude
                        val completeAddress = "$currentAddress\nhttps://maps.google.com/maps?q=loc:$lat,$long"
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Location")
                        intent.putExtra(Intent.EXTRA_TEXT, completeAddress)
                        // The chooser lets the user pick any app that accepts plain-text
                        // ACTION_SEND.
                        startActivity(Intent.createChooser(intent, "Share Using"))
                        dialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        appearToastMsg(resources.getString(R.string.location_not_found))
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                }
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Share Location")
        builder.setPositiveButton("Yes", dialogClickListener)
        builder.setNegativeButton("No", dialogClickListener)
        builder.create().show()

    }

    /**
     * Bound to the main looper, so handleMessage may update views directly.
     */
    private inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        // what == 1: address resolved from coordinates, what == 2: coordinates resolved from a query
        override fun handleMessage(message: Message) {
            val data = message.data
            when (message.what) {
                // mCurrentLocationAddress keeps only the first address received. tvAddress shows
                // the text before the first "|": "12 Main St|Springfield" shows "12 Main St", and
                // text without "|" is shown whole.
                1 -> {
                    if (mCurrentLocationAddress == null) {
                        mCurrentLocationAddress = data.getString(Utils.locationBundleAddress)
                    }
                    val results = "${data.get(Utils.locationBundleAddress)}"
                    if (results != null) {
                        val split = results.split("|")
                        activityBinding.tvAddress.text = split[0]
                    }
                    // The coordinate sent with the address replaces destinationLatLng, so sharing
                    // uses the coordinate geocoded last.
                    destinationLatLng = data.getParcelable(Utils.locationBundleLantLong)
                }
                // After storing the coordinate, getAddress posts a later case 1 message that fills
                // in the address text.
                2 -> {
                    destinationLatLng = data.getParcelable(Utils.locationBundleLantLong)
                    hideKeyboard()
                    getAddress(destinationLatLng!!)
                    setCameraPosition(destinationLatLng!!)
                    setMarkerPosition(destinationLatLng!!.longitude, destinationLatLng!!.latitude)
                }
            }
        }
    }

    /**
     * Reaches the activity through a weak reference before acting, so a result arriving after the
     * activity is collected is ignored.
     */
    inner class LocationChangeListeningActivityLocationCallback(activity: ChoiceShareLocationActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<ChoiceShareLocationActivity> = WeakReference(activity)

        /**
         * A result without a location returns early and keeps the engine listening. The first real
         * fix sets destinationLatLng, moves the camera, requests its address and stops updates, so
         * later movement is not followed.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                mLastLocation = result.lastLocation
                if (mLastLocation == null) {
                    return
                }
                destinationLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                setCameraPosition(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
                getAddress(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
                if (locationEngine != null) {
                    locationEngine!!.removeLocationUpdates(callback)
                }
                // The component runs without its own engine, so this pushes the fix to it to draw
                // the puck.
                if (mSetaliteMap != null && result.lastLocation != null) {
                    mSetaliteMap!!.locationComponent.forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * Failures only show the engine's localized message; no retry is made.
         */
        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Updates use a 1000 ms interval and a 5000 ms maximum wait. The three IDs tie the marker
     * image, source and layer together in setMarkerPosition.
     */
    companion object {
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        private const val DEFAULT_MAX_WAIT_TIME = 5000L
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
    }
}
