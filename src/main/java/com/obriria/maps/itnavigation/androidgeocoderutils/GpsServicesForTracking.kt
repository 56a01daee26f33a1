package com.obriria.maps.itnavigation.androidgeocoderutils

import android.app.Activity
import android.app.AlertDialog
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings

/**
 * Location helper that reads the last known fix; the listener methods are empty, so fresh updates
 * never change the stored values.
 */
class GpsServicesForTracking : Service, LocationListener {
    // flag for GPS status
    var isGPSEnabled = false

    // flag for network status
    var isNetworkEnabled = false

    // flag for whether a location can be obtained
     var canGetLocation = false

    // Location
   var location: Location? = null

    // Latitude
    var latitude = 0.0

    // Longitude
     var longitude = 0.0
     var mContext: Context? = null

    // Declaring a Location Manager
    var locationManager: LocationManager? = null
    /**
     * Reads the location straight away, so the fields hold a value as soon as the object is built.
     */
    constructor(context: Context?) {
        mContext = context
        fetchLocation()
    }

    fun fetchLocation(): Location? {
        try {
            locationManager = mContext!!.getSystemService(LOCATION_SERVICE) as LocationManager

            // getting GPS status
            isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // getting network status
            isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // A fix is tried when GPS or network is enabled; if both are off, canGetLocation
            // stays false and location stays null.
            if (isGPSEnabled || isNetworkEnabled) {
                canGetLocation = true
                // First get location from Network Provider
                if (isNetworkEnabled) {
                    locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this)
                    if (locationManager != null) {
                        location = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        if (location != null) {
                            latitude = location!!.latitude
                            longitude = location!!.longitude
                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    // GPS is used only when the network provider gave no last known fix, so a
                    // network fix takes priority.
                    if (location == null) {
                        locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this)
                        if (locationManager != null) {
                            location = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                            if (location != null) {
                                latitude = location!!.latitude
                                longitude = location!!.longitude
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as missing location permission, is swallowed and whatever location
            // was stored before is returned.
            e.printStackTrace()
        }
        // May be null; latitude and longitude then keep their earlier values, 0.0 at start.
        return location
    }

    fun latestLatitude(): Double {
        if (location != null) {
            latitude = location!!.latitude
        }

        // return latitude
        return latitude
    }

    /**
     * Same rule as latestLatitude: the stored location wins, otherwise the last cached value is
     * returned.
     */
    val latestLongitude: Double
        get() {

            // return longitude
            if (location != null) {
                longitude = location!!.longitude
            }
            return longitude
        }


    /**
     * The context must be an Activity, or the cast below throws; nothing is shown if the activity
     * is finishing.
     */
    fun showSettingsAlert() {
        val alertDialog = AlertDialog.Builder(mContext)
        alertDialog.setTitle("GPS Disable")

        // Setting Dialog Message
        alertDialog.setMessage("Your GPS seems to be disabled. Do you want to turn on?")

        // On pressing Yes button
        alertDialog.setPositiveButton("Yes") { dialog, which ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            mContext!!.startActivity(intent)
        }

        // on pressing No button
        alertDialog.setNegativeButton("No"
        ) { dialog, which -> dialog.dismiss() }

        // Showing Alert Message
        if (!(mContext as Activity).isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Stop using GPS listener
     * Calling this function will stop using GPS in your app
     */
    fun stopUsingGps() {
        // Throws if fetchLocation never set locationManager, for example when its first call
        // failed.
        locationManager!!.removeUpdates(this@GpsServicesForTracking)
    }

    override fun onLocationChanged(location: Location) {}
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        // The minimum distance to change Updates in meters
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 10 // 10 meters

        // The minimum time between updates in milliseconds
        private const val MIN_TIME_BW_UPDATES = (1000 * 60 * 1 // 1 minute
                ).toLong()
    }
}
