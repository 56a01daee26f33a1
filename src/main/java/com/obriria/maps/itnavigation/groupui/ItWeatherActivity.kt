/*
 * Shows a weather screen for the device's location or for a place the user types in. On creation
 * it builds the view model and geocoder, asks for a forecast if the GPS tracker can supply
 * coordinates, and fills the location label by reverse geocoding. Searches are forward-geocoded on
 * the IO dispatcher, and the first match's coordinates go to viewModel.setForecast. The forecast
 * observer fills the current conditions and then calls the view model's list builders. The hourly
 * and seven-day LiveData observers pass those lists to the two RecyclerView adapters.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.adsimplementation.BaseBannerAdmobActivity
import com.obriria.maps.itnavigation.androidgeocoderutils.GpsServicesForTracking
import com.obriria.maps.itnavigation.databinding.ActivityItWeatherBinding
import com.obriria.maps.itnavigation.groupui.weather.Adapters.SevenWeatherCalDayAdapter
import com.obriria.maps.itnavigation.groupui.weather.Adapters.TodayWeatherInfoAdapter
import com.obriria.maps.itnavigation.groupui.weather.DayClickInterface
import com.obriria.maps.itnavigation.groupui.weather.Models.SevenDaysItemModel
import com.obriria.maps.itnavigation.groupui.weather.Models.TodayWeatherItemModel
import com.obriria.maps.itnavigation.groupui.weather.WeatherRequestApi.WeatherViewModel
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItWeatherActivity : BaseBannerAdmobActivity(), DayClickInterface {
    lateinit var mInfoAdapter: TodayWeatherInfoAdapter
    lateinit var mSevenWeatherCalDayAdapter: SevenWeatherCalDayAdapter
    lateinit var bindingWeatherLay: ActivityItWeatherBinding
    lateinit var gpsTrackers: GpsServicesForTracking
    /**
     * Set in initInstances. geoCoderForPlace dereferences it with !!, so a search before
     * initInstances throws, and the search handlers' catch turns that into a toast.
     */
    var geocoder: Geocoder? = null
    lateinit var viewModel: WeatherViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        bindingWeatherLay = ActivityItWeatherBinding.inflate(layoutInflater)
        setContentView(bindingWeatherLay.root)
        super.onCreate(savedInstanceState)
        // Must run first: checkGpsAvailable and the observers read the lateinit viewModel and
        // gpsTrackers, and reading them earlier throws UninitializedPropertyAccessException.
        initInstances()
        checkGpsAvailable()
        // Observers are registered after checkGpsAvailable may already have asked for a forecast.
        // LiveData hands its latest value to a new observer once it is active, so an early result
        // is still shown.
        initAdapterObserverWeather()
        addWeatherListener()
        getGeoCoderLocation()
        isShowBanner()
    }

    /**
     * Depends on a remote-config flag. When it is off, the banner container is set to GONE so it
     * takes no layout space.
     */
    private fun isShowBanner() {
        if (AdRemoteKeyConstant.isWeatherBannerShow) {
            showBanner()
        } else {
            bindingWeatherLay.bannerLay.visibility = View.GONE
        }
    }


    private fun initInstances() {
        // ViewModelProvider keeps the same view model across configuration changes, but init() is
        // called again on every re-creation of the activity.
        viewModel = ViewModelProvider(this).get(WeatherViewModel::class.java)
        viewModel.init()
        geocoder = Geocoder(this)
        gpsTrackers = GpsServicesForTracking(this)
    }


    /**
     * Checks isGPSEnabled, not the canGetLocation flag that checkGpsAvailable uses, so the label
     * and the forecast can follow different outcomes.
     */
    private fun getGeoCoderLocation() {
        if (gpsTrackers.isGPSEnabled) getLocationAddress(gpsTrackers.latitude, gpsTrackers.longitude)
        else gpsTrackers.showSettingsAlert()
    }


    private fun addWeatherListener() {
        // Set once at creation from the current hour. It is not refreshed while the screen stays
        // open.
        bindingWeatherLay.dayStatus.text = getStatus()
        bindingWeatherLay.backArrow.setOnClickListener { backPress() }
        bindingWeatherLay.responseFailText.setOnClickListener {
            // Retry starts a fresh instance and finishes this one, so the whole onCreate sequence,
            // including the GPS check, runs again.
            startActivity(Intent(this, ItWeatherActivity::class.java))
            finish()
        }
        bindingWeatherLay.searchPlace.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyboard(this)
                lifecycleScope.launch {
                    try {
                        // The query is read when the coroutine starts, on the main thread, before
                        // geocoding moves to the IO dispatcher.
                        val places: String = bindingWeatherLay.searchPlace.getText().toString()
                        val list = geoCoderForPlace(places)
                        if (list != null) {
                            // getFromLocationName was asked for at most one result, so only index
                            // 0 is ever used. An empty list makes get(0) throw, and the catch
                            // below says the place was not found.
                            bindingWeatherLay.currentLocationText.setText(list.get(0)?.locality ?: "")
                            if (list.get(0) != null && list[0] != null) list.get(0).let {
                                viewModel.setForecast(
                                    it.latitude,
                                    list[0].longitude
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Utils.showToast(getString(R.string.location_not_found), this@ItWeatherActivity)
                    }
                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling for the
            // search key still runs after this block.
            false
        }

        // Same flow as the keyboard search. A null result sets an empty label and asks for no
        // forecast, with no toast. An empty list makes get(0) throw, and the catch shows the
        // not-found toast.
        bindingWeatherLay.searchBtn.setOnClickListener {

            lifecycleScope.launch {
                try {
                    val places: String = bindingWeatherLay.searchPlace.getText().toString()
                    val list = geoCoderForPlace(places)
                    bindingWeatherLay.currentLocationText.setText(list?.get(0)?.locality ?: "")
                    if (list?.get(0) != null && list[0] != null) list.get(0).let {
                        viewModel.setForecast(
                            it.latitude,
                            list[0].longitude
                        )
                    }
                } catch (e: Exception) {
                    Utils.showToast(getString(R.string.location_not_found), this@ItWeatherActivity)
                }
            }
        }


    }

    /**
     * Both adapters start empty and are filled only by the observers below. The hourly list
     * scrolls horizontally and the seven-day list vertically.
     */
    private fun initAdapterObserverWeather() {
        val list = ArrayList<TodayWeatherItemModel>()
        mInfoAdapter = TodayWeatherInfoAdapter(this, list)
        bindingWeatherLay.todayRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingWeatherLay.todayRecyclerView.adapter = mInfoAdapter
        bindingWeatherLay.todayRecyclerView.setHasFixedSize(true)
        val sevenDayList: ArrayList<SevenDaysItemModel> = ArrayList<SevenDaysItemModel>()
        mSevenWeatherCalDayAdapter =
            SevenWeatherCalDayAdapter(this, sevenDayList, this)
        bindingWeatherLay.rvSevendayWeather.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bindingWeatherLay.rvSevendayWeather.adapter = mSevenWeatherCalDayAdapter
        bindingWeatherLay.rvSevendayWeather.setHasFixedSize(true)


        // Only a response with at least one hourly entry updates the screen. With an empty hourly
        // list the loading views stay as they are.
        viewModel.forecastResponseLiveData?.observe(this, {
            if (it.hourly.isNotEmpty()) {
                hideLoadingViews()
                bindingWeatherLay.temperature.text =
                    it.current.temp.roundToInt().toString() + "°"
                // Assumes weatherForecast has at least one element. An empty list would throw
                // inside this observer.
                bindingWeatherLay.description.text = it.current.weatherForecast[0].description
                // Maps the icon code to a local drawable. Night codes 03n, 04n, 09n, 11n, 13n and
                // 50n reuse their day drawables. Any code not listed falls back to ic_1d.
                when (it.current.weatherForecast[0].icon) {
                    "01d" -> Glide.with(this).load(R.drawable.ic_1d)
                        .into(bindingWeatherLay.weatherImg)
                    "01n" -> Glide.with(this).load(R.drawable.ic_1n)
                        .into(bindingWeatherLay.weatherImg)
                    "02d" -> Glide.with(this).load(R.drawable.ic_2d)
                        .into(bindingWeatherLay.weatherImg)
                    "02n" -> Glide.with(this).load(R.drawable.ic_2n)
                        .into(bindingWeatherLay.weatherImg)
                    "03d" -> Glide.with(this).load(R.drawable.ic_3d)
                        .into(bindingWeatherLay.weatherImg)
                    "03n" -> Glide.with(this).load(R.drawable.ic_3d)
                        .into(bindingWeatherLay.weatherImg)
                    "04d" -> Glide.with(this).load(R.drawable.ic_4d)
                        .into(bindingWeatherLay.weatherImg)
                    "04n" -> Glide.with(this).load(R.drawable.ic_4d)
                        .into(bindingWeatherLay.weatherImg)
                    "09d" -> Glide.with(this).load(R.drawable.ic_9d)
                        .into(bindingWeatherLay.weatherImg)
                    "09n" -> Glide.with(this).load(R.drawable.ic_9d)
                        .into(bindingWeatherLay.weatherImg)
                    "10d" -> Glide.with(this).load(R.drawable.ic_10d)
                        .into(bindingWeatherLay.weatherImg)
                    "10n" -> Glide.with(this).load(R.drawable.ic_10n)
                        .into(bindingWeatherLay.weatherImg)
                    "11d" -> Glide.with(this).load(R.drawable.ic_11d)
                        .into(bindingWeatherLay.weatherImg)
                    "11n" -> Glide.with(this).load(R.drawable.ic_11d)
                        .into(bindingWeatherLay.weatherImg)
                    "13d" -> Glide.with(this).load(R.drawable.ic_13d)
                        .into(bindingWeatherLay.weatherImg)
                    "13n" -> Glide.with(this).load(R.drawable.ic_13d)
                        .into(bindingWeatherLay.weatherImg)
                    "50d" -> Glide.with(this).load(R.drawable.ic_50d)
                        .into(bindingWeatherLay.weatherImg)
                    "50n" -> Glide.with(this).load(R.drawable.ic_50d)
                        .into(bindingWeatherLay.weatherImg)
                    else -> Glide.with(this).load(R.drawable.ic_1d)
                        .into(bindingWeatherLay.weatherImg)
                }
                // Called only after the current conditions are shown. The adapters are refreshed
                // only when todayForecast and sevenDayForecast emit in the observers below.
                viewModel.setList()
                viewModel.setSevenDayList()

                // The pop value is a fraction from 0 to 1, shown as a rounded percentage.
                bindingWeatherLay.popText.text = "${(it.hourly.get(0).pop * 100).roundToInt()}" + "%"
                // The value is shown as received, with the unit text appended and no rounding.
                bindingWeatherLay.windSpeedText.text = "${it.current.wind_speed}" + "m/s"
                bindingWeatherLay.humidityText.text = "${it.current.humidity}" + "%"
            }
        })
        viewModel.todayForecast?.observe(this, {
            // Clears list, the list passed to the hourly adapter when it was created, before the
            // new items are handed over through updateList.
            list.clear()
            mInfoAdapter.updateList(it)
        })
        viewModel.sevenDayForecast?.observe(this, {
            list.clear()
            mSevenWeatherCalDayAdapter.updateList(it)

        })
    }


    /**
     * When no location is available, no request is made. The loading views are hidden and the
     * failure text is shown, and tapping it restarts the screen.
     */
    private fun checkGpsAvailable() {
        if (gpsTrackers.canGetLocation) viewModel.setForecast(
            gpsTrackers.latitude,
            gpsTrackers.longitude
        )
        else {
            bindingWeatherLay.responseFailText.visibility = View.VISIBLE
            bindingWeatherLay.pbloadingresponse.visibility = View.GONE
            bindingWeatherLay.tvPleaseWait.visibility = View.GONE
        }
    }

    /**
     * Called from the forecast observer once data with hourly entries arrives, so the failure text
     * from an earlier attempt is hidden as well.
     */
    private fun hideLoadingViews() {
        bindingWeatherLay.pbloadingresponse.visibility = View.GONE
        bindingWeatherLay.tvPleaseWait.visibility = View.GONE
        bindingWeatherLay.responseFailText.visibility = View.GONE
    }

    /**
     * getFromLocationName blocks, so it runs on the IO dispatcher. It asks for at most one match,
     * and the result may be null or empty, which callers must handle.
     */
    suspend fun geoCoderForPlace(places: String): MutableList<Address>? {
        return withContext(Dispatchers.IO) {
            geocoder!!.getFromLocationName(places, 1)
        }

    }


    /**
     * HOUR_OF_DAY runs from 0 to 23, which the four ranges cover. For example, 14 gives
     * "Afternoon" and 20 gives "Evening". The strings are fixed English, not resources.
     */
    private fun getStatus(): String {
        val calendar = Calendar.getInstance()
        val timeOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        return if (timeOfDay >= 0 && timeOfDay < 12) "Morning"
        else if (timeOfDay in 12..15) "Afternoon"
        else if (timeOfDay in 16..20) "Evening"
        else if (timeOfDay in 21..23) "Night"
        else ""
    }

    /**
     * System back goes through the same back-stack logic as the on-screen arrow.
     */
    override fun onBackPressed() {
        backPress()
    }

    /**
     * With exactly one back-stack entry, that entry is popped and the main layout is shown again.
     * With zero or two or more entries, GPS tracking stops and default back handling runs, which
     * pops a fragment if any remain or else closes the screen.
     */
    private fun backPress() {
        if (supportFragmentManager.backStackEntryCount != 1) {
            gpsTrackers.stopUsingGps()
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStackImmediate()
            bindingWeatherLay.constraintMain.visibility = View.VISIBLE
            bindingWeatherLay.nextSaveDayText.visibility = View.GONE
        }
    }

    override fun onDaySelect(
        icon: String,
        description: String,
        dayStatus: String,
        temp: String,
        feelLike: String,
        pop: String,
        windSpeed: String,
        humidity: String
    ) {
    }

    /**
     * Reverse-geocodes the given coordinates into the locality shown in the label. A new Geocoder
     * with the default locale is built on each call.
     */
    fun getLocationAddress(latitude: Double, longitude: Double) {
        lifecycleScope.launch {
            var name: String = ""
            // runCatching swallows anything thrown here. In that case name keeps its last assigned
            // value, or the empty string.
            withContext(Dispatchers.IO) {
                runCatching {
                    val locationGeocoder: Geocoder? =
                        Geocoder(this@ItWeatherActivity, Locale.getDefault())
                    try {
                        // Asks for at most one address. A null or empty result shows a toast and
                        // uses the fallback label. An address without a locality uses the same
                        // fallback but shows no toast.
                        val fromLocation = locationGeocoder?.getFromLocation(latitude, longitude, 1)
                        if (fromLocation != null && fromLocation.isNotEmpty()) {
                            val address: Address? = fromLocation[0]
                            name = address?.locality ?: "Location cannot found"
                        } else {
                            name = "Location cannot found"
                            // This block runs on the IO dispatcher, so the toast is posted to the
                            // UI thread.
                            runOnUiThread {
                                Toast.makeText(
                                    this@ItWeatherActivity,
                                    "Cannot find current location",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        name = "Location cannot found"
                    }
                }
            }
            // The view is updated only after the IO block has finished, so the label shows the
            // final name or the fallback.
            withContext(Dispatchers.Main) {
                bindingWeatherLay.currentLocationText.setText(name)
            }
        }
    }
}
