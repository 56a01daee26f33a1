/*
 * Gives RouteMapActivity this screen's map view, search fields, buttons and banner flag from its
 * layout binding. RouteMapActivity holds the route search and navigation.
 */
package com.obriria.maps.itnavigation.groupui

import android.os.Bundle
import com.obriria.maps.itnavigation.databinding.ActivityItRouteFinderBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant

/** Route finder: a typed destination gets the driving route from the current place. */
class ItRouteFinderActivity : RouteMapActivity() {

    private lateinit var binding: ActivityItRouteFinderBinding
    override val mapView get() = binding.maproutedraw
    override val edtSearchFrom get() = binding.edtSearchfrom
    override val edtSearchTo get() = binding.edtSearchTo
    override val navigateBtn get() = binding.navigateBtn
    override val cardSearchingRoute get() = binding.cardSearchingRoute
    override val ivCurrentLocation get() = binding.ivCurrentLocation
    override val ivStyleLayers get() = binding.ivStyleLayers
    override val bannerLay get() = binding.bannerLay
    override val isBannerShow get() = AdRemoteKeyConstant.isRouteFinderBannerShow

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityItRouteFinderBinding.inflate(layoutInflater)
        // binding is set before super.onCreate, because RouteMapActivity.onCreate reads the
        // overridden views, and they read binding.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.icDrawer.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The direction icon routes to the typed destination, the same as the keyboard's search
        // action.
        binding.ivRouteDirection.setOnClickListener { findRoute(binding.edtSearchTo.text.toString()) }
    }
}
