/*
 * Searches places by name in ItAltitudeActivity and checks the elevation text the server set by
 * useStandInServer returns for the geocoded point. It also checks the no-features text and toast
 * shown when the server has nothing there. start sets up the server, the permission and the
 * activity; search types a name and taps the search icon.
 */
package com.obriria.maps.itnavigation.groupui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obriria.maps.itnavigation.PlacesGeocoder
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.useStandInServer
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class ItAltitudeActivityTest {

    private lateinit var activity: ItAltitudeActivity
    /**
     * A getter, so each call reads the current text and waitFor sees it change.
     */
    private val info get() = activity.findViewById<TextView>(R.id.tilequery_response_info_textview).text.toString()

    @Before
    fun start() {
        useStandInServer()
        grantLocation()
        activity = Robolectric.buildActivity(ItAltitudeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    private fun search(place: String) {
        activity.findViewById<EditText>(R.id.edtSearchLocation).setText(place)
        activity.findViewById<View>(R.id.ivSearch).performClick()
    }

    @Test
    fun searchedPlaceShowsItsElevation() {
        PlacesGeocoder.place("Mount Everest", 27.9881, 86.9250)

        search("Mount Everest")

        // The answer arrives asynchronously, so the text is polled until it reads the elevation
        // for that point.
        waitFor("the elevation") { info == "8848 meters" }
    }

    @Test
    fun placeWithNoSampleNearShowsNoFeatures() {
        PlacesGeocoder.place("Sahara", 23.4162, 25.6628)

        search("Sahara")

        waitFor("the no-features text") { info == activity.getString(R.string.elevation_tilequery_no_features) }
        // The no-features case also shows a toast, and it is the latest one.
        assertEquals(activity.getString(R.string.no_tilequery_response_features_toast), ShadowToast.getTextOfLatestToast())
    }
}
