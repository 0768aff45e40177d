package com.selmevio.insurance.login_Registration

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Login.IntroQuestionaryNewActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordaza.TordaZa

class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var prefHelper: PrefHelper
    private var showOTPDialog: Dialog? = null
    private var otp: String? = null
    private var userMobileToken: String? = ""
    private var edtMobileNo: EditText? = null
    private var isCorporateUser: Boolean=false


    /***
     * Verify OTP API Response
     */
    private fun setVerifyOTPData(data: RegisterOTPVerifyNewModel?) {
        // The progress dialog is dismissed first so it closes on every outcome, including the
        // failure branch.
        DialogUtility.dismissProgressDialog()
        // Corporate users take the corporate journey for any non-zero code with a data block, so
        // codes 1 to 6 below only ever apply to non-corporate users or to responses with code 0 or
        // no data.
        if (isCorporateUser && data != null && data.code != 0 && data.data != null){
            startCorporateJourney(data)
        }else {
            if (data != null && data.code == 1 && data.data != null) {
                generateFcmToken()
                // Codes 1 to 6 all log the same success event; only the navigation that follows
                // differs.
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()

                /*Implementation of clevertap analytics*/
                val prop: MutableMap<String, Any> = HashMap()
                prop["Status"] = "otp success"
                cleverTapDefaultInstance?.pushEvent("Screen viewed", prop)


                /*Implementation of user experiors*/
                try {
                    val properties: MutableMap<String, Any> = HashMap()
                    properties["Status"] = "otp success"
                    TordaZa.logEvent("OTP verified", properties)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showOTPDialog?.dismiss()
                }
                // Prefs must be stored before the profile calls and the membershipId check below,
                // which read the values just saved.
                setPrefs(data)

                setCleverTapUserProfileVerifyOTP(data)
                setMetaUserProfileInfo(data)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                // The analytics user id is set only once a membership id is stored, and it is the
                // encrypted mobile number, never the raw one.
                if (prefHelper.membershipId != "") {
                    mFirebaseAnalytics.setUserId(
                        Encryption.doEncrypt(prefHelper.mobileNumber)
                    )
                }
                navigateToDashboardActivity(false)

            } else if (data != null && data.code == 2 && data.data != null) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                setPrefs(data)

                setCleverTapUserProfileVerifyOTP(data)
                setMetaUserProfileInfo(data)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                if (prefHelper.membershipId != "") {
                    mFirebaseAnalytics.setUserId(
                        Encryption.doEncrypt(prefHelper.mobileNumber)
                    )
                }
                navigateToDashboardActivity(false)

            } else if (data != null && data.code == 3) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                // Codes 3, 5 and 6 hand the mobile number, OTP and mobile token to member
                // selection. Finishing keeps back navigation from returning to a completed OTP
                // step.
                val intent = Intent(this, RegisterSelectMemberActivity::class.java)
                intent.putExtra("type", "login")
                intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                intent.putExtra("otp", otp)
                intent.putExtra("userMobileToken", userMobileToken)
                startActivity(intent)
                finish()

            } else if (data != null && data.code == 4) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                // With both first and last name set a wellness id is created, otherwise the intro questionnaire opens
                val regsitrationFirstName = data.data.firstname
                val regsitrationLastName = data.data.lastname

                if (!regsitrationFirstName.isNullOrEmpty() && !regsitrationLastName.isNullOrEmpty()) {
                    // Prefs are saved before the wellness id call so that call and the
                    // membershipId check below see the verified user's data.
                    setPrefs(data)
                    callWellnessIdCreationAPI(data)
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    if (prefHelper.membershipId != "") {
                        mFirebaseAnalytics.setUserId(
                            Encryption.doEncrypt(prefHelper.mobileNumber)
                        )
                    }
                } else {
                    // This activity is not finished here, so back navigation returns to the login
                    // screen.
                    val intent = Intent(this, IntroQuestionaryNewActivity::class.java)
                    intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                    // A missing token is passed as an empty string, so the extra is always
                    // present.
                    intent.putExtra("user_token", data.data.userToken ?: "")
                    startActivity(intent)
                }

            } else if (data != null && data.code == 5) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                val intent = Intent(this, RegisterSelectMemberActivity::class.java)
                intent.putExtra("type", "login")
                intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                intent.putExtra("otp", otp)
                intent.putExtra("userMobileToken", userMobileToken)
                startActivity(intent)
                finish()

            } else if (data != null && data.code == 6) {
                generateFcmToken()
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "success_otp_verify",
                    null
                )
                showOTPDialog?.dismiss()
                val intent = Intent(this, RegisterSelectMemberActivity::class.java)
                intent.putExtra("type", "login")
                intent.putExtra("mobile_number", edtMobileNo?.text.toString())
                intent.putExtra("otp", otp)
                intent.putExtra("userMobileToken", userMobileToken)
                startActivity(intent)
                finish()

            } else {
                // no response or any other code: verification failed
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_login_registration",
                    "screen_otp_verify_your_account",
                    "fail_otp_verify",
                    null
                )
                /*Implementation of clevertap analytics*/
                val prop: MutableMap<String, Any> = HashMap()
                prop["Status"] = "otp failure"
                cleverTapDefaultInstance?.pushEvent("OTP verified", prop)


                /*Implementation of user experiors*/
                try {
                    val properties: MutableMap<String, Any> = HashMap()
                    properties["Status"] = "otp failure"
                    TordaZa.logEvent("OTP verified", properties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A server message is preferred and shown for longer; otherwise the generic login
                // error is shown.
                if (data?.msg != null) {
                    Utilities.showLongToastMessage(data.msg!!, this)
                } else {
                    Utilities.showToastMessage(
                        getString(R.string.error_login_api_fail),
                        this
                    )
                }
                Utilities.hideKeyboard(this)
            }
        }
    }


    /**
     * Each field is written only when the response carries it, so absent fields keep their earlier
     * stored values, and a null response leaves all prefs unchanged.
     */
    private fun setPrefsWellnessId(data: CreateWellnessIdResponse?) {

        if (data?.data?.userToken != null)
            prefHelper.token = data.data.userToken
        if (data?.data?.memberId != null)
            prefHelper.membershipId = data.data.memberId
        if (data?.data?.wellnessPartyId != null)
            prefHelper.wellnessId = data.data.wellnessPartyId
        if (data?.data?.partyId != null)
            prefHelper.partyId = data.data.partyId
        if (data?.data?.fullName != null)
            prefHelper.name = data.data.fullName
        if (data?.data?.product != null) {
            // Product and plan are joined with no separator, for example "Gold" and "Plus" become
            // "GoldPlus".
            if (data.data.plan != null) {
                prefHelper.productName = data.data.product + data.data.plan
            } else {
                prefHelper.productName = data.data.product
            }
        }
        if (data?.data?.policyNumber != null)
            prefHelper.policyNumber = data.data.policyNumber
        if (data?.data?.profilePicture != null)
            prefHelper.profilePicture = data.data.profilePicture
        if (data?.data?.flagTHB != null)
            prefHelper.isWellbeingScoreAvailable = data.data.flagTHB
        if (data?.data?.DOB != null)
            prefHelper.dob = data.data.DOB
        if (data?.data?.userType != null) {
            prefHelper.userType = data.data.userType
            // User types "3" and "4" mark a corporate user, and any other non-null type clears the
            // flag. A null type leaves the stored flag as it was.
            if (data.data.userType == "3" || data.data.userType == "4")
                prefHelper.isCorporateUser = true
            else
                prefHelper.isCorporateUser = false
        }

    }


}
