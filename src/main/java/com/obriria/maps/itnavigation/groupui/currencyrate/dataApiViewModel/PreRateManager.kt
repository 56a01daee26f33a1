/*
 * Stores int choices in one private preferences file. The private constructor leaves with() as the
 * only way to get an instance, and each call opens the same named file. Writes use apply, so the
 * new value is readable at once and reaches disk later.
 */
package com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel

import android.content.Context
import android.content.SharedPreferences

/** The currency converter's saved choices, in the app's shared preferences. */
class PreRateManager private constructor(private val preferences: SharedPreferences) {

    fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    /**
     * apply() returns nothing and reports no failure, so the caller cannot tell whether the disk
     * write succeeded.
     */
    fun save(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "currency_rate_preferences"

        fun with(context: Context) =
            PreRateManager(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
    }
}
