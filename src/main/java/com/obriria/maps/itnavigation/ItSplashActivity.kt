/*
 * Runs the splash screen: it fetches ad settings from a remote config service, loads a native ad
 * into the splash layout, and on the Get Started tap shows an interstitial before opening the next
 * screen. The fetch reports back through successfulResultConfig or unSuccessfulResultConfig.
 * Either path fills the splash ad unit ids and the flags in AdRemoteKeyConstant, then calls
 * applyAdConfigOnMain, which starts the native ad. Get Started stays hidden until that ad has
 * shown for two seconds, fails, or has no unit id. Every route out of the interstitial ends in
 * switchNextActivity.
 */
package com.obriria.maps.itnavigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obriria.maps.itnavigation.databinding.ActivityItSplashBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import com.obriria.maps.itnavigation.remoteconfiguration.PreDSManager
import com.obriria.maps.itnavigation.remoteconfiguration.RemoteServerCommunicationRequest
import com.obriria.maps.itnavigation.remoteconfiguration.ResponseRemoteConfigCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the config callback so the remote fetch can report to this screen; the fields below
 * hold the screen's ad state between callbacks.
 */
class ItSplashActivity : AppCompatActivity(), ResponseRemoteConfigCallBack {
    lateinit var binding: ActivityItSplashBinding
    /**
     * Set only in onAdLoaded and cleared on load failure or destroy; showIntersitialsAd checks it
     * to choose between showing the ad and navigating.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Raised in onPause and consumed in onResume, so that returning to the screen after leaving it
     * reveals Get Started.
     */
    var isActivityPause: Boolean = false
    /**
     * Set by both config callbacks before their values are applied; the separate
     * AdRemoteKeyConstant.isRemoteConfigFetch is set later, in applyAdConfigOnMain.
     */
    var isRemoteConfigFetch: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityItSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the display on while the splash waits for the config fetch and the ad loads.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The ads SDK is started before any ad is requested in this screen; the completion
        // listener is empty, so nothing waits for it to finish.
        MobileAds.initialize(this){}
        // Starting state: loading text visible, Get Started hidden, main content shown and the
        // ad-loading overlay hidden.
        viewsShow()
        viewsIsAdLayoutShow(isLayoutShow = false)
        // The tap is the only trigger for the interstitial, and the button is made visible only
        // through viewsGone.
        binding.btnGetStarted.setOnClickListener {
            loadInterstitial()
        }
        binding.tvLoading.animation= AnimationUtils.loadAnimation(this@ItSplashActivity, R.anim.rotatr)
        // The fetch starts last, after the views exist, because its callbacks end in initNative,
        // which uses the binding.
        remoteResquestResult()

    }


    /**
     * Reads the first-visit flag off the main thread, with true as the default when nothing is
     * stored, then opens the next screen on Main. Every path out of the splash reaches this
     * method, and the coroutine belongs to lifecycleScope.
     */
    fun switchNextActivity(){
        lifecycleScope.launch(Dispatchers.IO){
            var isFirstTimeVisit=PreDSManager.read(this@ItSplashActivity,Utils.KEY_FIRST_TIME_VISIT,true)
            withContext(Dispatchers.Main){
                openNextScreen(isFirstTimeVisit)
            }
        }
    }
    /**
     * The coroutine belongs to lifecycleScope; this activity is passed as both context and
     * callback, so results come back through successfulResultConfig or unSuccessfulResultConfig.
     */
    private fun remoteResquestResult(){
          lifecycleScope.launch{
              RemoteServerCommunicationRequest.communicateRemoteConfigServer(this@ItSplashActivity,this@ItSplashActivity)
          }
    }

    /**
     * Ends the waiting state: stops the rotation animation before hiding the loading text, and
     * reveals Get Started. Called when the native ad has shown for two seconds or is unavailable,
     * when the interstitial loads, and on a resume that follows a pause.
     */
    fun viewsGone(){
        binding.tvLoading.clearAnimation()
        binding.tvLoading.visibility= View.GONE
        binding.btnGetStarted.visibility= View.VISIBLE

    }
    /**
     * Waiting state used at start: the loading text is shown and Get Started is hidden, so it
     * cannot be tapped before the settings arrive.
     */
    private fun viewsShow(){
        binding.tvLoading.visibility= View.VISIBLE
        binding.btnGetStarted.visibility= View.GONE
    }
    /**
     * true covers the main content with the ad-loading overlay while the interstitial loads; false
     * restores the main content and hides the overlay.
     */
    private fun viewsIsAdLayoutShow(isLayoutShow: Boolean){
         if (isLayoutShow){
             binding.mainConstrainLayout.visibility= View.GONE
             binding.loadingAdLay.visibility= View.VISIBLE
         }else{
             binding.mainConstrainLayout.visibility= View.VISIBLE
             binding.loadingAdLay.visibility= View.GONE
         }
    }

    /**
     * true hides both the main content and the loading overlay behind viewBlack; false shows the
     * main content and the overlay together and hides viewBlack.
     */
    fun viewAfterAdShow(isLayoutShow: Boolean){
        if (isLayoutShow){
            binding.mainConstrainLayout.visibility= View.GONE
            binding.loadingAdLay.visibility= View.GONE
            binding.viewBlack.visibility= View.VISIBLE
        }else{
            binding.mainConstrainLayout.visibility= View.VISIBLE
            binding.loadingAdLay.visibility= View.VISIBLE
            binding.viewBlack.visibility= View.GONE
        }
    }
    /**
     * Shows the loaded interstitial, whose full-screen callback then navigates; with no ad, it
     * navigates directly and marks IS_AD_SHOW.
     */
    fun showIntersitialsAd() {
          if (interstitialAd!=null){
              interstitialAd?.show(this@ItSplashActivity)
          }else{
              switchNextActivity()
              Utils.IS_AD_SHOW = true
          }

    }

    /**
     * Builds a fresh request with no extra targeting for each interstitial load.
     */
    fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * An empty unit id skips the ad entirely. This is the case on a failed fetch with nothing
     * stored: with interstialAdUnitIt = "", it sets IS_AD_SHOW and navigates without ever showing
     * the overlay.
     */
    private fun loadInterstitial() {
        if (interstialAdUnitIt.isEmpty()) {
            Utils.IS_AD_SHOW = true
            switchNextActivity()
            return
        }
        // The overlay covers the main content while the load is pending.
        viewsIsAdLayoutShow(isLayoutShow = true)
        // Both outcomes of the load lead to switchNextActivity(): a loaded ad navigates once it is
        // dismissed or fails to show, a failed one navigates right away, so the user is never left
        // on the loading overlay.
        InterstitialAd.load(
            this,
            interstialAdUnitIt,
            getAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAds: InterstitialAd) {
                    // Kept so that showIntersitialsAd and onDestroy can reach it.
                    interstitialAd=interstitialAds
                    // Resets the loading text and button under the ad; the ad-loading overlay
                    // stays as it is.
                    viewsGone()
                    // The callback is attached before show, so the dismiss and show-failure events
                    // reach it.
                    interstitialAd!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                        }

                        override fun onAdDismissedFullScreenContent() {
                            Utils.IS_AD_SHOW=true
                            switchNextActivity()
                        }

                        // An ad that cannot be shown moves on as a dismissed one does.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Utils.IS_AD_SHOW=true
                            switchNextActivity()
                        }
                    })
                    // Called with interstitialAd just assigned, so the show branch is the one
                    // taken.
                    showIntersitialsAd()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Cleared so that no stale ad is kept; navigation follows at once, so a failed
                    // load never leaves the user waiting on the overlay.
                    interstitialAd = null
                    Utils.IS_AD_SHOW = true
                    switchNextActivity()
                }
            })
    }






    /**
     * Splash interstitial unit id. It is empty until a config callback fills it, and empty means
     * no splash interstitial.
     */
    var interstialAdUnitIt = ""
    /**
     * Splash native unit id; when it is empty, initNative skips the native ad and reveals Get
     * Started at once.
     */
    var nativeAdUnitIt = ""
    /**
     * The native ad currently shown, kept so it can be destroyed when it is replaced or when the
     * activity is destroyed.
     */
    private var mNativeAd: NativeAd? = null
    /**
     * Only a resume that follows a pause reveals Get Started; the first resume after onCreate
     * leaves the waiting state alone because isActivityPause starts false. If a pause and resume
     * happen before the settings arrive, the button appears early, and a tap then finds an empty
     * interstitial id and navigates without an ad.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (isActivityPause) {
                isActivityPause=false
                viewsGone()
            }
        } catch (e: Exception) {
            // If anything above throws, the screen still reveals Get Started and marks IS_AD_SHOW.
            viewsGone()
            Utils.IS_AD_SHOW = true
        }
    }

     override fun onPause() {
         // Records that the screen was left, for onResume to act on.
         isActivityPause=true
        super.onPause()
    }

    /**
     * Drops the interstitial reference and destroys the native ad so that neither is held past the
     * activity.
     */
    override fun onDestroy() {
        if (interstitialAd!=null){
            interstitialAd=null
        }
        if (mNativeAd !=null){
            mNativeAd?.destroy()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

    }
    override fun onStop() {

        super.onStop()
    }



    /**
     * Marks the fetch done, then applies the values on IO because applyRemoteConfig writes each
     * one to storage through PreDSManager; applyRemoteConfig itself switches back to Main for the
     * ad setup.
     */
    override fun successfulResultConfig(remoteConfig: FirebaseRemoteConfig) {
        isRemoteConfigFetch=true
        lifecycleScope.launch {
             withContext(Dispatchers.IO){
                 applyRemoteConfig(remoteConfig)
             }
        }
    }

    /**
     * Fallback when the fetch fails: every value is read back from what the last successful fetch
     * stored, with defaults for a launch that has nothing stored. Under those defaults the ad unit
     * ids are empty, so no splash or main-screen ad ids are set. Most flags default to true, but
     * the main banner, nearby banner and famous-place banner default to false.
     */
    override fun unSuccessfulResultConfig() {
        isRemoteConfigFetch=true
        lifecycleScope.launch(Dispatchers.IO) {
            // Both splash ids must be set before applyAdConfigOnMain runs, since initNative and
            // loadInterstitial read them.
            interstialAdUnitIt = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_SPLASH_INTERSTITIAL,"")
            nativeAdUnitIt = PreDSManager.read(this@ItSplashActivity,AdRemoteKeyConstant.KEY_PARAM_ADMOB_SPLASH_NATIVE,"")
            AdRemoteKeyConstant.isMainBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_MAIN_ENABLE,false)
            AdRemoteKeyConstant.isMainNativeShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_MAIN_ENABLE,true)
            AdRemoteKeyConstant.isMainNativeExitDialogShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_EXIT_ENABLE,true)
            AdRemoteKeyConstant.isSatelliteInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_SATELITE_ENABLE,true)
            AdRemoteKeyConstant.isSatelliteBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_SATELITE_ENABLE,true)
            AdRemoteKeyConstant.isRouteFinderInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_ROUTE_FINDER_ENABLE,true)
            AdRemoteKeyConstant.isRouteFinderBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_ROUTE_FINDER_ENABLE,true)
            AdRemoteKeyConstant.isVoiceRouteInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_VOICE_FINDER_ENABLE,true)
            AdRemoteKeyConstant.isVoiceRouteBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_VOICE_FINDER_ENABLE,true)
            AdRemoteKeyConstant.isTrafficInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_TRAFFIC_ENABLE,true)
            AdRemoteKeyConstant.isTrafficBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_TRAFFIC_ENABLE,true)
            AdRemoteKeyConstant.isAreaMesureInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_AREA_MEASURE_ENABLE,true)
            AdRemoteKeyConstant.isAreaMeasureBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_AREA_MEASURE_ENABLE,true)
            AdRemoteKeyConstant.isShareLocationInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_SHARE_LOCATION_ENABLE,true)
            AdRemoteKeyConstant.isShareLocationBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_SHARE_LOCATION_ENABLE,true)
            AdRemoteKeyConstant.isNearByPlacesInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_NEARBY_ENABLE,true)
            AdRemoteKeyConstant.isNearByPlacesNativeShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_NEARBY_ENABLE,true)
            AdRemoteKeyConstant.isNearByPlacesBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_NEARBY_ENABLE,false)
            AdRemoteKeyConstant.isFamousPlacesInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLE,true)
            AdRemoteKeyConstant.isFamousPlacesNativeShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_FAMOUS_PLACES_ENABLE,true)
            AdRemoteKeyConstant.isFamousPlaceBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_FAMOUS_PLACES_ENABLE,false)
            AdRemoteKeyConstant.isParkingInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_PARKING_ENABLE,true)
            AdRemoteKeyConstant.isParkingBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_PARKING_ENABLE,true)
            AdRemoteKeyConstant.isWeatherInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_WEATHER_ENABLE,true)
            AdRemoteKeyConstant.isWeatherBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_WEATHER_ENABLE,true)
            AdRemoteKeyConstant.isCurrencyConverterInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_CURRENCY_ENABLE,true)
            AdRemoteKeyConstant.isCurrencyConverterBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_CURRENCY_ENABLE,true)
            AdRemoteKeyConstant.isWorldClockInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_CLOCK_ENABLE,true)
            AdRemoteKeyConstant.isWorldClockBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_CLOCK_ENABLE,true)
            AdRemoteKeyConstant.isAltitudeInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_ALTITUDE_ENABLE,true)
            AdRemoteKeyConstant.isAltitudeBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_ALTITUDE_ENABLE,true)
            AdRemoteKeyConstant.isCompassInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_COMPASS_ENABLE,true)
            AdRemoteKeyConstant.isCompassBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_COMPASS_ENABLE,true)
            AdRemoteKeyConstant.isSpeedometreInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_SPEEDOMETRE_ENABLE,true)
            AdRemoteKeyConstant.isSpeedometreBannerShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_SPEEDOMETRE_ENABLE,true)
            // The main-screen unit ids default to empty, as the splash ones do.
            AdRemoteKeyConstant.adUnitInterstitialMain = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_MAIN,"")
            AdRemoteKeyConstant.adUnitNativeMain = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAM_ADMOB_MAIN_NATIVE,"")
            AdRemoteKeyConstant.adUnitBannerMain = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_MAIN_BANNER,"")
            AdRemoteKeyConstant.isSuggestionInterstitialShow = PreDSManager.read(this@ItSplashActivity, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INT_SUGGESTION_ENABLE,true)
            // UI work resumes on Main only after every read above has finished.
            withContext(Dispatchers.Main){
                applyAdConfigOnMain()
            }
        }

    }
    /**
     * Entry point once the settings are known: with a native unit id it loads the ad; otherwise it
     * hides the ad container and reveals Get Started at once.
     */
    fun initNative() {
        if (nativeAdUnitIt.length > 0) {
            initNativeAd()
        } else {
            binding.nativeAdContainer.visibility = View.GONE
            viewsGone()
        }
    }

    /**
     * Repeats the empty-id check so that a direct call is covered too. Get Started appears two
     * seconds after the ad is placed, or at once if the load fails. The loaded-ad callback and the
     * failure listener are registered on one builder before the single load.
     */
    fun initNativeAd() {

        if (nativeAdUnitIt.isEmpty()) {
            binding.nativeAdContainer.visibility = View.GONE
            viewsGone()
            return
        }
        // The builder is tied to this activity and to the splash native unit id.
        val builder: AdLoader.Builder = AdLoader.Builder(this@ItSplashActivity, nativeAdUnitIt)
        // Runs for each delivered ad, and each ad replaces the previous one in the placeholder.
        builder.forNativeAd { unifiedNativeAd ->
            // An ad that arrives after the screen is gone is released at once.
            if (isDestroyed) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }
            // You must call destroy on old ads when you are done with them,
            // otherwise you will have a memory leak.
            if (mNativeAd != null) {
                mNativeAd?.destroy()
            }
            mNativeAd = unifiedNativeAd
            // The ad goes into fl_adPlaceholder, which is looked up directly rather than through
            // the binding.
            val frameLayout = findViewById<FrameLayout>(R.id.fl_adPlaceholder)

            // Inflated without a parent because it is added to the placeholder below, after its
            // assets are filled.
            val adView =
                layoutInflater.inflate(
                    R.layout.lay_ad_unified,
                    null
                ) as NativeAdView
            populateUnifiedNativeAdView(unifiedNativeAd, adView)
            frameLayout.apply {
                // Clearing first keeps a single ad view in the placeholder.
                removeAllViews()
                addView(adView)
            }
            // Gives the ad two seconds on screen before Get Started appears.
            initDalay()

        }

        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A failed load hides the whole container so that no empty ad slot remains, then
                // reveals Get Started.
                binding.nativeAdContainer.visibility= View.GONE
                viewsGone()

            }
        }).build()

        // A plain request, built inline rather than through getAdRequest.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Waits 2000 ms, then reveals Get Started; the coroutine belongs to lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    private fun initDalay() {
        lifecycleScope.launch{
            delay(2000)
            viewsGone()
        }
    }

    /**
     * Binds each asset view in lay_ad_unified to the ad's content. Missing body, call to action,
     * rating and advertiser are made INVISIBLE, which keeps their space; a missing icon is made
     * GONE. For example, an ad with no body and no rating shows its headline, media, button, icon
     * and advertiser, with two blank slots.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        // The layout's own loading placeholder is hidden now that content exists.
        adView.findViewById<View>(R.id.adLoadingLay).setVisibility(View.GONE)

        // Views are assigned to the NativeAdView before any content is set, so each asset is
        // registered with the ad view.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).setText(nativeAd.headline)
        // Media is set only when the ad supplies it.
        nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }

        if (nativeAd.body == null) {
            adView.bodyView?.setVisibility(View.INVISIBLE)
        } else {
            adView.bodyView?.setVisibility(View.VISIBLE)
            (adView.bodyView as TextView).setText(nativeAd.body)
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.setVisibility(View.INVISIBLE)
        } else {
            adView.callToActionView?.setVisibility(View.VISIBLE)
            (adView.callToActionView as Button).setText(nativeAd.callToAction)
        }

        if (nativeAd.icon == null) {
            adView.iconView?.setVisibility(View.GONE)
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.getDrawable()
            )
            adView.iconView?.setVisibility(View.VISIBLE)
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.setVisibility(View.INVISIBLE)
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.setVisibility(View.VISIBLE)
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.setVisibility(View.INVISIBLE)
        } else {
            (adView.advertiserView as TextView).setText(nativeAd.advertiser)
            adView.advertiserView?.setVisibility(View.VISIBLE)
        }

        // Called last, after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd)
    }


    /** The remote flags and where they apply, by key. */
    private val remoteFlags = listOf(
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_MAIN_ENABLE to AdRemoteKeyConstant::isMainBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_MAIN_ENABLE to AdRemoteKeyConstant::isMainNativeShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_EXIT_ENABLE to AdRemoteKeyConstant::isMainNativeExitDialogShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_SATELITE_ENABLE to AdRemoteKeyConstant::isSatelliteInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_SATELITE_ENABLE to AdRemoteKeyConstant::isSatelliteBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_ROUTE_FINDER_ENABLE to AdRemoteKeyConstant::isRouteFinderInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_ROUTE_FINDER_ENABLE to AdRemoteKeyConstant::isRouteFinderBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_VOICE_FINDER_ENABLE to AdRemoteKeyConstant::isVoiceRouteInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_VOICE_FINDER_ENABLE to AdRemoteKeyConstant::isVoiceRouteBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_TRAFFIC_ENABLE to AdRemoteKeyConstant::isTrafficInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_TRAFFIC_ENABLE to AdRemoteKeyConstant::isTrafficBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_AREA_MEASURE_ENABLE to AdRemoteKeyConstant::isAreaMesureInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_AREA_MEASURE_ENABLE to AdRemoteKeyConstant::isAreaMeasureBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_SHARE_LOCATION_ENABLE to AdRemoteKeyConstant::isShareLocationInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_SHARE_LOCATION_ENABLE to AdRemoteKeyConstant::isShareLocationBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_NEARBY_ENABLE to AdRemoteKeyConstant::isNearByPlacesInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_NEARBY_ENABLE to AdRemoteKeyConstant::isNearByPlacesNativeShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_NEARBY_ENABLE to AdRemoteKeyConstant::isNearByPlacesBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLE to AdRemoteKeyConstant::isFamousPlacesInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_NATIVE_FAMOUS_PLACES_ENABLE to AdRemoteKeyConstant::isFamousPlacesNativeShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_FAMOUS_PLACES_ENABLE to AdRemoteKeyConstant::isFamousPlaceBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_PARKING_ENABLE to AdRemoteKeyConstant::isParkingInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_PARKING_ENABLE to AdRemoteKeyConstant::isParkingBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_WEATHER_ENABLE to AdRemoteKeyConstant::isWeatherInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_WEATHER_ENABLE to AdRemoteKeyConstant::isWeatherBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_CURRENCY_ENABLE to AdRemoteKeyConstant::isCurrencyConverterInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_CURRENCY_ENABLE to AdRemoteKeyConstant::isCurrencyConverterBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_CLOCK_ENABLE to AdRemoteKeyConstant::isWorldClockInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_CLOCK_ENABLE to AdRemoteKeyConstant::isWorldClockBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_ALTITUDE_ENABLE to AdRemoteKeyConstant::isAltitudeInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_ALTITUDE_ENABLE to AdRemoteKeyConstant::isAltitudeBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_COMPASS_ENABLE to AdRemoteKeyConstant::isCompassInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_COMPASS_ENABLE to AdRemoteKeyConstant::isCompassBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_SPEEDOMETRE_ENABLE to AdRemoteKeyConstant::isSpeedometreInterstitialShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_BANNER_SPEEDOMETRE_ENABLE to AdRemoteKeyConstant::isSpeedometreBannerShow,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INT_SUGGESTION_ENABLE to AdRemoteKeyConstant::isSuggestionInterstitialShow
    )

    /** The remote ad unit ids and where they apply, by key. */
    private val remoteAdUnits = listOf(
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_INTERSTITIAL_MAIN to AdRemoteKeyConstant::adUnitInterstitialMain,
        AdRemoteKeyConstant.KEY_PARAM_ADMOB_MAIN_NATIVE to AdRemoteKeyConstant::adUnitNativeMain,
        AdRemoteKeyConstant.KEY_PARAMS_ADMOB_MAIN_BANNER to AdRemoteKeyConstant::adUnitBannerMain
    )

    /**
     * Each fetched value is stored, so that a later launch whose fetch fails reads it back, and
     * applied. Runs on the IO dispatcher; the ads are set up on the main thread after it.
     */
    private suspend fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // Both splash ids are stored exactly as fetched, so an empty remote value also overwrites
        // what an earlier fetch stored.
        interstialAdUnitIt = remoteConfig.getString(AdRemoteKeyConstant.KEY_PARAMS_ADMOB_SPLASH_INTERSTITIAL)
        nativeAdUnitIt = remoteConfig.getString(AdRemoteKeyConstant.KEY_PARAM_ADMOB_SPLASH_NATIVE)
        PreDSManager.save(this, AdRemoteKeyConstant.KEY_PARAMS_ADMOB_SPLASH_INTERSTITIAL, interstialAdUnitIt)
        PreDSManager.save(this, AdRemoteKeyConstant.KEY_PARAM_ADMOB_SPLASH_NATIVE, nativeAdUnitIt)
        // Each pair holds a key and a reference to a property of AdRemoteKeyConstant. The fetched
        // Boolean is written through the reference, then read back through it for storage. For
        // example, a fetched false for the weather banner key sets isWeatherBannerShow to false
        // and saves false under that key.
        for ((key, flag) in remoteFlags) {
            flag.set(remoteConfig.getBoolean(key))
            PreDSManager.save(this, key, flag.get())
        }
        // Same pattern for the three main-screen unit ids, as Strings.
        for ((key, adUnit) in remoteAdUnits) {
            adUnit.set(remoteConfig.getString(key))
            PreDSManager.save(this, key, adUnit.get())
        }
        // All values are in place before the switch, so the native ad setup sees the new ids.
        withContext(Dispatchers.Main) {
            applyAdConfigOnMain()
        }
    }

    /** With the ad settings known, the native ad is loaded; Get Started shows when it is done. */
    private fun applyAdConfigOnMain() {
        // Sets the shared fetched flag; the activity's own isRemoteConfigFetch was already set by
        // the callback.
        AdRemoteKeyConstant.isRemoteConfigFetch = true
        // The native ad load follows, and its outcome decides when Get Started appears.
        initNative()
    }

    /** The first visit goes to the location-permission screen, later ones go home. */
    private fun openNextScreen(isFirstTimeVisit: Boolean) {
        // isFirstTimeVisit comes from switchNextActivity and is true when nothing is stored under
        // KEY_FIRST_TIME_VISIT; nothing in this class writes that key.
        val next = if (isFirstTimeVisit) LocationPermissionActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
