/*
 * Robolectric tests of the search box on ItTrafficeMapActivity. A place that PlacesGeocoder knows
 * centres the camera on it and leaves one point feature in the style source SOURCE_ID, while an
 * empty search only shows the no_text_found toast. start builds a fresh screen for each test and
 * idles the main looper, and search types the text and clicks the next button.
 */
package com.obriria.maps.itnavigation.groupui.traffic

import android.widget.EditText
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.obriria.maps.itnavigation.PlacesGeocoder
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.map
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class ItTrafficeMapActivityTest {

    private lateinit var activity: ItTrafficeMapActivity

    @Before
    fun start() {
        grantLocation()
        activity = Robolectric.buildActivity(ItTrafficeMapActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    private fun search(text: String) {
        activity.findViewById<EditText>(R.id.edt_search_input).setText(text)
        activity.findViewById<android.view.View>(R.id.ivSearchNext).performClick()
    }

    @Test
    fun searchedPlaceMovesTheCameraAndPutsOneMarkerThere() {
        PlacesGeocoder.place("Eiffel Tower", 48.8584, 2.2945)
        val map = activity.findViewById<MapView>(R.id.map_view).map()

        search("Eiffel Tower")
        // The source is awaited before the camera is checked, since the test treats its arrival as
        // the sign that the search has finished.
        waitFor("the marker source") { map.style?.getSource("SOURCE_ID") != null }

        assertEquals(LatLng(48.8584, 2.2945), map.cameraPosition.target)
        val features = map.style!!.getSource("SOURCE_ID")!!.featureCollection.features()!!
        assertEquals(1, features.size)
        // Point.fromLngLat takes longitude first, so this is the same place as the LatLng above.
        assertEquals(Point.fromLngLat(2.2945, 48.8584), features[0].geometry())
    }

    @Test
    fun emptySearchShowsTheNoTextToastAndMovesNothing() {
        val map = activity.findViewById<MapView>(R.id.map_view).map()

        search("")

        assertEquals(activity.getString(R.string.no_text_found), ShadowToast.getTextOfLatestToast())
        assertEquals(LatLng(0.0, 0.0), map.cameraPosition.target)
        // style!! expects the style to be loaded already after setup; no SOURCE_ID source means no
        // marker was placed.
        assertNull(map.style!!.getSource("SOURCE_ID"))
    }
}
