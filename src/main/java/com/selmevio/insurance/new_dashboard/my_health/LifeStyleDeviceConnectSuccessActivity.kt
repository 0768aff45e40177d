/*
 * Confirmation screen shown after a lifestyle device connects. It picks the device image from the
 * intent's fitness type, and its proceed button closes the screen. Every lifecycle and touch
 * callback reports to AppDynamics InstrumentationCallbacks first and then defers to the
 * superclass, so monitoring sees each event without changing behaviour.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.databinding.ActivityLifestyleDeviceSuccessBinding
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

class LifeStyleDeviceConnectSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLifestyleDeviceSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)

        // The binding is inflated and set as content before any view is touched; since it is
        // lateinit, reading it earlier would throw.
        binding = ActivityLifestyleDeviceSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val connectedFitnessType = intent.getStringExtra("lifestyle_fitness_type")
        // equals on the nullable extra returns false for null, so a missing extra or any other
        // type shows the second icon.
        if(connectedFitnessType.equals("FITBIT"))
            binding.imgDeviceConnected.setImageResource(com.selmevio.insurance.R.drawable.ic_fitbit)
        else
            binding.imgDeviceConnected.setImageResource(com.selmevio.insurance.R.drawable.ic_garmin)
        // The lambda is the proceed button's click handler; finish() ends this activity.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnProceed) {
            // Closing activity...
            finish()
        }
    }

    /**
     * Returns the superclass result unchanged, so touch dispatch behaves as it would without the
     * report.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

}
