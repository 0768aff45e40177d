package com.selmevio.insurance.login_Registration

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.databinding.ActivityLoginRegisterBinding
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddDataTrackingDetailResponse
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.analytics.Tracker
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap
import java.util.Locale

/**
 * Drives mobile-number login and registration: it sends an OTP, verifies it, then routes to
 * persona selection or the dashboard.
 */
class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    private lateinit var binding: ActivityLoginRegisterBinding
    private lateinit var prefHelper: PrefHelper
    private var isCorporateUser: Boolean = false

    private var edtMobileNo: EditText? = null
    private var edtOTP1: EditText? = null
    private var edtOTP2: EditText? = null
    private var edtOTP3: EditText? = null
    private var edtOTP4: EditText? = null
    private var cardCorprateUser: MaterialCardView? = null
    private var spnLocal: Spinner? = null
    private var listLanguages: List<String>? = null
    private var txtHowToRegister: TextView? = null
    private var txtCheqFAQ: TextView? = null
    private var txtLoginWithUsername: TextView? = null
    private var btnProceed: TextView? = null
    private var mTracker: Tracker? = null
    private var otpTextView: TextView? = null
    private var btnGotIt: TextView? = null

    private var showOTPDialog: Dialog? = null
    private var classViewdAction: HashMap<String, Any>? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var isOnTextSelected: Boolean = false

    private var timer: CountDownTimer? = null
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()

    private var isFromRegistrationValue: Boolean = false
    private var myLocale: Locale? = null

    private var LOGIN_EN_ID = ""
    private var LOGIN_H_ID = ""
    private var REG_EN_ID = ""
    private var REG_H_ID = ""
    private var userMobileToken = ""
    private var otp = ""
    private var isFirstTimeSend = true
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()

    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()

    private val mobileNoOTPObserver = Observer<Resource<RegisterMemberIDNewResponse>> {

        when (it.status) {
            Status.SUCCESS -> setMobileNoOTPData(it.data)
            Status.ERROR -> showError(it.message!!, "mobile_number")
            Status.LOADING -> {

            }
        }
    }

    private val verifyOTPObserver = Observer<Resource<RegisterOTPVerifyNewModel>> {

        when (it.status) {
            Status.SUCCESS -> setVerifyOTPData(it.data)
            Status.ERROR -> {
                // The failure event is logged before the error is shown, and only for OTP
                // verification, not for the other requests.
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent("module_login_registration", "screen_otp_verify_your_account", "fail_otp_verify", null)
                showError(it.message!!, "verify_otp")
            }
            Status.LOADING -> {

            }
        }
    }

    private val loginInfoObserver = Observer<Resource<LoginInfoResponseModel>> {

        when (it.status) {
            Status.SUCCESS -> setLoginInfoData(it.data)
            Status.ERROR -> showError(it.message!!, "Login")
            Status.LOADING -> {

            }
        }
    }

    private val wellnessIDObserver = Observer<Resource<CreateWellnessIdResponse>> {

        when (it.status) {
            Status.SUCCESS -> setWellnessIdData(it.data)
            // A wellness ID failure only closes the progress dialog; no message is shown here.
            Status.ERROR -> DialogUtility.dismissProgressDialog()
            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading .....")
        }
    }

    private val personaCategoryObserver = Observer<Resource<GetPersonaCategoryResponse>> {

        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only a response with code 1 and a non-null data block is checked for a persona.
                // Any other reply skips persona selection and opens the dashboard.
                if (it.data?.data != null && it.data.code == 1) {
                    if (it.data?.personaSelected.isNullOrEmpty()) {
                        launchPersonaActivity()
                    } else {
                        // Only the first persona is stored when several are selected
                        val list = it.data?.personaSelected?.split(',')
                        // A value with no comma splits into a one-element list, so the whole
                        // string is kept; "a,b" stores "a".
                        val persona = if (list!!.size > 1) list[0] else it.data?.personaSelected
                        prefHelper.setPersona(persona)
                        launchDashboardActivity()
                    }
                } else {
                    launchDashboardActivity()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // A failed persona lookup never blocks sign-in; the user still reaches the
                // dashboard.
                launchDashboardActivity()
            }
            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        }
    }

    private val dataTrackerDetails = Observer<Resource<AddDataTrackingDetailResponse>> {

        when (it.status) {
            Status.SUCCESS -> {
                it.data?.code
            }
            Status.ERROR, Status.LOADING -> {

            }
        }
    }

    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        // Only these three request types raise a toast. Any other type just closes the progress
        // dialog.
        if (type == "verify_otp" || type == "mobile_number" || type == "Login")
            Utilities.showToastMessage(getString(R.string.error_login_api_fail), this)
    }

    private fun setMobileNoOTPData(data: RegisterMemberIDNewResponse?) {
        // The progress dialog is closed before branching, so it never stays up whatever the
        // outcome.
        DialogUtility.dismissProgressDialog()

        if (data != null && data.code == 1) {
            userMobileToken =data.data.userMobileToken
            val snackbar = Snackbar.make(binding.containerMain, "OTP Sent Successfully !", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()

            // The typed number is stored only after the server accepts it with code 1.
            prefHelper.setMobileNumber(edtMobileNo?.text.toString())
            // Any OTP dialog already open is closed first, so a resend does not stack a second
            // dialog. It is skipped while the activity is finishing.
            showOTPDialog?.let { dialog ->
                if (dialog.isShowing && !isFinishing)
                    showOTPDialog?.dismiss()
            }

            // The token and number come from the server reply rather than the typed field, so the
            // dialog verifies against what the server registered.
            ShowOTPDialog(this, userMobileToken, data.data.mobileNumber, false)
        } else if (data?.msg != null) {
            val snackbar = Snackbar.make(binding.containerMain, data.msg!!, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(binding.containerMain, getString(R.string.error_login_api_fail), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }

    }

}
