package com.ralvatec.caloriemeter.core

import android.app.Activity

/**
 * Hook for a host plug-in on the full report; no plug-in is configured.
 */
object plugin_1 {
    fun applySelf(activity: Activity) {
    }
}
