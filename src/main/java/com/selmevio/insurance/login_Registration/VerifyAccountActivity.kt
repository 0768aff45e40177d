/*
 * Collects a work email address, checks its format and asks the corporate-user view model to send
 * an OTP to it, then opens the OTP verification screen when the reply reports success. onCreate
 * reads stored values from PrefHelper and wires the back button, the text watcher and the proceed
 * button. A proceed click registers emailOTPObserver on emailOTPData and then posts the email, a
 * resend flag and a cleared mobile-OTP response into the view model. The observer sends SUCCESS to
 * setEmailOtpData and ERROR to showError, and both of them close the progress dialog that the
 * click opened. The lifecycle overrides report each callback to InstrumentationCallbacks before
 * calling the superclass.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.CorporateUser.CorporateUserViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityVerifyAccountBinding
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen where the user enters the work email to which the OTP is sent; the OTP itself is checked
 * in VerifyOtpActivity.
 */
class VerifyAccountActivity : AppCompatActivity() {

    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val coporateUserViewModel: CorporateUserViewModel by viewModel()

    private var mobileNo: String = ""
    private var userMobileToken: String = ""
    private var otp: String = ""

    private lateinit var binding: ActivityVerifyAccountBinding

    private lateinit var prefHelper: PrefHelper

