/*
 * Fetches a one-call forecast for a coordinate and derives today's hourly list and a list of the
 * following days from it. init must run first: it creates the three holders and the API client,
 * and later calls change nothing. setForecast stores the parsed response in
 * forecastResponseLiveData. setList and setSevenDayList read that stored response, so they do
 * nothing until a forecast has arrived.
 */
package com.obriria.maps.itnavigation.groupui.weather.WeatherRequestApi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import com.obriria.maps.itnavigation.BuildConfig
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.groupui.weather.Models.SevenDaysItemModel
import com.obriria.maps.itnavigation.groupui.weather.Models.TodayWeatherItemModel
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** The one-call forecast of a place, and today's hours and the next days made from it. */
class WeatherViewModel : ViewModel() {

    var forecastResponseLiveData: MutableLiveData<ForecastResponse>? = null
    var todayForecast: MutableLiveData<ArrayList<TodayWeatherItemModel>>? = null
    var sevenDayForecast: MutableLiveData<ArrayList<SevenDaysItemModel>>? = null
    private lateinit var weatherApi: WeatherApi

    fun init() {
        // A repeat call returns here, keeping the existing holders and any values their observers
        // already see.
        if (forecastResponseLiveData != null) return
        forecastResponseLiveData = MutableLiveData()
        todayForecast = MutableLiveData()
        sevenDayForecast = MutableLiveData()
        weatherApi = Utils.apiClient("https://api.openweathermap.org/", WeatherApi::class.java)
    }

    fun setForecast(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            try {
                // The safe call sets nothing before init. A failure is only printed, and the
                // previous response stays in place.
                forecastResponseLiveData?.value = weatherApi.getForecast(latitude, longitude, BuildConfig.weather_key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Today's list: the next hours of the forecast. */
    fun setList() {
        val hourly = forecastResponseLiveData?.value?.hourly ?: return
        // The "h a" pattern gives labels such as "3 PM" in the default locale and time zone.
        val format = SimpleDateFormat("h a", Locale.getDefault())
        // Keeps the first 12 hourly entries, or fewer if the response has fewer.
        todayForecast?.value = ArrayList(hourly.take(HOURS_SHOWN).map {
            // dt is in seconds, so it is multiplied by 1000 for Date. The temperature is rounded
            // and given a degree sign, so 21.6 becomes "22°". The icon comes from the first
            // weather entry.
            TodayWeatherItemModel(format.format(Date(it.dt * 1000)), "${it.temp.roundToInt()}\u00B0", it.weatherForecast[0].icon)
        })
    }

    /** The seven-day list: the days after today. */
    fun setSevenDayList() {
        val daily = forecastResponseLiveData?.value?.daily ?: return
        // The "EEEE" pattern gives full weekday names such as "Monday".
        val format = SimpleDateFormat("EEEE", Locale.getDefault())
        // drop(1) skips the first daily entry, which is today, and take(7) keeps up to seven more,
        // so with eight entries it keeps indexes 1 to 7.
        sevenDayForecast?.value = ArrayList(daily.drop(1).take(7).map {
            SevenDaysItemModel(
                format.format(Date(it.dt * 1000)), it.temp.day, it.feelsLike.day, it.weatherForecast[0].icon,
                it.weatherForecast[0].description, it.pop, it.wind_speed, it.humidity
            )
        })
    }

    interface WeatherApi {
        /**
         * By default the query asks for metric units (Celsius, m/s) and excludes the minutely and
         * alerts blocks, leaving current, hourly and daily.
         */
        @GET("data/2.5/onecall")
        suspend fun getForecast(
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double,
            @Query("appid") apiKey: String,
            @Query("units") units: String = "metric",
            @Query("exclude") exclude: String = "minutely,alerts"
        ): ForecastResponse
    }

    /**
     * Gson matches JSON keys to these field names. SerializedName covers the renamed fields, and
     * wind_speed keeps its JSON spelling.
     */
    data class ForecastResponse(val current: Current, val hourly: List<Current>, val daily: List<Daily>)

    /**
     * The same shape serves for the current block and for each hourly entry.
     */
    data class Current(
        val dt: Long,
        val temp: Double,
        val humidity: Int,
        val wind_speed: Double,
        val pop: Double,
        @SerializedName("weather") val weatherForecast: List<WeatherForecast>
    )

    data class Daily(
        val dt: Long,
        val temp: DayTemp,
        @SerializedName("feels_like") val feelsLike: DayTemp,
        val humidity: Int,
        val wind_speed: Double,
        val pop: Double,
        @SerializedName("weather") val weatherForecast: List<WeatherForecast>
    )

    /**
     * From the daily temp and feels_like objects, only the day value is read.
     */
    data class DayTemp(val day: Double)

    data class WeatherForecast(val description: String, val icon: String)

    companion object {
        private const val HOURS_SHOWN = 12
    }
}
