/*
 * Checks ItCurrencyConverterActivity against the server set by useStandInServer. It covers the
 * currency list loaded into both spinners, a conversion at the server's rate, the swap button, the
 * empty-amount error, and an error response shown as a single toast. start waits for the list
 * before each test, since the spinners have no adapter until it arrives. choose sets the target
 * spinner, then the source, and idles so selection listeners run before a button is tapped.
 */
package com.obriria.maps.itnavigation.groupui

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.useStandInServer
import com.obriria.maps.itnavigation.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ItCurrencyConverterActivityTest {

    private lateinit var activity: ItCurrencyConverterActivity
    /**
     * Getters, so each use finds the spinner in the current activity.
     */
    private val from get() = activity.findViewById<Spinner>(R.id.spFromLang)
    private val to get() = activity.findViewById<Spinner>(R.id.spToLang)

    @Before
    fun start() {
        useStandInServer()
        activity = Robolectric.buildActivity(ItCurrencyConverterActivity::class.java).setup().get()
        waitFor("the currency list") { from.adapter != null }
    }

    private fun choose(toPosition: Int, fromPosition: Int) {
        to.setSelection(toPosition)
        from.setSelection(fromPosition)
        // Spinner selection callbacks are posted, so the looper is run for 100 ms to deliver them.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun currencyListFillsBothSpinners() {
        // Both spinners show the same ten names from the server, in its order.
        assertEquals(10, from.adapter.count)
        assertEquals("United States Dollar", from.adapter.getItem(0))
        assertEquals("Euro", to.adapter.getItem(1))
    }

    @Test
    fun amountConvertsAtTheTablesRate() {
        // Position 0 is United States Dollar; the amount goes into edtConvertTo and the result
        // shows in edtConvertFrom.
        choose(toPosition = 0, fromPosition = 2)
        activity.findViewById<EditText>(R.id.edtConvertTo).setText("100")
        activity.findViewById<android.view.View>(R.id.btnConvertCurrency).performClick()

        val result = activity.findViewById<TextView>(R.id.edtConvertFrom)
        // The result starts as "0.00", so any other text means the answer has arrived.
        waitFor("the conversion") { result.text.toString() != "0.00" }
        // 100 showing as 79.00 means the server's rate for this pair works out to 0.79 at two
        // decimals.
        assertEquals("79.00", result.text.toString())
    }

    @Test
    fun swapExchangesTheSavedPositions() {
        choose(toPosition = 3, fromPosition = 5)

        activity.findViewById<android.view.View>(R.id.ivExhangeLang).performClick()
        // Runs the posted selection callbacks before the positions are read.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)

        assertEquals(5, to.selectedItemPosition)
        assertEquals(3, from.selectedItemPosition)
    }

    @Test
    fun emptyOrNonNumericAmountAsksForOne() {
        activity.findViewById<android.view.View>(R.id.btnConvertCurrency).performClick()
        assertEquals("Amount required!", activity.findViewById<EditText>(R.id.edtConvertTo).error)

        // A lone "." is not a number, so it gets the same error as an empty field.
        activity.findViewById<EditText>(R.id.edtConvertTo).setText(".")
        activity.findViewById<android.view.View>(R.id.btnConvertCurrency).performClick()
        assertEquals("Amount required!", activity.findViewById<EditText>(R.id.edtConvertTo).error)
    }

    @Test
    fun serverErrorShowsAsAToastOnceAfterRepeatedConversions() {
        choose(toPosition = 0, fromPosition = 2)
        activity.findViewById<EditText>(R.id.edtConvertTo).setText("100")
        // Two taps for the same pair must show no toast, since the final count is one.
        repeat(2) { activity.findViewById<android.view.View>(R.id.btnConvertCurrency).performClick() }
        waitFor("the conversion") { activity.findViewById<TextView>(R.id.edtConvertFrom).text.toString() == "79.00" }

        // Calls the view model directly with a currency code the server is expected to answer with
        // 404.
        activity.currencyViewModel.getCurrencyConversionRates("USD", "XXX", BigDecimal.TEN)

        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error : 404"))
        // Exactly one toast is shown in this test: the error, and none from the earlier
        // conversions.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
