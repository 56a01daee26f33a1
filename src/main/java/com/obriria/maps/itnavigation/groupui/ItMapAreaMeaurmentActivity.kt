/*
 * Measures an area drawn on a map: each map tap adds a vertex and a marker. Once there are three
 * or more vertices, the closed polygon is filled in a GeoJSON source and its area is shown in the
 * unit picked in the spinner. drawArea updates the map source and then calls showArea. A change of
 * unit calls only showArea, which recomputes the text from the same points. The delete icon clears
 * the points and markers and redraws an empty area.
 */
package com.obriria.maps.itnavigation.groupui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.turf.TurfMeasurement
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.databinding.ActivityItMapAreaMeaurmentBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import java.text.DecimalFormat

/** Area measurement: points tapped on the map make a polygon whose area is shown in the chosen unit. */
class ItMapAreaMeaurmentActivity : BaseMapActivity() {

    private lateinit var binding: ActivityItMapAreaMeaurmentBinding
    /**
     * mapView reads binding, so binding must be inflated before anything reads mapView. onCreate
     * does this before super.onCreate.
     */
    override val mapView get() = binding.measureAreaMap
    /**
     * The polygon's vertices as longitude/latitude points, in the order they were tapped.
     */
    private val points = ArrayList<Point>()

    /** Square metres in one square unit of each spinner entry, in its order. */
    private val unitSquareMetres = doubleArrayOf(1.0, 0.0001, 0.09290304, 1_000_000.0)

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityItMapAreaMeaurmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        if (AdRemoteKeyConstant.isAreaMeasureBannerShow) showBanner() else binding.bannerLay.visibility = View.GONE
        binding.spSelectUnit.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item,
            listOf("Square Meters", getString(R.string._centimeters), getString(R.string._feet), getString(R.string._kilometers))
        )
        binding.spSelectUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showArea()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.ivBackActivity.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivCurrentArea.setOnClickListener { moveToDeviceLocation() }
        binding.ivStyleAreaLayer.setOnClickListener { switchMapStyle() }
        // Clears the vertices and all map annotations (the markers), then redraws, which empties
        // the fill and resets the instruction text.
        binding.ivDeleteArea.setOnClickListener {
            points.clear()
            mMap?.clear()
            drawArea()
        }
        binding.ivSearchLocation.setOnClickListener {
            searchPlace(binding.edtLocAddress.text.toString()) { moveCamera(LatLng(it.latitude, it.longitude)) }
        }
        // Shows the starting instruction before any point is tapped.
        showArea()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        super.onMapReady(mapboxMap)
        // Each tap adds a vertex and a marker, then redraws. Returning true marks the click as
        // handled.
        mapboxMap.addOnMapClickListener { point ->
            points.add(Point.fromLngLat(point.longitude, point.latitude))
            mapboxMap.addMarker(MarkerOptions().position(point))
            drawArea()
            true
        }
    }

    override fun onStyleLoaded(style: Style) {
        // The source starts as an empty feature collection. The fill layer draws whatever polygon
        // the source later holds, at 40% opacity.
        style.addSource(GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(emptyList())))
        style.addLayer(
            FillLayer(LAYER_ID, SOURCE_ID).withProperties(PropertyFactory.fillColor("#3bb2d0"), PropertyFactory.fillOpacity(0.4f))
        )
        // Draws the points that already exist, now that the source is there. Until then, getSource
        // in drawArea returns null and nothing is drawn.
        drawArea()
    }

    /**
     * A GeoJSON ring must be closed, so the first point is added again at the end: taps A, B, C
     * give the ring A, B, C, A. Callers only call this with at least three points.
     */
    private fun polygon() = Polygon.fromLngLats(listOf(points + points.first()))

    private fun drawArea() {
        // With fewer than three points, an empty collection is set, which erases any earlier fill,
        // for example after delete.
        val features = if (points.size < 3) emptyList() else listOf(Feature.fromGeometry(polygon()))
        mMap?.style?.getSource(SOURCE_ID)?.setGeoJson(FeatureCollection.fromFeatures(features))
        showArea()
    }

    private fun showArea() {
        if (points.size < 3) {
            binding.tvMeasureResult.text = getString(R.string.click_on_map_instruction)
            return
        }
        // Turf gives the area in square metres, and it is divided by the factor of the chosen
        // unit. A 20000 m² polygon reads 215278.2 in the feet entry (20000 / 0.09290304) and 0.02
        // in the kilometres entry. The position is -1 when nothing is selected, and it is clamped
        // to 0, the square-metre entry.
        val area = TurfMeasurement.area(polygon()) / unitSquareMetres[binding.spSelectUnit.selectedItemPosition.coerceAtLeast(0)]
        // The pattern "0.####" keeps at most four decimals and drops trailing zeros, so 0.0200 is
        // shown as 0.02.
        binding.tvMeasureResult.text = "${DecimalFormat("0.####").format(area)} ${binding.spSelectUnit.selectedItem}"
    }

    companion object {
        private const val SOURCE_ID = "AREA_SOURCE_ID"
        private const val LAYER_ID = "AREA_LAYER_ID"
    }
}
