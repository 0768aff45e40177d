/*
 * Exercises several utility helpers under Robolectric: the mobile-number check and its toast,
 * DateTimeUtils' relative and ordinal date texts, and GenericRxObserverCallback passing a
 * successful Retrofit response to its listener.
 */
package com.selmevio.insurance.utils

import android.app.Activity
import android.widget.EditText
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class UtilitiesRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun onlyATenDigitNumberFromSixToNineIsAMobileNumberAndOnlyAGivenMessageIsShown() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Puts the text in an EditText on a real activity so Validations.Mobile can read it. The
        // message defaults to empty, and with an empty message no toast is expected.
        fun mobile(text: String, msg: String = "") = Validations.Mobile(msg, EditText(screen).apply { setText(text) })
        assertTrue(mobile(" 9876543210 "))
        assertFalse(mobile("5876543210"))
        assertFalse(mobile("987654321"))
        assertFalse(mobile("98765432100"))
        // The four checks above all passed an empty message, so no toast is expected at this
        // point.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(mobile("", "Please enter valid Contact No!"))
        assertEquals("Please enter valid Contact No!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun postTimesReadAsHowLongAgoAndSecondsCountAsWellAsMillis() {
        val now = System.currentTimeMillis()
        fun ago(ms: Long) = DateTimeUtils.getTimeAgo(now - ms, app)
        assertEquals("a moment ago", ago(10_000))
        // The same kind of instant given in seconds rather than milliseconds. 200 s is 3 minutes
        // 20 seconds, and the expected text keeps only the whole 3 minutes.
        assertEquals("3 minutes ago", DateTimeUtils.getTimeAgo((now - 200_000) / 1000, app))
        assertEquals("an hour ago", ago(60 * 60_000L))
        assertEquals("5 hours ago", ago(5 * 3_600_000L))
        // 30 hours is more than one day but less than two, so the expected text is 1 day.
        assertEquals("1 day ago", ago(30 * 3_600_000L))
        assertEquals("3 days ago", ago(3 * 86_400_000L))
        assertEquals("3 weeks ago", ago(21 * 86_400_000L))
        // A time one hour ahead of now is expected to be refused with this text.
        assertEquals("Invalid Epoch", DateTimeUtils.getTimeAgo(now + 3_600_000L, app))
    }

    @Test
    fun scoreDatesGetTheOrdinalOfTheirDay() {
        // Covers 11th to 13th, which take th, against 1st, 2nd, 3rd, 21st and 22nd.
        assertEquals(listOf("1st Mar,2026", "2nd Mar,2026", "3rd Mar,2026", "11th Mar,2026", "12th Mar,2026", "13th Mar,2026", "21st Mar,2026", "22nd Mar,2026", "30th Mar,2026"),
            listOf(1, 2, 3, 11, 12, 13, 21, 22, 30).map { DateTimeUtils.formatDateToDDMMYYYY("2026-03-%02dT08:00:00".format(it)) })
    }

    @Test
    fun aRecommendationDateInAnotherFormIsShownAsItCame() {
        assertEquals("2026-03-01 08:00", DateTimeUtils.formatToDDMMYYYY("2026-03-01 08:00"))
    }

    @Test
    fun aServerAnswerReachesItsListenerOnce() {
        val heard = ArrayList<String>()
        // Observable.just emits during subscribe, so the listener has already run when the next
        // line checks heard.
        Observable.just(Response.success("ok")).subscribe(GenericRxObserverCallback<String>(app, false,
            GenericCallBack.OriginalResponse<String> { success, body -> heard.add("$success $body") }))
        assertEquals(listOf("true ok"), heard)
    }
}
