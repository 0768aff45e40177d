/*
 * Checks the sensor service's foreground lifecycle under Robolectric. AlarmUtils is asked to
 * register the service, and Robolectric records the start intent it sends. That intent is replayed
 * into a built service so its create and start steps run, and the static running flag and the
 * foreground notification's title are then read back. Unregistering is checked through the
 * recorded stop intent. The running flag must read false once the controller is destroyed.
 */
package com.dravatro.aktivocore.services

import com.dravatro.aktivocore.managers.SleepNotificationManager
import com.dravatro.aktivocore.resetSdkSingletons
import com.dravatro.aktivocore.utils.AlarmUtils
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtraSensoryServiceTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Shared SDK singletons are reset before each test so that state left by another test does not
     * carry over.
     */
    @Before
    fun setUp() = resetSdkSingletons()

    @Test
    fun sensorServiceRecordsInTheForegroundUnderTheSleepNotificationUntilUnregistered() {
        // The title is stored before the service starts, because the foreground notification
        // checked below is expected to carry it.
        SleepNotificationManager(context).setSleepNotificationTitle("Recording your sleep")
        AlarmUtils.registerSensorService(context)
        val intent = shadowOf(context).nextStartedService

        // Robolectric does not run started services by itself, so the recorded intent is replayed
        // here with flags 0 and start id 1.
        val controller = Robolectric.buildService(ExtraSensoryService::class.java, intent).create().startCommand(0, 1)
        assertTrue(ExtraSensoryService.IS_EXTRA_SENSORY_SERVICE_RUNNING)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Recording your sleep", notification.extras.getString(NotificationCompat.EXTRA_TITLE))

        AlarmUtils.unregisterSensorService(context)
        assertEquals(ExtraSensoryService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        controller.destroy()
        assertFalse(ExtraSensoryService.IS_EXTRA_SENSORY_SERVICE_RUNNING)
    }
}
