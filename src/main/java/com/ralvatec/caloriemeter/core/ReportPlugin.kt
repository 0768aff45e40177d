package com.ralvatec.caloriemeter.core

import android.app.Activity

/**
 * Hook for a host plug-in on the full report; no plug-in is configured.
 */
object ReportPlugin {
    fun applySelf(activity: Activity) {
    }
}
