/*
 * Exercises three screens. The first is the famous places map, both in ItFamousPlaceActivity and
 * in ItNavFamousPlaceActivity's navigation flow. The second is the parking list, whose spots are
 * saved at the last known location and named by PlacesGeocoder. The third is the world clock,
 * whose search narrows a zone list before a tap sets the clock. Map checks read the camera target
 * through the map() helper and poll with waitFor, because the camera moves asynchronously.
 * Fragment transactions are executed by hand, so views they add can be found right after a tap.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.obriria.maps.itnavigation.PlacesGeocoder
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.groupui.clock.CustomImageView
import com.obriria.maps.itnavigation.groupui.navigationcomponentactivity.ItNavFamousPlaceActivity
import com.obriria.maps.itnavigation.lastKnownLocation
import com.obriria.maps.itnavigation.map
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Famous places, parking and world clock. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class FamousParkingClockTest {

    /**
     * The expected camera target after tapping the Leaning Tower tile; it is compared with exact
     * equality.
     */
    private val leaningTower = LatLng(43.723, 10.3966)

    @Test
    fun famousPlacesShowTheTappedPlaceAndTheArrowGoesBackToTheList() {
        val controller = Robolectric.buildActivity(ItFamousPlaceActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.famousLeaningTower).performClick()
        // Runs the fragment transaction the tap queued, so its views exist before the next tap.
        controller.get().supportFragmentManager.executePendingTransactions()
        // A tilt tap before the map is ready does nothing.
        controller.get().findViewById<View>(R.id.threeDRotation).performClick()
        ShadowLooper.idleMainLooper()
        // A rotation rebuilds the map of the same place.
        val famous = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        // The map is taken from the recreated activity, so the check covers the restored place
        // rather than the first one.
        val tapped = famous.findViewById<MapView>(R.id.mMapfamous).map()
        waitFor("the tapped place") { tapped.cameraPosition.target == leaningTower }
        famous.findViewById<View>(R.id.ivBackActivity).performClick()
        assertEquals(View.VISIBLE, famous.findViewById<View>(R.id.layFamous).visibility)
        // The arrow swaps back: the list is visible and the fragment container is gone.
        assertEquals(View.GONE, famous.findViewById<View>(R.id.containerFragment).visibility)

        val flow = Robolectric.buildActivity(ItNavFamousPlaceActivity::class.java).setup().get()
        val rows = flow.findViewById<RecyclerView>(R.id.rvListFamousPlaces)
        // Rows bind only after layout, so a holder at row 0 means the list has content.
        waitFor("the list") { rows.findViewHolderForAdapterPosition(0) != null }
        // Scrolled a little at a time, so rows are recycled and bound again.
        waitFor("the last row") { rows.scrollBy(0, 100); rows.findViewHolderForAdapterPosition(9) != null }
        // The tenth row is tapped after scrolling, so it was bound into a recycled holder.
        rows.findViewHolderForAdapterPosition(9)!!.itemView.findViewById<View>(R.id.layFamous).performClick()
        // Navigation runs in the nav host's child fragment manager, so its transactions are
        // executed, not the activity's.
        flow.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        flow.findViewById<View>(R.id.ivTiltView).performClick()
        ShadowLooper.idleMainLooper()
        val shown = flow.findViewById<MapView>(R.id.mapPlaceView).map()
        // The camera must land exactly on the coordinates the tenth row leads to.
        waitFor("the flow's place") { shown.cameraPosition.target == LatLng(3.157764, 101.711861) }
    }

    private fun parkingRows(activity: ItParkingPlacesActivity) = activity.findViewById<RecyclerView>(R.id.parkingRecyclerview)

    /**
     * count is the expected total after this add, not how many to add; the vehicle id picks the
     * option in the dialog the add button opens.
     */
    private fun addParking(activity: ItParkingPlacesActivity, vehicle: Int, count: Int) {
        activity.findViewById<View>(R.id.ivAddParking).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(vehicle).performClick()
        waitFor("spot $count") { parkingRows(activity).adapter!!.itemCount == count }
    }

    @Test
    fun parkingSpotsPersistAndCanBeCopiedAndDeleted() {
        grantLocation()
        PlacesGeocoder.place("Big Ben", 51.5007, -0.1246)
        // Two places are registered, so reverse geocoding names each saved spot after the nearest
        // one.
        PlacesGeocoder.place("Tower Bridge", 51.5055, -0.0754)
        val first = Robolectric.buildActivity(ItParkingPlacesActivity::class.java).setup()
        // The empty-state image shows before any spot is saved.
        assertEquals(View.VISIBLE, first.get().findViewById<View>(R.id.ImageNoParking).visibility)
        // Each spot is taken at the last known location, so setting it before each add fixes where
        // that spot is: the car at Big Ben, the bike at Tower Bridge.
        lastKnownLocation(51.5007, -0.1246)
        addParking(first.get(), R.id.laySelectCar, 1)
        lastKnownLocation(51.5055, -0.0754)
        addParking(first.get(), R.id.laySelectBike, 2)
        // The first activity is destroyed, so the second can only show the spots if they were
        // stored.
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(ItParkingPlacesActivity::class.java).setup().get()
        val rows = parkingRows(activity)
        // Waits for both the count and row 1's holder, since the adapter can report two items
        // before that row is laid out.
        waitFor("the saved spots") { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        // Rows keep the order they were added in, so the second spot, Tower Bridge, is at position
        // 1.
        assertEquals("Tower Bridge, Test City", row(1).findViewById<TextView>(R.id.currentLocationText).text.toString())

        row(1).findViewById<View>(R.id.copyBtn).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the row's address text in the clipboard's first item.
        assertEquals("Tower Bridge, Test City", clipboard.primaryClip!!.getItemAt(0).text.toString())

        row(0).findViewById<View>(R.id.deleteBtn).performClick()
        waitFor("the deletion") { rows.adapter!!.itemCount == 1 }
        waitFor("the remaining row") { rows.findViewHolderForAdapterPosition(0) != null }
        // Deleting the Big Ben row moves Tower Bridge up to position 0, rebound with its own
        // address.
        assertEquals("Tower Bridge, Test City", row(0).findViewById<TextView>(R.id.currentLocationText).text.toString())
    }

    @Test
    fun chosenZoneShowsItsTimeAndTurnsTheHandsAfterTheSearchNarrowsTheList() {
        val activity = Robolectric.buildActivity(ItWorldClockActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ivAddTimeZone).performClick()
        val zones = activity.findViewById<RecyclerView>(R.id.timezones_rv)
        // The full zone list has more than 400 entries, so the search below must narrow it to
        // exactly one.
        waitFor("the zones") { zones.adapter!!.itemCount > 400 }

        activity.findViewById<EditText>(R.id.edtSearchQuery).setText("tokyo")
        waitFor("the narrowed list") { zones.adapter!!.itemCount == 1 && zones.findViewHolderForAdapterPosition(0) != null }
        zones.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layTimeZone).performClick()

        val now = ZonedDateTime.now(ZoneId.of("Asia/Tokyo"))
        val shown = activity.findViewById<TextView>(R.id.digital_time_main).text.toString()
        // Compares the first five characters with Tokyo's current time in 12-hour hh:mm form; for
        // example, 14:05 reads "02:05".
        assertEquals(now.format(DateTimeFormatter.ofPattern("hh:mm")), shown.substring(0, 5))
        // The hour hand turns 30 degrees per hour plus half a degree per minute, so at 14:20 it
        // sits at 2*30+20*0.5 = 70; the 0.6 tolerance allows for the minute changing between the
        // activity's reading and this one.
        assertEquals(now.hour % 12 * 30 + now.minute * 0.5f, activity.findViewById<CustomImageView>(R.id.hour).rotation, 0.6f)
        // The chosen zone's ID is shown as its name.
        assertEquals("Asia/Tokyo", activity.findViewById<TextView>(R.id.tvHomescreenName).text.toString())
    }
}
