/*
 * Holds a list of supported currencies, where each entry of supported_codes is itself a list of
 * strings.
 */
package com.obriria.maps.itnavigation.groupui.currencyrate.model

data class RateCurrency(
    val documentation: String,
    val result: String,
    val supported_codes: List<List<String>>,
    val terms_of_use: String
)
