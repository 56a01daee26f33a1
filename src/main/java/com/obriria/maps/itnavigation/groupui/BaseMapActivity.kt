/*
 * Gives map screens a MapView whose lifecycle follows the activity's, plus the device's position,
 * place lookup by name and cycling through map styles. onCreate asks for the map. When it is
 * ready, the first style loads, then location display is turned on and subclasses get
 * onStyleLoaded. If permission is missing, it is asked for, and a grant re-enters the same step. A
 * single LocationEngine callback takes the first location, stores it in mLastLocation, stops
 * updates and calls onDeviceLocation, which subclasses override. mapView is read in onCreate, so a
 * subclass's binding must exist before super.onCreate runs.
 */
package com.obriria.maps.itnavigation.groupui

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.adsimplementation.BaseBannerAdmobActivity
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The map screens' shared part: the MapView's lifecycle, the device's location on the map, place
 * search and style switching. Subclasses set their content view before calling super.onCreate.
 */
abstract class BaseMapActivity : BaseBannerAdmobActivity(), OnMapReadyCallback, PermissionsListener {

    /**
     * Read from onCreate and from every lifecycle forward, so it must be available from the first
     * of those calls.
     */
    protected abstract val mapView: MapView

    /** The styles that switchMapStyle goes through; the first is loaded at start. */
    protected open val mapStyles = listOf(Style.MAPBOX_STREETS, Style.SATELLITE_STREETS)

    /**
     * Null until onMapReady; until then helpers such as moveCamera do nothing.
     */
    protected var mMap: MapboxMap? = null
    /**
     * Set once, by the first location FirstFixCallback accepts; null until then.
     */
    protected var mLastLocation: Location? = null
    /**
     * Index into mapStyles of the style shown; switchMapStyle advances it.
     */
    private var styleIndex = 0
    private var permissionsManager: PermissionsManager? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Created with the activity so that the same instance can be removed in onDestroy.
     */
    private val callback = FirstFixCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs onCreate, with the saved state, before getMapAsync.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle(mapStyles[styleIndex]) { style ->
            enableLocationComponent(style)
            onStyleLoaded(style)
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(style: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            val locationComponent = mMap!!.locationComponent
            // The component is built without its own engine, so its puck moves only when
            // FirstFixCallback forces a location into it.
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, style).useDefaultLocationEngine(false).build()
            )
            locationComponent.isLocationComponentEnabled = true
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            mMap!!.uiSettings.compassGravity = Gravity.START
            // A separate engine feeds the callback: updates every 1000 ms at high accuracy,
            // batched for at most 5000 ms, delivered on the main thread.
            locationEngine = LocationEngineProvider.getBestLocationEngine(this)
            val request = LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5000L).build()
            locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
            // A cached last location may answer at once; the callback keeps only whichever
            // location comes first.
            locationEngine!!.getLastLocation(callback)
        } else {
            // Without permission, the answer comes back through onRequestPermissionsResult to this
            // manager and then to onPermissionResult.
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    /** The first fix of the device; by default the camera goes there. */
    protected open fun onDeviceLocation(location: Location) {
        moveCamera(LatLng(location.latitude, location.longitude))
    }

    protected fun moveCamera(latLng: LatLng) {
        // Zoom 15, animated over 3000 ms; nothing happens when the map is not ready.
        val position = CameraPosition.Builder().target(latLng).zoom(15.0).build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000)
    }

    protected fun moveToDeviceLocation() {
        val location = mLastLocation
        // Needs both a ready map and a first location; if either is missing, the generic error
        // toast shows.
        if (mMap != null && location != null) {
            moveCamera(LatLng(location.latitude, location.longitude))
        } else {
            Utils.showToast(getString(R.string.something_went_wroung), this)
        }
    }

    protected fun switchMapStyle() {
        // Wraps around: with two styles the index goes 0, 1, 0; with one it stays 0 and the same
        // style reloads. Only onStyleLoaded runs afterwards, not enableLocationComponent.
        styleIndex = (styleIndex + 1) % mapStyles.size
        mMap?.setStyle(mapStyles[styleIndex]) { style -> onStyleLoaded(style) }
    }

    /** Each loaded style, the first and every switched one. */
    protected open fun onStyleLoaded(style: Style) {}

    /** Geocodes [text] off the main thread; no place found shows the location-not-found toast. */
    protected fun searchPlace(text: String, onFound: (Address) -> Unit) {
        if (text.isBlank()) {
            Utils.showToast(getString(R.string.no_text_found), this)
            return
        }
        Utils.hideKeyboard(this)
        // lifecycleScope cancels the lookup when the activity is destroyed, and the result is
        // handled back on the main thread.
        lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                try {
                    @Suppress("DEPRECATION")
                    Geocoder(this@BaseMapActivity, Locale.getDefault()).getFromLocationName(text, 1)?.firstOrNull()
                } catch (e: Exception) {
                    // A geocoder exception counts as no place found.
                    null
                }
            }
            if (address == null) {
                Utils.showToast(getString(R.string.location_not_found), this@BaseMapActivity)
            } else {
                onFound(address)
            }
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        Toast.makeText(this, R.string.user_location_permission_explanation, Toast.LENGTH_LONG).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // getStyle calls back once the style is loaded; with no map yet, nothing happens.
            mMap?.getStyle { style -> enableLocationComponent(style) }
        } else {
            Toast.makeText(this, R.string.user_location_permission_not_granted, Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a manager created by a permission request can pass the result on.
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** Takes the first fix, then stops the updates. */
    private class FirstFixCallback(activity: BaseMapActivity) : LocationEngineCallback<LocationEngineResult> {
        /**
         * A weak reference, so the engine holding this callback does not keep a finished activity
         * alive.
         */
        private val activityWeakReference = WeakReference(activity)

        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get() ?: return
            val location = result.lastLocation ?: return
            // Any location after the first, from either the update stream or getLastLocation, is
            // dropped.
            if (activity.mLastLocation != null) return
            activity.mLastLocation = location
            // Updates stop after one location, so mLastLocation is not refreshed while the screen
            // stays open.
            activity.locationEngine?.removeLocationUpdates(this)
            activity.mMap?.locationComponent?.forceLocationUpdate(location)
            activity.onDeviceLocation(location)
        }

        override fun onFailure(exception: Exception) {
            activityWeakReference.get()?.let {
                Toast.makeText(it, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Location updates stop before the map and the activity are torn down.
        locationEngine?.removeLocationUpdates(callback)
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
