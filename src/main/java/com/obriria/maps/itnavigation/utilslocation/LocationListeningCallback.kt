package com.obriria.maps.itnavigation.utilslocation

import android.app.Activity
import android.location.Location
import android.widget.Toast
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import java.lang.ref.WeakReference

/** Keeps the device's latest fix; a failure is shown on the activity, if it is still there. */
class LocationListeningCallback(activity: Activity) : LocationEngineCallback<LocationEngineResult> {

    /**
     * A weak reference, so a pending engine callback does not keep a finished activity in memory.
     */
    private val activityWeakReference = WeakReference(activity)
    var lastLocation: Location? = null
        private set

    override fun onSuccess(result: LocationEngineResult) {
        // A result without a fix keeps the previous lastLocation.
        result.lastLocation?.let { lastLocation = it }
    }

    override fun onFailure(exception: Exception) {
        // Once the activity is gone, the failure is dropped without a toast.
        activityWeakReference.get()?.let {
            Toast.makeText(it, exception.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
