package com.obriria.maps.itnavigation.remoteconfiguration

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The outcome of a remote-config fetch. */
interface ResponseRemoteConfigCallBack {
    fun successfulResultConfig(remoteConfig: FirebaseRemoteConfig)
    /**
     * No reason is passed, so the caller only learns that fetching or activating failed.
     */
    fun unSuccessfulResultConfig()
}
