/*
 * Returns a ViewModelCurrency around the given repository whatever modelClass asks for; the cast
 * is unchecked.
 */
package com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FactoryViewModel(private val repository: CurrencyRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewModelCurrency(repository) as T
}
