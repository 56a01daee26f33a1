/*
 * Declares two Retrofit suspend endpoints of the exchange-rate service, each with the key as the
 * path segment after v6. The companion holds the key constant and a getter that builds a client
 * for the service's base URL.
 */
package com.obriria.maps.itnavigation.groupui.currencyrate

import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.groupui.currencyrate.model.RateConversion
import com.obriria.maps.itnavigation.groupui.currencyrate.model.RateCurrency
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import java.math.BigDecimal

/** The exchange-rate API: the supported currency codes and the conversion of an amount. */
interface RequestCurrencyApi {

    @GET("v6/{key}/codes")
    suspend fun getSupportedCodes(@Path("key") key: String): Response<RateCurrency>

    /**
     * Codes and amount go into the path as text, for example v6/<key>/pair/USD/EUR/10.
     */
    @GET("v6/{key}/pair/{base}/{target}/{amount}")
    suspend fun getPairConversion(
        @Path("key") key: String,
        @Path("base") base: String,
        @Path("target") target: String,
        @Path("amount") amount: BigDecimal
    ): Response<RateConversion>

    companion object {
        const val API_KEY = "YOUR_EXCHANGE_RATE_API_KEY"

        // Each read of this getter calls Utils.apiClient again rather than reusing one client.
        val instance: RequestCurrencyApi
            get() = Utils.apiClient("https://v6.exchangerate-api.com/", RequestCurrencyApi::class.java)
    }
}
