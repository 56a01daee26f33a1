/*
 * Shared Robolectric helpers for the feature tests. They provide a Geocoder shadow that answers
 * from registered places, location permission and GPS fixes, a looper-driven wait, synchronous
 * access to a Mapbox map, and a way to point API clients at ApiStandInServer.url. Tests register
 * places with PlacesGeocoder.place before the screen geocodes, and the resetter empties the list
 * between tests. Results produced on other threads are polled with waitFor. deliverFix and map
 * instead idle the main looper once and expect their result to be ready afterwards.
 */
package com.obriria.maps.itnavigation

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.Locale

/** Geocoder answers for tests: places by name, and the nearest place for a point. */
@Implements(Geocoder::class)
class PlacesGeocoder {
    companion object {
        /**
         * One list serves all Geocoder instances, so entries stay until reset clears them.
         */
        val places = mutableListOf<Address>()

        fun place(name: String, latitude: Double, longitude: Double) = Address(Locale.US).apply {
            featureName = name
            locality = name
            setAddressLine(0, "$name, Test City")
            this.latitude = latitude
            this.longitude = longitude
        }.also { places += it }

        /**
         * Marked as a resetter so Robolectric clears the list after each test.
         */
        @JvmStatic
        @Resetter
        fun reset() = places.clear()
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.featureName.equals(locationName, ignoreCase = true) }.take(maxResults)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)
}

fun grantLocation() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    // GPS is enabled as well, so screens that check for an enabled provider go on to ask for a
    // fix.
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
}

/** The last known fix that GpsServicesForTracking reads, from GPS with the network provider off. */
fun lastKnownLocation(latitude: Double, longitude: Double) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    // Network is turned off, so the only last known location on offer is the GPS one set here.
    shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
    })
}

/** Sends a GPS fix through Robolectric's location manager, a second after the last one. */
fun deliverFix(latitude: Double, longitude: Double, metersPerSecond: Float = 0f) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Advances the clock ten seconds before each fix, so each fix's time and elapsedRealtimeNanos
    // come after those of the previous one.
    org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10))
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        speed = metersPerSecond
        accuracy = 5f
        // A fixed base plus elapsed realtime keeps the wall-clock times growing with the shadow
        // clock.
        time = 1_700_000_000_000 + SystemClock.elapsedRealtime()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    // Idling once delivers the fix to registered listeners before this function returns.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper, a frame at a time, until [done] holds: for work on other threads. */
fun waitFor(what: String, done: () -> Boolean) {
    // At most 400 rounds of 16 ms looper time plus 10 ms real sleep, about 6.4 s of looper time,
    // before the test fails naming what it waited for.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        if (done()) return
        // The real sleep gives background threads time to finish and post their results.
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

fun MapView.map(): MapboxMap {
    var map: MapboxMap? = null
    getMapAsync { map = it }
    // getMapAsync delivers the map on the main looper, so idling is required; if the callback has
    // still not run, map!! throws.
    shadowOf(Looper.getMainLooper()).idle()
    return map!!
}

/** Points the app's web API clients at the stand-in server. */
fun useStandInServer() {
    System.setProperty(Utils.API_URL_SETTING, standin.ApiStandInServer.url)
}
