/*
 * Keeps at most one AdMob interstitial in a lazily created singleton and shows it behind a loading
 * layout. loadInterstitial requests an ad only while none is held and Utils.IS_AD_SHOW is true.
 * The load callback stores the ad and attaches full-screen callbacks that clear it and swap the
 * loading layout for the black view. showInterstitial stores both views before anything toggles
 * them. setCallbackListener must come first because most paths call adDismissCallback with !!.
 */
package com.obriria.maps.itnavigation.adsimplementation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.itapp.ApplicationClass

class ManagingInterstitialADs private constructor(private val context: Context) {

    interface AdDismissCallback {
        fun onAdClosed()
    }

    companion object {
        private var _instance: ManagingInterstitialADs? = null

        @JvmStatic
        fun Instance(): ManagingInterstitialADs {
            // Created on the first call with the application context, then the same instance is
            // returned on every later call.
            return _instance ?: ManagingInterstitialADs(ApplicationClass.appContext).also {
                _instance = it
            }
        }
    }

    /**
     * Non-null only from a successful load until the ad is shown or fails to show, and
     * loadInterstitial skips requests while it is set.
     */
    internal var mInterstitialAd: InterstitialAd? = null
    private var mLoadingAdLay: LinearLayout? = null
    private var mViewBlack: View? = null
    internal var adDismissCallback: AdDismissCallback? = null

    fun setCallbackListener(callback: AdDismissCallback?) {
        adDismissCallback = callback
    }

    private fun initInterstitial(context: Context, adUnitId: String) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until an ad is loaded.
                    this@ManagingInterstitialADs.mInterstitialAd = interstitialAd

                    // Attached right after loading, so every later show of this ad reports its
                    // outcome through these callbacks.
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.d("InterstitialAdManager", "The ad was dismissed.")
                                adDismissCallback!!.onAdClosed()
                            }

                            // The ad that failed is dropped, so the next loadInterstitial asks
                            // for a new one, and the loading layout is put away as after a show.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAd = null
                                isShowLoadingLay(false)
                                adDismissCallback!!.onAdClosed()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Cleared as soon as the ad appears, so a later loadInterstitial
                                // requests a fresh ad even before this one is dismissed.
                                mInterstitialAd = null

                                // About 500 ms after the ad appears, the loading layout is hidden
                                // and the black view shown again.
                                Handler(Looper.myLooper()!!).postDelayed({
                                    isShowLoadingLay(false)
                                }, 500)

                                Log.d("InterstitialAdManager", "The ad was shown.")
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("InterstitialAdManager", loadAdError.message)

                    // With no ad held, the next loadInterstitial call starts a new request.
                    mInterstitialAd = null
                }
            }
        )
    }

    fun loadInterstitial(id: String) {
        // Calls while an ad is held do nothing. A call while a load is still pending starts
        // another request, because the field is set only when a load finishes.
        if (mInterstitialAd == null) {
            if (Utils.IS_AD_SHOW) {

                Log.e("adss", "MainInterstitial: $id")
                initInterstitial(context, id)

                Log.d("InterstitialAdManager", "AdRequest")
            }
        }
    }

    /**
     * Depends on showInterstitial having stored both views, otherwise the !! accesses throw.
     */
    fun isShowLoadingLay(isShow: Boolean) {
        if (isShow) {
            mLoadingAdLay!!.visibility = View.VISIBLE
            mViewBlack!!.visibility = View.GONE
        } else {
            mLoadingAdLay!!.visibility = View.GONE
            mViewBlack!!.visibility = View.VISIBLE
        }
    }

    fun showInterstitial(activity: Activity, loadingAdLay: LinearLayout, viewBlack: View) {
        mLoadingAdLay = loadingAdLay
        mViewBlack = viewBlack

        // With no ready ad, or with ads switched off, the caller gets onAdClosed at once so its
        // flow continues without waiting.
        if (mInterstitialAd != null){
            if (Utils.IS_AD_SHOW) {
                isShowLoadingLay(true)
                loadingLayoutShow(activity)
            } else {
                adDismissCallback!!.onAdClosed()
            }
        }
        else{
            adDismissCallback!!.onAdClosed()
        }
    }

    // Shows the ad after a short delay so the loading layout is visible first
    private fun loadingLayoutShow(activity: Activity) {
        // Checks the ad again after the 1000 ms wait, and if none is held, the caller still gets
        // onAdClosed, here only if a listener is set.
        Handler(Looper.getMainLooper()!!).postDelayed({
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(activity)
            } else {
                adDismissCallback?.onAdClosed()
            }
        }, 1000)
    }


}
