/*
 * Turns the compass dial from accelerometer and magnetometer readings, and shows the address of
 * the place gpsTracker reports, which can be copied or shared. Sensor listeners are registered in
 * onResume and removed in onPause. Each reading updates the cached gravity or magnetic vector, and
 * once both exist the heading is recomputed. The address is geocoded on a worker thread at start
 * and delivered to AddressHandler on the main thread.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.androidgeocoderutils.GeoCoderAdressUtils
import com.obriria.maps.itnavigation.androidgeocoderutils.GpsServicesForTracking
import com.obriria.maps.itnavigation.databinding.ActivityChoiceCompassBinding
import kotlin.math.roundToInt

/** Compass: the heading from the device's sensors turns the dial; the current address can be shared. */
class ChoiceCompassActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var binding: ActivityChoiceCompassBinding
    private lateinit var sensorManager: SensorManager
    private lateinit var gpsTracker: GpsServicesForTracking
    /**
     * Latest three-axis readings; the has flags stay false until each sensor has reported once.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoiceCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        gpsTracker = GpsServicesForTracking(this)
        // Geocoding is asked for only when the tracker has a location; otherwise the address text
        // stays as the layout sets it.
        if (gpsTracker.location != null) {
            GeoCoderAdressUtils.addressFromGeoCoder(this, gpsTracker.latitude, gpsTracker.longitude, 1, AddressHandler())
        }
        binding.ivBackActivity.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivCopyAddress.setOnClickListener {
            Utils.copyToClipboard(this, "Copy", binding.tvAddress.text.toString())
            Utils.showToast("Copied Address", this)
        }
        binding.ivShareMapAddress.setOnClickListener { shareLocation() }
    }

    override fun onResume() {
        super.onResume()
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Without both sensors no heading can be computed, so nothing is registered.
        if (accelerometer == null || magnetometer == null) {
            binding.tvDegress.text = getString(R.string.not_available)
            Utils.showToast(getString(R.string.not_available), this)
            return
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onDestroy() {
        gpsTracker.stopUsingGps()
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(gravity, 0, 0, 3).also { hasGravity = true }
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(geomagnetic, 0, 0, 3).also { hasGeomagnetic = true }
        }
        val rotation = FloatArray(9)
        if (!hasGravity || !hasGeomagnetic || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // Azimuth runs from -180 to 180 degrees; adding 360 and taking the remainder gives 0 to
        // 359, so -90 becomes 270.
        val degrees = (Math.toDegrees(orientation[0].toDouble()).roundToInt() + 360) % 360
        // The dial turns against the heading so that its north mark keeps pointing north.
        binding.ivCompassRotation.rotation = -degrees.toFloat()
        // Adding 22 centres each 45-degree sector on its direction: 270 gives 292 / 45 = 6, W; 340
        // gives 362 % 360 = 2, index 0, N; 23 gives 45 / 45 = 1, NE.
        binding.tvDegress.text = String.format("%d° %s", degrees, DIRECTIONS[((degrees + 22) % 360) / 45])
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private fun shareLocation() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle("Share Location")
            .setPositiveButton("Yes") { dialog, _ ->
                val text = "${binding.tvAddress.text}\nhttps://maps.google.com/maps?q=loc:${gpsTracker.latitude},${gpsTracker.longitude}"
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "Location")
                    .putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(intent, "Share Using"))
                dialog.dismiss()
            }
            .setNegativeButton("No", null)
            .create().show()
    }

    /**
     * Bound to the main looper, so the reply from the geocoder's worker thread can touch views.
     */
    private inner class AddressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            binding.tvAddress.text = message.data.getString(Utils.locationBundleAddress)
        }
    }

    companion object {
        /**
         * Eight 45-degree sectors, clockwise from north, indexed by the sector formula in
         * onSensorChanged.
         */
        private val DIRECTIONS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
    }
}
