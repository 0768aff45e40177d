/*
 * Helpers for nightly sleep tracking that hold no state and read the system services afresh on
 * each call. The Google Fit helpers share one set of fitness options, so the account they return
 * and the permission check they run refer to the same scopes. `setAlarmTime` delegates to
 * `setAlarmTimeSleepService`, which turns the stored start time into the next future wall-clock
 * moment. It then schedules a broadcast to `AlarmReceiver` at that moment.
 * `sendSleepServicePermissionData` reads the same permission and battery state and posts it
 * asynchronously to the sleep tracking server.
 */
package com.selmevio.insurance.Accelerometer

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.gson.Gson
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Google Fit, battery and alarm helpers of the sleep tracking: the service starts by an exact alarm
 * at night (AlarmReceiver) and reports the state it runs in.
 */
class AccelerometerUtils {

    /**
     * Every Google Fit call here goes through these options, so sign-in lookup and permission
     * checks cannot disagree about scopes.
     */
    fun getFitnessOptions(): FitnessOptions = Utilities.getAktivoFitnessOption()

    fun getGoogleAccount(context: Context): GoogleSignInAccount =
        GoogleSignIn.getAccountForExtension(context, getFitnessOptions())

    fun checkGoogleFitPermissionAktivo(activity: Activity): Boolean =
        GoogleSignIn.hasPermissions(getGoogleAccount(activity), getFitnessOptions())

    fun isPowerSavingMode(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

    /** True when the app is exempt from battery optimisation, so its alarms and service run at night. */
    fun batterOptimization(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    /** Starts the sleep tracking at the next start time the server gave ("HH:mm", 22:00 by default). */
    fun setAlarmTime(context: Context, alarmManager: AlarmManager) = setAlarmTimeSleepService(context, alarmManager)

    fun setAlarmTimeSleepService(context: Context, alarmManager: AlarmManager) {
        // Parses "HH:mm" with fallbacks. "23:30" gives 23:30. A null or one-part value such as "7"
        // gives 22:00, since `orEmpty` turns null into "" and splitting that yields one part.
        // "ab:15" gives 22:15, because each part falls back on its own.
        val parts = PrefHelper(context).getLssStartTime().orEmpty().split(":")
        val hour = if (parts.size == 2) parts[0].toIntOrNull() ?: 22 else 22
        val minute = if (parts.size == 2) parts[1].toIntOrNull() ?: 0 else 0
        val now = Calendar.getInstance()
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // A start at or before now moves to tomorrow. At 23:00 with a 22:00 start the alarm is
            // set for 22:00 on the next day, and a start exactly equal to now is moved as well.
            if (!after(now)) add(Calendar.DATE, 1)
        }
        // Request code 0 and the same explicit intent give the same PendingIntent on every call,
        // so scheduling again replaces the previous alarm instead of adding one. FLAG_IMMUTABLE is
        // required from Android 12 onwards.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(context, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        // From Android 12 onwards, `setExact` throws without the exact-alarm permission, so the
        // code falls back to `setAndAllowWhileIdle`, which may fire late but still fires in Doze.
        // Both calls use RTC_WAKEUP, which wakes the device at the wall-clock time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, start.timeInMillis, pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, start.timeInMillis, pendingIntent)
        }
    }

    /**
     * Logs to the sleep tracking server the permissions the service runs with, the battery and the
     * service's own start and stop times, and which step called it.
     */
    fun sendSleepServicePermissionData(context: Context, serviceReStarted: Boolean, functionCalled: String) {
        val prefHelper = PrefHelper(context)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // On versions where a permission did not exist as a runtime permission (activity
        // recognition before Android 10, exact alarms before Android 12), the flag is reported as
        // granted.
        val activity = ActivityData(arrayListOf(
            ActivityType("activityRecognition", Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED),
            ActivityType("exactAlarm", Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()),
            ActivityType("ignoreBatteryOptimization", batterOptimization(context))))
        // The remaining charge as a percentage, sent as a string.
        val battery = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // Missing service start or stop times are sent as empty strings. The whole record is
        // serialised to one JSON string inside the request.
        val info = AdditionalInfo(prefHelper.getSleepStartService().orEmpty(), prefHelper.getSleepStopService().orEmpty(), battery.toString(),
            Build.VERSION.RELEASE, serviceReStarted, functionCalled, isPowerSavingMode(context))
        // `enqueue` sends the request off the calling thread. Both callbacks are empty, so a
        // failed send is not retried or reported.
        RetrofitService.createAccelermeterService().create(API::class.java)
            .logsActivityData(LogActivityRequest(activity, Gson().toJson(info)))
            .enqueue(object : Callback<LogsActivityResponse> {
                override fun onResponse(call: Call<LogsActivityResponse>, response: Response<LogsActivityResponse>) {}
                override fun onFailure(call: Call<LogsActivityResponse>, t: Throwable) {}
            })
    }
}
