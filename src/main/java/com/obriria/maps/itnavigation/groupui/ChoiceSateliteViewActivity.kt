/*
 * Shows the satellite map centred on the device's first location, with a button back to it and a
 * search box that marks the found place. The banner shows or hides according to
 * AdRemoteKeyConstant.isSatelliteBannerShow.
 */
package com.obriria.maps.itnavigation.groupui

import android.os.Bundle
import android.view.View
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.obriria.maps.itnavigation.databinding.ActivityChoiceSateliteViewBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant

/** Satellite view: the satellite map at the device's place; a searched place gets a marker. */
class ChoiceSateliteViewActivity : BaseMapActivity() {

    private lateinit var binding: ActivityChoiceSateliteViewBinding
    override val mapView get() = binding.apiMapBoxSetelite
    /**
     * A single style, so the base class's style cycling would reload the same one.
     */
    override val mapStyles = listOf(Style.SATELLITE_STREETS)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before super.onCreate, which reads mapView through it.
        binding = ActivityChoiceSateliteViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        if (AdRemoteKeyConstant.isSatelliteBannerShow) showBanner() else binding.bannerLay.visibility = View.GONE
        binding.ivBackActivity.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.fbMoveCurrentLocation.setOnClickListener { moveToDeviceLocation() }
        binding.ivSearch.setOnClickListener {
            searchPlace(binding.edtSearchLocation.text.toString()) { address ->
                val place = LatLng(address.latitude, address.longitude)
                // Clearing first keeps only the latest search's marker.
                mMap?.clear()
                mMap?.addMarker(MarkerOptions().position(place))
                moveCamera(place)
            }
        }
    }
}
