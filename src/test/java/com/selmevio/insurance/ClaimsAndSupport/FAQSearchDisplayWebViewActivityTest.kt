/*
 * A single test checks the FAQ web page screen's handling of a certificate error. The test calls
 * the WebView client's SSL error callback directly, taps the positive button of the dialog that
 * appears, and checks that the handler was told to cancel and not to proceed.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FAQSearchDisplayWebViewActivityTest {

    @Test
    fun aPageWithAnInvalidCertificateIsNotLoadedWhenTheMemberAnswersTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        // The URL extra carries HTML markup here, not an address.
        val screen = Robolectric.buildActivity(FAQSearchDisplayWebViewActivity::class.java, Intent(app, FAQSearchDisplayWebViewActivity::class.java)
            .putExtra("URL", "<html><body><a href=\"/claims\">Claims</a></body></html>")).setup().get()
        val web = screen.findViewById<WebView>(R.id.webView_faq_search)
        val answers = ArrayList<String>()
        // The handler records each call, so the assertion can require exactly one cancel and no
        // proceed.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers.add("proceed") }
            override fun cancel() { answers.add("cancel") }
        }
        // The SslError argument is null, so the dialog must not depend on the error's details.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, null)
        // Runs pending main-thread work so the dialog is showing before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf("cancel"), answers)
    }
}
