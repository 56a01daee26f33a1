/*
 * Passes currency requests to the injected API, adding the companion's key to each, and returns
 * the raw Retrofit Response, so callers check success and body themselves.
 */
package com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel

import com.obriria.maps.itnavigation.groupui.currencyrate.RequestCurrencyApi
import java.math.BigDecimal

class CurrencyRepository(private val requestCurrencyApi: RequestCurrencyApi) {

    suspend fun getAllCurrencies() = requestCurrencyApi.getSupportedCodes(RequestCurrencyApi.API_KEY)

    suspend fun getConversion(base: String, target: String, amount: BigDecimal) =
        requestCurrencyApi.getPairConversion(RequestCurrencyApi.API_KEY, base, target, amount)
}
