/*
 * Shows a tutorial screen with two exits. An underlined link text opens SmartWatchConnectActivity
 * with fromGFitTutorial set to true, and a skip text opens DashboardActivity and finishes this
 * screen. Each click logs an analytics event first. Every lifecycle and touch override reports to
 * InstrumentationCallbacks before calling super.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.databinding.ConnectAppsTutorialBinding
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

class ConnectAppsTutorialActivity : AppCompatActivity() {
    private lateinit var binding: ConnectAppsTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The instrumentation call comes before super.onCreate here, as it does before super in
        // the other overrides.
        InstrumentationCallbacks.onCreateCalled(this,savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ConnectAppsTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val content = SpannableString("Click here to connect with Garmin,Fitbit,Strava,Mi Band")
        // The UnderlineSpan runs from 0 to content.length, so every character is underlined; a
        // SpannableString is used because a plain String carries no styling.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.txtTrackingDevices.text = content
        binding.txtTrackingDevices.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("ConnectAppTutorial","click-button","device_otherDevices",null)
            // Request code -1 means no result is delivered back, so this acts like startActivity,
            // and the tutorial stays on the back stack, unlike on the skip path.
            startActivityForResult(Intent(this, SmartWatchConnectActivity::class.java).apply {
                putExtra("fromGFitTutorial",true)
            }, -1, null)
        }
        binding.txtSkip.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("ConnectAppTutorial","click-text","googleFitTutorial_skip",null)
            // finish() after starting the dashboard removes this tutorial from the back stack, so
            // Back from the dashboard does not return here.
            startActivityForResult(Intent(this, DashboardActivity::class.java), -1, null)
            finish()
        }
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this,ev)
        return super.dispatchTouchEvent(ev)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this,newConfig)
        super.onConfigurationChanged(newConfig)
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
