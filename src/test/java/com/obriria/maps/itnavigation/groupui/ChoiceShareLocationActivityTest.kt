/*
 * Checks that ChoiceShareLocationActivity turns a device fix into a geocoded address and shares it
 * together with a maps link. Also checks that a permission result arriving right after create
 * still ends with location updates registered. PlacesGeocoder supplies the address and deliverFix
 * the fix. The share passes through a confirm dialog and then a chooser intent.
 */
package com.obriria.maps.itnavigation.groupui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obriria.maps.itnavigation.PlacesGeocoder
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.deliverFix
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class ChoiceShareLocationActivityTest {

    @Test
    fun deviceFixShowsItsAddressAndShareSendsItWithTheMapsLink() {
        // Registered at the fix's exact point, so reverse geocoding returns it.
        PlacesGeocoder.place("Big Ben", 51.5007, -0.1246)
        grantLocation()
        val activity = Robolectric.buildActivity(ChoiceShareLocationActivity::class.java).setup().get()
        // Lets the activity register for location updates before the fix is sent.
        ShadowLooper.idleMainLooper()

        deliverFix(51.5007, -0.1246)
        val address = activity.findViewById<TextView>(R.id.tvAddress)
        // The address lookup may finish off the main thread, so the text is polled rather than
        // read once.
        waitFor("the address") { address.text.toString() == "Big Ben, Test City" }

        activity.findViewById<android.view.View>(R.id.ivShareMapAddress).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            "Big Ben, Test City\nhttps://maps.google.com/maps?q=loc:51.5007,-0.1246",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun aPermissionResultBeforeTheMapIsReadyLeavesItToTheMap() {
        // The activity is only created, so its start-time setup has not run when the permission
        // result comes in.
        val controller = Robolectric.buildActivity(ChoiceShareLocationActivity::class.java).create()
        grantLocation()
        controller.get().onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()

        val locationManager = controller.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Passes only if some listener has registered for updates by the time the activity is
        // visible.
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isNotEmpty())
    }
}
