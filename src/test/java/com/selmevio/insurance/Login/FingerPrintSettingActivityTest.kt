/*
 * Opens FingerPrintSettingActivity under Robolectric on a device the test treats as having no
 * fingerprint, and checks that the biometric switch starts off, will not stay on when set, and
 * explains why in a dialog with the no_fingerprint_signature text.
 */
package com.selmevio.insurance.Login

import android.widget.CompoundButton
import android.widget.TextView
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FingerPrintSettingActivityTest {

    @Test
    fun biometricLoginStaysOffOnAPhoneWithNoFingerprint() {
        val screen = Robolectric.buildActivity(FingerPrintSettingActivity::class.java).setup().get()
        val switch = screen.findViewById<CompoundButton>(R.id.switch_whatsapp_notification)
        assertFalse(switch.isChecked)
        // Setting isChecked runs the switch's change listener at once, so the next line sees
        // whether that listener turned it back off.
        switch.isChecked = true
        assertFalse(switch.isChecked)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.no_fingerprint_signature), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
