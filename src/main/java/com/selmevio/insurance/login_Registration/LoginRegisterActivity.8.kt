package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.PersonaActivity
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.onboarding.PermissionsActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger

/**
 * This is the login and registration screen. It handles OTP entry, records analytics for the
 * logged-in user, and routes to verification, permissions, persona or the dashboard.
 */
class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    private lateinit var btnGotIt: TextView
    private lateinit var edtOTP1: EditText
    private lateinit var edtOTP2: EditText
    private lateinit var edtOTP3: EditText
    private lateinit var edtOTP4: EditText
    private var edtMobileNo: EditText? = null
    private var isFromRegistrationValue = false
    private lateinit var prefHelper: PrefHelper
    private var userMobileToken: String? = null
    private var otp: String? = null
    private var showOTPDialog: Dialog? = null

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private fun setCleverTapUserProfileLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        // Any exception here is printed and swallowed, including a null CleverTap instance at the
        // onUserLogin call, so the caller's login flow always continues.
        try {
            val userInfoCleverTap: MutableMap<String?, Any?> = HashMap()

            val identity: String? = loginResponseModel.data.memberId

            userInfoCleverTap["Identity"] = identity
            userInfoCleverTap["Name"] = loginResponseModel.data.fullName
            // The stored number gets the country prefix, so "9876543210" is sent as
            // "+919876543210".
            userInfoCleverTap["Phone"] = "+91" + prefHelper!!.mobileNumber
            // Optional fields are added only when present, so the profile map never carries these
            // keys with null values. An empty email is skipped as well.
            if (!loginResponseModel.data.email.isNullOrEmpty()) {
                userInfoCleverTap["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                userInfoCleverTap["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) {
                userInfoCleverTap["ProfileImage"] =
                    loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                userInfoCleverTap["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                userInfoCleverTap["WellnessID"] =
                    loginResponseModel.data.wellnessPartyId
            }
            userInfoCleverTap["ProductName"] = loginResponseModel.data.product
            // User_Identifier is decided in order: a freemium product name or an empty stored name
            // gives "Freemium"; otherwise a corporate user gives "Corporate"; otherwise ewPolicy
            // "Y" gives "EW" and any other non-empty value gives "NonEW". With no ewPolicy the key
            // is left out.
            if (prefHelper!!.productName.equals(
                    "freemiumwithoutwellnessid",
                    ignoreCase = true
                ) ||
                prefHelper!!.productName.equals("freemiumwithwellnessid", ignoreCase = true) ||
                prefHelper!!.productName.equals("", ignoreCase = true)
            ) {
                userInfoCleverTap["User_Identifier"] = "Freemium"
            } else {
                if (prefHelper!!.corporateUser) {
                    userInfoCleverTap["User_Identifier"] = "Corporate"
                } else {
                    if (prefHelper!!.ewPolicy != null && !prefHelper!!.ewPolicy.isNullOrEmpty()) {
                        if (prefHelper!!.ewPolicy == "Y") {
                            userInfoCleverTap["User_Identifier"] = "EW"
                        } else {
                            userInfoCleverTap["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }

            // Persona is sent only when the stored value is non-empty.
            if (prefHelper!!.persona != null && !prefHelper!!.persona.isNullOrEmpty()) {
                userInfoCleverTap["PersonaSelection"] = prefHelper!!.persona
            }


            cleverTapDefaultInstance!!.onUserLogin(userInfoCleverTap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMetaUserProfileInfoLoginInfo(loginResponseModel: LoginInfoResponseModel) {
        val id = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        var userType = ""
        // Only these three product values, compared ignoring case, count as freemium. Any other
        // value is reported as retail.
        if (product.equals(
                "freemiumwithwellnessid",
                ignoreCase = true
            ) || product.equals("freemiumwithoutwellnessid", ignoreCase = true) || product.equals(
                "",
                ignoreCase = true
            )
        ) {
            userType = "freemium"
        } else {
            userType = "retail"
        }

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", id)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }

    /**
     * This uses the same freemium/retail mapping as the login-info variant, for the OTP
     * verification response.
     */
    private fun setMetaUserProfileInfo(loginResponseModel: RegisterOTPVerifyNewModel) {
        val id = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        var userType = ""
        if (product.equals(
                "freemiumwithwellnessid",
                ignoreCase = true
            ) || product.equals("freemiumwithoutwellnessid", ignoreCase = true) || product.equals(
                "",
                ignoreCase = true
            )
        ) {
            userType = "freemium"
        } else {
            userType = "retail"
        }

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", id)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }
    /**
     * This uses the same freemium/retail mapping, for the wellness-id creation response.
     */
    private fun setMetaUserProfileInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        val id = loginResponseModel.data.memberId
        val product = loginResponseModel.data.product
        var userType = ""
        if (product.equals(
                "freemiumwithwellnessid",
                ignoreCase = true
            ) || product.equals("freemiumwithoutwellnessid", ignoreCase = true) || product.equals(
                "",
                ignoreCase = true
            )
        ) {
            userType = "freemium"
        } else {
            userType = "retail"
        }

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", id)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }

    /**
     * Unlike the other variants, this one always reports freemium and takes the member id from
     * preferences rather than from a response.
     */
    private fun setMetaUserProfileInfoFreemium() {
        var userType = ""
        userType = "freemium"

        val params = Bundle()
        params.putString("user_type", userType)
        params.putString("memberid", prefHelper!!.membershipId)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("login", params)
        Log.d("zzz", "setMetaInfo params : " + params)

    }

    /**
     * The button is enabled only when all four OTP boxes hold at least one character. Content is
     * not checked beyond that.
     */
    fun checkOtpField() {
        if (edtOTP1.text.isNotEmpty() && edtOTP2.text.isNotEmpty() && edtOTP3.text.isNotEmpty() && edtOTP4.text.isNotEmpty()) {
            btnGotIt.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.colorPrimary
                )
            );
            btnGotIt.isEnabled = true
        } else {
            btnGotIt.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.onboarding_skip_activ_dayz
                )
            )
            btnGotIt.isEnabled = false
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * The dialog is dismissed and the verification data saved to preferences before
     * VerifyAccountActivity starts. This activity is not finished here.
     */
    fun startCorporateJourney(data: RegisterOTPVerifyNewModel) {
        showOTPDialog?.dismiss()
        prefHelper!!.verifyMobileOtpResponse = data
        prefHelper!!.mobileNumber = edtMobileNo?.text.toString()
        prefHelper!!.otp = otp
        prefHelper!!.usermobileToken = userMobileToken
        val intent = Intent(this, VerifyAccountActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToDashboardActivity(isFromRegistrationValue: Boolean) {
        // The flag is kept on the field because the launch methods read it later, after the
        // persona request returns.
        this.isFromRegistrationValue = isFromRegistrationValue
        // Without the required permissions, PermissionsActivity is shown instead and the persona
        // lookup never starts from here.
        if (Utilities.requiredPermissionsGranted(this)) {
            // The observer is bound to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            getHomeRevampViewModel().getPersonaCategory.observe(
                this,
                personaCategoryObserver
            )
            getHomeRevampViewModel().getPersonaCategoryResponse.postValue(null)
        } else {
            launchPermissionsActivity()
        }
    }

    private val personaCategoryObserver: Observer<Resource<GetPersonaCategoryResponse>> =
    Observer{}

    private fun launchPersonaActivity() {
        val intent = Intent(this, PersonaActivity::class.java)
        // The cleared task plus finish() means the login screen is not left in the back stack.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        // A negative request code means no result is returned to this activity.
        startActivityForResult(intent, -1)
        finish()
    }

    private fun launchPermissionsActivity() {
        val intent = Intent(this, PermissionsActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    private fun launchDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (isFromRegistrationValue) {
            intent.putExtra("isFromRegistration", true)
        }
        startActivityForResult(intent, -1)
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each lifecycle and touch override reports to the AppDynamics agent before calling the
        // platform handler.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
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
