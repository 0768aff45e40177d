/*
 * Checks a reminder through WorkManager. Setting it must enqueue one unique piece of work named
 * "walk", and the computed next run must keep 21:30 and lie in the future. The worker is then run
 * directly with the input data WorkManager stored for that request. It must post one notification
 * titled after the reminder, on the channel given to AktivoReminder.
 */
package com.dravatro.aktivocore.workers

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import com.dravatro.aktivocore.data.models.reminder.Reminder
import com.dravatro.aktivocore.data.models.reminder.ReminderAt
import com.dravatro.aktivocore.factories.AktivoReminder
import com.dravatro.aktivocore.resetSdkSingletons
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetSdkSingletons()

    @Test
    fun reminderWaitsForItsTimeThenShowsItsNotification() {
        // Work runs on the calling thread, so the enqueued request can be read back at once.
        val workManager = initWorkManager(context)
        val reminder = Reminder("walk", "r1", "Time to walk", "Ten minutes outside", ReminderAt("21:30"))
        val aktivoReminder = AktivoReminder(context, "reminders", "Reminders", "com.selmevio.insurance.Login.SplashActivity")
        aktivoReminder.setReminder(reminder)

        // single() also asserts that setting the reminder put exactly one request under this name.
        val work = workManager.getWorkInfosForUniqueWork("walk").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val next = aktivoReminder.getNextReminderDateTime(reminder)
        assertEquals(21, next.hour)
        assertEquals(30, next.minute)
        // The check holds whatever time of day the test runs, because only the hour, the minute
        // and "after now" are asserted.
        assertEquals(true, next.isAfter(LocalDateTime.now()))

        // The worker is built outside WorkManager but is given the stored input, so it sees what a
        // scheduled run would see.
        assertEquals(ListenableWorker.Result.success(), ReminderWorker(context, workerParams(inputOf(context, work.id))).doWork())
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() asserts that exactly one notification was posted.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Time to walk", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("reminders", notification.channelId)
    }
}
