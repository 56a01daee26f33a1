/*
 * Converts an amount between two currencies picked from spinners, using a ViewModelCurrency
 * created with a repository over RequestCurrencyApi. onCreate builds the view model first, because
 * both later steps use it. It then observes the currency list, which fills both spinners when it
 * arrives, and finally wires the buttons. Spinner positions are kept in PreRateManager under the
 * from and to keys, and the selection listeners keep spItemFrom and spItemTo in step with those
 * keys. A convert click sends the two codes and the amount to getCurrencyConversionRates, and the
 * result appears, rounded to two decimals, in edtConvertFrom.
 */
package com.obriria.maps.itnavigation.groupui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.databinding.ActivityItCurrencyConverterBinding
import com.obriria.maps.itnavigation.groupui.currencyrate.RequestCurrencyApi
import com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel.CurrencyRepository
import com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel.FactoryViewModel
import com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel.PreRateManager
import com.obriria.maps.itnavigation.groupui.currencyrate.dataApiViewModel.ViewModelCurrency
import com.obriria.maps.itnavigation.groupui.currencyrate.model.RateCurrency
import java.math.BigDecimal

class ItCurrencyConverterActivity : AppCompatActivity() {

    lateinit var currencyViewModel: ViewModelCurrency
    /**
     * Filled only by addDataToSpinner, which appends to these lists and never clears them.
     */
    private val lsCurrencyCode: MutableList<String> = mutableListOf()
    private val lsCurrencyName: MutableList<String> = mutableListOf()
    /**
     * Stays empty until a from-spinner selection fires, and the convert click sends nothing while
     * either code is empty.
     */
    private var spItemFrom: String = ""
    private var spItemTo : String = ""
    /**
     * Set on each click that has a parseable amount, before doConvertingResult reads it.
     */
    private lateinit var convertAmount : BigDecimal
    lateinit var bindingCurrency: ActivityItCurrencyConverterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingCurrency = ActivityItCurrencyConverterBinding.inflate(layoutInflater)
        setContentView(bindingCurrency.root)

