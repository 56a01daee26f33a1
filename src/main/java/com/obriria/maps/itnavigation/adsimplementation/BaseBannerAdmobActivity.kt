/*
 * Loads one adaptive AdMob banner that is kept in a companion field and shared by every screen
 * built on this base activity. onCreate looks up the banner card, its container and its label,
 * then starts a load; the AdView is built and requested only while the shared field is null, so
 * later screens reuse it. showBanner sizes the container to the ad, moves the shared AdView into
 * it, and hides the area when there is no banner. Pause and resume are passed on to that AdView,
 * and onDestroy detaches it from this screen's container.
 */
package com.obriria.maps.itnavigation.adsimplementation

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import kotlinx.coroutines.launch

open class BaseBannerAdmobActivity : AppCompatActivity() {

    private var bannerLay: CardView? = null
    private var adContainerView: FrameLayout? = null
    private var txtAdvertisement: TextView? = null


    @SuppressLint("VisibleForTests")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bannerLay = findViewById(R.id.banner_lay)
        adContainerView = findViewById(R.id.ad_view_container)
        txtAdvertisement = findViewById(R.id.txt_banner_ad_view)
        loadAdmobBanner()

    }

    /**
     * Runs in lifecycleScope, so the launched block is cancelled if this screen is destroyed
     * first. An empty ad unit id turns the banner off: the shared AdView is dropped and the card,
     * container and label are all hidden.
     */
    private fun loadAdmobBanner() {
        lifecycleScope.launch {

            val adID = AdRemoteKeyConstant.adUnitBannerMain
            if (adID.isEmpty()) {
                banner =
                    null
                bannerLay?.visibility = View.GONE
                adContainerView?.visibility = View.GONE
                txtAdvertisement!!.visibility = View.GONE
            } else {

                // Only the first screen to reach this point creates and requests the AdView; later
                // screens keep the one already loading or loaded.
                if (banner == null) {
                    banner =
                        AdView(applicationContext)
                    banner?.adUnitId = adID
                    val adRequest = AdRequest.Builder().build()
                    val adSize = getAdSize(adContainerView!!)
                    val params = adContainerView!!.layoutParams
                    val outMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay.getMetrics(outMetrics)
                    val density = outMetrics.density
                    // AdSize is in dp and layout params are in pixels, so each side is scaled by
                    // density; a 360 x 50 dp ad at density 2.0 gives a 720 x 100 pixel container.
                    params.height = (adSize.height * density).toInt()
                    params.width = (adSize.width * density).toInt()
                    adContainerView!!.layoutParams = params
                    banner?.setAdSize(adSize)
                    banner?.loadAd(adRequest)
                    Log.d("BannerAdActivity", "Banner Ad Requested")

                }
            }
        }
    }

    fun showBanner() {
        val adRack: FrameLayout = findViewById(R.id.ad_view_container)
        val adSize = getAdSize(adRack)
        val params: ViewGroup.LayoutParams = adRack.layoutParams
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val density = outMetrics.density
        params.height = (adSize.height * density).toInt()
        params.width = (adSize.width * density).toInt()
        adRack.layoutParams = params
        // Clears the container first so no earlier child stays next to the banner.
        adRack.removeAllViews()
        // With no shared banner the whole ad area is hidden; the label is hidden in both branches.
        if (banner == null) {
            bannerLay?.visibility = View.GONE
            adRack.visibility = View.GONE
            txtAdvertisement?.visibility = View.GONE
            return
        }else {
            txtAdvertisement?.visibility = View.GONE
        }
        val adView = banner!!
        // Remove the ad from its old parent container if it exists
        (adView.parent as? ViewGroup)?.removeView(adView)
        // A View can have only one parent, so addView would throw if the banner were still
        // attached to another screen's container.
        adRack.addView(adView)
    }


    /**
     * Turns the container's pixel width into a dp width for an anchored adaptive banner in the
     * current orientation. A container not yet laid out reports width 0, so the full window width
     * is used instead; for example 1080 pixels at density 3.0 gives 360 dp. Android R and later
     * read the width from currentWindowMetrics, older versions from the deprecated display
     * metrics.
     */
    private fun getAdSize(adContainerView: FrameLayout ): AdSize {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            val windoMetrics = windowManager.currentWindowMetrics
            val bounds: Rect = windoMetrics.bounds
            val density= resources.displayMetrics.density
            var adWidthPixel = adContainerView.width.toFloat()

            if (adWidthPixel == 0f) {
                adWidthPixel = bounds.width().toFloat()
            }

            val adWidth = (adWidthPixel / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(applicationContext, adWidth)
        } else {
            val outMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(outMetrics)
            val density = outMetrics.density

            var adWidthPixels = adContainerView.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(applicationContext, adWidth)
        }


    }


    override fun onDestroy() {
        // The shared banner outlives this screen, so it leaves this screen's container unless
        // another screen has already taken it.
        if (banner?.parent == adContainerView) adContainerView?.removeView(banner)
        super.onDestroy()
    }

    override fun onPause() {
        // Pause the AdView
        super.onPause()
        // Pause and resume act on the one shared AdView, so it follows whichever screen last
        // paused or resumed.
        banner?.pause()
    }

    override fun onResume() {
        // Resume the AdView
        super.onResume()
        banner?.resume()
    }

    companion object {

        /**
         * Lives in the companion, not in one activity, which lets showBanner move the same loaded
         * ad between screens; null means no ad unit id or not created yet.
         */
        var banner: AdView? = null
    }
}
