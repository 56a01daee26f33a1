/*
 * Holds the currency screen's state as LiveData: the code list, the last conversion, a shared
 * error text and a loading flag for each request kind. Both public calls go through request, which
 * raises the matching flag, runs the repository call in viewModelScope, then posts either the body
 * or an error text before lowering the flag.
 */
package com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obriria.maps.itnavigation.groupui.currencyrate.model.RateConversion
import com.obriria.maps.itnavigation.groupui.currencyrate.model.RateCurrency
import kotlinx.coroutines.launch
import retrofit2.Response
import java.math.BigDecimal

class ViewModelCurrency(private val repository: CurrencyRepository) : ViewModel() {

    val currencyList = MutableLiveData<RateCurrency>()
    val conversionRate = MutableLiveData<RateConversion>()
    val errorMessage = MutableLiveData<String>()
    val loadingCurrency = MutableLiveData<Boolean>()
    val loadingConversion = MutableLiveData<Boolean>()

    fun getAllCurrenciesList() {
        request(loadingCurrency, currencyList) { repository.getAllCurrencies() }
    }

    /** Converts [amount] of the [base] currency into the [target] currency. */
    fun getCurrencyConversionRates(base: String, target: String, amount: BigDecimal) {
        request(loadingConversion, conversionRate) { repository.getConversion(base, target, amount) }
    }

    private fun <T> request(loading: MutableLiveData<Boolean>, result: MutableLiveData<T>, call: suspend () -> Response<T>) {
        // Set through value, so this must be called on the main thread.
        loading.value = true
        viewModelScope.launch {
            try {
                val response = call()
                // A successful status with no body counts as a failure, so a 204 shows "Error :
                // 204" followed by the response message.
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    errorMessage.value = "Error : ${response.code()} ${response.message()}"
                }
            } catch (e: Exception) {
                // A network or parsing failure ends up here, and its message goes into the same
                // errorMessage that both request kinds share.
                errorMessage.value = "Error : ${e.message}"
            }
            // Reached after every outcome, so the flag is lowered whether the call succeeded or
            // failed.
            loading.value = false
        }
    }
}
