/*
 * Robolectric tests of the nearby-places flow against ApiStandInServer. They cover the ATM list in
 * FoursquareActivity ordered by distance, its failure text when the server or the location is
 * missing, and a tapped place drawn with a route, retried after a failed request and handed to
 * navigation. They also cover the query markers of SelectNearByPlacesOnMapActivity and the
 * location updates stopped on destroy. start sets London as the last known location, and every
 * expected distance is measured from there. Tests that break the server set Utils.API_URL_SETTING
 * themselves and call useStandInServer again before a step that needs it.
 */
package com.obriria.maps.itnavigation.itnearplaces

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.groupui.ItNearByPlacesActivity
import com.obriria.maps.itnavigation.groupui.SelectNearByPlacesOnMapActivity
import com.obriria.maps.itnavigation.deliverFix
import com.obriria.maps.itnavigation.itnearplaces.details.ui.FoursquareActivity
import com.obriria.maps.itnavigation.lastKnownLocation
import com.obriria.maps.itnavigation.map
import com.obriria.maps.itnavigation.useStandInServer
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandInServer
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class NearbyPlacesTest {

    private val locationManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun start() {
        useStandInServer()
        grantLocation()
        lastKnownLocation(LONDON_LAT, LONDON_LNG)
    }

    /** Opens the ATM tile of the nearby-places grid, as the user does, and returns the list screen, rotated once. */
    private fun openAtms(): FoursquareActivity {
        val grid = Robolectric.buildActivity(ItNearByPlacesActivity::class.java).setup().get()
        val tiles = grid.findViewById<RecyclerView>(R.id.rvListNearByPlaces)
        // The tile may not be bound yet, so position 0 is awaited before the click.
        waitFor("the tiles") { tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(grid).nextStartedActivity
        // The click's started intent is replayed into a new FoursquareActivity, and recreate()
        // tears it down and rebuilds it, so the assertions see the list as it stands after that
        // rebuild.
        return Robolectric.buildActivity(FoursquareActivity::class.java, intent).setup().recreate().get()
    }

    /**
     * The distance is rounded to whole metres, then divided by 1000.0 and printed as a Double:
     * 937.4 m gives 937 and "0.937km", while 1200 m gives "1.2km", with no trailing zeros.
     */
    private fun km(lat: Double, lng: Double) =
        "${ApiStandInServer.distance(LONDON_LAT, LONDON_LNG, lat, lng).roundToInt() / 1000.0}km"

    @Test
    fun placesOfACategoryAreListedNearestFirstWithTheirDistances() {
        val list = openAtms().findViewById<RecyclerView>(R.id.rvPlacesList)
        waitFor("the places") { list.adapter != null && list.findViewHolderForAdapterPosition(3) != null }

        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Nearest first from the London point: roughly 0.07, 0.94 and 2.6 km for the three London
        // ATMs, and about 340 km for the Paris one.
        assertEquals(listOf("City ATM", "Riverside ATM", "Station ATM", "Eiffel ATM"),
            rows.map { it.findViewById<TextView>(R.id.placeName).text.toString() })
        assertEquals(listOf(km(51.5080, -0.1281), km(51.5010, -0.1190), km(51.5310, -0.1240), km(48.8580, 2.2950)),
            rows.map { it.findViewById<TextView>(R.id.distance).text.toString() })
    }

    @Test
    fun serverFailureOrNoLocationShowsTheFailureText() {
        // Points the API at a loopback port that the test expects to refuse, so the request fails.
        System.setProperty(Utils.API_URL_SETTING, "http://127.0.0.1:1")
        val screen = openAtms()

        waitFor("the failure text") { screen.findViewById<View>(R.id.tvResponseFailed).visibility == View.VISIBLE }
        assertTrue(screen.bindingFourSquare.ivBackActivity is AppCompatImageView)

        useStandInServer()
        // With the server restored, GPS off and the screen opened straight from an intent carrying
        // the query, this failure comes from the missing location alone.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), FoursquareActivity::class.java).putExtra(Utils.MSG_NEAR_BY_QUERY, "ATM")
        val noLocation = Robolectric.buildActivity(FoursquareActivity::class.java, intent).setup().get()
        waitFor("the failure text") { noLocation.findViewById<View>(R.id.tvResponseFailed).visibility == View.VISIBLE }
        assertEquals(View.GONE, noLocation.findViewById<View>(R.id.pbLoadResponse).visibility)
    }

    @Test
    fun tappedPlaceDrawsTheRouteAndNavigatesAlongIt() {
        val screen = openAtms()
        val list = screen.findViewById<RecyclerView>(R.id.rvPlacesList)
        // Position 2 is Station ATM, by the order the first test asserts; its coordinates are the
        // ones used for metres below.
        waitFor("the places") { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.placeCard).performClick()
        waitFor("the place map") { screen.findViewById<MapView>(R.id.liveLocationRoute) != null }
        val map = screen.findViewById<MapView>(R.id.liveLocationRoute).map()
        waitFor("the place marker") { map.markers.isNotEmpty() }

        // A failed route request brings the button back for another try.
        System.setProperty(Utils.API_URL_SETTING, "http://127.0.0.1:1")
        screen.findViewById<View>(R.id.drawRouteBtn).performClick()
        // The failed request must bring the draw button back; the test then restores the server
        // and clicks it again.
        waitFor("the button back") { screen.findViewById<View>(R.id.drawRouteBtn).visibility == View.VISIBLE }
        useStandInServer()
        screen.findViewById<View>(R.id.drawRouteBtn).performClick()
        waitFor("the route") { screen.findViewById<View>(R.id.nav_layout).visibility == View.VISIBLE }

        val metres = ApiStandInServer.distance(LONDON_LAT, LONDON_LNG, 51.5310, -0.1240)
        // The expected duration assumes 50 km/h, or 50,000 / 3600 ≈ 13.9 m/s. About 2,640 m takes
        // about 190 s, giving "0 hr 3 min", and the distance text truncates to "2 km".
        val seconds = metres / (50_000.0 / 3600)
        assertEquals(String.format("%d hr %d min", (seconds / 3600).toInt(), (seconds % 3600 / 60).toInt()),
            screen.findViewById<TextView>(R.id.durationTypeText).text.toString())
        assertEquals(String.format("%d km", (metres * 0.001).toInt()),
            screen.findViewById<TextView>(R.id.distanceTypeText).text.toString())
        screen.findViewById<View>(R.id.navigateBtn).performClick()
        // The launched route must be the one to Station ATM, matched to within 0.01 m.
        assertEquals(metres, NavigationLauncher.getLastStarted().directionsRoute().distance(), 0.01)
    }

    @Test
    fun placesOfAQueryBecomeMarkersOnTheMap() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectNearByPlacesOnMapActivity::class.java)
            .putExtra(Utils.MSG_NEAR_BY_QUERY, "mosque")
        val screen = Robolectric.buildActivity(SelectNearByPlacesOnMapActivity::class.java, intent).setup().get()
        val map = screen.findViewById<MapView>(R.id.mapView).map()

        deliverFix(LONDON_LAT, LONDON_LNG)
        waitFor("the markers") { map.style?.getSource("SOURCE_ID") != null }

        assertEquals("mosque", screen.findViewById<TextView>(R.id.txt_title).text.toString())
        // The title repeats the query, and the test expects two features for mosque from the
        // server.
        assertEquals(2, map.style!!.getSource("SOURCE_ID")!!.featureCollection.features()!!.size)
    }

    @Test
    fun leavingTheMapBeforeAFixStopsTheLocationUpdates() {
        // With no last known GPS fix, the screen is expected to register for updates. The test
        // waits for that listener, then destroys the screen before any fix arrives and requires
        // every listener to be removed.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectNearByPlacesOnMapActivity::class.java)
            .putExtra(Utils.MSG_NEAR_BY_QUERY, "mosque")
        val screen = Robolectric.buildActivity(SelectNearByPlacesOnMapActivity::class.java, intent).setup()
        screen.get().findViewById<MapView>(R.id.mapView).map()
        waitFor("the location updates") { shadowOf(locationManager).locationUpdateListeners.isNotEmpty() }

        screen.pause().stop().destroy()
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())
    }

    companion object {
        const val LONDON_LAT = 51.5074
        const val LONDON_LNG = -0.1278
    }
}
