package com.obriria.maps.itnavigation.androidgeocoderutils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Message
import androidx.core.os.bundleOf
import com.mapbox.mapboxsdk.geometry.LatLng
import com.obriria.maps.itnavigation.Utils
import java.util.Locale

/**
 * Reverse geocoding off the main thread: the first address line of the point comes back to the
 * handler as message [what], with the point itself. Nothing is sent when no address is found.
 */
object GeoCoderAdressUtils {

    /**
     * The context is held by the thread until the lookup ends. Replies arrive on the handler's
     * looper, not the caller's thread.
     */
    fun addressFromGeoCoder(context: Context, latitude: Double, longitude: Double, what: Int, handler: Handler) {
        // A plain thread, because the Geocoder call blocks until it has an answer.
        Thread {
            val address = try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                // Failures, such as coordinates out of range or no service, end silently like an
                // empty result.
                null
            }
            address?.let { reply(handler, what, it, LatLng(latitude, longitude)) }
        }.start()
    }

    /** Sends the address line and the point to the handler as message [what]. */
    internal fun reply(handler: Handler, what: Int, address: Address, latLng: LatLng) {
        // The pooled message comes already targeted at the handler.
        val message = Message.obtain(handler, what)
        // Only the first address line is sent; an address without lines puts null into the bundle.
        message.data = bundleOf(Utils.locationBundleAddress to address.getAddressLine(0), Utils.locationBundleLantLong to latLng)
        message.sendToTarget()
    }
}
