/*
 * Runs a 60-second countdown with one-second ticks. While it counts, the OTP dialog's resend text
 * stays disabled and shows the seconds left; when it finishes, the text is enabled again. The
 * dialog binding and attemptFailsMsg are read from the activity on every tick, so a null binding
 * just skips the update. A failure message that is set mid-countdown appears on the next tick.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.VerfiyMobileOtpDialogBinding

class ResendOtpTimer(private val activity: PolicyDetailsActivityNew) :
    CountDownTimer(60000, 1000) {

    /**
     * Integer division truncates, so 59,600 ms left is shown as 59 s.
     */
    override fun onTick(millisUntilFinished: Long) {
        activity.verifyOtpDialogBinding?.txtResendOtp?.isEnabled = false
        if (activity.attemptFailsMsg.isNotEmpty()){
            activity.verifyOtpDialogBinding?.txtResendOtp?.text = "Resend Otp ${millisUntilFinished / 1000} s ${activity.attemptFailsMsg}"
        }else {
            activity.verifyOtpDialogBinding?.txtResendOtp?.text = "Didn’t get an OTP? Resend OTP in ${millisUntilFinished / 1000} s"
        }
    }

    override fun onFinish() {
        activity.verifyOtpDialogBinding?.txtResendOtp?.isEnabled = true
        if (activity.attemptFailsMsg.isNotEmpty()){
            activity.verifyOtpDialogBinding?.txtResendOtp?.text = "Didn’t get an OTP? Resend Otp ${activity.attemptFailsMsg}"
        }else {
            val spannableStringBuilder = SpannableStringBuilder()
            // The span starts at length minus 10, matching the ten characters of "Resend OTP", so
            // editing this text means updating that offset.
            var boldSpannable = SpannableString("Didn’t get an OTP? Resend OTP")
            // colour the trailing "Resend OTP"
            boldSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.neutral_grey2)),
                boldSpannable.length - 10,
                boldSpannable.length,
                0
            )
            spannableStringBuilder.append(boldSpannable)
            activity.verifyOtpDialogBinding?.txtResendOtp?.setText(
                spannableStringBuilder,
                TextView.BufferType.SPANNABLE
            )
        }

    }

}
