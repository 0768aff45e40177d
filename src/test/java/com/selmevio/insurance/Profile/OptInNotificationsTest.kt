/*
 * Checks that the notification switch is saved to PrefHelper only after the request succeeds. With
 * PHM5513001, switching on makes notifOnOff true. With PHM0000000, switching off leaves it true
 * once the request's dialog closes.
 */
package com.selmevio.insurance.Profile

import android.os.Looper
import android.widget.Switch
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OptInNotificationsTest {

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theNotificationSettingIsKeptOnlyOnceTheServerTakesIt() {
        val prefs = PrefHelper(RuntimeEnvironment.getApplication()).apply { membershipId = "PHM5513001"; notifOnOff = false }
        val screen = Robolectric.buildActivity(OptInNotificationsActivity::class.java).setup().get()
        val switch = screen.findViewById<Switch>(R.id.switch_notification)
        switch.isChecked = true
        waitUntil { prefs.notifOnOff }
        assertEquals(true, prefs.notifOnOff)

        // A membership id the request is expected to fail with, so the saved value must not follow
        // the switch.
        prefs.membershipId = "PHM0000000"
        switch.isChecked = false
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(true, prefs.notifOnOff)
    }
}
