/*
 * Holds two checks on side screens of the dashboard, each built straight from Robolectric. The
 * language test picks the second row and checks that the choice reaches preferences, the
 * resources' locale and the radio buttons. It then checks that back starts DashboardActivity in a
 * new, cleared task and finishes the screen. The diagnostics test checks that the order button
 * puts a labelled clip on the clipboard and shows a toast. It also checks that the button passes
 * its url and title extras on to WebViewActivity.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import com.selmevio.insurance.Start
import com.selmevio.insurance.WebViewActivity
import org.robolectric.shadows.ShadowToast
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /** The language is set on resources that may outlive the test: back to English for the next one. */
    @After
    fun english() = RuntimeEnvironment.getApplication().resources.let { it.updateConfiguration(it.configuration.apply { setLocale(Locale("en")) }, it.displayMetrics) }

    @Test
    fun choosingHindiStoresItAppliesItAndBackGoesToAFreshDashboard() {
        val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        // Reads the RecyclerView's i-th laid-out child, not an adapter position. This works
        // because both rows are on screen after setup.
        fun row(i: Int) = activity.findViewById<RecyclerView>(R.id.rvChangeLanguage).getChildAt(i)
        assertTrue(row(0).findViewById<RadioButton>(R.id.radName).isChecked)
        assertEquals("हिन्दी", row(1).findViewById<RadioButton>(R.id.radName).text.toString())
        // The click goes to the whole row, not to its radio button.
        row(1).performClick()
        // Runs whatever the click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hi", PrefHelper(activity).appLang)
        assertEquals("hi", activity.resources.configuration.locale.language)
        assertTrue(row(1).findViewById<RadioButton>(R.id.radName).isChecked)
        assertFalse(row(0).findViewById<RadioButton>(R.id.radName).isChecked)

        activity.onBackPressed()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        // The flags are compared exactly, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDiagnosticsOfferCopiesItsCodeAndOpensThePartnersPageItCameWith() {
        Start.installProviders()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiagnosticsTestActivity::class.java)
            .putExtra("url", "https://partner.example/thyrocare").putExtra("title", "Diagnostic tests")
        val activity = Robolectric.buildActivity(DiagnosticsTestActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.orderNow).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // Only the clip's label is checked, not the copied text.
        assertEquals("Online Partner Referral Code", clipboard.primaryClip!!.description.label)
        assertEquals("Your discount code is copied", ShadowToast.getTextOfLatestToast())
        // The next started activity must carry the same url and title extras that this screen was
        // started with.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://partner.example/thyrocare", next.getStringExtra("url"))
        assertEquals("Diagnostic tests", next.getStringExtra("title"))
    }
}
