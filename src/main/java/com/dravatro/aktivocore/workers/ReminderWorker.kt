/*
 * Shows a local reminder notification each time a one-time WorkManager job runs, then schedules
 * the next run. doWork decodes a Reminder from JSON input, builds the notification in
 * getNotification and posts it in showNotification, which creates the channel on Oreo and later.
 * Its finally block always hands the same input Data to reschedule one second later on a separate
 * thread. reschedule works out the next alarm time and stores that date in the Data. It skips
 * scheduling when the stored date already equals the alarm date, and otherwise enqueues unique
 * work named after the reminder, which replaces any pending run, so the input Data travels from
 * run to run.
 */
package com.dravatro.aktivocore.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dravatro.aktivocore.R
import com.dravatro.aktivocore.data.models.reminder.Reminder
import com.dravatro.aktivocore.data.repositories.LocalRepository
import com.dravatro.aktivocore.utils.GsonFactory
import com.dravatro.aktivocore.utils.ReminderUtilities
import com.dravatro.aktivocore.utils.contants.ARG_LAST_SCHEDULED_DATE
import com.dravatro.aktivocore.utils.contants.ARG_NOTIFICATION_CHANNEL_ID
import com.dravatro.aktivocore.utils.contants.ARG_NOTIFICATION_CHANNEL_NAME
import com.dravatro.aktivocore.utils.contants.ARG_NOTIFICATION_CLASS_PATH_KEY
import com.dravatro.aktivocore.utils.contants.ARG_NOTIFICATION_TYPE_KEY
import com.dravatro.aktivocore.utils.contants.ARG_REMINDER
import com.dravatro.aktivocore.utils.contants.ARG_REMINDER_WORKER_TAG
import com.dravatro.aktivocore.utils.image.BitmapUtility

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class ReminderWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private const val TAG = "ReminderWorker"

        /**
         * Reads the Reminder JSON and the last scheduled date from the Data, and enqueues the next
         * run only if the alarm date differs from that stored date. A second call that computes
         * the same alarm date enqueues nothing.
         */
        fun reschedule(context: Context, data: Data) {

            val gson = GsonFactory.getGson()
            // If Gson is unavailable or the JSON is missing, reminder is null and the whole method
            // does nothing.
            val reminder: Reminder? = gson?.fromJson(data.getString(ARG_REMINDER), Reminder::class.java)
            var quoteDate: LocalDate? = null
            if (data.getString(ARG_LAST_SCHEDULED_DATE) != null) {
                val quoteStringDate = data.getString(ARG_LAST_SCHEDULED_DATE)
                quoteDate = LocalDate.parse(quoteStringDate)
            }

            if (reminder != null) {
                val alarmDateTime = ReminderUtilities().getAlarmDateTime(reminder)
                // The duration is the delay until the alarm. For example, with the clock at 08:00
                // and an alarm at 09:30 the same day, duration.seconds is 5400.
                val duration = Duration.between(LocalDateTime.now(), alarmDateTime)

                Log.e(TAG, "Duration sec: ${duration.seconds}")
                Log.e(TAG, "Duration min: ${duration.toMinutes()}")
                Log.e(TAG, "Duration hour: ${duration.toHours()}")
                Log.e(TAG, "Duration days: ${duration.toDays()}")
                val dataBuilder = Data.Builder()
                // Copying every key keeps the channel id, channel name, class path and
                // notification type for the next run; only the last scheduled date is overwritten.
                dataBuilder.putAll(data)
                dataBuilder.putString(
                    ARG_LAST_SCHEDULED_DATE,
                    alarmDateTime.toLocalDate().toString()
                )

                // quoteDate is null on the first scheduling, so that run is never skipped by the
                // check below.
                Log.e(TAG, "Scheduled date: $quoteDate")

                // Already scheduled for this date
                if (quoteDate == alarmDateTime.toLocalDate()) return

                val reminderWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                    ReminderWorker::class.java
                )
                    .setInitialDelay(duration.seconds, TimeUnit.SECONDS)
                    .setInputData(dataBuilder.build())
                    .addTag(ARG_REMINDER_WORKER_TAG).build()
                // The unique name is the reminder's name with REPLACE, so rescheduling one
                // reminder cancels its own pending request but leaves requests for other reminder
                // names alone.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    reminder.reminderName,
                    ExistingWorkPolicy.REPLACE,
                    reminderWorkRequest
                )
            }
        }
    }

    /**
     * Returns success when no reminder decodes or the notification is posted, and failure when any
     * exception is thrown. In every case it queues reschedule with the unchanged inputData.
     */
    override fun doWork(): Result {
        var result: Result
        // The millisecond clock truncated to Int gives each run a different id. The same value is
        // used as the PendingIntent request code, so earlier notifications keep their own intents.
        val notificationID = System.currentTimeMillis().toInt()
        val notificationChannelId = inputData.getString(ARG_NOTIFICATION_CHANNEL_ID)
        val notificationChannelName = inputData.getString(ARG_NOTIFICATION_CHANNEL_NAME)
        val classPath = inputData.getString(ARG_NOTIFICATION_CLASS_PATH_KEY)

        val gson = GsonFactory.getGson()
        val reminder: Reminder? = gson?.fromJson(inputData.getString(ARG_REMINDER), Reminder::class.java)

        // 0: simple text notification, 1: big picture notification
        val notificationType = inputData.getInt(
            ARG_NOTIFICATION_TYPE_KEY,
            0
        )
        try {
            // A missing or undecodable reminder still counts as success and is still rescheduled
            // in finally.
            if (reminder != null) {
                // The !! on channel id, class path and channel name throw when a key is absent,
                // which lands in the catch below. Passing "" as the thumbnail means this caller
                // always gets the BigTextStyle branch in getNotification.
                val notification =
                    getNotification(
                        context,
                        notificationChannelId!!,
                        classPath!!,
                        reminder.reminderTitle,
                        reminder.reminderDescription,
                        "",
                        notificationID,
                        notificationType
                    )
                Log.d(TAG, "created local notification -> $notification")
                this.showNotification(
                    context,
                    notification,
                    notificationID,
                    notificationChannelId,
                    notificationChannelName!!
                )

                result = Result.success()
            } else {
                result = Result.success()
            }
        } catch (exception: Exception) {
            Log.e(TAG, "local notification show worker has failed: ${exception.message}")
            result = Result.failure()
        } finally {
            // Re-schedule this worker after each run.
            val rescheduleExecutor = Executors.newSingleThreadScheduledExecutor()
            // The reschedule runs one second later on its own thread, whatever result doWork
            // returns.
            rescheduleExecutor.schedule({
                reschedule(
                    context,
                    inputData
                )
            }, 1, TimeUnit.SECONDS)
            // The pending delayed task still runs after shutdown; the thread ends once it is done.
            rescheduleExecutor.shutdown()
        }

        // result is assigned on every path through try and catch before reaching here.
        return result
    }

    /**
     * Builds a notification that opens the activity named by classPath inside this app's package.
     * A null title falls back to the app name and a null body to an empty string. The style
     * depends on whether thumbnailImageUrl is set and on notificationType.
     */
    private fun getNotification(
        context: Context,
        notificationChannelId: String,
        classPath: String,
        title: String?,
        body: String?,
        thumbnailImageUrl: String?,
        notificationID: Int,
        notificationType: Int
    ): Notification {
        val localRepository = LocalRepository(context)
        var notificationBuilder: NotificationCompat.Builder
        var notification: Notification

        // The component is built from the app's own package name plus classPath, so classPath must
        // be a fully qualified activity class in this package.
        var notificationIntent = Intent(Intent.ACTION_MAIN).apply {
            setComponent(
                ComponentName(
                    context.packageName,
                    classPath
                )
            )
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        val pendingNotificationIntent = PendingIntent.getActivity(
            context,
            notificationID,
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The two builders differ only in the channel id constructor. On API 26 and later the id
        // must match the channel that showNotification creates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
                .setSmallIcon(localRepository.notificationForSmallIcon)
                .setLargeIcon(
                    getLargeIcon(localRepository) ?: BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.app_logo_circle
                    )
                )
                .setColorized(true)
                .setContentTitle(if (title != null) title else context.getString(R.string.app_name))
                .setContentText(if (body != null) body else "")
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingNotificationIntent)
                .setPriority(Notification.PRIORITY_MAX)
        } else {
            notificationBuilder = NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
                .setSmallIcon(localRepository.notificationForSmallIcon)
                .setLargeIcon(
                    getLargeIcon(localRepository) ?: BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.app_logo_circle
                    )
                )
                .setColorized(true)
                .setContentTitle(if (title != null) title else context.getString(R.string.app_name))
                .setContentText(if (body != null) body else "")
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingNotificationIntent)
                .setPriority(Notification.PRIORITY_MAX)
        }
        // Sets an explicit vibration pattern with a single zero entry on API 21 and later, after
        // the defaults set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            notificationBuilder.setVibrate(longArrayOf(0L));

        // An empty or null URL gets BigTextStyle with the body as expanded text and keeps the
        // default large icon.
        if (thumbnailImageUrl.isNullOrEmpty()) {
            notification = notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(body)
            ).build()
        } else {
            // If the download or the crop yields null, the large icon set earlier stays.
            val bitmap = BitmapUtility.getBitmapFromURL(thumbnailImageUrl)
            val croppedBitmap = bitmap?.let { BitmapUtility.getCroppedBitmap(it) }

            if (croppedBitmap != null) {
                notificationBuilder.setLargeIcon(croppedBitmap)
            }

            // Type 1 uses the big picture style only when a cropped bitmap exists. Type 0 uses
            // expanded text. Any other value leaves the style unset.
            when (notificationType) {
                1 -> {
                    if (croppedBitmap != null) {
                        notificationBuilder.setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(croppedBitmap)
                                .bigLargeIcon(null)
                        )
                    }
                }
                0 -> {
                    notificationBuilder.setStyle(
                        NotificationCompat.BigTextStyle().bigText(body)
                    )
                }
            }

            notification = notificationBuilder.build()
        }

        return notification
    }

    /**
     * Decodes the resource id that LocalRepository returns. A null result makes the caller fall
     * back to app_logo_circle.
     */
    private fun getLargeIcon(localRepository: LocalRepository): Bitmap? {
        return BitmapFactory.decodeResource(
            context.resources,
            localRepository.getReminderNotificationForSmallIcon()
        )
    }

    /**
     * On Oreo and later, creates the channel with high importance, a badge and public lock-screen
     * visibility before posting. Recreating an existing channel id does not reset importance that
     * the user has changed.
     */
    private fun showNotification(
        context: Context,
        notification: Notification,
        notificationID: Int,
        notificationChannelId: String,
        notificationChannelName: String
    ) {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(notificationChannel)

            notificationManager.notify(notificationID, notification)
        } else {
            notificationManager.notify(notificationID, notification)
        }
    }
}
