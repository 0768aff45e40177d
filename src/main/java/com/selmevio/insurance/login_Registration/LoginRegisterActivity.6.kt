package com.selmevio.insurance.login_Registration

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityLoginRegisterBinding
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.SendDeviceBasedParams
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var timer: CountDownTimer? = null
    private lateinit var binding: ActivityLoginRegisterBinding

    // OTP View
    private lateinit var btnGotIt: TextView
    private var otpTextView: TextView? = null
    private var showOTPDialog: Dialog? = null
    private lateinit var edtOTP1: EditText
    private lateinit var edtOTP2: EditText
    private lateinit var edtOTP3: EditText
    private lateinit var edtOTP4: EditText
    private var otp: String = ""


    fun timer() {

        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The resend link stays unclickable while the countdown runs and is re-enabled
                // only in onFinish. setOnClickListener in ShowOTPDialog makes the view clickable
                // again, and the next tick turns that off.
                otpTextView?.setClickable(false)
                val sb = SpannableStringBuilder()
                // Integer division truncates, so 59,400 ms remaining shows as 59s.
                val seconds = millisUntilFinished / 1000
                val spannableString = SpannableString("Resend OTP in ${seconds}s")
                val boldSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@LoginRegisterActivity,
                            R.color.colorPrimary
                        )
                    )
                // This colours the last three characters. "Resend OTP in 45s" highlights "45s",
                // but "Resend OTP in 9s" highlights " 9s", space included.
                spannableString.setSpan(
                    boldSpan,
                    spannableString.length - 3,
                    spannableString.length,
                    0
                )
                sb.append(spannableString)
                otpTextView?.text = spannableString
            }

            override fun onFinish() {
                val sb = SpannableStringBuilder()
                val spannableString = SpannableString(getString(R.string.didnt_recieve_otp))
                val boldSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@LoginRegisterActivity,
                            R.color.colorPrimary
                        )
                    )
                // This colours the last 10 characters of the R.string.didnt_recieve_otp text, so
                // that string must be at least 10 characters long or setSpan throws on a negative
                // start.
                spannableString.setSpan(boldSpan, spannableString.length - 10, spannableString.length, 0)
                sb.append(spannableString)
                otpTextView?.setText(sb, TextView.BufferType.SPANNABLE)
                otpTextView?.setClickable(true)
            }
        }
        (timer as CountDownTimer).start()
    }

    // show OTP dialog
    fun ShowOTPDialog(context: Context?, title: String?, mobileNumber: String, isDB: Boolean) {
        val inflater = LayoutInflater.from(context)
        val otpView: View = inflater.inflate(R.layout.layout_otp, null)

        // A null context throws here.
        showOTPDialog = BottomSheetDialog(context!!, R.style.DialogStyle)
        showOTPDialog?.setContentView(otpView)

        // Back dismisses the sheet, but a touch outside it does not.
        showOTPDialog?.setCancelable(true)
        showOTPDialog?.setCanceledOnTouchOutside(false)

        (otpView.findViewById(R.id.txt_otp) as TextView).text =
            "Enter OTP sent to your mobile \n number $mobileNumber"
        val otp_textView = otpView.findViewById(R.id.txt_resend_otp) as TextView
        otpTextView = otp_textView
        otp_textView.visibility = View.VISIBLE

        // Any earlier countdown is cancelled first so that two timers never write to the same
        // resend text view.
        timer?.cancel()
        timer()
        otpTextView?.setOnClickListener {
            sendOTPWebCall("resend")

            /*************************************************
             * FIREBASE ANALYTICS STARTED ...
             *************************************************/
            val analytics = ActivHealthApplication.getInstance().analyticsClass
            analytics.setFirebaseLogEvent(
                "module_login_registration",
                "screen_otp_verify_your_account",
                "textlink_otp_resend it", null
            )
            /*************************************************
             * FIREBASE ANALYTICS END!
             *************************************************/

        }

        // OTP view
        edtOTP1 = otpView.findViewById(R.id.edt_otp_1_)
        edtOTP2 = otpView.findViewById(R.id.edt_otp_2_)
        edtOTP3 = otpView.findViewById(R.id.edt_otp_3_)
        edtOTP4 = otpView.findViewById(R.id.edt_otp_4_)
        btnGotIt = otpView.findViewById(R.id.text_next)


        edtOTP1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val length = editable.toString().length
                // An empty box gets the default background, and a filled box gets the bordered
                // one. checkOtpField runs either way, so it sees every change.
                if (length == 0) {
                    edtOTP1.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP1.background = getDrawable(R.drawable.red_bordered_bg)
                    checkOtpField()
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // This fires on every edit of the first digit, so the event can be logged several
                // times per entry.
                val analytics = ActivHealthApplication.getInstance().analyticsClass
                analytics.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "input_field_enter otp", null
                )
                // Once one character is present, focus moves to the next box. The boxes then fill
                // left to right as digits are typed.
                if (edtOTP1.text.toString().length == 1) {
                    edtOTP2.requestFocus()
                }
            }
        })

        edtOTP2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val length = editable.toString().length
                if (length == 0) {
                    // When this box becomes empty, for example after a backspace, focus returns to
                    // the previous box so deleting walks backwards.
                    edtOTP1.requestFocus()
                    edtOTP2.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP2.background = getDrawable(R.drawable.red_bordered_bg)
                    checkOtpField()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (edtOTP2.text.toString().length == 1) {
                    edtOTP3.requestFocus()
                }
            }
        })

        edtOTP3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

                val length = editable.toString().length
                if (length == 0) {
                    edtOTP2.requestFocus()
                    edtOTP3.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP3.background = getDrawable(R.drawable.red_bordered_bg)
                    checkOtpField()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (edtOTP3.text.toString().length == 1) {
                    edtOTP4.requestFocus()
                }
            }
        })

        edtOTP4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val length = editable.toString().length
                if (length == 0) {
                    edtOTP3.requestFocus()
                    edtOTP4.background = getDrawable(R.drawable.login_edittext_bg)
                    checkOtpField()
                } else {
                    edtOTP4.background = getDrawable(R.drawable.red_bordered_bg)
                    // The keyboard is hidden once the last box has a digit, so the verify button
                    // is not covered.
                    Utilities.hideKeyboard(this@LoginRegisterActivity)
                    checkOtpField()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence,start: Int,count: Int,after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int,count: Int) {
            }
        })

        // SMS Read on Devices
        //----------------
        val client = SmsRetriever.getClient(this /* context */)
        // Automatic OTP reading starts only if the retriever starts. On failure nothing happens,
        // and the user can still type the digits by hand.
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {
            autoReadOTP()
        }
        task.addOnFailureListener {
            // Failed to start retriever, inspect Exception for more details
        }
        //-----------------

        btnGotIt.setOnClickListener {

            val analytics = ActivHealthApplication.getInstance().analyticsClass
            analytics.setFirebaseLogEvent("module_login_registration","screen_otp_verify_your_account","button_verify",null)

            // The event is skipped when no CleverTap instance is set.
            cleverTapDefaultInstance?.pushEvent("verify_otp", mapOf(
                "device_id" to SendDeviceBasedParams(this).deviceID,
                "page_name" to "verify_otp"
            )as Map<String, Any>)

            // The code is built from the raw field text, but it is sent only when none of the four
            // fields is empty after trimming. A field holding only a space is rejected.
            otp = "${edtOTP1.text}${edtOTP2.text}${edtOTP3.text}${edtOTP4.text}"
            if (TextUtils.isEmpty(edtOTP1.text.toString().trim()) || TextUtils.isEmpty(
                    edtOTP2.text.toString().trim()
                )
                || TextUtils.isEmpty(edtOTP3.text.toString().trim())
                || TextUtils.isEmpty(edtOTP4.text.toString().trim())
            ) {
                val snackbar = Snackbar.make(
                    binding.containerMain,
                    "Please enter correct OTP!",
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }else{
                verifyOTPWebCall(otp)
            }
        }
        // The dialog is not shown while the activity is finishing, because a window cannot be
        // added for a finishing activity. The !! holds because showOTPDialog was assigned above.
        if (showOTPDialog != null && !showOTPDialog?.isShowing!! && !isFinishing)
            showOTPDialog?.show()
    }
}
