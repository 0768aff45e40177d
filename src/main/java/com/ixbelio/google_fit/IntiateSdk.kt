package com.ixbelio.google_fit

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the consultation booking page that the app's server returned.
 */
object IntiateSdk {
    fun s(activity: Activity, isDebug: Boolean, url: String, googleClientId: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
