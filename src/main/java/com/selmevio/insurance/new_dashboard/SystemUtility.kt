/*
 * Offers two helpers: one reports whether Google Play services can be used, the other launches
 * Google Fit.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object SystemUtility {
    private const val GOOGLE_FIT = "com.google.android.apps.fitness"

    fun checkGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    // Opens Google Fit, or its store page when it is not installed.
    fun haveGoogleFit(context: Context?) {
        // A null context launches nothing.
        context ?: return
        context.startActivity(context.packageManager.getLaunchIntentForPackage(GOOGLE_FIT)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_FIT")))
    }
}
