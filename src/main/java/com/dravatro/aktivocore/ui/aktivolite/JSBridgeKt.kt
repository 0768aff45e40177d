/*
 * Message names, JSON keys and names shared between the page and JSBridge; JS_BRIDGE_NAME is the
 * global the page calls postMessage on.
 */
@file:JvmName("JSBridgeKt")

package com.dravatro.aktivocore.ui.aktivolite

const val JS_BRIDGE_NAME = "JSBridge"
const val MSG_OPEN_CONNECTED_URL = "OPEN_CONNECTED_URL"
const val MSG_SDK_EVENT = "SDK_EVENT"

const val JSON_KEY_URL = "url"
const val JSON_KEY_CONFIRM_URL = "confirmUrl"
const val CHROME_CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
/**
 * Script the activity evaluates after the custom tab closes.
 */
const val CONNECT_TRACKER_AUTH_URL_SUCCESS_CALLBACK = "wearableAuthenticationComplete()"

const val JSON_KEY_PAYLOAD = "payload"
const val JSON_KEY_EVENT_TYPE = "eventType"
const val JSON_KEY_EVENT_SUB_TYPE = "eventSubType"
