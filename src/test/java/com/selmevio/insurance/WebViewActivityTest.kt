package com.selmevio.insurance

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun theWebScreenLoadsItsPageAndDialsTheNumbersThePageLinks() {
        val app = RuntimeEnvironment.getApplication()
        val url = "https://www.insurer.example/policy/31-26-0004217-00/wording.pdf"
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra(WebViewActivity.KEY_TITLE, "Policy Wording").putExtra(WebViewActivity.KEY_URL, url)).setup().get()
        val web = screen.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:18002700700"))
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18002700700", dial.dataString)
    }

    @Test
    fun backOnTheDigitalHealthAssessmentAsksThePageToWarnAndStays() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra(WebViewActivity.KEY_TITLE, app.getString(R.string.digital_health_assessment))
            .putExtra(WebViewActivity.KEY_URL, "https://dha.example/assessment/HS-DHA-0001")).setup().get()
        Start.tap(screen.findViewById(R.id.img_toolbar_back))
        assertEquals("WarningClosePopupOpen()", shadowOf(screen.findViewById<WebView>(R.id.webView)).lastEvaluatedJavascript)
        assertFalse(screen.isFinishing)
    }
}