        initNetworkApiRequest()
        getApiResultWithObserver()
        addViewEventListener()

    }
    private fun addViewEventListener() {
        bindingCurrency.btnConvertCurrency.setOnClickListener {
            // Text that is not a plain decimal number, such as "." alone, asks for an amount as
            // empty text does.
            if(bindingCurrency.edtConvertTo.text.toString().toBigDecimalOrNull() != null) {
                // BigDecimal keeps the typed digits exactly, so "12.50" stays 12.50 with scale
                // two.
                convertAmount = BigDecimal(bindingCurrency.edtConvertTo.text.toString())
                if (spItemFrom.isNotEmpty() && spItemTo.isNotEmpty()) {
                    // Zero or negative amounts, such as "0" or "-3", parse but send no request and
                    // show no error.
                    if (convertAmount > BigDecimal.ZERO)
                        doConvertingResult()
                }
            }else
                bindingCurrency.edtConvertTo.error = "Amount required!"
        }
        bindingCurrency.ivExhangeLang.setOnClickListener {
            swapCurrencies()
        }
        bindingCurrency.ivBackActivity.setOnClickListener {
            finish()
        }
    }

    // Swaps the two spinners by selecting each one's saved position from the other
    private fun swapCurrencies() {
        // Each spinner takes the position saved for the other side. Both are read before either
        // selection is set, since a selection's listener may run at once and overwrite its key.
        val savedTo = PreRateManager.with(this).getInt(Utils.CURRENCY_CODE_TO_KEY,0)
        val savedFrom = PreRateManager.with(this).getInt(Utils.CURRENCY_CODE_FROM_KEY,0)
        bindingCurrency.spFromLang.setSelection(savedTo)
        bindingCurrency.spToLang.setSelection(savedFrom)
        // The old result no longer matches the swapped pair, so the result field is reset.
        bindingCurrency.edtConvertFrom.setText("0.00")
    }

    private fun doConvertingResult() {
        // The observers are added on the first click only, and this error observer takes the place
        // of the one getApiResultWithObserver added, so each result and error shows once.
        if (!currencyViewModel.conversionRate.hasObservers()) {
            currencyViewModel.errorMessage.removeObservers(this)
            currencyViewModel.conversionRate.observe(this) {
                // The default locale sets the decimal separator, and a rate result of 91.2345
                // shows as 91.23.
                bindingCurrency.edtConvertFrom.setText(String.format("%.2f",it.conversion_result))
            }
            currencyViewModel.errorMessage.observe(this) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
            // Drives the same progress bar that loadingCurrency controls.
            currencyViewModel.loadingConversion.observe(this, Observer {
                if (it) {
                    bindingCurrency.pbLoadingWait.visibility = View.VISIBLE
                } else
                    bindingCurrency.pbLoadingWait.visibility = View.GONE
            })
        }
        // Passes the to code before the from code, and runs on every valid click whether or not
        // the observers were just added.
        currencyViewModel.getCurrencyConversionRates(spItemTo,spItemFrom,convertAmount)
    }

    private fun getApiResultWithObserver() {
        currencyViewModel.currencyList.observe(this) {
            addDataToSpinner(it)
        }
        currencyViewModel.errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        currencyViewModel.loadingCurrency.observe(this, Observer {
           if(it)
           {
               bindingCurrency.pbLoadingWait.visibility = View.VISIBLE
           }
            else
               bindingCurrency.pbLoadingWait.visibility = View.GONE
        })
        // Shows the bar before the request starts, so it is visible before loadingCurrency first
        // emits.
        bindingCurrency.pbLoadingWait.visibility = View.VISIBLE
        currencyViewModel.getAllCurrenciesList()
    }

    private fun addDataToSpinner(rate: RateCurrency?) {

        // Each supported_codes entry is read as code at index 0 and name at index 1. A null list
        // throws at the non-null assertion.
        for (list in rate!!.supported_codes) {
            lsCurrencyCode.add(list[0])
            lsCurrencyName.add(list[1])
        }

        // Both spinners share one adapter over lsCurrencyName, so a spinner position indexes
        // lsCurrencyCode and lsCurrencyName alike.
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, lsCurrencyName)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        bindingCurrency.spFromLang.adapter = arrayAdapter
        bindingCurrency.spToLang.adapter = arrayAdapter
        // The default of 0 selects the first currency when no position has been saved yet.
        bindingCurrency.spFromLang.setSelection(PreRateManager.with(this).getInt(Utils.CURRENCY_CODE_FROM_KEY,0))
        bindingCurrency.spToLang.setSelection(PreRateManager.with(this).getInt(Utils.CURRENCY_CODE_TO_KEY,0))

        // These listeners are attached after setSelection, but a Spinner still reports its
        // selection once it lays out, and that report fills spItemTo and spItemFrom.
        bindingCurrency.spToLang.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The listener also saves the chosen position, so the next restore and
                // swapCurrencies read the latest choice.
                spItemTo = lsCurrencyCode[position]
                bindingCurrency.tvToLang.text = lsCurrencyName[position]
                PreRateManager.with(this@ItCurrencyConverterActivity).save(Utils.CURRENCY_CODE_TO_KEY,position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        bindingCurrency.spFromLang.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    spItemFrom = lsCurrencyCode[position]
                    runOnUiThread(){
                        bindingCurrency.tvFromLang.text = lsCurrencyName[position]
                    }
                    PreRateManager.with(this@ItCurrencyConverterActivity).save(Utils.CURRENCY_CODE_FROM_KEY,position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun initNetworkApiRequest() {
        // ViewModelProvider returns the existing ViewModelCurrency when one already exists for
        // this activity, for example after a rotation, so this factory only runs when none exists
        // yet.
        val repository = CurrencyRepository(RequestCurrencyApi.instance)
        currencyViewModel = ViewModelProvider(this,FactoryViewModel(repository))
            .get(ViewModelCurrency::class.java)
    }
}
