/*
 * Checks MySMSBroadCastReceiver by sending SmsRetriever broadcasts through the Robolectric
 * application and collecting what the receiver passes to the listener bound with bindListener. A
 * successful retrieval must yield the message's four-digit code, and a timed-out one nothing.
 */
package com.selmevio.insurance

import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MySMSBroadCastReceiverTest {

    /**
     * Binds a fresh collecting listener before each broadcast, then idles the main looper so the
     * receiver has run before the list is returned.
     */
    private fun deliver(status: Int, message: String): List<String> {
        val received = mutableListOf<String>()
        MySMSBroadCastReceiver.bindListener { received.add(it) }
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        )
        shadowOf(Looper.getMainLooper()).idle()
        return received
    }

    @Test
    fun retrievedSmsHandsItsFourDigitOtpToTheOtpScreen() {
        // Only the code is passed on; the rest of the message text, including its trailing hash,
        // is dropped.
        assertEquals(listOf("4821"), deliver(CommonStatusCodes.SUCCESS, "<#> 4821 is your OTP for login. abcDEF12345"))
    }

    @Test
    fun timedOutRetrievalHandsNothing() {
        // A TIMEOUT status yields nothing even though the message holds a code.
        assertEquals(emptyList<String>(), deliver(CommonStatusCodes.TIMEOUT, "<#> 4821 is your OTP"))
    }
}
