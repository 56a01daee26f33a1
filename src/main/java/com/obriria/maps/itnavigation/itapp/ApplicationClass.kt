/*
 * At process start, stores the application context in a static field, then initialises Mapbox with
 * the public map key string before any map is created.
 */
package com.obriria.maps.itnavigation.itapp

import android.app.Application
import android.content.Context
import com.mapbox.mapboxsdk.Mapbox
import com.obriria.maps.itnavigation.R

class ApplicationClass : Application() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        Mapbox.getInstance(this, getString(R.string.public_map_key))
    }
}
