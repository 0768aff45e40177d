/*
 * Drives the sleep tracking service through a night on Robolectric. The alarm receiver is fired by
 * hand, the service is built from the intent it starts, and accelerometer readings are fed one
 * sample apart on the service's own handler thread. The first test checks that one still reading
 * followed by movement becomes a stored Movement segment dated to its night. The second sets the
 * night's end to the current hour and checks that the service uploads the segment, stops itself
 * and schedules the next alarm. The table is emptied after each test.
 */
package com.selmevio.insurance.Accelerometer

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.HandlerThread
import android.os.Looper
import com.selmevio.insurance.utils.PrefHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSensor
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The service's own package is instrumented, so the 10 s between the samples it handles go by on Robolectric's clock. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.selmevio.insurance.Accelerometer"])
class SleepTrackingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val dao = AccelerometerDatabase.getDatabase(app).accelerometerDao()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Registering a shadow accelerometer gives the sensor manager a sensor of that type to hand
     * out, and every reading sent to listeners is built on this sensor.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) }

    @After
    fun tearDown() = runBlocking { dao.deleteAll() }

    /**
     * Runs at most 500 passes of 100 ms looper time plus 20 ms real sleep, then returns without
     * failing, leaving the caller's assertion to report a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 500
        while (!done() && tries-- > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The night's alarm goes off and Android starts the service it asks for. */
    private fun startByAlarm(): ServiceController<SleepTrackingService> {
        // The receiver gets an empty intent. The service it starts is taken from the shadow
        // application, built from that intent, then started with start id 1.
        AlarmReceiver().onReceive(app, Intent())
        val started = shadowOf(app).nextStartedService
        return Robolectric.buildService(SleepTrackingService::class.java, started).create().startCommand(0, 1)
    }

    /** The phone reports one reading a sample (10 s) apart, each handled on the service's sensor thread. */
    private fun readings(service: SleepTrackingService, vararg values: FloatArray) {
        // Reads the private handlerThread field by reflection, so renaming that field breaks these
        // tests.
        val thread = SleepTrackingService::class.java.getDeclaredField("handlerThread").apply { isAccessible = true }.get(service) as HandlerThread
        for (v in values) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, v).build())
            // Idling the handler thread's looper makes the service handle each reading before the
            // next one is sent.
            shadowOf(thread.looper).idle()
        }
    }

    /**
     * Wraps past midnight: at 20:xx, hourFromNow(6) gives "02:00".
     */
    private fun hourFromNow(hours: Int) = "%02d:00".format((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + hours) % 24)

    @Test
    fun aStillSpellEndedByThreeMinutesOfMovementIsStoredAsASleepSegment() {
        val prefs = PrefHelper(app)
        prefs.setLssEndTime(hourFromNow(6))
        prefs.setLssHardStopTime(hourFromNow(8))
        val service = startByAlarm().get()
        val still = floatArrayOf(0.3f, -0.4f, 9.8f)
        val moving = floatArrayOf(3.1f, 0.2f, 9.1f)
        val before = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
        // Readings come 10 s apart, so the 18 moving ones, from 20 s to 190 s, span 170 s and the
        // table stays empty. The 19th, at 200 s, comes three minutes after the first.
        readings(service, still, *Array(18) { moving })
        assertEquals(0, runBlocking { dao.getAllData() }.size)

        readings(service, moving)
        waitFor { runBlocking { dao.getAllData() }.isNotEmpty() }
        val segment = runBlocking { dao.getAllData() }.single()
        assertEquals("Movement", segment.category)
        // The timestamp format is fixed-width with the largest unit first, so comparing the
        // strings orders them by time.
        assertEquals(true, segment.startTime!! >= before)
        // Hours up to 7 belong to the night before: at 03:00 the expected sleepDate is yesterday,
        // at 08:00 it is today.
        val night = Calendar.getInstance().apply { if (get(Calendar.HOUR_OF_DAY) <= 7) add(Calendar.DATE, -1) }
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(night.time), segment.sleepDate)
    }

    @Test
    fun atTheNightsEndTheLastSegmentIsUploadedAndTheServiceStopsUntilTheNextAlarm() {
        val prefs = PrefHelper(app)
        // Ending the night at the current whole hour puts its end already past when the service
        // starts, with the hard stop three hours on.
        prefs.setLssEndTime(hourFromNow(0))
        prefs.setLssHardStopTime(hourFromNow(3))
        // The member has allowed the app exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val controller = startByAlarm()
        val service = controller.get()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Alarms set while the service starts are dropped, so the one found at the end was set
        // later in the run.
        alarms.scheduledAlarms.clear()
        readings(service, floatArrayOf(0.3f, -0.4f, 9.8f), *Array(19) { floatArrayOf(3.1f, 0.2f, 9.1f) })

        waitFor { shadowOf(service).isStoppedBySelf && runBlocking { dao.getAllData() }.isEmpty() }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(runBlocking { dao.getAllData() }.isEmpty())
        controller.destroy()
        // Checked after destroy, so an alarm set while the service is torn down also counts; it
        // has to point at AlarmReceiver.
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent.component!!.className)
    }
}
