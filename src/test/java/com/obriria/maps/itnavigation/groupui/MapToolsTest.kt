/*
 * Checks three map and sensor screens. The first is satellite search, which moves the camera and
 * places one marker. The second is area measurement from tapped points, with unit conversion and
 * reset. The third is the compass heading from accelerometer and magnetometer events. Location
 * permission is granted before each test, and map state is read through the map() helper. Sensors
 * are added to Robolectric's sensor manager before the compass activity starts, and their events
 * go straight to its listeners.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.obriria.maps.itnavigation.PlacesGeocoder
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.map
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** Satellite view, area measurement and compass. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class MapToolsTest {

    @Before
    fun start() = grantLocation()

    @Test
    fun satelliteSearchMovesTheCameraAndSetsOneMarker() {
        PlacesGeocoder.place("Taj Mahal", 27.1751, 78.0421)
        val activity = Robolectric.buildActivity(ChoiceSateliteViewActivity::class.java).setup().get()
        val map = activity.findViewById<MapView>(R.id.apiMapBoxSetelite).map()

        activity.findViewById<EditText>(R.id.edtSearchLocation).setText("Taj Mahal")
        activity.findViewById<View>(R.id.ivSearch).performClick()
        waitFor("the marker") { map.markers.isNotEmpty() }

        // Exactly one marker, at the geocoded point.
        assertEquals(listOf(LatLng(27.1751, 78.0421)), map.markers.map { it.position })
        assertEquals(LatLng(27.1751, 78.0421), map.cameraPosition.target)
    }

    @Test
    fun tappedSquareGivesItsAreaInEachUnitAndDeleteResets() {
        val activity = Robolectric.buildActivity(ItMapAreaMeaurmentActivity::class.java).setup().get()
        val map = activity.findViewById<MapView>(R.id.measureAreaMap).map()
        val result = activity.findViewById<TextView>(R.id.tvMeasureResult)
        val instruction = activity.getString(R.string.click_on_map_instruction)
        // The area is the number before the first space in the result text.
        fun area() = result.text.toString().substringBefore(' ').toDouble()

        map.click(LatLng(0.0, 0.0))
        map.click(LatLng(0.0, 0.001))
        // Two points do not enclose an area, so the instruction text stays.
        assertEquals(instruction, result.text.toString())
        map.click(LatLng(0.001, 0.001))
        map.click(LatLng(0.001, 0.0))
        // a square of 0.001 degree at the equator: 111.32 m a side
        val squareMetres = area()
        assertEquals(12392.0, squareMetres, 20.0)
        val units = activity.findViewById<Spinner>(R.id.spSelectUnit)
        // Each pair is a spinner position and its factor per square metre; for example, at
        // position 2 the text must read about 12392 × 10.7639 ≈ 133,386, within 0.1 per cent.
        for ((position, perSquareMetre) in listOf(1 to 10_000.0, 2 to 10.7639, 3 to 0.000001)) {
            units.setSelection(position)
            // Runs the posted selection callback so the text is recomputed in the new unit.
            ShadowLooper.idleMainLooper()
            assertEquals(squareMetres * perSquareMetre, area(), squareMetres * perSquareMetre * 0.001)
        }

        activity.findViewById<View>(R.id.ivDeleteArea).performClick()
        assertEquals(instruction, result.text.toString())
        // Delete also removes every marker from the map.
        assertEquals(0, map.markers.size)
    }

    /**
     * A getter, so each use reaches the current application's sensor manager.
     */
    private val sensorManager get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Test
    fun sensorsHeadingEastShowNinetyDegrees() {
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        // Sensors are added before the activity is built, so it finds them when it registers its
        // listeners.
        shadowOf(sensorManager).addSensor(magnetometer)
        val activity = Robolectric.buildActivity(ChoiceCompassActivity::class.java).setup().get()

        // lying flat, with magnetic north to the left of the device's top: it faces east
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        // With gravity along the screen's z axis, the horizontal field (-22, 0) gives Android's
        // orientation math an azimuth of 90 degrees.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-22f, 0f, -40f)).build())

        assertEquals("90° E", activity.findViewById<TextView>(R.id.tvDegress).text.toString())
        // The dial turns opposite to the heading, so 90 degrees east rotates it to -90.
        assertEquals(-90f, activity.findViewById<View>(R.id.ivCompassRotation).rotation)
    }

    @Test
    fun withoutSensorsTheCompassSaysSo() {
        val activity = Robolectric.buildActivity(ChoiceCompassActivity::class.java).setup().get()

        // With no sensors added, the activity reports them as unavailable with a toast.
        assertEquals(activity.getString(R.string.not_available), ShadowToast.getTextOfLatestToast())
    }
}
