/*
 * Shows two three-column grids of place-category icons and, when one is tapped, opens
 * FoursquareActivity with a search query and a title for that category. onCreate fills the two
 * drawable-id lists first and then builds one adapter per grid, and the adapters read those lists
 * directly. A tapped cell's adapter position goes through a when block that turns it into a pair
 * of string resources. Remote flags decide whether the banner and the native ad are shown. The
 * native ad currently on screen is held in mNativeAd and destroyed when a newer ad replaces it or
 * when the activity ends.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.adsimplementation.BaseBannerAdmobActivity
import com.obriria.maps.itnavigation.databinding.ActivityItSubMapBinding
import com.obriria.maps.itnavigation.itnearplaces.details.ui.FoursquareActivity
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant

class ItNearByPlacesActivity : BaseBannerAdmobActivity() {

    /**
     * Assigned first thing in onCreate; reading it before that throws because it is lateinit.
     */
    lateinit var binding: ActivityItSubMapBinding
    /**
     * Null until the first native ad arrives; it is kept so that ad can be destroyed when it is
     * replaced or when the screen is destroyed.
     */
    private var mNativeAd: NativeAd? = null

    /**
     * Drawable ids for the first grid, where index equals the adapter position that
     * openPlaceCategory translates, so the order here must match its when branches.
     */
    var ivList: MutableList<Int> = ArrayList()
    /**
     * Drawable ids for the second grid, whose indexes must line up with the branches of
     * clickMoreImage.
     */
    var ivListMore: MutableList<Int> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {

        // The content view is set before super.onCreate runs, so anything the base class looks up
        // already finds this layout.
        binding = ActivityItSubMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // Both lists are filled before the adapters are built, since the adapters read size and
        // entries from them and nothing calls notify afterwards, so filling them later would leave
        // the grids empty.
        setPlaceNameImages()
        setPlaceNameMoreImages()
        initRecyclerView()
        initRecyclerViewMore()

        isShowRemoteBanner()
        isShowRemoteNative()
        // Goes straight to the superclass back handling, which finishes this screen like the
        // system back key.
        binding.ivBackActivity.setOnClickListener {
            super.onBackPressed()
        }

    }

    /**
     * When the flag is off the banner area is set to GONE, so it takes no space in the layout.
     */
    private fun isShowRemoteBanner() {

        if (AdRemoteKeyConstant.isNearByPlacesBannerShow) {
            showBanner()
        }else{
            binding.bannerLay.visibility = View.GONE
        }
    }

    /**
     * With the flag off no ad request is made and the container is removed from the layout.
     */
    private fun isShowRemoteNative() {

        if (AdRemoteKeyConstant.isNearByPlacesNativeShow) {
            initNativeAd()
        }else{
            binding.nativeAdContainer.visibility = View.GONE
        }
    }

    /**
     * Fifteen icons at positions 0 to 14; for example ic_parking sits at index 8, and
     * clickMoreImage maps position 8 to the parking query.
     */
    private fun setPlaceNameMoreImages() {
        ivListMore.add(R.drawable.ic_church)
        ivListMore.add(R.drawable.ic_doctor_1)
        ivListMore.add(R.drawable.ic_coffee_cup)
        ivListMore.add(R.drawable.ic_gas_pump)
        ivListMore.add(R.drawable.ic_electronics_shop)
        ivListMore.add(R.drawable.ic_hotel)
        ivListMore.add(R.drawable.ic_fast_food)
        ivListMore.add(R.drawable.ic_library)
        ivListMore.add(R.drawable.ic_parking)
        ivListMore.add(R.drawable.ic_pharmacy)
        ivListMore.add(R.drawable.ic_policestation)
        ivListMore.add(R.drawable.ic_shoppingmall)
        ivListMore.add(R.drawable.ic_trainstation)
        ivListMore.add(R.drawable.ic_texistand)
        ivListMore.add(R.drawable.ic_postoffice)
    }

    /**
     * Inits the recycler view.
     */
    private fun initRecyclerView() {
        // The click lambda receives the adapter position, which reaches openPlaceCategory through
        // clickeImage.
        val galleryAdapter = GalleryAdapter() { imagePosition ->
            clickeImage(imagePosition)
        }
        binding.rvListNearByPlaces.apply {
            // With three columns the nine main icons fill three rows, and the fifteen extra icons
            // in the second grid fill five.
            layoutManager = GridLayoutManager(this@ItNearByPlacesActivity,3)
            adapter = galleryAdapter
        }
    }

    private fun initRecyclerViewMore() {
        val galleryAdapter = GalleryAdapterMore() { imagePosition ->
            clickMoreImage(imagePosition)
        }
        binding.rvItemsMoreNearByPlaces.apply {
            layoutManager = GridLayoutManager(this@ItNearByPlacesActivity,3)
            adapter = galleryAdapter
        }
    }

    private fun clickMoreImage(pos: Int) {
        // A position outside 0 to 14 matches no branch, so the tap does nothing; position 11 is
        // the only branch whose query resource lacks the text_query_ prefix.
        when(pos){
            0->navigateToPlacesDetailActivity(getString(R.string.text_query_church),getString(R.string.text_title_church))
            1->navigateToPlacesDetailActivity(getString(R.string.text_query_doctor),getString(R.string.text_title_doctor))
            2->navigateToPlacesDetailActivity(getString(R.string.text_query_cofee),getString(R.string.text_title_coffee))
            3->navigateToPlacesDetailActivity(getString(R.string.text_query_gas_station),getString(R.string.text_title_gas_station))
            4->navigateToPlacesDetailActivity(getString(R.string.text_query_electornic_store),getString(R.string.text_title_electronic_store))
            5->navigateToPlacesDetailActivity(getString(R.string.text_query_hotals),getString(R.string.text_title_hotals))
            6->navigateToPlacesDetailActivity(getString(R.string.text_query_foods),getString(R.string.text_title_foods))
            7->navigateToPlacesDetailActivity(getString(R.string.text_query_library),getString(R.string.text_title_library))
            8->navigateToPlacesDetailActivity(getString(R.string.text_query_parking),getString(R.string.text_title_parking))
            9->navigateToPlacesDetailActivity(getString(R.string.text_query_pharmacy),getString(R.string.text_title_pharmacy))
            10->navigateToPlacesDetailActivity(getString(R.string.text_query_police_station),getString(R.string.text_title_police_station))
            11->navigateToPlacesDetailActivity(getString(R.string.text_Shopping_mall),getString(R.string.text_title_shopping_mall))
            12->navigateToPlacesDetailActivity(getString(R.string.text_query_trainstation),getString(R.string.text_title_train_Station))
            13->navigateToPlacesDetailActivity(getString(R.string.text_query_taxi_stand),getString(R.string.text_title_taxi_stand))
            14->navigateToPlacesDetailActivity(getString(R.string.text_query_post_office),getString(R.string.text_title_post_office))
        }
    }

    /**
     * Clicked image.
     */
    private fun clickeImage(image: Int) {
        // Only forwards the position unchanged.
        openPlaceCategory(image)
    }

    /**
     * Sets the gallery images.
     */
    private fun setPlaceNameImages() {

        // Nine entries at positions 0 to 8; the coffee cup at position 6 leads to the cafe query
        // here, while the same icon at position 2 of the other list leads to the coffee query.
        ivList.add(R.drawable.ic_atm)
        ivList.add(R.drawable.ic_banking_1)
        ivList.add(R.drawable.ic_bar)
        ivList.add(R.drawable.ic_car_rental)
        ivList.add(R.drawable.ic_saloon)
        ivList.add(R.drawable.ic_bus_stop)
        ivList.add(R.drawable.ic_coffee_cup)
        ivList.add(R.drawable.ic_clothes)
        ivList.add(R.drawable.ic_car_repair)
    }

    /**
     * Positions 0 to 8 follow the order of ivList, and with no else branch any other value is
     * ignored.
     */
    fun openPlaceCategory(pos: Int) {

        when(pos){
            0->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_atm),
                    getString(R.string.text_title_atm))
            }
            1->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_banks),getString(R.string.text_title_banks))
            }
            2->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_bar),getString(R.string.text_title_bar))
            }
            3->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_carrental),getString(R.string.text_title_carrental))
            }
            4->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_salloon),getString(R.string.text_title_saloon))
            }
            5->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_busstation),getString(R.string.text_title_busstation))
            }
            6->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_cafe),getString(R.string.text_title_cafe))
            }
            7->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_clothingstroe),getString(R.string.text_title_clothingstore))
            }
            8->{
                navigateToPlacesDetailActivity(getString(R.string.text_query_car_repaire),getString(R.string.text_title_car_repair))
            }
        }
    }

    override fun onDestroy() {
        // Destroying the held ad before super.onDestroy releases it together with the screen.
        if (mNativeAd != null) {
            mNativeAd!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * Init native ad.
     */
    private fun initNativeAd() {


        val nativeAdKey = AdRemoteKeyConstant.adUnitNativeMain
        // With an empty key no loader is built, so the placeholder keeps whatever the layout
        // shows.
        if (nativeAdKey.isEmpty()) {
            return
        }

        val builder = AdLoader.Builder(this, nativeAdKey)
        // Runs on each successful load and gets the loaded ad.
        builder.forNativeAd { unifiedNativeAd ->
            // An ad that arrives after the screen is gone is released at once.
            if (isDestroyed) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }
            // Release the previously shown ad before replacing it.
            if (mNativeAd != null) {
                mNativeAd!!.destroy()
            }
            mNativeAd = unifiedNativeAd
            // The placeholder is looked up by id, and removeAllViews below makes sure only the
            // newest ad view stays inside it.
            val parent = findViewById<FrameLayout>(R.id.fl_adPlaceholder)
            val adView =
                layoutInflater.inflate(R.layout.lay_ad_unified, null) as NativeAdView
            populateUnifiedNativeAdView(mNativeAd, adView)
            parent.removeAllViews()
            parent.addView(adView)
            // The loading layout is hidden only after an ad has been shown.
            binding.loadingLay.visibility = View.GONE
        }
        // The failure callback is empty, so a failed load leaves the views as they are.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        }).build()

        // Sends one request; each ad it delivers goes through the forNativeAd callback above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Populate unified native ad view.
     *
     * @param nativeAd       the native ad
     * @param adView         the native ad view
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd?,
        adView: NativeAdView
    ) {

        // Expects a non-null ad, since the headline line uses !!; the only caller passes the ad it
        // has just stored. The views are registered on the NativeAdView before the ad is attached,
        // so the SDK knows which view shows which asset.
        adView.findViewById<View>(R.id.adLoadingLay).visibility = View.GONE
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd!!.headline
        // An ad without media content leaves the media view empty.
        nativeAd.mediaContent?.let { adView.mediaView?.mediaContent = it }
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // A missing body, call to action, rating or advertiser uses INVISIBLE, which keeps its
            // space so the template does not shift, while a missing icon uses GONE below and frees
            // its space.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }
        // The rating is converted to a Float for the RatingBar; for example 4.5 becomes 4.5f.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Navigate to places detail activity.
     */
    fun navigateToPlacesDetailActivity(query: String, name: String) {
        // The query and the display title are passed as two string extras under the keys from
        // Utils, so the receiving screen gets both values.
        val intent = Intent(this, FoursquareActivity::class.java)
        intent.putExtra(Utils.MSG_NEAR_BY_QUERY, query)
        intent.putExtra(Utils.MSG_NEAR_BY_QUERY_TITLE,name)
        startActivity(intent)
    }


    /**
     * The Gallery adapter.
     */
    private inner class GalleryAdapter(
        // Called with the position of the clicked item.
        val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ImageViewHolder>() {

        /**
         * Both adapters inflate the same cell layout and give the holder the click callback, so
         * every cell reports its own position.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val cellForRow = inflater.inflate(R.layout.item_lay_nearby, parent, false)
            return ImageViewHolder(cellForRow, onClick)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Glide loads the drawable resource id stored at this position and center-crops it to
            // fill the cell.
            Glide.with(holder.imageView)
                .load(ivList[position])
                .centerCrop()
                .into(holder.imageView)
        }

        /**
         * The count is read live from ivList, so it is nine once the list is filled.
         */
        override fun getItemCount(): Int = ivList.size
    }
    /**
     * The Gallery adapter for the additional places.
     */
    private inner class GalleryAdapterMore(
        // Called with the position of the clicked item.
        val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ImageViewHolder>() {

        /**
         * Same cell and click wiring as GalleryAdapter; only the backing list differs.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val cellForRow = inflater.inflate(R.layout.item_lay_nearby, parent, false)
            return ImageViewHolder(cellForRow, onClick)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Reads ivListMore, so position 3 shows the gas pump icon and taps on it lead to the
            // gas station query.
            Glide.with(holder.imageView)
                .load(ivListMore[position])
                .centerCrop()
                .into(holder.imageView)
        }

        /**
         * Fifteen once the list is filled in onCreate.
         */
        override fun getItemCount(): Int = ivListMore.size
    }
}
