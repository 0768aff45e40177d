/*
 * Schedules reminder notifications through WorkManager. Each reminder is packed with the fixed
 * channel and class settings into a Data bundle and handed to ReminderWorker.reschedule.
 * Cancelling goes straight to WorkManager, either by unique work name or by tag. The one-argument
 * and list setters both end in the two-argument setReminder, using the text notification type.
 */
package com.dravatro.aktivocore.factories

import android.content.Context

import androidx.work.Data
import androidx.work.WorkManager

import com.dravatro.aktivocore.data.models.reminder.Reminder
import com.dravatro.aktivocore.utils.GsonFactory
import com.dravatro.aktivocore.utils.ReminderUtilities
import com.dravatro.aktivocore.workers.ReminderWorker

import org.threeten.bp.LocalDateTime

/**
 * The channel id, channel name and classPath are sent unchanged with every reminder this instance
 * schedules.
 */
class AktivoReminder(
    private val context: Context,
    private val notificationChannelId: String,
    private val notificationChannelName: String,
    private val classPath: String
) {

    private val reminderUtilities = ReminderUtilities()

    fun setReminder(reminder: Reminder) {
        setReminder(reminder, NOTIFICATION_TYPE_TEXT)
    }

    fun setReminderList(reminderList: ArrayList<Reminder>) {
        reminderList.forEach {
            setReminder(it)
        }
    }

    fun setReminder(reminder: Reminder, notificationType: Int) {
        val builder = Data.Builder()
        builder.putString("notification_channel_id", notificationChannelId)
        builder.putString("notification_channel_name", notificationChannelName)
        builder.putString("notification_class_name_key", classPath)
        // The reminder travels as JSON text; if getGson returns null, the key is stored with a
        // null value.
        builder.putString("reminder", GsonFactory.getGson()?.toJson(reminder))
        builder.putInt("notification_type_key", notificationType)
        val inputData = builder.build()
        ReminderWorker.reschedule(context, inputData)
    }

    fun getNextReminderDateTime(reminder: Reminder): LocalDateTime {
        return reminderUtilities.getAlarmDateTime(reminder)
    }

    fun cancelReminderByName(reminderName: String) {
        WorkManager.getInstance(context).cancelUniqueWork(reminderName)
    }

    fun cancelAllReminders() {
        WorkManager.getInstance(context).cancelAllWorkByTag("reminderWorkerTag")
    }

    companion object {
        const val NOTIFICATION_TYPE_TEXT = 0
        const val NOTIFICATION_TYPE_IMAGE = 1
    }
}
