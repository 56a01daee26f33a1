/*
 * Shows a live speedometer that gets location permission, checks that GPS is on and starts a
 * Mapbox location engine whose fixes arrive at an inner callback. The callback stores the first
 * and latest fix, converts the speed to km/h and calls updateUI. updateUI adds the leg between
 * successive fixes to the distance, shows elapsed minutes and the average and top speed, and moves
 * the gauge. The status flag keeps updates from starting twice, and onDestroy removes them only
 * while it is set.
 */
package com.obriria.maps.itnavigation.groupui.choicespeedometer

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.groupui.choicespeedometer.speedview.view.Ammeter

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class ChoiceSpeedoMeter : AppCompatActivity(), PermissionsListener {

    /**
     * Kilometres travelled, summed one leg at a time in updateUI; stopLocationUpdates sets it back
     * to zero.
     */
    private var distance = 0.0
    private lateinit var callback: LocationListeningCallback
    /**
     * Start of the current leg; updateUI moves it to the latest fix after each step, so each
     * stretch is counted once.
     */
    private var mLocationStart: Location? = null
    private var mLocationEnd: Location? = null
    private var locationManager: LocationManager? = null
    private var locationEngine: LocationEngine? = null
    /**
     * True between startLocationUpdates and stopLocationUpdates.
     */
    private var status = false
    private lateinit var mAmmeter: Ammeter
    private lateinit var txtTotalDistance: TextView
    private var ivBackNavigate: ImageView? = null
    private lateinit var txtTotalTime : TextView
    private lateinit var txtMaxSpeed : TextView
    private lateinit var txtAvgSpeed : TextView

    /**
     * Sum of the whole km/h values of moving fixes; divided by speedEntries to give the shown
     * average.
     */
    private var cumulativeSpeed: Long = 0
    private var speedEntries: Long = 0
    private var maxSpeed =0
    private var p = 0
    private var speed=0.0
    /**
     * Wall-clock milliseconds at the first start; the shown time is measured from here.
     */
    private var startTime=0L

    /**
     * Asks only when neither location permission is held; the answer comes back to
     * onRequestPermissionsResult with request code 1.
     */
    private fun myPermissionCheck() {
        if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), 1
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_speedometer)
        super.onCreate(savedInstanceState)
        try {
            // Built before startSpeeding because initializeLocationEngine hands it to the engine,
            // and stopLocationUpdates needs it to unregister.
            callback = LocationListeningCallback(this)
            myPermissionCheck()
            mAmmeter  = findViewById(R.id.speed_ammeter)
            txtTotalDistance = findViewById(R.id.txt_total_distance)
            ivBackNavigate = findViewById(R.id.ivBackActivity)
            txtTotalTime = findViewById(R.id.txt_total_time)
            txtMaxSpeed = findViewById(R.id.txt_max_speed)
            txtAvgSpeed = findViewById(R.id.txt_avg_speed)
            // Runs after every view is bound, since fixes lead to updateUI writing to these views.
            startSpeeding()
            ivBackNavigate?.setOnClickListener {
                super.onBackPressed()
            }

        } catch (e: Exception) {
            // A setup failure is only printed, and the activity stays open with whatever views
            // were already bound.
            e.printStackTrace()
        }
    }

    private fun startSpeeding() {
        checkGps()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, checkGps has already shown the dialog and nothing starts, so status stays
        // false.
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return
        }
        if (!status) startLocationUpdates()
    }

    private fun enableLocation() {
        // Without permission, the manager's request answers through onRequestPermissionsResult and
        // onPermissionResult, which call this method again.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine() //Permission granted, proceed with Location Engine start up
        } else {
            PermissionsManager(this).requestLocationPermissions(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for high-accuracy fixes every 1000 ms, with a batch delivered within at most 5 s.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either permission the engine exists but receives no requests.
            return
        }
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        // Sends any cached fix to the same callback, so the display can fill in before the first
        // scheduled fix.
        locationEngine!!.getLastLocation(callback)

    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if updates were started, since stopLocationUpdates depends on status.
        if (status) stopLocationUpdates()
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        // Toasts only the first permission name in the list.
        Toast.makeText(this, "" + permissionsToExplain[0], Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocation()
        }
    }

    // Both requests answer here, myPermissionCheck's and the manager's, and the one the user
    // grants starts the engine.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For example, results [GRANTED, DENIED] count as granted, and enableLocation then checks
        // the permissions itself.
        onPermissionResult(grantResults.contains(PackageManager.PERMISSION_GRANTED))
    }

    /**
     * Only shows the prompt; it does not start updates once GPS is turned on.
     */
    fun checkGps() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGPSDisabledAlertToUser()
        }
    }

    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // The dialog cannot be dismissed outside its buttons, and returning from settings does not
        // check GPS again.
        alertDialogBuilder.setMessage("Enable GPS to use application").setCancelable(false)
            .setPositiveButton("Enable GPS") { dialog, which ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }



    /**
     * Fixes are delivered on mainLooper, so updateUI can touch views directly.
     */
    private inner class LocationListeningCallback internal constructor(activity: ChoiceSpeedoMeter) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<ChoiceSpeedoMeter>

        init {
            activityWeakReference = WeakReference(activity)
        }

        override fun onSuccess(result: LocationEngineResult) {
            // Results without a location are dropped.
            val location = result.lastLocation ?: return
            if (mLocationStart == null) {
                mLocationStart = location
            }
            mLocationEnd = location
            // m/s to km/h
            speed = (18 * location.speed / 5).toDouble()
            // 18/5 is 3.6, so 10 m/s becomes 36.0 km/h.
            updateUI()
        }

        /**
         * Failures are ignored, so the display keeps its last values.
         */
        override fun onFailure(exception: Exception) {
        }
    }

    protected fun startLocationUpdates() {
        // A second call does nothing, so startTime keeps the first start.
        if (status) return
        status = true
        startTime = System.currentTimeMillis()
        enableLocation()

    }

    protected fun stopLocationUpdates() {
        if (!status) return
        try {
            if (locationEngine != null) {
                // Errors while unregistering are printed and the reset below still runs.
                locationEngine!!.removeLocationUpdates(callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing the leg start means the next fix after a restart begins a fresh leg instead of
        // joining the old point.
        mLocationStart = null
        mLocationEnd = null
        distance = 0.0
        status =  false
    }

    private fun updateUI() {
        if (p == 0){
            // Guards the non-null assertions below.
            if (mLocationEnd == null) {
                Toast.makeText(this, "Location Listening error",Toast.LENGTH_SHORT). show()
                return
            }
            // distanceTo gives metres, so a 250 m leg adds 0.25 km; the first fix has start equal
            // to end and adds 0.
            distance += mLocationStart!!.distanceTo(mLocationEnd!!).toDouble()/ 1000.00
            val elapsed = System.currentTimeMillis() - startTime
            // Truncated to whole minutes, so 119 s shows as 1 minute.
            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(elapsed)
            txtTotalTime.text = String.format("%d minutes", minutes)
            // Only moving fixes affect the average, the maximum and the gauge; a fix at 0 km/h
            // leaves them unchanged.
            if (speed > 0) {
                // Speed is truncated before it is summed, and the average uses integer division,
                // so 36.9 and 41.2 give (36+41)/2 = 38.
                cumulativeSpeed += speed.toLong()
                speedEntries++
                val avgSpeed: Int =  (cumulativeSpeed / speedEntries)
                    .toInt()
                txtAvgSpeed.text = String.format("%d km/h", avgSpeed)
                if(speed > maxSpeed){
                    maxSpeed = speed.toInt()
                    txtMaxSpeed.text = String.format("%d km/hr", maxSpeed)
                }else{
                    txtMaxSpeed.text = String.format("%d km/hr", maxSpeed)
                }

                mAmmeter.setRealTimeData(speed.toInt())
            }
            // Shows up to three decimals with trailing zeros dropped, so 1.23456 gives "1.235" and
            // 0.0 gives "0".
            txtTotalDistance.text = (String.format("%s Km's", DecimalFormat("#.###").format(distance)))
            // The latest fix becomes the start of the next leg.
            mLocationStart = mLocationEnd
        }

    }
}
