/*
 * Registering starts the service at once and sets an alarm that first fires one interval later and
 * then repeats every interval. Register and unregister build the same PendingIntent, with the same
 * request code and intent, so cancel matches the alarm set earlier. Registering again replaces
 * that alarm rather than adding a second.
 */
package com.dravatro.aktivocore.utils;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dravatro.aktivocore.services.ExtraSensoryService;

/**
 * Starts ExtraSensoryService in the foreground and keeps a repeating alarm that starts it again
 * if the system stops it; unregistering cancels the alarm and stops the service.
 */
public class AlarmUtils {

    /**
     * Fifteen minutes; the alarm is inexact, so the system may shift or batch each firing.
     */
    public static final long SENSOR_SERVICE_ALARM_INTERVAL_MILLIS = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

    public static void registerSensorService(Context context) {
        ContextCompat.startForegroundService(context, getSensorServiceIntent(context));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device when the alarm is due, so restarts happen even while the
        // screen is off.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + SENSOR_SERVICE_ALARM_INTERVAL_MILLIS,
                SENSOR_SERVICE_ALARM_INTERVAL_MILLIS, getSensorServicePendingIntent(context));
    }

    public static void unregisterSensorService(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getSensorServicePendingIntent(context));
        // The alarm is cancelled before the service is stopped, so a pending alarm cannot start it
        // again right away.
        context.stopService(new Intent(context, ExtraSensoryService.class));
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions this list holds only the calling app's own services, which
        // still covers checks for this SDK's own service.
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static Intent getSensorServiceIntent(Context context) {
        // Every start, direct or by alarm, carries the IS_FOREGROUND flag for the service to read.
        return new Intent(context, ExtraSensoryService.class).putExtra(ExtraSensoryService.IS_FOREGROUND, true);
    }

    private static PendingIntent getSensorServicePendingIntent(Context context) {
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent, and
        // FLAG_IMMUTABLE stops the receiver from changing it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, a background app may not start a plain service, so the alarm uses
            // a foreground-service intent; the service must then call startForeground soon after
            // it starts.
            return PendingIntent.getForegroundService(context, ExtraSensoryService.SENSOR_SERVICE_REQUEST_CODE,
                    getSensorServiceIntent(context), flags);
        }
        return PendingIntent.getService(context, ExtraSensoryService.SENSOR_SERVICE_REQUEST_CODE,
                getSensorServiceIntent(context), flags);
    }
}
