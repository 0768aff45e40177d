/*
 * Keeps in-view navigation on the origin of the first page that starts loading and sends other
 * links to an outside app. onPageStarted records that origin in screenOrigin, which
 * shouldOverrideUrlLoading then compares against. It also writes the user's token, member id,
 * namespace and language as cookies, but only for pages of that origin.
 */
package com.dravatro.aktivocore.ui.aktivolite

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

class AktivoLiteWebviewClient(
    val userId: String,
    val accessToken: String,
    val companyNameSpace: String,
    val language: String
) : WebViewClient() {
    private var screenOrigin: String? = null

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val origin = originOf(url)
        // Before the first page starts, screenOrigin is null and any URL with a scheme and host
        // loads here; one without a host, such as a mailto link, goes outside.
        if (url != null && origin != null && (screenOrigin == null || origin == screenOrigin)) {
            view?.loadUrl(url)
        } else if (url != null) {
            // A page of another site opens outside this view, away from the bridge.
            runCatching { view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val origin = originOf(url) ?: return
        if (screenOrigin == null) {
            screenOrigin = origin
        }
        if (origin != screenOrigin) {
            return
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(view, true)

        cookieManager.setCookie(url, "accessToken=$accessToken")
        cookieManager.setCookie(url, "member_id=$userId")
        cookieManager.setCookie(url, "companyNameSpace=$companyNameSpace")
        cookieManager.setCookie(url, "language=$language")

    }

    private fun originOf(url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return "$scheme://$host:${uri.port}"
    }
}
