/*
 * Receives messages the page posts through the JavaScript interface and acts on two kinds.
 * OPEN_CONNECTED_URL opens the payload's confirm URL in a Chrome custom tab and raises the
 * activity's flag so the page is told on return. SDK_EVENT records a screen event with
 * AktivoManager. Any other message is parsed and then ignored.
 */
package com.dravatro.aktivocore.ui.aktivolite

import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface

import androidx.browser.customtabs.CustomTabsIntent

import com.dravatro.aktivocore.data.models.events.Event
import com.dravatro.aktivocore.managers.AktivoManager

import org.json.JSONObject

class JSBridge(private val context: Context, val aktivoManager: AktivoManager) {

    @JavascriptInterface
    fun postMessage(msgId: String, message: String, payload: String) {
        parsePayload(message, payload)
    }

    private fun parsePayload(message: String, payload: String) {
        // JSONObject and the getters below throw JSONException when the payload is malformed or a
        // key is missing.
        val payloadJson = JSONObject(payload)

        if (message == MSG_OPEN_CONNECTED_URL) {
            val marketplaceUrl = payloadJson
                .getJSONObject(JSON_KEY_URL)
                .getString(JSON_KEY_CONFIRM_URL)
            getUrlFromWebPage(marketplaceUrl)
        } else if (message == MSG_SDK_EVENT) {
            val body = payloadJson.getJSONObject(JSON_KEY_PAYLOAD)
            val eventType = body.getString(JSON_KEY_EVENT_TYPE)
            val eventSubType = body.getString(JSON_KEY_EVENT_SUB_TYPE)

            aktivoManager.addScreenEvent(Event(eventType, eventSubType, TAG))
        }
    }

    private fun getUrlFromWebPage(marketplaceUrl: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        openCustomTab(customTabsIntent, marketplaceUrl)
    }

    private fun openCustomTab(customTabsIntent: CustomTabsIntent, marketplaceUrl: String) {
        customTabsIntent.intent.setPackage(CHROME_CUSTOM_TAB_PACKAGE_NAME)
        customTabsIntent.launchUrl(
            context,
            Uri.parse(marketplaceUrl)
        )

        AktivoLiteWebActivity.isCustomTabsOpened = true
    }
}
