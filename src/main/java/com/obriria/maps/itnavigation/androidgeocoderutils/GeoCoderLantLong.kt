package com.obriria.maps.itnavigation.androidgeocoderutils

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.Locale

/**
 * Forward geocoding off the main thread: the first place found for the text comes back to the
 * handler as message [what], with its address line. Nothing is sent when no place is found.
 */
object GeoCoderLantLong {

    /**
     * Unlike the reverse lookup, the point sent back is the found place's own, not derived from
     * the input.
     */
    fun getLatLngFromAddress(context: Context, locationAddress: String, what: Int, handler: Handler) {
        Thread {
            val address = try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault()).getFromLocationName(locationAddress, 1)?.firstOrNull()
            } catch (e: Exception) {
                // Failures end silently, the same as no match, so the handler hears nothing.
                null
            }
            address?.let { GeoCoderAdressUtils.reply(handler, what, it, LatLng(it.latitude, it.longitude)) }
        }.start()
    }
}
