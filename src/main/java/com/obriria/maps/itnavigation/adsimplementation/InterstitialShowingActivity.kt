/*
 * Shows an interstitial ad over a blank screen and then opens the feature screen chosen by the
 * caller. onCreate reads the requested position from the intent, registers itself with the
 * ManagingInterstitialADs singleton as the dismiss listener and asks it to show the ad, passing
 * the loading layout and the black view. When the ad closes, onAdClosed maps the position to a
 * screen, starts it, sets Utils.IS_AD_SHOW and finishes.
 */
package com.obriria.maps.itnavigation.adsimplementation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.databinding.ActivityInterstitialShowingBinding
import com.obriria.maps.itnavigation.groupui.ChoiceCompassActivity
import com.obriria.maps.itnavigation.groupui.ChoiceSateliteViewActivity
import com.obriria.maps.itnavigation.groupui.ChoiceShareLocationActivity
import com.obriria.maps.itnavigation.groupui.ItAltitudeActivity
import com.obriria.maps.itnavigation.groupui.ItCurrencyConverterActivity
import com.obriria.maps.itnavigation.groupui.ItFamousPlaceActivity
import com.obriria.maps.itnavigation.groupui.ItMapAreaMeaurmentActivity
import com.obriria.maps.itnavigation.groupui.ItNearByPlacesActivity
import com.obriria.maps.itnavigation.groupui.ItParkingPlacesActivity
import com.obriria.maps.itnavigation.groupui.ItRouteFinderActivity
import com.obriria.maps.itnavigation.groupui.ItVoiceRouteActivity
import com.obriria.maps.itnavigation.groupui.ItWeatherActivity
import com.obriria.maps.itnavigation.groupui.ItWorldClockActivity
import com.obriria.maps.itnavigation.groupui.choicespeedometer.ChoiceSpeedoMeter
import com.obriria.maps.itnavigation.groupui.traffic.ItTrafficeMapActivity

class InterstitialShowingActivity : AppCompatActivity(), ManagingInterstitialADs.AdDismissCallback {
    lateinit var showingAdBinding: ActivityInterstitialShowingBinding
    /**
     * Position of the screen to open after the ad; nullable because the intent may be null, and -1
     * when the extra is missing.
     */
    private var nextActivityPos: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showingAdBinding = ActivityInterstitialShowingBinding.inflate(layoutInflater)
        setContentView(showingAdBinding.root)
        nextActivityPos = intent?.getIntExtra("activityPos", -1)
        // The listener is set before showInterstitial is called, so the close event can reach this
        // screen.
        ManagingInterstitialADs.Instance().setCallbackListener(this)
        ManagingInterstitialADs.Instance().showInterstitial(
            this, showingAdBinding.loadingAdLay, showingAdBinding.viewBlack
        )
    }

    // Back navigation is blocked while the ad is being shown
    override fun onBackPressed() {

    }

    /**
     * Positions 0 to 14 each map to one screen; for example 2 opens the route finder. Any other
     * value, including the -1 default, starts nothing, yet the flag below is still set and this
     * screen still finishes.
     */
    private fun nextActivity() {
        when (nextActivityPos) {
            0 -> selectActivity(ChoiceShareLocationActivity::class.java)
            1 -> selectActivity(ChoiceSateliteViewActivity::class.java)
            2 -> selectActivity(ItRouteFinderActivity::class.java)
            3 -> selectActivity(ItTrafficeMapActivity::class.java)

            4 -> selectActivity(ItVoiceRouteActivity::class.java)
            5 -> selectActivity(ItNearByPlacesActivity::class.java)
            6 -> selectActivity(ItFamousPlaceActivity::class.java)
            7 -> selectActivity(ItParkingPlacesActivity::class.java)

            8 -> selectActivity(ItWeatherActivity::class.java)
            9 -> selectActivity(ItMapAreaMeaurmentActivity::class.java)
            10 -> selectActivity(ItCurrencyConverterActivity::class.java)
            11 -> selectActivity(ItWorldClockActivity::class.java)


            12 -> selectActivity(ItAltitudeActivity::class.java)
            13 -> selectActivity(ChoiceCompassActivity::class.java)
            14 -> selectActivity(ChoiceSpeedoMeter::class.java)


        }
        Utils.IS_AD_SHOW = true
        // Finishing removes this screen from the back stack, so Back from the new screen skips
        // over it.
        finish()
    }

    private fun selectActivity(activityname: Class<*>) {
        val intent = Intent(this, activityname)
        startActivity(intent)
    }

    /**
     * Called by ManagingInterstitialADs through the listener registered in onCreate.
     */
    override fun onAdClosed() {
        nextActivity()
    }
}
