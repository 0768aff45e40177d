package com.selmevio.insurance.login_Registration

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityLoginRegisterBinding
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa

class LoginRegisterActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {

    private lateinit var binding: ActivityLoginRegisterBinding

    private var mTracker: Tracker? = null

    private lateinit var prefHelper: PrefHelper


    /**
     * Each field is written only when non-null, so a missing field keeps whatever an earlier login
     * stored. flagTHB and checkAktivoIDFlow are always written.
     */
    private fun setPrefs(data: RegisterOTPVerifyNewModel) {
        // Token and IDs
        if (data.data.userToken != null) prefHelper.setToken(data.data.userToken)
        if (data.data.memberId != null) prefHelper.setMembershipId(data.data.memberId)
        if (data.data.wellnessPartyId != null) prefHelper.setWellnessId(data.data.wellnessPartyId)
        if (data.data.partyId != null) prefHelper.setPartyId(data.data.partyId)
        if (data.data.fullName != null) prefHelper.setName(data.data.fullName)

        // Product & Policy
        if (data.data.product != null) {
            if (data.data.plan != null)
                // Product and plan are joined with no separator, so product "Gold" and plan "Plus"
                // are stored as "GoldPlus". A null plan stores the product alone.
                prefHelper.setProductName(data.data.product + data.data.plan)
            else
                prefHelper.setProductName(data.data.product)
        }

        if (data.data.policyNumber != null) prefHelper.setPolicyNumber(data.data.policyNumber)
        if (data.data.profilePicture != null) prefHelper.setProfilePicture(data.data.profilePicture)

        // Feature flags
        prefHelper.setIsWellbeingScoreAvailable(data.data.flagTHB)

        // User personal information
        if (data.data.firstname != null) prefHelper.setFirstName(data.data.firstname)
        if (data.data.lastname != null) prefHelper.setLastName(data.data.lastname)
        if (data.data.dob != null) prefHelper.setDob(data.data.dob)
        if (data.data.gender != null) prefHelper.setGender(data.data.gender)
        if (data.data.email != null) prefHelper.setEmail(data.data.email)

        // Policy dates
        if (data.data.policyStartDate != null) prefHelper.setPolicyStartDate(data.data.policyStartDate)
        if (data.data.policyEndDate != null) prefHelper.setPolicyEndDate(data.data.policyEndDate)

        // User type
        if (data.data.userType != null) {
            prefHelper.setUserType(data.data.userType)
            // Only userType "3" or "4" marks a corporate user. Any other non-null value clears the
            // flag. A null userType leaves both the stored type and the flag as they were.
            if (data.data.userType == "3" || data.data.userType == "4")
                prefHelper.setCorporateUser(true)
            else
                prefHelper.setCorporateUser(false)
        }

        // Wellness policy
        if (data.data.EW_Policy != null) prefHelper.setEWPolicy(data.data.EW_Policy)

        // Aktivo flow
        prefHelper.setCheckAktivoIdFlow(data.data.checkAktivoIDFlow)
    }
    /**
     * This follows the same rule as setPrefs: null fields keep earlier values. It also stores the
     * raw product and plan and the Health Meter flag.
     */
    private fun setPrefsFromLoginInfo(data: LoginInfoResponseModel) {
        // Token and IDs
        if (data.data.userToken != null) prefHelper.setToken(data.data.userToken)
        if (data.data.memberId != null) prefHelper.setMembershipId(data.data.memberId)
        if (data.data.wellnessPartyId != null) prefHelper.setWellnessId(data.data.wellnessPartyId)
        if (data.data.partyId != null) prefHelper.setPartyId(data.data.partyId)
        if (data.data.fullName != null) prefHelper.setName(data.data.fullName)

        // Product & Policy
        if (data.data.product != null) {
            prefHelper.setProduct(data.data.product)
            if (data.data.plan != null)
                prefHelper.setProductName(data.data.product + data.data.plan)
            else
                prefHelper.setProductName(data.data.product)
        }
        // Store plan value
        if (!data.data.plan.isNullOrEmpty()) {
            prefHelper.setPlan(data.data.plan)
        }

        if (data.data.policyNumber != null) prefHelper.setPolicyNumber(data.data.policyNumber)
        if (data.data.profilePicture != null) prefHelper.setProfilePicture(data.data.profilePicture)

        // Feature flags
        prefHelper.setIsWellbeingScoreAvailable(data.data.flagTHB)

        // User personal information
        if (data.data.firstname != null) prefHelper.setFirstName(data.data.firstname)
        if (data.data.lastname != null) prefHelper.setLastName(data.data.lastname)
        if (data.data.DOB != null) prefHelper.setDob(data.data.DOB)
        if (data.data.gender != null) prefHelper.setGender(data.data.gender)
        if (data.data.email != null) prefHelper.setEmail(data.data.email)

        // Policy dates
        if (data.data.policyStartDate != null) prefHelper.setPolicyStartDate(data.data.policyStartDate)
        if (data.data.policyEndDate != null) prefHelper.setPolicyEndDate(data.data.policyEndDate)

        // User type
        if (data.data.userType != null) {
            prefHelper.setUserType(data.data.userType)
            if (data.data.userType == "3" || data.data.userType == "4")
                prefHelper.setCorporateUser(true)
            else
                prefHelper.setCorporateUser(false)
        }

        // Wellness policy
        if (data.data.EW_Policy != null) prefHelper.setEWPolicy(data.data.EW_Policy)

        // Health Meter eligibility
        if (data.data.isEligibleHLTMTR != null) {
            prefHelper.setHealthMeterEligible(data.data.isEligibleHLTMTR)
        }

    }

    private fun setLoginInfoData(data: LoginInfoResponseModel?) {
        // Prefs are written and navigation happens only when code is 1 and data is present. Any
        // other response shows the "No data" snackbar.
        if (data != null && data.code == 1 && data.data != null) {
            aageBadho(data);

            //TordaZa
            if (!TextUtils.isEmpty(prefHelper!!.membershipId)) {
                try {
                    com.tordaza.TordaZa.setUserIdentifier(data.data.memberId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showLog("TordaZaSetUser", "member id")
                }
            }
        } else {
            val container = binding?.containerMain
            val snackbar = Snackbar.make(container!!, "No data", Snackbar.LENGTH_LONG)
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * The login flags and analytics identifiers are set first. Navigation runs last, so every pref
     * is written before the dashboard reads it.
     */
    private fun aageBadho(loginResponseModel: LoginInfoResponseModel) {
        prefHelper.setJustLoggedIn(true)
        prefHelper.setLoggedInNow(true)
        prefHelper.setStopService(false)
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setCustomDimension(loginResponseModel.data.memberId)

        // GA Tracker for UID
        mTracker?.set("&uid", loginResponseModel.data.memberId)

        // Store availService as-is
        val vtServices = loginResponseModel.data?.availService
        // An empty or null list keeps the previously stored services.
        if (!vtServices.isNullOrEmpty()) {
            prefHelper.setAvailService(vtServices)
        }


        // Plan ID
        val loginInfoPlanId = loginResponseModel.data?.planId
        if (!loginInfoPlanId.isNullOrEmpty()) {
            prefHelper.setPlanId(loginResponseModel.data?.planId ?: "")
        }



        // Set all user profile info
        setPrefsFromLoginInfo(loginResponseModel)

        // CleverTap user profile
        setCleverTapUserProfileLoginInfo(loginResponseModel)

        // Meta user profile
        setMetaUserProfileInfoLoginInfo(loginResponseModel)

        // Navigate to dashboard
        validateAndNavigateToDashboard()
    }
}