    private var mTracker: Tracker? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    /**
     * Stays empty unless the launching intent carries a non-empty "navigate_from" extra; it is
     * passed on to VerifyOtpActivity only when non-empty.
     */
    private var navigateFrom=""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The instrumentation hook is called before super, as in every lifecycle override below.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)


        prefHelper = PrefHelper(this)
        mTracker = ActivHealthApplication.getInstance().defaultTracker
        mobileNo = prefHelper.mobileNumber
        userMobileToken = prefHelper!!.userMobileToken
        otp = prefHelper.otp
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)

        InstrumentationCallbacks.setOnClickListenerCalled(binding.backArrow) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_verify_your_work_email", "button_back_button_work_email", null)
            onBackPressed()
        }

        prefHelper = PrefHelper(this)
        // The emptiness check prevents a missing extra from being stored, because calling toString
        // on a null result would give the text "null".
        if(intent!=null && !TextUtils.isEmpty(intent.getStringExtra("navigate_from")))
        {
            navigateFrom=intent?.getStringExtra("navigate_from").toString()
        }

        binding.editEmailId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Any edit clears an earlier validation failure by restoring the normal border and
            // hiding the error text; an analytics event is logged on every change.
            override fun onTextChanged(s: CharSequence, start: Int, b: Int, count: Int) {

                binding.editEmailId.background =
                    applicationContext.resources.getDrawable(R.drawable.box_stroke)
                binding.errorMssg.visibility = View.GONE
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_verify_your_work_email", "input_field_work_email", null)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        InstrumentationCallbacks.setOnClickListenerCalled(binding.proceed) {

            if (Utilities.isOnline(this)) {
                if (Patterns.EMAIL_ADDRESS.matcher(binding.editEmailId.text.toString())
                        .matches()
                ) {
                    binding.errorMssg.visibility = View.GONE
                    DialogUtility.showProgressDialog(this, "Sending OTP Please Wait!")
                    // The observer is attached before the inputs are posted, so the response
                    // produced for them reaches emailOTPObserver on this screen's lifecycle.
                    coporateUserViewModel.emailOTPData.observe(this, emailOTPObserver)
                    // postValue delivers on the main thread later, so the view model receives the
                    // email, resend flag "0" and a null mobile-OTP response after this handler
                    // returns.
                    coporateUserViewModel.emailId.postValue(binding.editEmailId.text.toString())
                    coporateUserViewModel.resendOtp.postValue("0")
                    coporateUserViewModel.mobileNoOTPResponseNew.postValue(null)
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_login_registration", "screen_verify_your_work_email", "button_proceed_work_email", null)


                } else {
                    binding.errorMssg.visibility = View.VISIBLE
                    binding.editEmailId.background =
                        applicationContext.resources.getDrawable(R.drawable.red_bordered_bg)
                }

            } else {
                // No request is made while offline; only a long snackbar with an OK action that
                // dismisses it is shown.
                val snackBar: Snackbar = Snackbar.make(
                    binding.mainContainer,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackBar.dismiss()

                }
                snackBar.show()
            }


        }

    }



    /**
     * OBSERVERS
     */

    private val emailOTPObserver = Observer<Resource<RegisterMemberIDNewResponse?>> {

        when (it.status) {

            // LOADING needs no action because the click handler already shows the progress dialog.
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                setEmailOtpData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!)
            }

        }
    }

    /**
     * Picks one of three outcomes. Code 1 with a non-null data block shows a confirmation, starts
     * the FCM token fetch and opens VerifyOtpActivity. Otherwise a server message is shown if one
     * exists, for example code 0 with a msg. With no msg, the generic login-failure string is
     * shown.
     */
    private fun setEmailOtpData(data: RegisterMemberIDNewResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            val snackBar: Snackbar = Snackbar.make(
                binding.mainContainer,
                "OTP Sent Successfully !",
                Snackbar.LENGTH_LONG
            )
            snackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackBar.dismiss()

            }
            snackBar.show()
            // The token fetch is asynchronous, so the fcmToken extra below holds whatever value is
            // stored in preferences at this moment.
            generateFcmToken()
            val intent=Intent(this, VerifyOtpActivity::class.java)
            // VerifyOtpActivity receives the token from the response, not the one read from
            // preferences in onCreate, along with the email exactly as typed.
            intent.putExtra("userMobileToken",data?.data?.userMobileToken)
            intent.putExtra("fcmToken",PrefHelper(applicationContext).fcmToken)
            intent.putExtra("emailId",binding.editEmailId.text.toString())
            if(navigateFrom!=null && !TextUtils.isEmpty(navigateFrom))
            {
                intent.putExtra("navigate_from",navigateFrom)
            }
            startActivity(intent)


        } else if(data?.msg !=null) {
            val snackBar: Snackbar = Snackbar.make(
                binding.mainContainer,
                data?.msg!!,
                Snackbar.LENGTH_LONG
            )
            snackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackBar.dismiss()

            }
            snackBar.show()
        }
        else {
            val snackBar: Snackbar = Snackbar.make(
                binding.mainContainer,
                getString(R.string.error_login_api_fail),
                Snackbar.LENGTH_LONG
            )
            snackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackBar.dismiss()

            }
            snackBar.show()
        }
    }


    /**
     * Closes the progress dialog so the screen is usable again, then shows the error text as a
     * toast.
     */
    private fun showError(error: String) {
        DialogUtility.dismissProgressDialog()
        Utilities.showToastMessage(error, this)

    }

    /**
     * Fetches a token only when none is stored. On failure it logs a warning and leaves the
     * preference unchanged. On success it saves the new token for later reads of
     * PrefHelper.fcmToken.
     */
    fun generateFcmToken() {
        val fcmToken = PrefHelper(applicationContext).fcmToken
        if (fcmToken.isEmpty()) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(
                            "ActivHealt Application",
                            "Fetching FCM registration token failed",
                            task.exception
                        )
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val newToken = task.result
                    Utilities.showLog("newToken", newToken)
                    PrefHelper(applicationContext).fcmToken = newToken
                })
        }
    }

    /**
     * Every touch is reported to the instrumentation agent first; the return value comes unchanged
     * from the default dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Only reports the change and then defers to the default handling; the activity keeps no state
     * of its own that depends on the configuration.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    /**
     * No observers are removed here; the one added in the click handler is tied to this activity's
     * lifecycle.
     */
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

    /**
     * Like the other overrides, this adds reporting and keeps the default behaviour.
     */
    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
