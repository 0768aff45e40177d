/*
 * Lets the user request an OTP for the noise connection and moves on to the verify screen when the
 * request succeeds. onCreate stores an optional navigate_from extra and wires the proceed button
 * to sendNoiseOTPAPICall. That method either posts the mobile number and a null request to the
 * shared DashboardViewModel and observes its sendNoiseOTP result, or opens
 * NoiseConnectionIssueActivity when offline. The observer drives a progress dialog. On a
 * successful response it starts NoiseVerifyOtpActivity with the OTP id, mobile number and
 * navigate_from, then finishes this screen.
 */
package com.selmevio.insurance.noise

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityNoiseConnectionResultBinding
import com.selmevio.insurance.models.SendOTPNoiseResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoiseConnectionResultActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoiseConnectionResultBinding
    lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Stays empty when the intent carries no navigate_from extra, and is forwarded unchanged to
     * the verify screen.
     */
    private var navigateFrom = ""

    @SuppressLint("ClickableViewAccessibility", "ClickableViewAccessibility", "CheckResult",
        "NewApi"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityNoiseConnectionResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)

        if (intent != null) {
            if (intent.getStringExtra("navigate_from")
                != null
            ) {
                // The null check above is what keeps this !! from throwing, because the extra is
                // read a second time here.
                navigateFrom = intent.getStringExtra("navigate_from")!!
            }
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.proceed, View.OnClickListener {
            // Each tap reruns the request setup. Observing again with the same observer and owner
            // does not add a duplicate, because LiveData ignores that repeat.
            sendNoiseOTPAPICall()
        })

        InstrumentationCallbacks.setOnClickListenerCalled(binding.containerBack, View.OnClickListener {
            onBackPressed()
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun sendNoiseOTPAPICall() {
        if (Utilities.isOnline(this@NoiseConnectionResultActivity)) {
            // postValue delivers on the main thread later, so neither value is seen by observers
            // during this call.
            dashboardViewModel.mobileNo.postValue(prefHelper.mobileNumber)
            dashboardViewModel.sendOTPNoiseReq.postValue(null)
            dashboardViewModel.sendNoiseOTP.observe(
                this@NoiseConnectionResultActivity,
                SendNoiseOTPObserver
            )
        } else {
            val intent =
                Intent(this@NoiseConnectionResultActivity, NoiseConnectionIssueActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // A negative request code makes this behave like startActivity, so no result ever
            // comes back to this screen.
            startActivityForResult(intent, -1)
        }

    }

    /**
     * LOADING shows the progress dialog, while SUCCESS and ERROR both dismiss it before doing
     * anything else.
     */
    private val SendNoiseOTPObserver = Observer<Resource<SendOTPNoiseResponse?>> {
        when (it.status) {
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 leads anywhere. Any other code, or null data, just leaves the dialog
                // dismissed with no message.
                it.data?.let { response ->
                    if (response.code == 1) {
                        if (response.data?.mobileNumber != null) {
                            val intent = Intent(
                                this@NoiseConnectionResultActivity,
                                NoiseVerifyOtpActivity::class.java
                            ).apply {
                                // response.data is non-null here because its mobileNumber was just
                                // found non-null, so this !! holds.
                                putExtra(
                                    "otp_id",
                                    it.data?.data!!.OTPid
                                )
                                putExtra(
                                    "mobile_number",
                                    it.data?.data?.mobileNumber
                                )
                                putExtra("navigate_from", navigateFrom)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                            startActivityForResult(intent, -1)
                            // Finishing after the start removes this screen, so pressing back on
                            // the verify screen does not return here.
                            finish()
                        } else {
                            if (response.message != null) {
                                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                            } else {
                                // When the server sends no message, a string resource is shown
                                // instead.
                                Toast.makeText(this, getString(R.string.failed_msg_profilepic),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                // Errors only close the dialog, and the user sees no message.
                DialogUtility.dismissProgressDialog()
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(
            this,
            event
        )
        // The touch event is reported and then dispatched unchanged.
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(
            this,
            configuration
        )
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
