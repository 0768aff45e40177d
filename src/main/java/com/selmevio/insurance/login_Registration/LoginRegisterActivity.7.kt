package com.selmevio.insurance.login_Registration

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.MySMSBroadCastReceiver
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityLoginRegisterBinding
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Handles OTP entry and auto-read, OTP verification, wellness ID creation and the CleverTap
 * profile push for login and registration.
 */
class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    private var userMobileToken: String? = null
    private lateinit var edtOTP1: EditText
    private lateinit var edtOTP2: EditText
    private lateinit var edtOTP3: EditText
    private lateinit var edtOTP4: EditText
    private lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var binding: ActivityLoginRegisterBinding
    private lateinit var wellnessIDObserver: Observer<Resource<CreateWellnessIdResponse>>

    private fun verifyOTPWebCall(otp:String) {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Verifying your OTP.Please wait!")
            // The progress dialog shown here stays up until setWellnessIdData dismisses it.
            getLoginRegistrationViewModel().otpVerifyRequestNewModel.postValue(OTPVerifyRequestModel(otp,userMobileToken,prefHelper.fcmToken))
        } else {
            val snackbar = Snackbar.make(
                binding.containerMain,
                resources.getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(
                resources.getString(R.string.ok),
                R.color.orangeIndicator
            )
            {
                // The OK action only hides the snackbar. The user must trigger verification again
                // once back online.
                snackbar.dismiss()
            }
            snackbar.show()

        }
    }
    private fun autoReadOTP() {
        val activity = this
        // Only a 4-character SMS code fills the four boxes. Any other length leaves the fields
        // untouched and nothing is sent.
        MySMSBroadCastReceiver.bindListener { sourceText ->

            if (sourceText != null && sourceText.length == 4) {
                edtOTP1.setText(sourceText.get(0).toString())
                edtOTP2.setText(sourceText.get(1).toString())
                edtOTP3.setText(sourceText.get(2).toString())
                edtOTP4.setText(sourceText.get(3).toString())
                // The code is rebuilt from the field text rather than from sourceText, so the
                // value sent always matches what the boxes show.
                var otpvalue =
                    "" + edtOTP1.text + "" + edtOTP2.text + "" + edtOTP3.text + "" + edtOTP4.text
                // The callback can arrive after the screen has started closing. The isFinishing
                // check stops a verification request and progress dialog from starting on a dying
                // activity.
                if (!activity.isFinishing) verifyOTPWebCall(otpvalue)

            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun callWellnessIdCreationAPI(data: RegisterOTPVerifyNewModel) {
        val request = CreateWellnessIdRequest(
            data.data.firstname,
            data.data.lastname,
            data.data.gender,
            data.data.dob,
            data.data.email,
            data.data.mobileNo,
            prefHelper.fcmToken
        )
        // When offline this returns without posting anything and without showing a message.
        if (Utilities.isOnline(this)) {
            getDashboardViewModel().userToken.postValue(data.data.userToken?:"")
            getDashboardViewModel().createWellnessIDRequest.postValue(request)
            // Observing with the same observer and owner again adds no second delivery, so
            // repeated calls do not stack callbacks. The token is posted before the request so it
            // is already set when the request goes out.
            getDashboardViewModel().createWellnessIDData.observe(this, wellnessIDObserver)
        }
    }

    private fun setWellnessIdData(data: CreateWellnessIdResponse?) {
        // This dismisses the dialog shown by verifyOTPWebCall. It runs before either branch, so
        // the dialog never outlives the response.
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 && data.data != null) {
            setPrefsWellnessId(data)
            setCleverTapUserProfileLoginInfoWellnessId(data)
            setMetaUserProfileInfoWellnessId(data)
            navigateToDashboardActivity(false)
        } else {
            navigateToDashboardActivity(false)
            Utilities.showToastMessage(data?.msg, this)
            setMetaUserProfileInfoFreemium()
        }
    }


    private fun callLoginAPI(wellnessid: String?, memberId: String?, policyNumber: String?) {
        val context = this
        if (Utilities.isOnline(context)) {
            val loginRequest = LoginInfoRequestModel(
                memberId,
                wellnessid,
                prefHelper.mobileNumber,
                policyNumber,
                "AppLogin"
            )
            getLoginRegistrationViewModel().loginInfoRequestModel.postValue(loginRequest)
        }
    }


    fun generateFcmToken() {
        var prefHelper = PrefHelper(applicationContext)
        // A token is fetched only when none is stored. A failed fetch logs a warning and leaves
        // the preference empty, so the next call tries again.
        if (prefHelper.getFcmToken().length == 0) {
            val that = this
            FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(
                            "ActivHealt Application", "Fetching FCM registration token failed",
                            task.getException()
                        )
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result

                    Utilities.showLog("newToken", token)
                    // The token is saved through the application context, not the activity.
                    PrefHelper(that.applicationContext).setFcmToken(token)
                })
        }
    }


    private fun setCleverTapUserProfileLoginInfoWellnessId(loginResponseModel: CreateWellnessIdResponse) {
        try {
            val profileUpdate =
                HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            // The stored number is sent with +91 prepended, so it must be saved without a country
            // code.
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (!prefHelper.email.isNullOrEmpty()) {
                profileUpdate["Email"] = prefHelper.email
            }
            if (loginResponseModel.data.profilePicture != null) {
                profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            }
            profileUpdate["ProductName"] = loginResponseModel.data.product
            // Both freemium product names, and an empty product name, map to Freemium. Corporate
            // is checked before the EW flag. When ewPolicy is null or empty, User_Identifier is
            // left out entirely.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else {
                if (prefHelper.corporateUser) {
                    profileUpdate["User_Identifier"] = "Corporate"
                } else {
                    if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                        if (prefHelper.ewPolicy == "Y") {
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            // If the CleverTap instance is null, the !! throws inside the try. The profile push is
            // then skipped and only a stack trace is printed.
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Unlike the wellness-ID variant, Email here comes from the OTP response rather than from
     * preferences. Gender and AppVersion are also sent.
     */
    private fun setCleverTapUserProfileVerifyOTP(loginResponseModel: RegisterOTPVerifyNewModel) {

        try {
            val profileUpdate =
                HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (!loginResponseModel.data.email.isNullOrEmpty()) {
                profileUpdate["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                profileUpdate["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) {
                profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            }
            if (loginResponseModel.data.coreSystemId != null) {
                profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            }
            if (loginResponseModel.data.wellnessPartyId != null) {
                profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            }
            profileUpdate["ProductName"] = loginResponseModel.data.product
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else {


                if (prefHelper.corporateUser) {
                    profileUpdate["User_Identifier"] = "Corporate"
                } else {
                    if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                        if (prefHelper.ewPolicy == "Y") {
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            profileUpdate["AppVersion"] = "11.0"
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
