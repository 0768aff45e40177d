/*
 * Builds WebViewActivity from an intent holding a title and a URL extra, then checks what the
 * screen does through its WebView's shadow. It loads the given URL, hands tel: links to the
 * dialer, and with the health assessment title routes back to the page's JavaScript. It adds its
 * JavaScript interfaces, and grants camera requests, only for the insurer's own pages. The client
 * checks call the registered WebViewClient and WebChromeClient directly instead of navigating, and
 * each test builds its own screen.
 */
package com.selmevio.insurance

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
        // A true return means the WebView does not load the tel: link itself; the dial intent that
        // the client starts is then the next started activity, read below.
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
        // Start.tap dispatches a real down and up touch at the back button's middle, so the
        // toolbar's click listener runs as it would on a device.
        Start.tap(screen.findViewById(R.id.img_toolbar_back))
        assertEquals("WarningClosePopupOpen()", shadowOf(screen.findViewById<WebView>(R.id.webView)).lastEvaluatedJavascript)
        // With this title, back asks the page to show its warning and leaves the screen open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theAppsPageInterfacesAreThereForTheInsurersPagesAndNotForOtherSites() {
        val app = RuntimeEnvironment.getApplication()
        // open builds a fresh screen for each URL, so the last assertion checks a screen first
        // opened on another site rather than one that navigated there.
        fun open(url: String) = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra(WebViewActivity.KEY_TITLE, "Activ Health").putExtra(WebViewActivity.KEY_URL, url)).setup().get().findViewById<WebView>(R.id.webView)
        val web = open("https://www.insurer.example/CarePlix/assessment/MT-0001?member=PHM4217001")
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"))
        assertNotNull(shadowOf(web).getJavascriptInterface("CleverTap"))
        val elsewhere = "https://www.example.com/health/articles"
        // A link to another site is loaded by the client itself (true, and it becomes the last
        // loaded URL), and both interfaces are removed for it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, elsewhere))
        assertEquals(elsewhere, shadowOf(web).lastLoadedUrl)
        assertNull(shadowOf(web).getJavascriptInterface("Android"))
        assertNull(shadowOf(web).getJavascriptInterface("CleverTap"))
        // Navigating back to an insurer page puts the Android interface back.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.insurer.example/healthinsurance/health-plans"))
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"))
        assertNull(shadowOf(open(elsewhere)).getJavascriptInterface("Android"))
    }

    @Test
    fun aPagesCameraRequestIsGrantedToTheInsurersPagesAndDeniedToOtherSites() {
        val app = RuntimeEnvironment.getApplication()
        // The app already holds CAMERA, so the screen's answer can depend only on the request's
        // origin.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra(WebViewActivity.KEY_TITLE, "Activ Health").putExtra(WebViewActivity.KEY_URL, "https://www.insurer.example/CarePlix/assessment/MT-0001")).setup().get()
            .findViewById<WebView>(R.id.webView)
        // A minimal PermissionRequest that asks for video capture from the given origin and
        // records whether the chrome client granted or denied it.
        class Request(val from: String) : PermissionRequest() {
            var granted: Array<String>? = null
            var denied = false
            override fun getOrigin(): Uri = Uri.parse(from)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() { denied = true }
        }
        val own = Request("https://www.insurer.example/")
        shadowOf(web).webChromeClient!!.onPermissionRequest(own)
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), own.granted)
        val other = Request("https://www.example.com/")
        // For another origin, nothing is granted and deny is called.
        shadowOf(web).webChromeClient!!.onPermissionRequest(other)
        assertNull(other.granted)
        assertTrue(other.denied)
    }
}
