/*
 * Drives the second step of linking a tracker device: the user types or auto-fills a
 * four-character code across four single-character boxes, accepts the terms, and submits the code
 * for verification. Text watchers on the boxes move focus forward and back and refresh the submit
 * button's look through showVerifyOTPButton. A sixty-second CountDownTimer decides when the resend
 * link responds. Verification and resend both go through DashboardViewModel: the activity posts a
 * request value and observes a result LiveData, and the observers pass payloads to
 * setVerifyOTPData or setRedirection, which navigate onward or show errors. otpID is shared state
 * that starts from the launching intent and is replaced when a resend returns a new id.
 */
package com.selmevio.insurance.noise

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.MySMSBroadCastReceiver
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityNoiseVerifyOtpBinding
import com.selmevio.insurance.models.OTPVerifyNoiseRequestModel
import com.selmevio.insurance.models.SendOTPNoiseResponse
import com.selmevio.insurance.models.VerifyOTPNoiseResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Objects
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads navigate_from, otp_id and mobile_number from the launching intent. navigate_from is passed
 * on to the screen opened after a successful verify or a code-2 resend response.
 */
class NoiseVerifyOtpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoiseVerifyOtpBinding
    /**
     * Built in onCreate before any listener runs. It supplies the app language, the mobile number
     * sent to the server and the policy start date.
     */
    lateinit var prefHelper: PrefHelper

    /**
     * Every push uses a safe call, so a null instance just skips the analytics events.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * At most one timer is live, because timer() cancels any earlier one before starting a new
     * one. setVerifyOTPData and onDestroy also cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Set only when the submit button is pressed, by joining the four boxes in order.
     */
    private var otp = ""
    /**
     * Server id of the code being checked. It is 0 when the intent carries none, and a successful
     * resend overwrites it so verification refers to the newest code.
     */
    private var otpID = 0
    private var navigateFrom = ""
    /**
     * Used only in the heading text; both network calls send prefHelper.mobileNumber instead.
     */
    private var mobileNumber = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoiseVerifyOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this@NoiseVerifyOtpActivity)

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)

        // A missing string extra leaves the empty-string default in place instead of assigning
        // null.
        if (intent != null) {
            if (intent.getStringExtra("navigate_from") != null)
                navigateFrom = intent.getStringExtra("navigate_from")!!
            otpID = intent.getIntExtra("otp_id", 0)
            if (intent.getStringExtra("mobile_number") != null)
                mobileNumber = intent.getStringExtra("mobile_number")!!
        }

        // The error row stays hidden until a failed verification shows it.
        binding.containerError.visibility = View.GONE

        val myText: CharSequence
        val text = SpannableString(binding.txtTermAndConditions.text)
        // For "en" the number goes after the prompt and the English phrase is searched. Any other
        // language value puts the number first and searches the Hindi phrase.
        if (prefHelper.appLang == "en") {
            binding.mobileNo.text = getString(R.string.enter_the_otp_sent_to) + " " + mobileNumber
            val myClickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    navigateTermsAndCondition()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            myText = binding.txtTermAndConditions.text
            // The span covers 22 characters, the length of the quoted phrase including both curly
            // quotes. The layout text must therefore contain this exact phrase with those quote
            // marks.
            val offset2 = myText.indexOf("“Terms and Conditions”")
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.red2)),
                offset2,
                offset2 + 22,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The colour span and the clickable span share one range, so the coloured words are
            // exactly the tappable ones. updateDrawState above removes the default link underline.
            text.setSpan(
                myClickableSpan,
                offset2,
                offset2 + 22,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtTermAndConditions.text = text
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            binding.txtTermAndConditions.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.mobileNo.text = mobileNumber + " " + getString(R.string.enter_the_otp_sent_to)
            val myClickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    navigateTermsAndCondition()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            myText = binding.txtTermAndConditions.text

            // The span length 16 equals the number of UTF-16 characters in this phrase, vowel
            // signs included. The phrase and the length must change together.
            val offset2 = myText.indexOf("नियमों और शर्तों")
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.red2)),
                offset2,
                offset2 + 16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                myClickableSpan,
                offset2,
                offset2 + 16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtTermAndConditions.text = text
            binding.txtTermAndConditions.movementMethod = LinkMovementMethod.getInstance()
        }

        // Starts the button in the grey look; showVerifyOTPButton switches between this look and
        // the active one as the boxes and checkbox change.
        binding.proceed?.isClickable = false
        binding.proceed?.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.strokeColor))
        binding.proceed?.setTextColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.grey_neutral
                )
            )
        )

       // Starts the first sixty-second countdown, so resend stays locked until it ends.
       timer()

        binding.edtOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            // A single character in the box moves focus to the next box, so typing four digits
            // walks across all four boxes. Each change also logs an input event.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_connect_tracker",
                    "screen_verifyotp_module_connect_tracker",
                    "input_otp",
                    null
                )
                if (binding.edtOtp1.text.toString().length == 1)
                {
                    binding.edtOtp2.requestFocus()
                }
            }

            // Swaps the border to show whether the box holds a character, then re-checks the
            // button look.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    binding.edtOtp1.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp1.background = getDrawable(R.drawable.red_bordered_bg)
                }
                showVerifyOTPButton()
            }
        })

        binding.edtOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_connect_tracker",
                    "screen_verifyotp_module_connect_tracker",
                    "input_otp",
                    null
                )
                if (binding.edtOtp2.text.toString().length == 1)
                {
                    binding.edtOtp3.requestFocus()
                }
            }

            // When the box becomes empty, as after a backspace, focus steps back to the previous
            // box. The first box has no earlier neighbour, so its watcher only changes the border.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    binding.edtOtp1.requestFocus()
                    binding.edtOtp2.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp2.background = getDrawable(R.drawable.red_bordered_bg)
                }
                showVerifyOTPButton()
            }
        })

        binding.edtOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_connect_tracker",
                    "screen_verifyotp_module_connect_tracker",
                    "input_otp",
                    null
                )

                if (binding.edtOtp3.text.toString().length == 1)
                {
                    binding.edtOtp4.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    binding.edtOtp2.requestFocus()
                    binding.edtOtp3.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp3.background = getDrawable(R.drawable.red_bordered_bg)
                }
                showVerifyOTPButton()
            }
        })

        binding.edtOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_connect_tracker",
                    "screen_verifyotp_module_connect_tracker",
                    "input_otp",
                    null
                )
            }

            // Filling the last box hides the keyboard and clears any earlier error, because the
            // code is now complete for another attempt.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    binding.edtOtp3.requestFocus()
                    binding.edtOtp4.background = getDrawable(R.drawable.login_edittext_bg)
                } else {
                    binding.edtOtp4.background = getDrawable(R.drawable.red_bordered_bg)
                    Utilities.hideKeyboard(this@NoiseVerifyOtpActivity)
                    binding.containerError.visibility = View.GONE

                }
                showVerifyOTPButton()
            }
        })

        // The handler checks the four boxes itself before calling verifyOTPWebCall. Because of
        // trim, a box holding only spaces counts as empty and gets the snackbar instead.
        binding.proceed.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_connect_tracker",
                "screen_verifyotp_module_connect_tracker",
                "select_verifyotp",
                null
            )
            val otp1: String = binding.edtOtp1.text.toString()
            val otp2: String = binding.edtOtp2.text.toString()
            val otp3: String = binding.edtOtp3.text.toString()
            val otp4: String = binding.edtOtp4.text.toString()
            // Box order gives digit order: boxes holding 4, 7, 0 and 2 produce "4702".
            otp = (otp1 + otp2 + otp3 + otp4).toString()

            if (!TextUtils.isEmpty(binding.edtOtp1.text.trim().toString()) &&
                !TextUtils.isEmpty(binding.edtOtp2.text.trim().toString()) &&
                !TextUtils.isEmpty(binding.edtOtp3.text.trim().toString()) &&
                !TextUtils.isEmpty(binding.edtOtp4.text.trim().toString())
            ) {

                verifyOTPWebCall(otp)
            } else {
                var snackbar = Snackbar.make(
                    binding.containerMain,
                    "Please enter correct OTP!",
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator){
                    snackbar.dismiss()
                }
                snackbar.show()

            }

        }
        // Starts listening for an incoming SMS through Play services. The receiver listener is
        // bound only when that start succeeds; a failure is ignored, so manual entry still works.
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { autoReadOTP() }
        task.addOnFailureListener {  }


        binding.containerBackArrow.setOnClickListener {
            onBackPressed()
        }

        // Resending hides the old error first. The link responds once the countdown has finished
        // or a failed verify has unlocked it.
        binding.txtResendOtpTimer.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_connect_tracker",
                "screen_verifyotp_module_connect_tracker",
                "select_resend_otp",
                null
            )

            binding.containerError.visibility = View.GONE
            sendNoiseOTPAPICall()
        }

        // Unchecking shows a reminder toast. Either state re-evaluates the button, because
        // agreement is one of its conditions.
        binding.checkbox.setOnCheckedChangeListener { group, isChecked ->
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_connect_tracker",
                "screen_verifyotp_module_connect_tracker",
                "check_agreetnc",
                null
            )
            if (!isChecked) {
                Utilities.showLongToastMessage(
                    "Please check Terms And Conditions",
                    this@NoiseVerifyOtpActivity
                )
            }

            showVerifyOTPButton()
        }
    }

    /**
     * Opens the terms page in WebViewActivity, with the page address and a localized title as
     * extras. Both language branches call it from their span.
     */
    private fun navigateTermsAndCondition() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "module_connect_tracker",
            "screen_verifyotp_module_connect_tracker",
            "select_tnc",
            null
        )
        startActivity(
            Intent(
                this@NoiseVerifyOtpActivity,
                WebViewActivity::class.java
            )
                .putExtra(
                    "url",
                    "https://www.insurer.example/healthinsurance/term-conditions?fromApp=1"
                )
                .putExtra("title", getString(R.string.termsAndConditions))
        )

    }

    /**
     * The active look needs all five conditions: the checkbox ticked and each of the four boxes
     * non-blank. One empty box or an unticked checkbox keeps the grey look.
     */
    private fun showVerifyOTPButton() {
        if (binding.checkbox.isChecked() && !binding.edtOtp1.text.toString().isBlank() && !binding.edtOtp2.text.toString()
                .isBlank() && !binding.edtOtp3.text.toString().isBlank() && !binding.edtOtp4.text.toString().isBlank()
        ) {
            binding.proceed?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.refer_btn_share))
            binding.proceed?.setTextColor(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.white
                    )
                )
            )
            binding.proceed?.isClickable = true
        } else {
            binding.proceed?.isClickable = false
            binding.proceed?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.strokeColor))
            binding.proceed?.setTextColor(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.grey_neutral
                    )
                )
            )
        }
    }


    /**
     * Registers a callback on the SMS receiver. Only a non-empty code of exactly four characters
     * is spread one character per box, so a six-digit code is ignored.
     */
    private fun autoReadOTP() {
        MySMSBroadCastReceiver.bindListener { otp ->
            if (!otp.isNullOrEmpty() && otp.length == 4) {
                Utilities.showLog("OTP", "OTP received")
                // Each setText fires that box's watchers, so focus advances, borders update and
                // the button look refreshes just as if the user had typed.
                binding.edtOtp1.setText("" + otp[0])
                binding.edtOtp2.setText("" + otp[1])
                binding.edtOtp3.setText("${otp[2]}")
                binding.edtOtp4.setText("${otp[3]}")

                val ot1 = binding.edtOtp1.text
                val ot2 = binding.edtOtp2.text
                val ot3 = binding.edtOtp3.text
                val ot4 = binding.edtOtp4.text

                if (!Objects.toString(ot1).isEmpty()
                    && !Objects.toString(ot2).isEmpty()
                    && !Objects.toString(ot3).isEmpty()
                    && !Objects.toString(ot4).isEmpty()
                    && !isFinishing) {

                }

            }
        }
    }

    /**
     * Handles a resend response by its code. Codes other than 0 to 3 do nothing.
     */
    private fun setRedirection(data: SendOTPNoiseResponse) {
        when (data.code) {
            0 -> if (data.message != null) {
                Toast.makeText(this@NoiseVerifyOtpActivity, data.message, Toast.LENGTH_LONG).show()
            }
            // When data and its mobile number are present, the countdown restarts and otpID takes
            // the returned id. Otherwise the server message, or a generic failure text, is shown.
            1 -> if (data.data != null && data.data.mobileNumber != null) {
                timer()
                otpID = data.data.OTPid
            } else {
                if (data.message != null)
                    Toast.makeText(this@NoiseVerifyOtpActivity, data.message, Toast.LENGTH_LONG)
                        .show()
                else Toast.makeText(
                    this@NoiseVerifyOtpActivity,
                    getString(R.string.failed_msg_profilepic),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Codes 2 and 3 leave this screen for the result or registration screen. They clear
            // activities above the target and finish this one.
            2 -> {
                val su = Intent(
                    this@NoiseVerifyOtpActivity,
                    NoiseConnectionResultActivity::class.java
                )
                su.putExtra("navigate_from", navigateFrom)
                su.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(su)
                finish()
            }
            3 -> {
                val suu = Intent(this@NoiseVerifyOtpActivity, NoiseRegisterActivity::class.java)
                suu.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(suu)
                finish()
            }
        }
    }

    //Verify OTP
    private fun verifyOTPWebCall(otp: String) {
        // Stays empty when no start date is stored or getFormattedDate cannot parse it, and is
        // then sent empty.
        var policyStartDate = ""

        if (!prefHelper.policyStartDate.isNullOrEmpty())
            policyStartDate =
                getFormattedDate(prefHelper.policyStartDate.toString())

        // When offline, no request is made and the connection issue screen opens; this activity is
        // not finished.
        if (Utilities.isOnline(this@NoiseVerifyOtpActivity)) {
            // verifyNoiseOTPObserver dismisses this dialog on success or error. Its loading branch
            // does nothing, so this is the only dialog shown for verification.
            DialogUtility.showProgressDialog(
                this@NoiseVerifyOtpActivity,
                "Verifying your OTP.Please wait!"
            )
            // The request value is posted before observing, and the result arrives through
            // verifyNoiseOTP. LiveData ignores a second observe with the same observer and owner,
            // so repeated taps add no extra observers.
            dashboardViewModel.otpVerifyNoiseRequestModel.postValue(
                OTPVerifyNoiseRequestModel(
                    prefHelper.mobileNumber,
                    otp,
                    otpID,
                    policyStartDate
                )
            )
            dashboardViewModel.verifyNoiseOTP.observe(this, verifyNoiseOTPObserver)
            // Records the attempt with CleverTap before the server answers. setVerifyOTPData later
            // sends the matching result event with the server message.
            val stringHashMap = HashMap<String, Any?>()
            stringHashMap["Status"] = "OTP Entered"
            stringHashMap["Device Type"] = "NS"
            stringHashMap["response"] = ""
            cleverTapDefaultInstance?.pushEvent("Device Connection", stringHashMap)
        } else {
            val intent = Intent(this, NoiseConnectionIssueActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun sendNoiseOTPAPICall() {
        if (Utilities.isOnline(this@NoiseVerifyOtpActivity)) {
            // Posts the stored mobile number and a null request value, then observes sendNoiseOTP.
            // Its results reach SendNoiseOTPObserver and then setRedirection.
            dashboardViewModel.mobileNo.postValue(prefHelper.mobileNumber)
            dashboardViewModel.sendOTPNoiseReq.postValue(null)
            dashboardViewModel.sendNoiseOTP.observe(this, SendNoiseOTPObserver)
        } else {
            val intent = Intent(this, NoiseConnectionIssueActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun setVerifyOTPData(data: VerifyOTPNoiseResponse?) {
        val stringHashMap = HashMap<String, Any?>()
        stringHashMap["Status"] = "OTP Validation"
        stringHashMap["Device Type"] = "NS"
        stringHashMap["response"] = data?.Message
        cleverTapDefaultInstance?.pushEvent("Device Connection", stringHashMap)
        // Only Code 1 counts as success; a null response or any other code takes the failure
        // branch.
        if (data?.Code == 1) {

            val intent = Intent(this@NoiseVerifyOtpActivity, NoiseConnectedActivity::class.java)
            intent.putExtra("navigate_from",navigateFrom)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            // A failed verification stops the countdown, so the resend link below is unlocked at
            // once instead of when the timer ends.
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            if (data?.Message != null) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_connect_tracker",
                    "screen_verifyotp_module_connect_tracker",
                    "noise_otp_error_message",
                    null
                )
                binding.containerError.visibility = View.VISIBLE
                binding.txtError.text = data?.Message
                // Clearing a box fires its watchers, and each emptied box after the first moves
                // focus back one place, ending on the third. The final requestFocus returns the
                // cursor to the first box.
                binding.edtOtp1.text.clear()
                binding.edtOtp2.text.clear()
                binding.edtOtp3.text.clear()
                binding.edtOtp4.text.clear()
                binding.edtOtp1.requestFocus()
            }
            // The resend link is unlocked even when the response carried no message.
            binding.txtResendOtp?.setText(R.string.didnt_recieve_an_otp)
            binding.txtResendOtpTimer?.setText(R.string.resend_otp)
            binding.txtResendOtpTimer?.isClickable = true
        }

    }

    private fun timer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Counts 60000 ms in 1000 ms ticks. onTick shows whole seconds left by integer division,
        // so 59400 ms remaining shows "59s", and the link stays unclickable until onFinish.
        countDownTimer =
            object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.txtResendOtp?.text = "Resend OTP in"
                    binding.txtResendOtpTimer?.text = "${(millisUntilFinished / 1000).toString()}s"
                    binding.txtResendOtpTimer?.isClickable = false
                }

                override fun onFinish() {
                    binding.txtResendOtp?.setText(R.string.didnt_recieve_an_otp)
                    binding.txtResendOtpTimer?.setText(R.string.resend_otp)
                    binding.txtResendOtpTimer?.isClickable = true
                }

            }
        countDownTimer!!.start()
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onDestroy() {
        // Cancelling here stops ticks that would otherwise touch the binding after the activity is
        // gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Send otp api call
     */
    private val SendNoiseOTPObserver = Observer<Resource<SendOTPNoiseResponse?>> {
        // Shows the progress dialog on LOADING and dismisses it on SUCCESS or ERROR. A success
        // with no payload is reported the same way as an error.
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null) {
                    setRedirection(it.data)
                } else {
                    Utilities.showLongToastMessage(
                        getString(R.string.failed_msg_profilepic),
                        this@NoiseVerifyOtpActivity
                    )
                }
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }

            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showLongToastMessage(
                    getString(R.string.failed_msg_profilepic),
                    this@NoiseVerifyOtpActivity
                )
            }
        }
    }

    /**
     * Verify otp and send response
     */
    private val verifyNoiseOTPObserver = Observer<Resource<VerifyOTPNoiseResponse>> {
        // Only a non-null success payload reaches setVerifyOTPData. A success without data just
        // closes the dialog and leaves the screen unchanged.
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null) {
                    setVerifyOTPData(it.data)
                }
            }
            Status.LOADING -> {
            }

            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showLongToastMessage(
                    getString(R.string.failed_msg_profilepic),
                    this@NoiseVerifyOtpActivity
                )
            }
        }
    }

    /**
     * Reorders a year-month-day string into day-month-year. It parses with one pattern, then
     * formats with the same object after applyPattern. Any parse failure is printed and an empty
     * string is returned.
     */
    private fun getFormattedDate(date_str: String): String {
        var incomingDateString = ""
        try {
            val incomingFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = incomingFormat.parse(date_str)

            incomingFormat.applyPattern("dd-MM-yyyy")
            incomingDateString = incomingFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return incomingDateString
    }


}
