/*
 * Shows ten famous places as pictures, and a tap on one opens a map of that place over the picture
 * grid until back is pressed. In onCreate, each image is paired with its place, and its tap calls
 * onPlaceClick with the place's coordinates. onPlaceClick hides the grid, shows the fragment
 * container and puts a FamousFragment on the back stack. onBackPressed undoes exactly that, so the
 * two must change together. A native ad is loaded into its placeholder only when the remote flag
 * allows it, and it is destroyed on replacement or when the activity ends.
 */
package com.obriria.maps.itnavigation.groupui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.databinding.ActivityItFamousPlaceBinding
import com.obriria.maps.itnavigation.famousUtils.FamousFragment
import com.obriria.maps.itnavigation.famousUtils.FamousInterface
import com.obriria.maps.itnavigation.famousUtils.FamousPlaceModel
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant

/** Famous places: ten pictures; a tap shows that place's map in place of them until back. */
class ItFamousPlaceActivity : AppCompatActivity(), FamousInterface {

    private lateinit var binding: ActivityItFamousPlaceBinding
    /**
     * The native ad now on screen, kept so it can be destroyed when a newer ad replaces it or when
     * the activity is destroyed.
     */
    private var mNativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItFamousPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same places and coordinates as MapFamousPlaceFragment, in the order of the images.
        val places = listOf(
            binding.famousImg to FamousPlaceModel("Great Wall of China", 40.431908, 116.570374, R.drawable.img_great_wall_of_china),
            binding.famousLeaningTower to FamousPlaceModel("Leaning Tower of Pisa", 43.723, 10.3966, R.drawable.img_leaning_tower_of_pisa),
            binding.famousTowerOfLondon to FamousPlaceModel("Tower of London", 51.508530, -0.076132, R.drawable.img_tower_london),
            binding.famousEiffelTower to FamousPlaceModel("Eiffel Tower", 48.858093, 2.294694, R.drawable.img_eiffel_tower),
            binding.famousTajMahal to FamousPlaceModel("Taj Mahal", 27.173891, 78.042068, R.drawable.img_taj_mehal),
            binding.famousLondonEye to FamousPlaceModel("London Eye", 51.503399, -0.1195190, R.drawable.img_london_eye),
            binding.famousK2 to FamousPlaceModel("K2", 35.880981, 76.508102, R.drawable.img_k2_mountain),
            binding.famousStatuOfLiberty to FamousPlaceModel("Statue of Liberty", 40.689247, -74.044502, R.drawable.img_statu_of_library),
            binding.famousBurjKhalifa to FamousPlaceModel("Burj Khalifa", 25.197525, 55.274288, R.drawable.img_burj_khalifa),
            binding.famousPetronas to FamousPlaceModel("Petronas Twin Towers", 3.157764, 101.711861, R.drawable.img_twin_tower)
        )
        // Each pair sets up one image: it shows the place's drawable, and a tap passes that
        // place's coordinates. The list order alone decides which picture opens which map.
        for ((image, place) in places) {
            image.setImageResource(place.imgPath)
            image.setOnClickListener { onPlaceClick(place.lat, place.lng) }
        }
        // The back icon goes through the overridden onBackPressed, so an open map closes before
        // the activity does.
        binding.ivBackActivity.setOnClickListener { onBackPressed() }
        // With the flag off, the whole ad area is hidden and no ad request is made.
        if (AdRemoteKeyConstant.isFamousPlacesNativeShow) initNativeAd() else binding.nativeAdContainer.visibility = View.GONE
    }

    override fun onPlaceClick(lat: Double, lng: Double) {
        binding.layFamous.visibility = View.GONE
        binding.containerFragment.visibility = View.VISIBLE
        // The map fragment replaces whatever is in the container and is added to the back stack.
        // onBackPressed uses that entry to tell whether a map is open.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFragment, FamousFragment(lat, lng))
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        // A back stack entry means a map is showing. It is popped right away, and then the grid
        // comes back in place of the container. With no entry, the activity closes as usual.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            binding.containerFragment.visibility = View.GONE
            binding.layFamous.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    private fun initNativeAd() {
        // With an empty ad unit id, the ad area is hidden and no loader is built.
        if (AdRemoteKeyConstant.adUnitNativeMain.isEmpty()) {
            binding.nativeAdContainer.visibility = View.GONE
            return
        }
        AdLoader.Builder(this, AdRemoteKeyConstant.adUnitNativeMain).forNativeAd { nativeAd ->
            if (isDestroyed) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // Any earlier ad is destroyed before the new one takes its place, so only one ad is
            // held at a time.
            mNativeAd?.destroy()
            mNativeAd = nativeAd
            // The ad layout is inflated without a parent. The placeholder is emptied before it is
            // added, so repeated loads never stack ad views.
            val adView = layoutInflater.inflate(R.layout.lay_ad_unified, null) as NativeAdView
            adView.findViewById<View>(R.id.adLoadingLay).visibility = View.GONE
            // The headline view is registered with the NativeAdView and given its text before
            // setNativeAd binds the ad to the view.
            adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
            adView.setNativeAd(nativeAd)
            binding.flAdPlaceholder.removeAllViews()
            binding.flAdPlaceholder.addView(adView)
            binding.loadingLay.visibility = View.GONE
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // On failure, the whole container is hidden, its loading view included, so no
                // empty frame stays on screen.
                binding.nativeAdContainer.visibility = View.GONE
            }
        }).build().loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        // Releases the ad still on screen, if any.
        mNativeAd?.destroy()
        super.onDestroy()
    }
}
