package com.selmevio.insurance.Accelerometer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * The night's alarm: starts the sleep tracking service in the foreground.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, Intent(context, SleepTrackingService::class.java))
    }
}
