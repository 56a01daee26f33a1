/*
 * Robolectric tests that drive two route screens to a drawn route: a destination typed into
 * ItRouteFinderActivity, one spoken into ItVoiceRouteActivity as a speech-recognition result, and
 * a name the geocoder cannot resolve. Before each test, start points the app at ApiStandInServer,
 * grants location and registers Big Ben and Tower Bridge with PlacesGeocoder. open then waits
 * until a fix at Big Ben has filled the start field, so every test begins from a resolved start.
 * assertRouteToTowerBridge then launches navigation and checks the route's length.
 */
package com.obriria.maps.itnavigation.groupui

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.obriria.maps.itnavigation.PlacesGeocoder
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.deliverFix
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.useStandInServer
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ApiStandInServer

/**
 * PlacesGeocoder is installed as a shadow, and the tests expect it to resolve only the names given
 * to PlacesGeocoder.place in start, which is why Atlantis fails below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class RouteScreensTest {

    @Before
    fun start() {
        useStandInServer()
        grantLocation()
        PlacesGeocoder.place("Big Ben", 51.5007, -0.1246)
        PlacesGeocoder.place("Tower Bridge", 51.5055, -0.0754)
    }

    private fun <T : Activity> open(screen: Class<T>): T {
        val activity = Robolectric.buildActivity(screen).setup().get()
        // Runs the work that setup posted to the main looper before the fix is delivered.
        ShadowLooper.idleMainLooper()
        // These are the coordinates of the Big Ben place above, so the start field is expected to
        // read back that name.
        deliverFix(51.5007, -0.1246)
        waitFor("the start address") {
            activity.findViewById<TextView>(R.id.edtSearchfrom).text.toString() == "Big Ben, Test City"
        }
        return activity
    }

    private fun assertRouteToTowerBridge(activity: Activity) {
        val navigate = activity.findViewById<View>(R.id.navigateBtn)
        waitFor("the route") { navigate.visibility == View.VISIBLE }
        navigate.performClick()
        // The expected length comes from the same two coordinate pairs as the places in start, so
        // only a route from Big Ben to Tower Bridge passes, within 0.01.
        assertEquals(ApiStandInServer.distance(51.5007, -0.1246, 51.5055, -0.0754),
            NavigationLauncher.getLastStarted().directionsRoute().distance(), 0.01)
    }

    @Test
    fun typedDestinationDrawsARouteAndShowsNavigate() {
        val activity = open(ItRouteFinderActivity::class.java)

        activity.findViewById<EditText>(R.id.edtSearchTo).setText("Tower Bridge")
        activity.findViewById<View>(R.id.ivRouteDirection).performClick()

        assertRouteToTowerBridge(activity)
    }

    @Test
    fun spokenDestinationIsRouted() {
        val activity = open(ItVoiceRouteActivity::class.java)

        activity.findViewById<View>(R.id.ivRouteDirection).performClick()
        // The microphone click must start a speech-recognition activity for a result; the test
        // answers that same intent with RESULT_OK and one recognised phrase.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Tower Bridge")))

        assertEquals("Tower Bridge", activity.findViewById<EditText>(R.id.edtSearchTo).text.toString())
        assertRouteToTowerBridge(activity)
    }

    @Test
    fun unknownDestinationShowsLocationNotFound() {
        val activity = open(ItRouteFinderActivity::class.java)

        activity.findViewById<EditText>(R.id.edtSearchTo).setText("Atlantis")
        activity.findViewById<View>(R.id.ivRouteDirection).performClick()

        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.location_not_found) }
        // With no place found, no route is drawn and the navigate button must be GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.navigateBtn).visibility)
    }
}
