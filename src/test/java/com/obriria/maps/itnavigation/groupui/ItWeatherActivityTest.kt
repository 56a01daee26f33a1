/*
 * Checks that ItWeatherActivity fills its current conditions and both forecast lists from the
 * server set by useStandInServer. This is tested for the device's last known location and for a
 * searched place. It also checks that failure text shows when no provider can give a fix. Expected
 * values are not written into the test: forecast fetches the same onecall endpoint for the same
 * point. The asserts therefore hold whatever the server returns, as long as it gives the same
 * answer both times.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obriria.maps.itnavigation.PlacesGeocoder
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.grantLocation
import com.obriria.maps.itnavigation.lastKnownLocation
import com.obriria.maps.itnavigation.useStandInServer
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
import standin.ApiStandInServer
import java.net.URL
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class ItWeatherActivityTest {

    @Before
    fun start() {
        useStandInServer()
        grantLocation()
    }

    /**
     * Reads the endpoint the screen uses, for the same point and with appid x, and parses it to
     * take the expected values from.
     */
    private fun forecast(lat: Double, lon: Double): JsonObject =
        JsonParser.parseString(URL("${ApiStandInServer.url}/data/2.5/onecall?lat=$lat&lon=$lon&appid=x").readText()).asJsonObject

    private fun ItWeatherActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun forecastForTheFixFillsTheScreenAndBothLists() {
        lastKnownLocation(51.5074, -0.1278)
        val activity = Robolectric.buildActivity(ItWeatherActivity::class.java).setup().get()
        val days = activity.findViewById<RecyclerView>(R.id.rvSevendayWeather)
        // Waits on both the temperature and the daily list, so no assert below runs on a
        // half-filled screen.
        waitFor("the forecast") { activity.text(R.id.temperature).isNotEmpty() && days.adapter!!.itemCount > 0 }

        val current = forecast(51.5074, -0.1278)["current"].asJsonObject
        // The temperature is rounded to a whole number with a degree sign; for example, 14.6 shows
        // "15°".
        assertEquals("${current["temp"].asDouble.roundToInt()}°", activity.text(R.id.temperature))
        assertEquals(current["weather"].asJsonArray[0].asJsonObject["description"].asString, activity.text(R.id.description))
        assertEquals("${current["humidity"].asInt}%", activity.text(R.id.humidityText))
        // Wind speed is shown as the raw number followed by m/s; for example, 3.6 shows "3.6m/s".
        assertEquals("${current["wind_speed"].asDouble}m/s", activity.text(R.id.windSpeedText))
        val pop = forecast(51.5074, -0.1278)["hourly"].asJsonArray[0].asJsonObject["pop"].asDouble
        // The rain chance is the first hourly entry's pop as a rounded percentage; for example,
        // 0.27 shows "27%".
        assertEquals("${(pop * 100).roundToInt()}%", activity.text(R.id.popText))
        // Twelve hourly rows for today and seven daily rows.
        assertEquals(12, activity.findViewById<RecyclerView>(R.id.todayRecyclerView).adapter!!.itemCount)
        assertEquals(7, days.adapter!!.itemCount)
    }

    @Test
    fun searchedPlaceShowsThatPlacesForecast() {
        lastKnownLocation(51.5074, -0.1278)
        // Registered so the name search geocodes to Lahore's point.
        PlacesGeocoder.place("Lahore", 31.5204, 74.3587)
        val activity = Robolectric.buildActivity(ItWeatherActivity::class.java).setup().get()
        // Waits for the first forecast, so it cannot be mistaken for the searched one.
        waitFor("the first forecast") { activity.text(R.id.temperature).isNotEmpty() }

        activity.findViewById<EditText>(R.id.searchPlace).setText("Lahore")
        activity.findViewById<View>(R.id.searchBtn).performClick()

        val temp = "${forecast(31.5204, 74.3587)["current"].asJsonObject["temp"].asDouble.roundToInt()}°"
        // Checks both the name and Lahore's temperature, so the old forecast under the new name
        // does not pass.
        waitFor("Lahore's forecast") { activity.text(R.id.currentLocationText) == "Lahore" && activity.text(R.id.temperature) == temp }
    }

    @Test
    fun withoutAFixTheFailureTextShows() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // With both providers off there is no fix to use.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = Robolectric.buildActivity(ItWeatherActivity::class.java).setup().get()

        // Checked right after setup with no wait, so the failure text must already be shown by
        // then.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.responseFailText).visibility)
    }
}
