/*
 * Shows one place on a satellite-streets Mapbox map and forwards the fragment's lifecycle calls to
 * the MapView. onMapReady draws the map flat. A button then switches between flat and mTilt views.
 * Each draw resets the style, then animates the camera to zoom 16 over the place from the
 * arguments. mMap holds the ready map and is shared with the button handler.
 */
package com.obriria.maps.itnavigation.famousUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.obriria.maps.itnavigation.R

/**
 * The map camera is centred on lat and lng, which travel in the arguments, so a fragment that the
 * system rebuilds after a rotation shows the same place.
 */
class FamousFragment() : Fragment(), OnMapReadyCallback {

    constructor(lat: Double, lng: Double) : this() {
        arguments = Bundle().apply {
            putDouble("lat", lat)
            putDouble("lng", lng)
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments.
     */
    val lat: Double get() = requireArguments().getDouble("lat")
    val lng: Double get() = requireArguments().getDouble("lng")

    private var cameraPosition: CameraPosition? = null

    /**
     * True means the next tap on threeDRotation draws at mTilt.
     */
    var isThreeD = true
    var mTilt = 60.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_famous, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MapView>(R.id.mMapfamous).getMapAsync(this)
        requireView().findViewById<MapView>(R.id.mMapfamous).onCreate(savedInstanceState)



        requireView().findViewById<ImageView>(R.id.threeDRotation).setOnClickListener {
            // A tap before onMapReady has stored mMap does nothing.
            if (mMap == null) return@setOnClickListener
            // isThreeD starts true while onMapReady draws at tilt 0. So the first tap draws at 60
            // and sets it false, and the second draws at 0 and sets it true.
            isThreeD = if (isThreeD) {
                requireView().findViewById<ImageView>(R.id.threeDRotation)
                    .setImageResource(R.drawable.ic_tilt_2d_icon)
                mMap?.clear()
                drawMap(mMap!!, mTilt)
                false
            } else {
                mMap?.clear()
                requireView().findViewById<ImageView>(R.id.threeDRotation)
                    .setImageResource(R.drawable.ic_tilt_3d_icon)
                drawMap(mMap!!, 0.0)
                true
            }

        }

    }

    private var mMap: MapboxMap? = null

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.mMapfamous).onStart()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mMapfamous).onResume()
    }

    override fun onPause() {
        requireView().findViewById<MapView>(R.id.mMapfamous).onPause()
        super.onPause()
    }

    override fun onStop() {
        requireView().findViewById<MapView>(R.id.mMapfamous).onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The MapView is destroyed here because it goes away with the fragment's view.
        requireView().findViewById<MapView>(R.id.mMapfamous).onDestroy()
        super.onDestroyView()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        drawMap(mapboxMap)
    }

    /**
     * mMap is set before the style loads, so the button works as soon as any draw has begun.
     */
    private fun drawMap(mapboxMap: MapboxMap, tilt: Double = 0.0) {
        mMap = mapboxMap
        // The camera moves only once the style has loaded.
        mapboxMap.setStyle(Style.SATELLITE_STREETS) {
            cameraPosition = CameraPosition.Builder()
                .zoom(16.0)
                .target(LatLng(lat, lng))
                .tilt(tilt)
                .build()
            // The animation takes 5000 ms.
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition!!), 5000)
        }
    }
}
