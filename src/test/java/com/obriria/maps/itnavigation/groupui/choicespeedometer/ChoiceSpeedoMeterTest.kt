/*
 * Robolectric tests that feed GPS fixes to ChoiceSpeedoMeter and read back its gauge and trip
 * totals. They also check that it registers no location listener until the permission it asked for
 * is granted through onRequestPermissionsResult.
 */
package com.obriria.maps.itnavigation.groupui.choicespeedometer

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.TextView
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.deliverFix
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.groupui.choicespeedometer.speedview.view.Ammeter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChoiceSpeedoMeterTest {

    private val locationManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun fixesMoveTheGaugeAndTheTotals() {
        grantLocation()
        val activity = Robolectric.buildActivity(ChoiceSpeedoMeter::class.java).setup().get()

        // 36, 72, 18 and 90 km/h
        deliverFix(31.5204, 74.3436, 10f)
        deliverFix(31.5213, 74.3436, 20f)
        deliverFix(31.5222, 74.3436, 5f)
        deliverFix(31.5231, 74.3436, 25f)

        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // The fixes step north by 0.0009° of latitude three times, about 0.3 km in all.
        assertEquals("0.299 Km's", text(R.id.txt_total_distance))
        assertEquals("0 minutes", text(R.id.txt_total_time))
        // 54 is the mean of the four speeds: (36 + 72 + 18 + 90) / 4 = 216 / 4. The max field uses
        // the unit text km/hr, unlike the average field.
        assertEquals("54 km/h", text(R.id.txt_avg_speed))
        assertEquals("90 km/hr", text(R.id.txt_max_speed))
        // The gauge holds the last fix's speed: 25 m/s × 3.6 = 90.
        assertEquals(90, activity.findViewById<Ammeter>(R.id.speed_ammeter).speed)
    }

    @Test
    fun withoutPermissionNoUpdatesAreRequestedUntilItIsGranted() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(ChoiceSpeedoMeter::class.java).setup().get()

        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty())

        grantLocation()
        // The screen must have asked for permission during setup; the reply grants every
        // permission in that request.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        deliverFix(31.5204, 74.3436, 10f)
        assertEquals(36, activity.findViewById<Ammeter>(R.id.speed_ammeter).speed)
    }
}
