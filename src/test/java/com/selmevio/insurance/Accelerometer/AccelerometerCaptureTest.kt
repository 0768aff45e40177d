/*
 * Checks the accelerometer screen against its Room database. A stored sleep segment must be
 * uploaded and removed from the table once the activity starts. A shadow accelerometer is
 * registered first so that the screen finds a sensor. Three readings are then sent between start
 * and stop. The history list must hold only the two with a large x or y component.
 */
package com.selmevio.insurance.Accelerometer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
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
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class AccelerometerCaptureTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The database is obtained through getDatabase and kept across tests, so the teardown deletes
     * every row.
     */
    private val dao = AccelerometerDatabase.getDatabase(app).accelerometerDao()

    @After
    fun tearDown() = runBlocking { dao.deleteAll() }

    /**
     * This poll waits up to ten seconds and never asserts, so callers check the condition
     * themselves afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun storedSleepSegmentsAreUploadedAndOnlyMovementsPastTheThresholdAreCaptured() {
        runBlocking {
            // One stored segment drives the upload path.
            dao.insertData(arrayListOf(AccelerometerDatabaseTable(category = "Movement", startTime = "22:00", endTime = "23:30",
                unique_number = 3, timeStamp = System.currentTimeMillis(), sleepDate = "2026-12-14")))
        }
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is added before the activity is built, so the SensorManager has one to
        // hand out when the screen asks.
        shadowOf(sensors).addSensor(accelerometer)
        val activity = Robolectric.buildActivity(FetchAccelerometerDataActivity::class.java).setup().get()

        // The segments that the sleep tracking stored go to the server and leave the table.
        waitFor { runBlocking { dao.getAllData().isEmpty() } }
        // waitFor does not fail on timeout, so the empty table is asserted here.
        assertTrue(runBlocking { dao.getAllData().isEmpty() })

        activity.findViewById<View>(R.id.startButton).performClick()
        // The first sample is close to gravity alone on z. The second moves 4.2 on x and the third
        // moves -3.5 on y, so only those two are expected to be captured.
        for (values in listOf(floatArrayOf(0.5f, 0.2f, 9.8f), floatArrayOf(4.2f, 0.1f, 9.6f), floatArrayOf(0.3f, -3.5f, 9.7f))) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, values).build())
        }
        activity.findViewById<View>(R.id.stopButton).performClick()
        activity.findViewById<View>(R.id.viewHistory).performClick()

        val history = activity.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(View.VISIBLE, history.visibility)
        // Two items confirm that the at-rest sample was dropped.
        assertEquals(2, history.adapter!!.itemCount)
        // Each captured reading keeps its x value as text, in the order the readings arrived.
        assertEquals(listOf("4.2", "0.3"), activity.captureAccelerometer.map { it.xAxis })
    }
}
