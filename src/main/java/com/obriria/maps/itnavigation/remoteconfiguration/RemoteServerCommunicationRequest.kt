package com.obriria.maps.itnavigation.remoteconfiguration

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteServerCommunicationRequest {

    /** Fetches and activates the remote config; the result is reported while the activity lives. */
    fun communicateRemoteConfigServer(activity: Activity, callBack: ResponseRemoteConfigCallBack) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The listener is tied to the activity, so neither callback runs once the activity has
        // stopped.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                // A fetch that activates nothing new still counts as success.
                callBack.successfulResultConfig(remoteConfig)
            } else {
                callBack.unSuccessfulResultConfig()
            }
        }
    }
}
