package com.obriria.maps.itnavigation.androidgeocoderutils

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Message
import androidx.core.os.bundleOf
import com.mapbox.mapboxsdk.geometry.LatLng
import com.obriria.maps.itnavigation.Utils
import java.util.Locale

/**
 * Forward geocoding off the main thread: the first place found for the text comes back to the
 * handler as message [what], with its address line. Nothing is sent when no place is found.
 */
object GeoCoderLantLong {

    fun getLatLngFromAddress(context: Context, locationAddress: String, what: Int, handler: Handler) {
        Thread {
            val address = try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault()).getFromLocationName(locationAddress, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            if (address != null) {
                val message = Message.obtain(handler, what)
                message.data = bundleOf(
                    Utils.locationBundleAddress to address.getAddressLine(0),
                    Utils.locationBundleLantLong to LatLng(address.latitude, address.longitude)
                )
                message.sendToTarget()
            }
        }.start()
    }
}
