/*
 * Shows a document in a WebView by passing the intent's url extra to the Google Docs viewer, and
 * puts the title extra in the toolbar. The back icon logs an analytics event and closes the
 * screen. A custom WebViewClient hides the progress bar when a page finishes and reloads an empty
 * result.
 */
package com.selmevio.insurance

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.selmevio.insurance.databinding.WebviewBinding

import java.net.URLEncoder

class OpenPDFViewActivity : AppCompatActivity() {
    private lateinit var binding: WebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTitle.text = intent.getStringExtra("title")
        binding.imgToolbarBack.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("webview","click-icon","webview_close",null)
            finish()
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true


       binding.webView.webViewClient = object:WebViewClient(){
            private var retried = false
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Log.e("pDF URL overriding",request?.url.toString())

                // The default returns false, so every link keeps loading inside this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The Google Docs viewer sometimes finishes with an empty page; retry it once
                if (view?.title.equals("") && view!=null && !retried) {
                    // The flag is set before the reload, so the next finish skips this branch. A
                    // null title does not take this branch, because only an exact empty string
                    // matches.
                    retried = true
                    view.reload()
                }
                // Views are left alone once the activity is finishing.
                if(!isFinishing){
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // The whole url is encoded so that its own ? and & stay inside the viewer's url parameter
        // instead of splitting the viewer's query.
        val encodedURL = URLEncoder.encode(intent.getStringExtra("url"), "utf-8")
        Log.e("pDF URL","https://docs.google.com/gview?embedded=true&url=$encodedURL")
        binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=$encodedURL")
    }
}
