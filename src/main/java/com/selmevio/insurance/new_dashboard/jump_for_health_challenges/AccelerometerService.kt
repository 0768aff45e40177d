/*
 * Counts jumps from the accelerometer while this started service runs and broadcasts each new
 * total locally. onCreate registers the listener, onSensorChanged turns Y-axis readings into
 * counts through the isGoingUp latch, and onDestroy unregisters it. The count lives in the
 * instance, so it restarts at zero whenever the service is created again.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class AccelerometerService : Service(), SensorEventListener {
    private lateinit var sensorManager: SensorManager
    private lateinit var accelerometerSensor: Sensor
    /**
     * Set when a jump is counted and cleared once Y acceleration drops below 0, so one push is
     * counted only once.
     */
    private var isGoingUp = false
    /**
     * Last Y reading; a jump counts only if the new reading is higher than this.
     */
    private var previousAccelerationY = 0.0
    private var jumpCount = 0
    /**
     * Compared with Y after gravity is removed, so the raw Y reading must exceed about 18.8 m/s²
     * (9.81 + 9).
     */
    val threshold = 9f


    /**
     * Returning null means the service can be started but not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // The !! throws if the device has no accelerometer, so service creation fails.
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        sensorManager.registerListener(
            this,
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        Log.e("ABHISteps", " inside onCreate ")

    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            Log.e("ABHISteps", " inside onSensorChanged ")

            val accelerationX = event.values[2]
            // Gravity is taken off, so a phone held upright reads about 0 at rest and below 0 in flight.
            val accelerationY = event.values[1] - SensorManager.GRAVITY_EARTH


            // Upward movement ends once the Y acceleration turns negative
            if (isGoingUp && accelerationY < 0) {
                isGoingUp = false
            }


            // A rising Y acceleration above the threshold counts as one jump
            if (accelerationY > threshold && accelerationY > previousAccelerationY && !isGoingUp) {
                // Example: a raw Y of 19.5 gives about 9.69, over 9; if the prior reading was
                // lower and no jump is latched, the count rises by one.
                isGoingUp = true
                jumpCount++
                updateJumpCountInUI(jumpCount)
            }

            // Stored on every accelerometer event, counted or not, so each comparison uses the
            // immediately previous reading.
            previousAccelerationY = accelerationY.toDouble()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    /**
     * Sends the running total as the jumpCount extra of a jump-detected local broadcast, which
     * only receivers in this process registered for that action get.
     */
    private fun updateJumpCountInUI(jumpCount: Int) {
        val intent = Intent("jump-detected")
        intent.putExtra("jumpCount", jumpCount)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops sensor callbacks once the service ends.
        sensorManager.unregisterListener(this)
    }
}
