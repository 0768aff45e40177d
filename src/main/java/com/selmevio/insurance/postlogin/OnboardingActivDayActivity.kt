/*
 * Drives the onboarding step that introduces the active-day feature and offers three actions: sync
 * an app, skip ahead, or watch an explainer video. On creation it marks the HSS onboarding step in
 * preferences and sends a CleverTap screen-viewed event named after this class. Sync and skip each
 * store progress flags, then start the next onboarding screen in a cleared task and carry the
 * isFromRegistration flag forward. The video link logs to three analytics services and opens the
 * player only when the network is available. Back press asks for exit confirmation.
 */
package com.selmevio.insurance.postlogin

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityOnboardingActivDayBinding
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.tordaza.TordaZa

class OnboardingActivDayActivity : AppCompatActivity(), DialogUtility.YesNoDialogListener {
    private var prefHelper: PrefHelper? = null
    private lateinit var binding: ActivityOnboardingActivDayBinding
    /**
     * Every push below uses a safe call, so no CleverTap event is sent while this is null.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(
            this,
            savedInstanceState
        )
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingActivDayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        // Set as soon as the screen is created, before the user takes any action.
        prefHelper!!.setOnboardingHss(true)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val prop = mapOf<String, Any>(
            "Screen_name" to javaClass.name
        )
        cleverTapDefaultInstance?.pushEvent("Screen viewed", prop)
        val label = intent.getBooleanExtra("isFromRegistration", false)

        binding.btnAppSync!!.setOnClickListener {
            val bundle = Bundle()
            // The member id is read from a new PrefHelper and attached to the analytics event as
            // its bundle.
            bundle.putString("member_id", PrefHelper(this).membershipId)
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "onboarding_two_next", bundle)
            prefHelper?.setOnboardingAd(true)
            prefHelper?.setisNavigatedToAddDevice(true)
           val intent=Intent(this, OnboardingDeviceConnectActivity::class.java).apply {
               putExtra("isFromRegistration", label)
               // NEW_TASK plus CLEAR_TASK replaces the whole task with the device-connect screen,
               // which removes this activity even though finish() is not called.
               flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
           }
            startActivity(intent)
        }
        binding.txtSkipOnboardingActivDay!!.setOnClickListener {
            // Skipping marks the same active-day step done, but flags navigation to the HA screen
            // instead of the add-device screen.
            prefHelper?.setOnboardingAd(true)
            prefHelper?.setisNavigatedToHA(true)

            val intent = Intent(this, OnboardingBookHAActivity::class.java).apply {
                putExtra("isFromRegistration", label)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }
        binding.txtKnowMore!!.setOnClickListener {
            // The label uses an en dash escape, so analytics receives that exact character.
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "post guide tour", "know more \u2013 active day", null);

            val eventData = mapOf<String, Any>(
                "video id" to "UQPttvuUhYE",
                "Status" to "started",
                "category" to "others"

            )
            cleverTapDefaultInstance?.pushEvent("video started", eventData)
            // TordaZa logging is wrapped so that any exception only prints a stack trace and the
            // player still opens.
            try {
                val eventObs: MutableMap<String, Any> = HashMap()
                eventObs["video id"] = "UQPttvuUhYE"
                eventObs["Status"] = "started"
                eventObs["category"] = "others"
                TordaZa.logEvent("video started", eventObs)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Without a network connection the video is not opened; a long toast with the
            // no-internet text is shown instead.
            if (Utilities.isInternetAvailable(this@OnboardingActivDayActivity)) {
                val intent = Intent(this@OnboardingActivDayActivity, YoutubePlayerActivity::class.java)
                // The player receives the bare video id under the url key, the same id logged in
                // both analytics events.
                intent.putExtra("url", "UQPttvuUhYE")
                startActivity(intent)
            } else {
                Toast.makeText(
                    this@OnboardingActivDayActivity,
                    getString(R.string.no_internet_desc),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onPosBtnClick() {
        finish()
    }

    override fun onNegBtnClick() {}
    override fun onBackPressed() {
        DialogUtility.exitAppYesNoAlertDialog(this, this)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        // Clears any exit dialog left open from onBackPressed before destruction.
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
        // Touches are reported before super dispatches them, so each one is recorded whether or
        // not a view consumes it.
        InstrumentationCallbacks.dispatchTouchEventCalled(
            this,
            event
        )
        return super.dispatchTouchEvent(event)
    }
}
