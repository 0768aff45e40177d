/*
 * Shows a web page whose address and title come from the launching Intent, inside a WebView under
 * a toolbar with a back button. onCreate does all the work in order: it inflates the layout and
 * leaves at once when offline. It then logs analytics for the back click and the screen, and
 * configures the WebView and cookies. Finally it installs a client that sends Google Meet links to
 * another app and loads the URL.
 */
package com.selmevio.insurance

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.databinding.FitterlyWebviewBinding
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.Utilities

class FitterflyWebViewActivity : AppCompatActivity() {
    private lateinit var binding: FitterlyWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The hardware-acceleration window flag is set before super.onCreate and setContentView,
        // so the window already has it when the content is attached.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        super.onCreate(savedInstanceState)

        binding = FitterlyWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When offline, the activity finishes and returns before any WebView setup or page load,
        // so nothing below runs.
        if (!Utilities.isOnline(this)) {
            finish()
            return
        }

        /**
         * Toolbar handling
         */
        binding.toolbarTitle.text = intent.getStringExtra("title")
        binding.imgToolbarBack.visibility = View.VISIBLE
        binding.imgToolbarBack.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "webview",
                "click-icon",
                "fitterfly_webview_close",
                null
            )
            onBackPressed()
        }

        /**
         * Setting current screen
         */
        val analyticsClass: AnalyticsCommon = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setCurrentScreenAnalytics(
            this,
            binding.toolbarTitle.text.toString(),
            null
        )

        /**
         * Settings for web view
         */
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.clearCache(true)
        // Remote debugging of the page is switched on only when the app is built debuggable, which
        // is exactly when the masked flags are nonzero.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.userAgentString = "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.6613.127 Mobile"

        CookieManager.getInstance().setAcceptCookie(true)
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Third-party cookies are allowed for this WebView in particular, on top of the
        // process-wide cookie acceptance set just above.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.progressBar.visibility = View.GONE
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Log.e("zzz Webview", request.toString())
                val url = request.url.toString()
                Log.e("zzz Webview", url)
                // Any URL whose text contains the Meet host is sent out through an ACTION_VIEW
                // intent to whichever app handles it.
                return if ( url.contains("meet.google.com")) {
                    // Hand Google Meet links to an outside app
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    startActivity(intent)
                    true // Return true so the WebView does not load the URL itself
                } else {
                    // Every other URL gets the default client behaviour, which lets the WebView
                    // load it in place.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        // Load the URL from the Intent
        Utilities.showLog("webViewURL", intent.getStringExtra("url"))
        val url = intent.getStringExtra("url")
        // A missing url extra leaves the WebView blank, with the toolbar and analytics already set
        // up.
        url?.let {
            binding.webView.loadUrl(url)
        }
    }
}
