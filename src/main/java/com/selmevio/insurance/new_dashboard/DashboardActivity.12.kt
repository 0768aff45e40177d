package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.tordaza.TordaZa

class DashboardActivity : AppCompatActivity(), View.OnClickListener, DialogUtility.YesNoDialogListener,
    DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener, CTInboxListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    internal lateinit var prefHelper: PrefHelper
    private var dialog: Dialog? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private fun callLoginAPI() {

        // When offline, no request is posted and nothing tells the user.
        if (Utilities.isOnline(this)) {
            dialog?.dismiss()
            val requestModel = LoginInfoRequestModel(prefHelper.membershipId, prefHelper.wellnessId,
                prefHelper.mobileNumber, prefHelper.policyNumber, "AppLogin")
            getLoginRegistrationViewModel().getLoginInfoRequestModel().postValue(requestModel)
        }
    }

    private fun setLoginInfoData(data: LoginInfoResponseModel?) {

        // Only code 1 with a non-null payload counts as a successful login; anything else just
        // closes the progress dialog.
        if (data != null && data.code == 1 && data.data != null) {
            aageBadho(data)

            // This reads the membership id that setPrefs has just stored, not the one held before
            // login.
            if (!TextUtils.isEmpty(prefHelper.membershipId)){
                //user experior set user id
                try {
                    TordaZa.setUserIdentifier(data.data.memberId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")
                }
            }
        }else{
            DialogUtility.dismissProgressDialog()
        }
    }

    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {
        prefHelper.justLoggedIn = true
        prefHelper.setLoggedInNow(true)
        prefHelper.stopService = false
        ActivHealthApplication.getInstance().analyticsClass.setCustomDimension(loginResponseModel.data.memberId)
        // setPrefs must run before the CleverTap update, which reads productName and corporateUser
        // back from prefHelper.
        setPrefs(loginResponseModel)
        setCleverTapUserProfile(loginResponseModel)
    }

    /**
     * A null field leaves the value already stored in prefHelper unchanged.
     */
    private fun setPrefs(data: LoginInfoResponseModel) {
        if (data.data.userToken != null) prefHelper.setToken(data.data.getUserToken())
        if (data.data.memberId != null) prefHelper.setMembershipId(data.data.getMemberId())
        if (data.data.wellnessPartyId != null) prefHelper.setWellnessId(data.data.getWellnessPartyId())
        if (data.data.partyId != null) prefHelper.setPartyId(data.data.getPartyId())
        if (data.data.fullName != null) prefHelper.setName(data.data.getFullName())
        if (data.data.product != null) {
            prefHelper.setProduct(data.data.getProduct() ?: "")
            if (data.data.plan != null) {
                // Product and plan are joined without a separator, e.g. "A" + "B" gives "AB".
                prefHelper.setProductName(data.data.product + data.data.plan)
            } else {
                prefHelper.setProductName(data.data.product)
            }
        }
        if (data.data.plan != null) prefHelper.setPlan(data.data.getPlan() ?: "")
        if (data.data.policyNumber != null) prefHelper.setPolicyNumber(data.data.getPolicyNumber())
        if (data.data.profilePicture != null) prefHelper.setProfilePicture(data.data.getProfilePicture())

        // flagTHB and checkAktivoIDFlow are written even when absent, unlike the null-guarded
        // fields.
        val isWbScoreAvailable = data.data.flagTHB
        prefHelper.setIsWellbeingScoreAvailable(isWbScoreAvailable)
        if (data.data.firstname != null) prefHelper.setFirstName(data.data.getFirstname())
        if (data.data.lastname != null) prefHelper.setLastName(data.data.getLastname())
        if (data.data.dob != null) prefHelper.setDob(data.data.getDOB())
        if (data.data.gender != null) prefHelper.setGender(data.data.getGender())
        if (data.data.email != null) prefHelper.setEmail(data.data.getEmail())
        if (data.data.userType != null) {
            prefHelper.setUserType(data.data.getUserType())
            // User types "3" and "4" are corporate, and any other non-null type clears the flag. A
            // null type keeps the earlier flag.
            if (data.data.userType.equals("3") || data.data.userType.equals("4")) {
                prefHelper.setCorporateUser(true)
            } else {
                prefHelper.setCorporateUser(false)
            }
        }
        if (data.data.policyStartDate != null) prefHelper.setPolicyStartDate(data.data.policyStartDate)
        if (data.data.policyEndDate != null) prefHelper.setPolicyEndDate(data.data.policyEndDate)
        if (!data.data.availService.isNullOrEmpty()) prefHelper.setAvailService(
            data.data.getAvailService() ?: ""
        )

        prefHelper.setCheckAktivoIdFlow(data.data.checkAktivoIDFlow)

        prefHelper.setProductName("freemiumwithwellnessid")
        prefHelper.setWellnessDialog(false)
        DialogUtility.dismissProgressDialog()
        // finish() followed by startActivity(intent) relaunches this screen with the same intent,
        // so the dashboard is rebuilt from the preferences written above.
        finish()
        startActivity(intent)
    }

    private fun setCleverTapUserProfile(loginResponseModel: LoginInfoResponseModel) {
        try {
            val profileUpdate = HashMap<String, Any?>()
            profileUpdate["Identity"] = loginResponseModel.data.memberId
            profileUpdate["Name"] = loginResponseModel.data.fullName
            // Indian country code prefix, e.g. "9876543210" becomes "+919876543210".
            profileUpdate["Phone"] = "+91" + prefHelper.mobileNumber
            if (!loginResponseModel.data.email.isNullOrEmpty()) {
                profileUpdate["Email"] = loginResponseModel.data.email
            }
            if (loginResponseModel.data.gender != null) {
                profileUpdate["Gender"] = loginResponseModel.data.gender
            }
            if (loginResponseModel.data.profilePicture != null) profileUpdate["ProfileImage"] = loginResponseModel.data.profilePicture
            if (loginResponseModel.data.coreSystemId != null) profileUpdate["CoreId"] = loginResponseModel.data.coreSystemId
            if (loginResponseModel.data.wellnessPartyId != null) profileUpdate["WellnessID"] = loginResponseModel.data.wellnessPartyId
            profileUpdate["ProductName"] = loginResponseModel.data.product
            // Order sets precedence: a freemium or empty product name wins, then corporate, then
            // the EW flag. If ewPolicy is empty, no User_Identifier is sent.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", ignoreCase = true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.corporateUser) {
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
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            // If the CleverTap instance is null, the exception is caught below and the profile
            // update is skipped.
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
