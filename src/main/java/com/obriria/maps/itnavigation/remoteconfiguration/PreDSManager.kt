/*
 * Reads and writes Boolean and String values in one private preferences file named by
 * AdRemoteKeyConstant.STORE_NAME, which is opened on each call. Writes use apply, so they are
 * readable at once and reach disk later.
 */
package com.obriria.maps.itnavigation.remoteconfiguration

import android.content.Context

/** The stored remote settings, in the store named AdRemoteKeyConstant.STORE_NAME. */
object PreDSManager {

    private fun store(context: Context) =
        context.getSharedPreferences(AdRemoteKeyConstant.STORE_NAME, Context.MODE_PRIVATE)

    fun read(context: Context, key: String, defaultValue: Boolean) = store(context).getBoolean(key, defaultValue)

    /**
     * getString returns the default when the key is absent, and the default here is non-null by
     * its type.
     */
    fun read(context: Context, key: String, defaultValue: String) = store(context).getString(key, defaultValue)!!

    fun save(context: Context, key: String, value: Boolean) = store(context).edit().putBoolean(key, value).apply()

    fun save(context: Context, key: String, value: String) = store(context).edit().putString(key, value).apply()
}
