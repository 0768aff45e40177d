/*
 * Shows the success screen after a device is connected, with a fixed message and the connected
 * device's icon, then sends the user on to OnboardingBookHAActivity. The isFromRegistration flag
 * read from the launching intent is passed unchanged to that next screen. Back press opens an exit
 * confirmation dialog that reports back to this class as its listener, and confirming finishes the
 * activity. Every lifecycle and touch override reports to the AppDynamics InstrumentationCallbacks
 * before calling super.
 */
package com.selmevio.insurance.postlogin

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityConnectedSuccessfullyBinding
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

class ConnectedSuccessfullyActivity : AppCompatActivity(), DialogUtility.YesNoDialogListener {
    private lateinit var binding: ActivityConnectedSuccessfullyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(
            this,
            savedInstanceState
        )
        super.onCreate(savedInstanceState)
        binding = ActivityConnectedSuccessfullyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // deviceLabel holds the isFromRegistration flag, and is false when the extra is absent.
        val deviceLabel = intent.getBooleanExtra("isFromRegistration",false)
       binding.txtMsgToDisplay.text="We are all set to track your fitness journey and help you stay active!"
        // device_icon must be a drawable resource id; when the extra is missing, the Google Fit
        // logo drawable is shown instead.
        val deviceIcon = intent.getIntExtra("device_icon", R.drawable.ic_google_fit_logo_2018_1)
        binding.onboardingImageDeviceicon!!.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                deviceIcon
            )
        )

        binding.btnStartOnboardingNext!!.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "post guide tour", "okay", null)
            val mPrefhelper = PrefHelper(this)
            // Marks the add-device onboarding step done and records the move to the HA screen
            // before leaving this one.
            mPrefhelper.setOnboardingAddDevice(true)
            mPrefhelper.setisNavigatedToHA(true)
            val intent: Intent = Intent(this@ConnectedSuccessfullyActivity, OnboardingBookHAActivity::class.java).apply {
                putExtra("isFromRegistration", deviceLabel)
                // NEW_TASK with CLEAR_TASK empties the current task, so the new screen becomes its
                // root and Back cannot return here; finish() below also ends this instance.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onPosBtnClick() {
        finish()
    }

    /**
     * No action is taken here when the exit dialog is declined.
     */
    override fun onNegBtnClick() {}
    override fun onBackPressed() {
        DialogUtility.exitAppYesNoAlertDialog(this, this)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        // Dismisses any exit dialog still open from onBackPressed before the activity is
        // destroyed.
        DialogUtility.dismissExitAppDialog()
        super.onDestroy()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch is reported before super dispatches it, so instrumentation records it whether
        // or not a view consumes it.
        InstrumentationCallbacks.dispatchTouchEventCalled(
            this,
            event
        )
        return super.dispatchTouchEvent(event)
    }
}
