/*
 * Robolectric tests of the home screen. Each tool tile opens its screen either directly or through
 * InterstitialShowingActivity, depending on its remote flag. An interstitial that fails to show
 * still leads on. With no network, a dialog shows instead of navigation. Without location
 * permission, the click goes to Dexter's activity. Back first closes the drawer, then either asks
 * for a second press or, with a native ad enabled, shows an exit sheet. Several tests write global
 * fields on AdRemoteKeyConstant and Utils.
 */
package com.obriria.maps.itnavigation

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.karumi.dexter.DexterActivity
import com.obriria.maps.itnavigation.adsimplementation.InterstitialShowingActivity
import com.obriria.maps.itnavigation.adsimplementation.ManagingInterstitialADs
import com.obriria.maps.itnavigation.dialog.BackPressNativeDialog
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
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlin.reflect.KMutableProperty0

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes MainActivity through create, start, resume and visible, so its views can be
     * clicked right away.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Each entry holds a tile's view id, the remote flag that decides whether an interstitial
     * comes first, and the screen the tile must reach. The property references let the loop flip
     * each flag in turn.
     */
    private val tiles: List<Triple<Int, KMutableProperty0<Boolean>, Class<*>>> = listOf(
        Triple(R.id.cvSatellite, AdRemoteKeyConstant::isSatelliteInterstitialShow, ChoiceSateliteViewActivity::class.java),
        Triple(R.id.cvRouteFinder, AdRemoteKeyConstant::isRouteFinderInterstitialShow, ItRouteFinderActivity::class.java),
        Triple(R.id.cvTraffic, AdRemoteKeyConstant::isTrafficInterstitialShow, ItTrafficeMapActivity::class.java),
        Triple(R.id.cvVoice, AdRemoteKeyConstant::isVoiceRouteInterstitialShow, ItVoiceRouteActivity::class.java),
        Triple(R.id.cvNearByPlaces, AdRemoteKeyConstant::isNearByPlacesInterstitialShow, ItNearByPlacesActivity::class.java),
        Triple(R.id.cvCurrentLocation, AdRemoteKeyConstant::isShareLocationInterstitialShow, ChoiceShareLocationActivity::class.java),
        Triple(R.id.cvFamousPlaces, AdRemoteKeyConstant::isFamousPlacesInterstitialShow, ItFamousPlaceActivity::class.java),
        Triple(R.id.cvParking, AdRemoteKeyConstant::isParkingInterstitialShow, ItParkingPlacesActivity::class.java),
        Triple(R.id.cvWeather, AdRemoteKeyConstant::isWeatherInterstitialShow, ItWeatherActivity::class.java),
        Triple(R.id.cvAreaMeasurement, AdRemoteKeyConstant::isAreaMesureInterstitialShow, ItMapAreaMeaurmentActivity::class.java),
        Triple(R.id.cvCurrencyConverter, AdRemoteKeyConstant::isCurrencyConverterInterstitialShow, ItCurrencyConverterActivity::class.java),
        Triple(R.id.cvWorldClock, AdRemoteKeyConstant::isWorldClockInterstitialShow, ItWorldClockActivity::class.java),
        Triple(R.id.cvAltitude, AdRemoteKeyConstant::isAltitudeInterstitialShow, ItAltitudeActivity::class.java),
        Triple(R.id.cvCompass, AdRemoteKeyConstant::isCompassInterstitialShow, ChoiceCompassActivity::class.java),
        Triple(R.id.cvSpeedoMeter, AdRemoteKeyConstant::isSpeedometreInterstitialShow, ChoiceSpeedoMeter::class.java)
    )

    @Test
    fun everyTileOpensItsScreenDirectlyOrThroughTheInterstitial() {
        // Permission is granted first, so clicks take the navigation path rather than the
        // permission request checked in withoutPermissionItIsAskedFor.
        grantLocation()
        val activity = home()
        for ((tile, interstitialFlag, screen) in tiles) {
            interstitialFlag.set(false)
            activity.findViewById<View>(tile).performClick()
            // nextStartedActivity removes the recorded intent it returns, so each click's launch
            // is checked once and the next click starts from an empty record.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)

            interstitialFlag.set(true)
            activity.findViewById<View>(tile).performClick()
            // With the flag on, the tile must start the ad screen instead of the target.
            val adScreen = shadowOf(activity).nextStartedActivity
            assertEquals(InterstitialShowingActivity::class.java.name, adScreen.component!!.className)
            // The ad screen is built from the intent the tile sent, so whatever that intent
            // carries decides where the ad screen goes next.
            val interstitial = Robolectric.buildActivity(InterstitialShowingActivity::class.java, adScreen).setup().get()
            assertEquals(screen.name, shadowOf(interstitial).nextStartedActivity.component!!.className)
            // The ad screen must start the target and finish itself, which takes it out of the
            // back stack.
            assertTrue(interstitial.isFinishing)
        }
    }

    @Test
    fun anInterstitialThatFailsToShowPutsTheLoadingLayoutAwayAndLeadsOn() {
        // Turns ads on, queues an ad for "main-unit", loads it and idles the looper so the load
        // completes before the next show is made to fail.
        Utils.IS_AD_SHOW = true
        MobileAds.queueAd("main-unit", "Main ad")
        ManagingInterstitialADs.Instance().loadInterstitial("main-unit")
        ShadowLooper.idleMainLooper()
        InterstitialAd.failNextShow("Ad already shown")

        // 8 is the weather tile's index in tiles, counting from 0, and the assertion below expects
        // the weather screen.
        val adScreen = android.content.Intent(RuntimeEnvironment.getApplication(), InterstitialShowingActivity::class.java).putExtra("activityPos", 8)
        val interstitial = Robolectric.buildActivity(InterstitialShowingActivity::class.java, adScreen).setup().get()
        // One second of idling lets the show attempt, its failure and the follow-on navigation all
        // run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        assertEquals(ItWeatherActivity::class.java.name, shadowOf(interstitial).nextStartedActivity.component!!.className)
        // After the failed show, the loading layout is hidden and the manager holds no ad, so a
        // new one has to be loaded before the next interstitial.
        assertEquals(View.GONE, interstitial.showingAdBinding.loadingAdLay.visibility)
        assertEquals(null, ManagingInterstitialADs.Instance().mInterstitialAd)
    }

    @Test
    fun withoutNetworkTheNoInternetDialogShows() {
        grantLocation()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the home screen sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = home()

        activity.findViewById<View>(R.id.cvWeather).performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.internet_connection_alert_setting_text),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Nothing was started, so the dialog took the place of navigation.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withoutPermissionItIsAskedFor() {
        // Location is not granted here, so the tile click asks for it through Dexter.
        val activity = home()

        activity.findViewById<View>(R.id.cvSatellite).performClick()

        assertEquals(DexterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backClosesTheDrawerThenAsksForASecondPress() {
        // An empty native unit sends back presses down the plain double-press path instead of the
        // exit sheet tested below.
        AdRemoteKeyConstant.adUnitNativeMain = ""
        val activity = home()
        val drawer = activity.bindingMainActivity.drawerLayout
        // The drawer opens without animation, and the short idle lets its state settle before the
        // check.
        drawer.openDrawer(GravityCompat.START, false)
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        activity.onBackPressed()
        // The drawer slides shut as frames are drawn; nothing draws under Robolectric, so the test does.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(drawer.width, drawer.height, android.graphics.Bitmap.Config.ARGB_8888))
        // Sixty steps of 16 ms give about a second of frames, which lets the close slide finish.
        repeat(60) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            activity.window.decorView.draw(frame)
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // The first back press after the drawer has closed only shows the toast, and the second
        // one finishes the activity.
        activity.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withANativeAdBackShowsTheExitSheetWhoseButtonFinishes() {
        // Enables the main native ad and its exit dialog, and queues an ad for the unit so the
        // sheet has an ad to show.
        AdRemoteKeyConstant.adUnitNativeMain = "native-unit"
        AdRemoteKeyConstant.isMainNativeShow = true
        AdRemoteKeyConstant.isMainNativeExitDialogShow = true
        MobileAds.queueAd("native-unit", "Exit ad")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling lets the ad load complete before back is pressed.
        ShadowLooper.idleMainLooper()

        home.get().onBackPressed()
        ShadowLooper.idleMainLooper()
        // A rotation rebuilds the sheet.
        val activity = home.recreate().get()
        ShadowLooper.idleMainLooper()
        // single() fails if recreation left no sheet or more than one, so this checks that exactly
        // one sheet was restored.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BackPressNativeDialog>().single()
        // Tapping the restored sheet's button must finish the recreated activity, not the one
        // before rotation.
        sheet.requireView().findViewById<View>(R.id.btnTapAngain).performClick()

        assertTrue(activity.isFinishing)
        // Sets the unit back to empty so later tests in this process do not take the native-ad
        // path.
        AdRemoteKeyConstant.adUnitNativeMain = ""
    }
}
