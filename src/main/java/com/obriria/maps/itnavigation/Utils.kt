package com.obriria.maps.itnavigation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Utils {

    /** Set once the splash has passed its ad, so screens may load interstitials from then on. */
    var IS_AD_SHOW = false

    /**
     * Stored through PreDSManager; the permission screen writes false to it once the request
     * returns.
     */
    const val KEY_FIRST_TIME_VISIT = "key_first_time_visit"
    /**
     * These strings are the keys themselves, so renaming a value breaks any reader of the old key.
     */
    const val ARGS_MYLOCATION_LAT = "args_mylocation_lat"
    const val ARGS_MYLOCATION_LNG = "args_mylocation_lng"
    const val MSG_NEAR_BY_QUERY = "msg_near_by_query"
    const val MSG_NEAR_BY_QUERY_TITLE = "msg_near_by_query_title"
    const val CURRENCY_CODE_FROM_KEY = "currency_code_from_key"
    const val CURRENCY_CODE_TO_KEY = "currency_code_to_key"
    const val locationIntentKey = "location_intent_key"

    /** Bundle keys of the geocoder replies. */
    const val locationBundleAddress = "address"
    /**
     * Holds a LatLng, which the geocoder helpers put into the bundle as a Parcelable.
     */
    const val locationBundleLantLong = "latlng"

    /** Setting (a system property) that points every web API client at another host. */
    const val API_URL_SETTING = "itnavigation.api.url"

    /** The base URL for a web API: the real host unless the setting names another. */
    fun apiBaseUrl(realHost: String): String = System.getProperty(API_URL_SETTING)?.let { "$it/" } ?: realHost

    /** A Retrofit client of a web API with JSON bodies, at the base URL of [apiBaseUrl]. */
    fun <T> apiClient(realHost: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(apiBaseUrl(realHost))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    /**
     * activeNetworkInfo is deprecated, and the suppression only silences that warning.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network (null) counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a fresh View stands in. Being unattached, it has no window token,
        // so the call then has no window to act on.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun showToast(message: String, context: Context) {
        // Toasts need a thread with a Looper, which is why callers on background callbacks post to
        // the main thread first.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
