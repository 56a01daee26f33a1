package com.obriria.maps.itnavigation.groupui.choicespeedometer

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.groupui.choicespeedometer.speedview.view.Ammeter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChoiceSpeedoMeterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(latitude: Double, metersPerSecond: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 74.3436
        speed = metersPerSecond
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun fixesMoveTheGaugeAndTheTotals() {
        shadowOf(context).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(ChoiceSpeedoMeter::class.java).setup().get()

        shadowOf(locationManager).simulateLocation(fix(31.5204, 15f))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        shadowOf(locationManager).simulateLocation(fix(31.5213, 15f))
        shadowOf(Looper.getMainLooper()).idle()

        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("0.1 Km's", text(R.id.txt_total_distance))
        assertEquals("0 minutes", text(R.id.txt_total_time))
        assertEquals("54 km/h", text(R.id.txt_avg_speed))
        assertEquals("54 km/hr", text(R.id.txt_max_speed))
        assertEquals(54, activity.findViewById<Ammeter>(R.id.speed_ammeter).speed)
    }

    @Test
    fun withoutPermissionNoUpdatesAreRequested() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Robolectric.buildActivity(ChoiceSpeedoMeter::class.java).setup()

        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty())
    }
}
