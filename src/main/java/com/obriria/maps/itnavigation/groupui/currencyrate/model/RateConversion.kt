/*
 * Holds one currency conversion response: base and target codes, the rate, the converted result,
 * and the last and next update times both as Unix seconds and as UTC text.
 */
package com.obriria.maps.itnavigation.groupui.currencyrate.model

data class RateConversion(
    val base_code: String,
    val conversion_rate: Double,
    val conversion_result: Double,
    val documentation: String,
    val result: String,
    val target_code: String,
    val terms_of_use: String,
    val time_last_update_unix: Int,
    val time_last_update_utc: String,
    val time_next_update_unix: Int,
    val time_next_update_utc: String
)
