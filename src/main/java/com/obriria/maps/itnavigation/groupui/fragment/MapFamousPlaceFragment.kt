/*
 * Shows one of ten fixed map positions on a satellite-streets Mapbox map and lets the user switch
 * the camera between tilted and flat. newInstance stores the position number in the arguments, and
 * onCreateView reads it back into the coordinate fields before onViewCreated requests the map.
 * When the map is ready, showRequiredPlaceMap keeps it in mMap and animates the camera to those
 * coordinates, and the tilt button reuses mMap and the same coordinates. Fragment lifecycle calls
 * reach the map view only while the binding exists, and onDestroyView clears the coordinates,
 * destroys the map view and drops the binding.
 */
package com.obriria.maps.itnavigation.groupui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.databinding.FragmentMapFamousPlaceBinding

/**
 * A simple [Fragment] subclass.
 * Use the [MapFamousPlaceFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MapFamousPlaceFragment : Fragment(), OnMapReadyCallback {

    /**
     * Filled from the "amount" argument in onCreate; the map position is taken from arguments
     * again in onCreateView, not from this field.
     */
    private var placeNumber: Int? = null
    private var param2: String? = null

    /**
     * Latitude and longitude the camera targets. Both stay 0.0 when there are no arguments or the
     * position number is outside 0 to 9.
     */
    var coordinatesLatitude: Double = 0.0
    var coordinatesLongnitude: Double = 0.0;

    var binding: FragmentMapFamousPlaceBinding? = null
    private  var mMap: MapboxMap? = null
    private  var cameraPosition: CameraPosition? = null
    /**
     * True means the next tap on the tilt button applies mTilt; false means the next tap flattens
     * the map to 0. onMapReady opens the map tilted, so the first tap flattens it.
     */
    var isApplyTilt:Boolean=false
    /**
     * Tilt in degrees for the tilted view, also used for the first camera move from onMapReady.
     */
    var mTilt:Double = 60.00

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            placeNumber = it.getInt("amount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentMapFamousPlaceBinding.inflate(inflater, container, false)

        // Bundle.getInt returns 0 for a missing key, so arguments without "amount" show position
        // 0, and only absent arguments skip the lookup. Reading the arguments here rather than
        // using placeNumber sets the coordinates again for a view recreated after onDestroyView
        // has zeroed them.
        val step: Int? = arguments?.getInt("amount")

        if (step != null) {
            placePositionCoordinates(step)
        }

       return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.mapPlaceView?.let {
                it.getMapAsync(this)
            }
        }

        binding?.let {
            it.mapPlaceView?.let {
                it.onCreate(savedInstanceState)
            }
        }

        binding?.ivTiltView?.setOnClickListener {
            // A tap before onMapReady has stored mMap does nothing.
            if (mMap == null) return@setOnClickListener

            // Each tap clears the map, swaps the icon and calls showRequiredPlaceMap again, which
            // reloads the style and re-animates the camera. For example, with isApplyTilt true the
            // camera goes to tilt 60.0 and the icon becomes the 2D drawable.
            if (isApplyTilt == true){
                binding?.let {
                    it.ivTiltView.let { it?.setImageResource(R.drawable.ic_tilt_2d_icon) }
                }
                if (mMap != null){
                    mMap?.let { it?.clear() }
                }

                showRequiredPlaceMap(mMap!!,mTilt)
                isApplyTilt=false
            }
            else{
                if (mMap != null){
                    mMap?.let { it?.clear() }
                }
                binding?.let {
                    it.ivTiltView.let { it?.setImageResource(R.drawable.ic_tilt_3d_icon) }
                }

                showRequiredPlaceMap(mMap!!,0.00)
                isApplyTilt=true

            }

        }

    }

    /**
     * Picks coordinates from a fixed table keyed 0 to 9. Any other value matches no branch and
     * leaves the previous values, which are 0.0 on a new or recreated view.
     */
    private fun placePositionCoordinates(flowStepNumber: Int) {

        when(flowStepNumber){
            0 -> {
                coordinatesLatitude = 40.431908
                coordinatesLongnitude = 116.570374
            }

            1 ->{
                coordinatesLatitude = 43.723
                coordinatesLongnitude = 10.3966
            }

            2 ->{
                coordinatesLatitude = 51.508530
                coordinatesLongnitude = -0.076132
            }
            3 ->{
                coordinatesLatitude = 48.858093
                coordinatesLongnitude = 2.294694
            }
            4 ->{
                coordinatesLatitude = 27.173891
                coordinatesLongnitude = 78.042068
            }
            5 ->{
                coordinatesLatitude = 51.503399
                coordinatesLongnitude = -0.1195190
            }
            6 ->{
                coordinatesLatitude = 35.880981
                coordinatesLongnitude = 76.508102
            }
            7 ->{
                coordinatesLatitude = 40.689247
                coordinatesLongnitude = -74.044502
            }
            8 ->{
                coordinatesLatitude = 25.197525
                coordinatesLongnitude = 55.274288
            }
            9 ->{
                coordinatesLatitude = 3.157764
                coordinatesLongnitude = 101.711861
            }
        }

    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        showRequiredPlaceMap(mapboxMap,mTilt)
    }

    /**
     * Stores the map for the tilt button and then sets the style. The camera is built and animated
     * inside the style-loaded callback, so every call reloads the style before moving to zoom 15
     * at the stored coordinates over 5000 ms. The mTilt parameter shadows the field, so the button
     * can pass 0.0 without changing the field.
     */
    private fun showRequiredPlaceMap(mapboxMap: MapboxMap?, mTilt: Double) {
         mMap = mapboxMap
        if (mMap!= null) {
            mapboxMap?.setStyle(Style.SATELLITE_STREETS) { style ->
                cameraPosition= CameraPosition.Builder()
                    .zoom(15.0)
                    .target(LatLng(coordinatesLatitude, coordinatesLongnitude))
                    .tilt(mTilt)
                    .build()

                this@MapFamousPlaceFragment.mMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        this.cameraPosition!!
                    ), 5000
                )
            }
        }
        else{
            Toast.makeText(requireContext(),resources.getString(R.string.something_went_wroung),Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * The map view is driven by the fragment's own lifecycle calls. onPause forwards to the map
     * before super, while the other callbacks forward after it.
     */
    override fun onResume() {
        super.onResume()
        binding?.let { it.mapPlaceView?.onResume() }

    }
    override fun onStop() {
        super.onStop()
        binding?.let { it.mapPlaceView?.onStop() }
    }
    override fun onStart() {
        super.onStart()
        binding?.let { it.mapPlaceView?.onStart() }
    }
    override fun onPause() {
        binding?.let { it.mapPlaceView?.onPause() }
        super.onPause()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.let { it.mapPlaceView?.onSaveInstanceState(outState) }
    }
    override fun onDestroy() {
        // Binding is already null here after onDestroyView, which destroys the map view, so this
        // call does nothing in the normal view lifecycle.
        binding?.let { it.mapPlaceView?.onDestroy() }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Zeroed with the view, so a later onCreateView starts from 0.0 before it reads the
        // position number again.
        coordinatesLatitude = 0.0
         coordinatesLongnitude = 0.0
        binding?.let { it.mapPlaceView?.onDestroy() }
        binding=null
    }

    override fun onDetach() {
        super.onDetach()

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param placeNumber The place's number, 0 to 9.
         * @return A new instance of fragment MapFamousPlaceFragment.
         */
        @JvmStatic
        fun newInstance(placeNumber: Int) =
            MapFamousPlaceFragment().apply {
                // The key "amount" must match the reads in onCreate and onCreateView.
                arguments = Bundle().apply {
                    putInt("amount", placeNumber)
                }
            }
    }
}
