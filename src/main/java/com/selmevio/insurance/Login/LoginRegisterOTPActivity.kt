/*
 * Runs the four-box one-time-code screen used by registration and by username and password
 * recovery. The intent extra "type" picks which of six flows is running. onCreate reads the mobile
 * number and token from the intent, wires digit boxes whose watchers move focus and enable Submit,
 * registers LiveData observers on the Koin view model, and starts the SMS Retriever so a received
 * code can fill the boxes. Submitting, by tap or by auto-read, joins the four digits and posts an
 * OTPVerifyRequestModel; verifyOTPObserver then opens the flow's next screen and finishes, or
 * clears the boxes. The resend link posts a flow-specific request, and the resend observers store
 * the new userMobileToken that later verifications send.
 */
package com.selmevio.insurance.Login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.MySMSBroadCastReceiver
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RegisterOtpMemberIdBinding
import com.selmevio.insurance.login_Registration.LoginRegistrationViewModel
import com.selmevio.insurance.login_Registration.OTPVerifyRequestModel
import com.selmevio.insurance.login_Registration.RegisterSelectMemberActivity
import com.selmevio.insurance.login_Registration.RegisterSetupCredentialsActivity
import com.selmevio.insurance.login_Registration.ResendOTPMemberIDRequest
import com.selmevio.insurance.login_Registration.ResetPasswordActivity
import com.selmevio.insurance.login_Registration.RetrieveUserNameActivity
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.models.RegisterOTPVerifyModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener itself so one onClick serves Submit, the resend link and the
 * login link; the back arrow uses its own lambda instead. The extras type, fromWhere,
 * mobile_number and memberid are re-read from intent at each use rather than cached in fields.
 */
class LoginRegisterOTPActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Holds the mobile_number extra, or an empty string when it is missing or empty; onCreate uses
     * it only to build the masked prompt, while later code reads the extra from the intent again.
     */
    var mobNoFromIntent = ""

    /**
     * Token sent with every verify request and passed on to the next screen. It starts as the
     * userMobileToken extra, and each successful resend replaces it with the token from the
     * response, so verification sends the most recently issued token.
     */
    private var userMobileToken = ""

    /**
     * Events are pushed with ?., so a null instance just skips the CleverTap calls instead of
     * failing.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    /**
     * Resolved lazily by Koin's viewModel delegate and scoped to this activity, so the view model
     * and its LiveData outlive configuration changes such as rotation.
     */
    private val loginRegistrationViewModel by viewModel<LoginRegistrationViewModel>()

    /**
     * Assigned first thing in onCreate; every listener and observer reads it, so none of them may
     * run before inflation.
     */
    private lateinit var binding: RegisterOtpMemberIdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterOtpMemberIdBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Screen analytics and the CleverTap "Screen viewed" event fire on every onCreate, so they
        // fire again when the activity is recreated.
        val analyticalClass = ActivHealthApplication.getInstance().analyticsClass
        analyticalClass.setCurrentScreenAnalytics(
            this,
            "LoginRegisterOTPActivity",
            null
        )
        // The back arrow behaves exactly like the system back button.
        binding.imgOtpBack.setOnClickListener {
            onBackPressed()
        }
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // javaClass.name yields the fully qualified class name, and that is what the Screen_name
        // property carries.
        val map = mapOf(Pair("Screen_name", javaClass.name))
        cleverTapDefaultInstance?.pushEvent("Screen viewed", map)
        binding.txtResendOtp.setOnClickListener(this)
        val builder = SpannableStringBuilder()
        // Highlight the last 10 characters of the prompt
        val s1 = SpannableString(getString(R.string.didnt_recieve_otp))
        // The span starts at s1.length - 10, so the didnt_recieve_otp string must be at least 10
        // characters long, or setSpan throws an IndexOutOfBoundsException.
        s1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            s1.length - 10,
            s1.length,
            0
        )
        builder.append(s1)
        binding.txtResendOtp.setText(builder, TextView.BufferType.SPANNABLE)
        binding.llLoginFromRegistration.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Submit starts disabled; only enableSubmitBtn turns it on, once all four boxes hold one
        // character each.
        binding.btnSubmit.isEnabled = false
        // The observer properties are declared further down, but they are initialized when the
        // activity object is constructed, so they already exist when onCreate registers them
        // against this lifecycle owner.
        loginRegistrationViewModel.verifyOTPData.observe(this, verifyOTPObserver)
        // Three LiveData streams can carry resend results, each with its own observer; the mobile
        // and reg_mem observers share setMobileNoOTPData for the success case.
        loginRegistrationViewModel.forgotUsrnamePasswordData.observe(
            this,
            usernamePasswordMemberIdObserver
        )
        loginRegistrationViewModel.mobileNoOTPData.observe(this, mobileNoOTPObserver)
        loginRegistrationViewModel.resendMemberIdOtpData.observe(this, resendOtpMemberIdObserver)
        if (intent != null) {
            mobNoFromIntent = ""
            // Both a null and an empty extra leave mobNoFromIntent as the empty string, so the !!
            // below only runs on a non-empty value.
            if (!TextUtils.isEmpty(intent.getStringExtra("mobile_number"))) {
                mobNoFromIntent = intent.getStringExtra("mobile_number")!!
            }
            // Only numbers longer than 8 characters are cut to their last four; for "9876543210"
            // (length 10), substring(6) gives "3210". A shorter or empty number is appended whole
            // after the mask on a new line.
            if (mobNoFromIntent.length > 8) {
                binding.txtOtp.text =
                    "We’ve sent an OTP on your registered mobile number: xxx-xxx-" + mobNoFromIntent.substring(
                        mobNoFromIntent.length - 4
                    ) + ".Please enter it here to continue. "
            } else {
                binding.txtOtp.text =
                    "We’ve sent an OTP on your registered mobile number: \nxxx-xxx-$mobNoFromIntent"
            }
            // Same guard as for the number: a missing or empty token extra keeps userMobileToken
            // empty, and that empty value is what the verify request then carries.
            if (!TextUtils.isEmpty(intent.getStringExtra("userMobileToken"))) {
                userMobileToken = intent.getStringExtra("userMobileToken")!!
            }
        }

        // Recovery flows get the enter_otp title and the two registration flows get
        // verify_your_account. Any other or missing type leaves the layout's title unchanged and
        // does not throw here.
        when (intent.getStringExtra("type")) {
            "forgot_pass_mob" -> binding.lblTitle.text = getString(R.string.enter_otp)
            "forgot_pass_mem" -> binding.lblTitle.text = getString(R.string.enter_otp)
            "reg_mem" -> binding.lblTitle.text = getString(R.string.verify_your_account)
            "register_mob" -> binding.lblTitle.text = getString(R.string.verify_your_account)
            "forgot_name_mob" -> binding.lblTitle.text = getString(R.string.enter_otp)
            "forgot_name_mem" -> binding.lblTitle.text = getString(R.string.enter_otp)
        }

        // The four watchers form a chain: one character in a box moves focus to the next box, and
        // emptying boxes 2 to 4 moves focus back one box. Each afterTextChanged also rechecks
        // Submit and shows the red border while the box has content, or the plain border when it
        // is empty.
        binding.edtOtp1.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                enableSubmitBtn()
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.edtOtp1.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp1.background = getDrawable(R.drawable.red_bordered_bg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the box itself rather than s; only a length of exactly 1 advances focus,
                // so a box left with zero or several characters keeps focus.
                val boxText = binding.edtOtp1.text.toString()
                if (boxText.length == 1) binding.edtOtp2.requestFocus()
            }
        })

        binding.edtOtp2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val boxText = binding.edtOtp2.text.toString()
                if (boxText.length == 1) binding.edtOtp3.requestFocus()
            }

            override fun afterTextChanged(s: Editable) {
                enableSubmitBtn()
                val str = s.toString()
                if (str.isEmpty()) {
                    // An emptied box 2 hands focus back to box 1, mirroring the forward move in
                    // onTextChanged.
                    binding.edtOtp1.requestFocus()
                    binding.edtOtp2.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp2.background = getDrawable(R.drawable.red_bordered_bg)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })

        binding.edtOtp3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val boxText = binding.edtOtp3.text.toString()
                if (boxText.length == 1) binding.edtOtp4.requestFocus()
            }

            override fun afterTextChanged(s: Editable) {
                enableSubmitBtn()
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.edtOtp2.requestFocus()
                    binding.edtOtp3.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp3.background = getDrawable(R.drawable.red_bordered_bg)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })

        binding.edtOtp4.addTextChangedListener(object : TextWatcher {
            // Box 4 is the last box, so its onTextChanged moves no focus. Filling it usually
            // completes the code, and enableSubmitBtn then enables Submit and hides the keyboard.
            override fun afterTextChanged(s: Editable) {
                enableSubmitBtn()
                val str = s.toString()
                if (str.isEmpty()) {
                    binding.edtOtp3.requestFocus()
                    binding.edtOtp4.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp4.background = getDrawable(R.drawable.red_bordered_bg)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // startSmsRetriever only arms the retriever. The SMS listener is bound in autoReadOTP, and
        // only after the start succeeds. If the start fails, nothing is shown and the user has to
        // type the code.
        val client = SmsRetriever.getClient(this /* context */)
        val server: Task<Void> = client.startSmsRetriever()
        server.addOnSuccessListener { // Successfully started retriever, expect broadcast intent.
            autoReadOTP()
        }
        server.addOnFailureListener {
        }

    }

    /**
     * Every branch reads its extras from the intent at click time. For Submit and resend,
     * analytics for the recovery flows are keyed on fromWhere plus type, and for the registration
     * flows on type alone; the actual action then runs, also keyed on type.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                when (intent.getStringExtra("fromWhere")) {
                    "Forgot Password" -> {
                        when (intent.getStringExtra("type")) {
                            "forgot_pass_mob" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot password-mobile no screen",
                                        "verify",
                                        null
                                    )
                            }
                            "forgot_pass_mem" -> {

                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot password-member id screen",
                                        "verify",
                                        null
                                    )
                            }
                        }
                    }
                    "Forgot Username" -> {
                        when (intent.getStringExtra("type")) {
                            "forgot_name_mob" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot username-mobile no screen",
                                        "verify",
                                        null
                                    )
                            }
                            "forgot_name_mem" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot username-member id screen",
                                        "verify",
                                        null
                                    )
                            }
                        }
                    }
                }
                // The !! means a Submit tap with no type extra throws a NullPointerException
                // before any request is made, while the fromWhere block above tolerates nulls.
                when (intent.getStringExtra("type")!!) {
                    "reg_mem" -> {
                        ActivHealthApplication.getInstance().analyticsClass
                            .setFirebaseLogEvent(
                                "registration",
                                "member id verify otp screen",
                                "verify",
                                null
                            )
                    }
                    "register_mob" -> {
                        ActivHealthApplication.getInstance().analyticsClass
                            .setFirebaseLogEvent(
                                "registration",
                                "mobile no verify otp screen",
                                "verify",
                                null
                            )
                    }
                }
                // verifyOTPWebCall only posts a request; the only handling of the verification
                // outcome on this screen is verifyOTPObserver.
                verifyOTPWebCall(intent.getStringExtra("type")!!)
            }
            R.id.ll_login_from_registration -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "onboarding",
                    "click-text",
                    "onboarding_registerProcess2_bottomLogin",
                    null
                )
                // Opens LoginActivity without finishing this screen, so pressing back from login
                // returns to OTP entry.
                startActivity(Intent(this, LoginActivity::class.java))
            }
            // Resend logs the same analytics screens as Submit, but with the "resend otp" action
            // label.
            R.id.txt_resend_otp -> {
                when (intent.getStringExtra("fromWhere")) {
                    "Forgot Password" -> {
                        when (intent.getStringExtra("type")) {
                            "forgot_pass_mob" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot password-mobile no screen",
                                        "resend otp",
                                        null
                                    )
                            }
                            "forgot_pass_mem" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot password-member id screen",
                                        "resend otp",
                                        null
                                    )
                            }
                        }
                    }
                    "Forgot Username" -> {
                        when (intent.getStringExtra("type")) {
                            "forgot_name_mob" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot username-mobile no screen",
                                        "resend otp",
                                        null
                                    )
                            }
                            "forgot_name_mem" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot username-member id screen",
                                        "resend otp",
                                        null
                                    )
                            }
                        }
                    }
                }
                when (intent.getStringExtra("type")!!) {
                    "reg_mem" -> {
                        ActivHealthApplication.getInstance().analyticsClass
                            .setFirebaseLogEvent(
                                "registration",
                                "member id verify otp screen",
                                "resend otp",
                                null
                            )
                    }
                    "register_mob" -> {
                        ActivHealthApplication.getInstance().analyticsClass
                            .setFirebaseLogEvent(
                                "registration",
                                "mobile no verify otp screen",
                                "resend otp",
                                null
                            )
                    }
                }
                // Resend requests differ by flow. Member-id recovery posts memberid to memberID,
                // the mobile flows post mobile_number to mobileNo, and reg_mem posts a
                // ResendOTPMemberIDRequest with the current token. This screen sees the outcome
                // only through the observers registered in onCreate. Offline, each branch only
                // shows the no-internet snackbar.
                when (intent.getStringExtra("type")!!) {
                    "forgot_pass_mem", "forgot_name_mem" ->
                        if (Utilities.isOnline(this)) {
                            loginRegistrationViewModel.memberID.postValue(intent.getStringExtra("memberid"))
                            loginRegistrationViewModel.forgotUsrnamePasswordResponse.postValue(null)
                        } else {
                            val snackbar = Snackbar.make(
                                binding.llMain,
                                getString(R.string.no_internet_text),
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                                snackbar.dismiss()
                            }
                            snackbar.show()
                        }
                    "forgot_pass_mob", "register_mob", "forgot_name_mob" ->
                        if (Utilities.isOnline(this)) {
                            // Posts the raw mobile_number extra rather than mobNoFromIntent; the
                            // two hold the same value whenever the extra is non-empty.
                            loginRegistrationViewModel.mobileNo.postValue(intent.getStringExtra("mobile_number"))
                            loginRegistrationViewModel.mobileNoOTPResponse.postValue(null)
                        } else {
                            val snackbar = Snackbar.make(
                                binding.llMain,
                                getString(R.string.no_internet_text),
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                                snackbar.dismiss()
                            }
                            snackbar.show()
                        }
                    "reg_mem" -> if (Utilities.isOnline(this)) {
                        loginRegistrationViewModel.resendOtpMemberIdRequest.postValue(
                            ResendOTPMemberIDRequest(
                                intent.getStringExtra("memberid")!!,
                                userMobileToken
                            )
                        )
                    } else {
                        val snackbar = Snackbar.make(
                            binding.llMain,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                }
            }
        }
    }

    private fun verifyOTPWebCall(type: String) {
        // Joins the boxes in order, so boxes holding "1", "2", "3" and "4" give "1234". Text
        // conversion of each Editable keeps whatever the box holds, including an empty box.
        val otpEntered =
            "" + binding.edtOtp1.text + binding.edtOtp2.text + binding.edtOtp3.text + binding.edtOtp4.text
        // Online, every listed type does the same thing: it shows the progress dialog, then posts
        // an OTPVerifyRequestModel of the code, the current userMobileToken and the fcmToken from
        // PrefHelper. A type outside the list posts nothing and shows no dialog.
        if (Utilities.isOnline(this)) {
            when (type) {
                "forgot_pass_mem" -> {
                    DialogUtility.showProgressDialog(
                        this,
                        "Verifying your OTP.Please wait!"
                    )
                    loginRegistrationViewModel.otpVerifyRequestModel.postValue(
                        OTPVerifyRequestModel(otpEntered, userMobileToken,
                        PrefHelper(this).fcmToken)
                    )
                }
                "forgot_pass_mob", "register_mob", "forgot_name_mob" -> {
                    DialogUtility.showProgressDialog(
                        this,
                        "Verifying your OTP.Please wait!"
                    )
                    loginRegistrationViewModel.otpVerifyRequestModel.postValue(
                        OTPVerifyRequestModel(otpEntered, userMobileToken,
                            PrefHelper(this).fcmToken)
                    )
                }
                "forgot_name_mem" -> {
                    DialogUtility.showProgressDialog(
                        this,
                        "Verifying your OTP.Please wait!"
                    )
                    loginRegistrationViewModel.otpVerifyRequestModel.postValue(
                        OTPVerifyRequestModel(otpEntered, userMobileToken,
                            PrefHelper(this).fcmToken)
                    )
                }
                "reg_mem" -> {
                    DialogUtility.showProgressDialog(this, "Verifying your OTP.Please wait!")
                    loginRegistrationViewModel.otpVerifyRequestModel.postValue(
                        OTPVerifyRequestModel(otpEntered, userMobileToken,
                            PrefHelper(this).fcmToken)
                    )
                }

            }
        } else {
            // Offline, the boxes keep their digits, so the user can tap Submit again once
            // connected.
            val snackbar = Snackbar.make(
                binding.llMain,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * LOADING does nothing because verifyOTPWebCall has already shown the progress dialog; SUCCESS
     * hands the body to setVerifyOTPData, which dismisses it. ERROR unwraps its message with !!,
     * so it needs a non-null message.
     */
    private val verifyOTPObserver = Observer<Resource<RegisterOTPVerifyModel>> {
        when (it.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                setVerifyOTPData(it.data)
            }

            Status.ERROR -> {
                showError(it.message!!, "verify_otp")
            }
        }
    }

    /**
     * Treats code == 1 as a verified code; a null body or any other code goes to the failure
     * branch.
     */
    private fun setVerifyOTPData(data: RegisterOTPVerifyModel?) {
        // Dismissed first, so the dialog closes on every outcome, including when navigation
        // follows.
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1) {
            val map = mapOf(Pair("Status", "otp success"))
            cleverTapDefaultInstance?.pushEvent("OTP verified", map)
            // The TordaZa call is wrapped so that any exception from it is only printed and never
            // stops the navigation below.
            try {
                val map1 = HashMap<String, Any>()
                map1["Status"] = "otp success"
                TordaZa.logEvent("OTP verified", map1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The code is rebuilt from the boxes, not kept from the request, so the next screen
            // gets whatever the boxes hold now.
            val txt1 = binding.edtOtp1.text
            val txt2 = binding.edtOtp2.text
            val txt3 = binding.edtOtp3.text
            val txt4 = binding.edtOtp4.text
            val otpEntered = "" + txt1 + txt2 + txt3 + txt4

            // Each flow opens its own next screen with the otp, the token and the identifying
            // extras it needs, then finishes so back does not return here. A negative requestCode
            // such as -1 delivers no result back, which fits finishing at once. A type outside
            // these six logs the success events but stays on this screen.
            when (intent.getStringExtra("type")) {
                "forgot_pass_mem" -> {
                    val launchIntent = Intent(this, ResetPasswordActivity::class.java)
                    launchIntent.putExtra("type", "forgot_pass_mem")
                    launchIntent.putExtra("memberid", intent.getStringExtra("memberid"))
                    launchIntent.putExtra("otp", otpEntered)
                    launchIntent.putExtra("type", "forgot_pass_mem")
                    launchIntent.putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    launchIntent.putExtra("userMobileToken", userMobileToken)
                    startActivityForResult(launchIntent, -1)
                    finish()
                }
                "forgot_pass_mob" -> {
                    // forgot_pass_mob opens RetrieveUserNameActivity, not ResetPasswordActivity,
                    // and forwards mobile_number, fromWhere and memberid.
                    val launchIntent = Intent(this, RetrieveUserNameActivity::class.java)
                    launchIntent.putExtra("type", "forgot_pass_mob")
                    launchIntent.putExtra("mobile_number", intent.getStringExtra("mobile_number"))
                    launchIntent.putExtra("userMobileToken", userMobileToken)
                    launchIntent.putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    launchIntent.putExtra("otp", otpEntered)
                    launchIntent.putExtra("memberid", intent.getStringExtra("memberid"))
                    startActivityForResult(launchIntent, -1)
                    finish()
                }
                "forgot_name_mem" -> {
                    val launchIntent = Intent(this, RetrieveUserNameActivity::class.java)
                    launchIntent.putExtra("type", "forgot_name_mem")
                    launchIntent.putExtra("otp", otpEntered)
                    launchIntent.putExtra("userMobileToken", userMobileToken)
                    launchIntent.putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    launchIntent.putExtra("memberid", intent.getStringExtra("memberid"))
                    startActivityForResult(launchIntent, -1)
                    finish()
                }
                "reg_mem" -> {
                    val launchIntent = Intent(this, RegisterSetupCredentialsActivity::class.java)
                    launchIntent.putExtra("type", "reg_mem")
                    launchIntent.putExtra("memberid", intent.getStringExtra("memberid"))
                    launchIntent.putExtra("otp", otpEntered)
                    launchIntent.putExtra("userMobileToken", userMobileToken)
                    startActivityForResult(launchIntent, -1)
                    finish()
                }
                "forgot_name_mob" -> {
                    val launchIntent = Intent(this, RetrieveUserNameActivity::class.java)
                    launchIntent.putExtra("type", "forgot_name_mob")
                    launchIntent.putExtra("mobile_number", intent.getStringExtra("mobile_number"))
                    launchIntent.putExtra("otp", otpEntered)
                    launchIntent.putExtra("fromWhere", intent.getStringExtra("fromWhere"))
                    launchIntent.putExtra("userMobileToken", userMobileToken)
                    launchIntent.putExtra("memberid", intent.getStringExtra("memberid"))
                    startActivityForResult(launchIntent, -1)
                    finish()
                }
                "register_mob" -> {
                    val launchIntent = Intent(this, RegisterSelectMemberActivity::class.java)
                    launchIntent.putExtra("type", "register_mob")
                    launchIntent.putExtra("mobile_number", intent.getStringExtra("mobile_number"))
                    launchIntent.putExtra("otp", otpEntered)
                    launchIntent.putExtra("userMobileToken", userMobileToken)
                    startActivityForResult(launchIntent, -1)
                    finish()
                }
            }
        } else {
            // Failure logs the same "OTP verified" event name with Status "otp failure", so both
            // outcomes share one event and differ only in that property.
            val map = mapOf(Pair("Status", "otp failure"))
            cleverTapDefaultInstance?.pushEvent("OTP verified", map)
            try {
                val map1 = HashMap<String, Any>()
                map1["Status"] = "otp failure"
                TordaZa.logEvent("OTP verified", map1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The server's message is shown as-is when present; otherwise the generic login API
            // failure string is shown.
            if (data?.msg != null) {
                val snackbar = Snackbar.make(binding.llMain, data?.msg!!, Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } else {
                val snackbar = Snackbar.make(
                    binding.llMain,
                    getString(R.string.error_login_api_fail),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
            // Clearing the boxes fires their watchers: Submit is disabled, and boxes 2 to 4 each
            // move focus back one box, leaving focus in box 3. The explicit request below puts it
            // back in box 1.
            binding.edtOtp1.setText("")
            binding.edtOtp2.setText("")
            binding.edtOtp3.setText("")
            binding.edtOtp4.setText("")
            binding.edtOtp1.requestFocus()
            Utilities.hideKeyboard(this)
        }
    }

    /**
     * LOADING swaps the resend link for its progress bar. Success and error both swap them back,
     * through setUsernamePasswordMemberIdData or showError, so the link never stays hidden once a
     * result arrives.
     */
    private val usernamePasswordMemberIdObserver =
        Observer<Resource<RegisterMemberIDResponse>> {
            when (it.status) {
                Status.LOADING -> {
                    binding.txtResendOtp.visibility = View.GONE
                    binding.pbResendOtp.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    setUsernamePasswordMemberIdData(it.data)
                }

                Status.ERROR -> {
                    showError(it.message!!, "memberId")
                }
            }
        }

    /**
     * Handles resend results for the mobile flows. The ERROR path unwraps the message with !!, so
     * a null message throws.
     */
    private val mobileNoOTPObserver = Observer<Resource<RegisterMemberIDResponse>> {
        when (it.status) {
            Status.LOADING -> {
                binding.txtResendOtp.visibility = View.GONE
                binding.pbResendOtp.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                setMobileNoOTPData(it.data)
            }

            Status.ERROR -> {
                showError(it.message!!, "mobile_number")

            }
        }
    }

    /**
     * Handles the reg_mem resend and reuses setMobileNoOTPData, since both responses are
     * RegisterMemberIDResponse with the same userMobileToken field.
     */
    private val resendOtpMemberIdObserver =
        Observer<Resource<RegisterMemberIDResponse>> {
            when (it.status) {
                Status.LOADING -> {
                    binding.txtResendOtp.visibility = View.GONE
                    binding.pbResendOtp.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    setMobileNoOTPData(it.data)
                }

                Status.ERROR -> {
                    showError(it.message!!, "mobile_number")
                }
            }
        }

    /**
     * On code == 1 it restores the link, stores the new userMobileToken and confirms with a
     * snackbar, so the next verification sends that token. Any other outcome goes to showError,
     * which also restores the link and clears the boxes.
     */
    private fun setMobileNoOTPData(data: RegisterMemberIDResponse?) {
        if (data != null && data.code == 1) {
            binding.txtResendOtp.visibility = View.VISIBLE
            binding.pbResendOtp.visibility = View.GONE
            userMobileToken = data.data.userMobileToken
            val snackbar = Snackbar.make(binding.llMain, "OTP Sent Successfully !", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        } else {
            showError("", "")
        }
    }

    /**
     * Same steps as setMobileNoOTPData, applied to member-id recovery resends; the two need to
     * stay in step if either changes.
     */
    private fun setUsernamePasswordMemberIdData(data: RegisterMemberIDResponse?) {
        if (data != null && data.code == 1) {
            binding.txtResendOtp.visibility = View.VISIBLE
            binding.pbResendOtp.visibility = View.GONE
            userMobileToken = data.data.userMobileToken
            val snackbar = Snackbar.make(binding.llMain, "OTP Sent Successfully !", Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        } else {
            showError("", "")
        }
    }

    /**
     * Called from each box's afterTextChanged, so it reruns on every edit. Each box must hold
     * exactly one character; with 1, 2, 3 and an empty fourth box, Submit turns grey and disabled.
     * The keyboard is hidden on every complete recheck, including when the auto-read fills the
     * boxes.
     */
    private fun enableSubmitBtn() {
        if (binding.edtOtp1.text.length == 1 && binding.edtOtp2.text.length == 1 && binding.edtOtp3.text.length == 1 && binding.edtOtp4.text.length == 1) {
            binding.btnSubmit.setBackgroundResource(R.drawable.button_bg_red)
            binding.btnSubmit.isEnabled = true
            Utilities.hideKeyboard(this)
        } else {
            binding.btnSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey)
            binding.btnSubmit.isEnabled = false
        }

    }

    /**
     * Only a non-null code of exactly four characters is used; anything else is ignored and leaves
     * manual entry. Each character goes to its box, which runs the watchers and enables Submit.
     * The same verify analytics as a Submit tap are then logged and the request is posted without
     * a tap.
     */
    private fun autoReadOTP() {
        MySMSBroadCastReceiver.bindListener { otp ->
            if (otp != null && otp.length == 4) {
                Utilities.showLog("OTP", "OTP received")
                binding.edtOtp1.setText(otp[0].toString())
                binding.edtOtp2.setText(otp[1].toString())
                binding.edtOtp3.setText(otp[2].toString())
                binding.edtOtp4.setText(otp[3].toString())
                when (intent.getStringExtra("fromWhere")) {
                    "Forgot Password" -> {
                        when (intent.getStringExtra("type")) {
                            "forgot_pass_mob" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot password-mobile no screen",
                                        "verify",
                                        null
                                    )
                            }
                            "forgot_pass_mem" -> {

                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot password-member id screen",
                                        "verify",
                                        null
                                    )
                            }
                        }
                    }
                    "Forgot Username" -> {
                        when (intent.getStringExtra("type")) {
                            "forgot_name_mob" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot username-mobile no screen",
                                        "verify",
                                        null
                                    )
                            }
                            "forgot_name_mem" -> {
                                ActivHealthApplication.getInstance().analyticsClass
                                    .setFirebaseLogEvent(
                                        "registration",
                                        "forgot username-member id screen",
                                        "verify",
                                        null
                                    )
                            }
                        }
                    }
                }
                // type is unwrapped with !! here too, so an auto-read on a screen without a type
                // extra throws.
                when (intent.getStringExtra("type")!!) {
                    "reg_mem" -> {
                        ActivHealthApplication.getInstance().analyticsClass
                            .setFirebaseLogEvent(
                                "registration",
                                "member id verify otp screen",
                                "verify",
                                null
                            )
                    }
                    "register_mob" -> {
                        ActivHealthApplication.getInstance().analyticsClass
                            .setFirebaseLogEvent(
                                "registration",
                                "mobile no verify otp screen",
                                "verify",
                                null
                            )
                    }
                }
                // Skipped once the activity is finishing, for example after a successful
                // verification has already navigated away, so a late code does not post a second
                // request.
                if (!isFinishing) {
                    verifyOTPWebCall(intent.getStringExtra("type")!!)
                }
            }
        }
    }

    /**
     * Shared failure reset: it restores the resend link, dismisses any progress dialog and clears
     * the boxes, which disables Submit through the watchers. It then returns focus to box 1 and
     * shows the generic login API failure snackbar.
     */
    private fun showError(message: String, type: String) {
        binding.txtResendOtp.visibility = View.VISIBLE
        binding.pbResendOtp.visibility = View.GONE
        DialogUtility.dismissProgressDialog()

        binding.edtOtp1.setText("")
        binding.edtOtp2.setText("")
        binding.edtOtp3.setText("")
        binding.edtOtp4.setText("")

        binding.edtOtp1.requestFocus()
        Utilities.hideKeyboard(this)

        val snackbar = Snackbar.make(
            binding.llMain,
            getString(R.string.error_login_api_fail),
            Snackbar.LENGTH_LONG
        )
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }
}
