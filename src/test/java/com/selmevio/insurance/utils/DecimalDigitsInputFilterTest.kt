/*
 * Checks whether a DecimalDigitsInputFilter for six whole digits and two decimals keeps or drops
 * one keystroke added to the end of existing text.
 */
package com.selmevio.insurance.utils

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecimalDigitsInputFilterTest {

    private val filter = DecimalDigitsInputFilter(6, 2)

    /**
     * The typed text is passed as if inserted at the end of current. Under Android's InputFilter
     * contract, null keeps the input unchanged and an empty string drops it.
     */
    private fun type(current: String, typed: String) =
        filter.filter(typed, 0, typed.length, SpannableStringBuilder(current), current.length, current.length)

    @Test
    fun billAmountKeepsSixWholeDigitsAndTwoDecimals() {
        assertNull(type("12345", "6"))
        assertNull(type("123456.7", "5"))
        assertEquals("", type("123456", "7"))
        assertEquals("", type("12.34", "5"))
        assertEquals("", type("12", "a"))
    }
}
