/*
 * Drives the splash screen through Robolectric and checks two things: how it applies remote ad
 * settings, and where Get Started leads. splashUntilGetStarted builds the splash and waits until
 * its button has replaced the loading text. getStarted then taps that button and captures the
 * intent it fires. The ad settings are compared in two places: the static flags on
 * AdRemoteKeyConstant and the values PreDSManager stores for the application. Stored state carries
 * over between the splash instances a single test creates.
 */
package com.obriria.maps.itnavigation

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import com.obriria.maps.itnavigation.remoteconfiguration.PreDSManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Splash and first visit. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears the configured server values after each test, so values set by one test do not reach
     * the next.
     */
    @After
    fun offline() = FirebaseRemoteConfig.setServerValues(null)

    private fun splashUntilGetStarted(): ItSplashActivity {
        val splash = Robolectric.buildActivity(ItSplashActivity::class.java).setup().get()
        // The button shows only once the splash's work has finished, which can be off the main
        // thread, so it is polled rather than checked once.
        waitFor("Get Started") { splash.findViewById<View>(R.id.btnGetStarted).visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.findViewById<View>(R.id.tvLoading).visibility)
        return splash
    }

    /** Taps Get Started and returns the screen it opens. */
    private fun getStarted(splash: ItSplashActivity): Intent {
        splash.findViewById<View>(R.id.btnGetStarted).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so the first
        // non-null one is kept in next and not read again after the wait.
        waitFor("the next screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun failedFetchUsesTheStoredSettings() {
        // The stored value is false while the in-memory flag starts true, so the flag can only end
        // false if the splash applied what was stored when no server values were set.
        PreDSManager.save(app, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_TRAFFIC_ENABLE, false)
        AdRemoteKeyConstant.isTrafficBannerShow = true

        splashUntilGetStarted()

        assertFalse(AdRemoteKeyConstant.isTrafficBannerShow)
    }

    @Test
    fun fetchedSettingsAreStoredAndApplied() {
        FirebaseRemoteConfig.setServerValues(mapOf(
            AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_WEATHER_ENABLE to "false",
            AdRemoteKeyConstant.KEY_PARAMS_ADMOB_MAIN_BANNER to "banner-unit"
        ))
        AdRemoteKeyConstant.isWeatherBannerShow = true

        splashUntilGetStarted()

        assertFalse(AdRemoteKeyConstant.isWeatherBannerShow)
        assertEquals("banner-unit", AdRemoteKeyConstant.adUnitBannerMain)
        // The defaults passed to read are the opposite of the expected values, so these asserts
        // pass only if the fetched values were written to storage.
        assertFalse(PreDSManager.read(app, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_WEATHER_ENABLE, true))
        assertEquals("banner-unit", PreDSManager.read(app, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_MAIN_BANNER, ""))
    }

    @Test
    fun anInterstitialThatFailsToShowStillLeadsOn() {
        FirebaseRemoteConfig.setServerValues(mapOf(AdRemoteKeyConstant.KEY_PARAMS_ADMOB_SPLASH_INTERSTITIAL to "splash-unit"))
        MobileAds.queueAd("splash-unit", "Splash ad")
        // The queued interstitial loads for the configured splash unit, but its next show fails;
        // Get Started must still open the permission screen.
        InterstitialAd.failNextShow("Ad already shown")

        assertEquals(LocationPermissionActivity::class.java.name, getStarted(splashUntilGetStarted()).component!!.className)
    }

    @Test
    fun firstVisitAsksForLocationThenLaterLaunchesGoHome() {
        // Permission is granted up front, so reaching LocationPermissionActivity on this run
        // depends on it being the first visit, not on missing permission.
        grantLocation()
        val first = getStarted(splashUntilGetStarted())
        assertEquals(LocationPermissionActivity::class.java.name, first.component!!.className)

        // The permission screen is started with the splash's own intent.
        val permission = Robolectric.buildActivity(LocationPermissionActivity::class.java, first).setup().get()
        permission.findViewById<View>(R.id.btnDone).performClick()
        // Runs the work posted by the Done tap before the started activity is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(permission).nextStartedActivity.component!!.className)

        // A second splash in the same test sees that the first visit is over and goes straight to
        // MainActivity.
        val later = getStarted(splashUntilGetStarted())
        assertEquals(MainActivity::class.java.name, later.component!!.className)
    }
}
