package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.Utilities

class ProfileCompletionActivity : AppCompatActivity(){
    private lateinit var binding: ActivityProfileCompletionBinding

    private var hasgetUserToastShown = false
    private var hasgetSocialToastShown = false
    private var hasgetHealthToastShown = false
    private var hasgetProfilePercentToastShown = false
    private var isPersonalInfoExpanded = false
    private var isContactInfoExpanded = false
    private var isProfAcadInfoExpanded = false
    private var isSocialLinksExpanded = false

    private var hasUserProfileSucceeded = false
    private var hasSocialProfileSucceeded = false
    private var hasHealthIntentSucceed = false
    private var hasProfilePercentSucceeded = false
    private lateinit var infoDialog: Dialog
    private var LOCAL_MOBILE: String? = null
    private fun showError(errorMsg: String, flag: String){
        binding.progressBar.visibility = View.GONE
        // When none of the four loads has succeeded yet, the flag is ignored and the screen falls
        // back to cached data. Otherwise only the section named by flag is updated.
        if (!hasHealthIntentSucceed && !hasProfilePercentSucceeded && !hasSocialProfileSucceeded && !hasUserProfileSucceeded) {
            // The full-screen error layout appears only when all four caches are empty. If any
            // cache holds data, that data is bound and the rest stays as it is.
            if (CacheManager.getCustomerDetails() == null &&
                CacheManager.getProfilePercentDetails() == null &&
                CacheManager.getHealthDetails() == null &&
                CacheManager.getSocialProfileDetails() == null
            ) {
                hasSocialProfileSucceeded = false
                hasHealthIntentSucceed = false
                hasProfilePercentSucceeded = false
                hasUserProfileSucceeded = false
                showNoInternetLayout()
                binding.noInternetLayout.lblOfflineTitle.text =
                    getString(R.string.error_title)
                binding.noInternetLayout.lblOfflineDesc.text =
                    getString(R.string.error_desc)

            } else {
                if (CacheManager.getCustomerDetails() != null) {
                    binding.customerdetails = CacheManager.getCustomerDetails()
                }
                if (CacheManager.getProfilePercentDetails() != null) {
                    binding.profilepercent = CacheManager.getProfilePercentDetails()
                }
                if (CacheManager.getHealthDetails() != null) {
                    binding.healthdetails= CacheManager.getHealthDetails()
                }
                if (CacheManager.getSocialProfileDetails() != null) {
                    binding.socialdetails = CacheManager.getSocialProfileDetails().data
                }
            }
        }
        else{
            // This is an exact string match. Only the "Unauthorised" message opens the
            // session-expired dialog, and the per-section handling below still runs after it.
            if(errorMsg=="Unauthorised")
            {
                Utilities.showSessionExpiredDialog(this)
            }
            when (flag) {
                "customer_details" -> {
                    // The toast keeps showing on each failure until all four toast flags have been
                    // set. Each branch sets only one of them.
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetUserToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    binding.progressPersonalInfo.visibility = View.GONE
                    binding.progressContactInfo.visibility = View.GONE
                    binding.progressProfAcadInfo.visibility = View.GONE
                    hasUserProfileSucceeded = false

                    // With cached customer details, the three sections stay usable with their
                    // arrows. Without them, the retry labels replace the arrows.
                    if (CacheManager.getCustomerDetails() != null) {
                        binding.txtPersonalInfoRetry.visibility = View.GONE
                        binding.txtContactInfoRetry.visibility = View.GONE
                        binding.txtProfAcadInfoRetry.visibility = View.GONE
                        binding.customerdetails = CacheManager.getCustomerDetails()
                        showPersonalInfoWithArrow(true)
                        showContactInfoWithArrow(true)
                        showProfAcaInfoWithArrow(true)
                    } else {
                        binding.txtPersonalInfoRetry.visibility = View.VISIBLE
                        binding.txtContactInfoRetry.visibility = View.VISIBLE
                        binding.txtProfAcadInfoRetry.visibility = View.VISIBLE
                        showPersonalInfoWithArrow(false)
                        showContactInfoWithArrow(false)
                        showProfAcaInfoWithArrow(false)
                    }
                    // The sections are collapsed and their expanded flags reset together, so a
                    // later toggle starts from the collapsed state.
                    binding.layoutPersonalInfo.visibility = View.GONE
                    binding.layoutContactInfo.visibility = View.GONE
                    binding.layoutProfAcadInfo.visibility = View.GONE
                    isPersonalInfoExpanded = false
                    isContactInfoExpanded = false
                    isProfAcadInfoExpanded = false
                }
                "social_details" -> {
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetUserToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    if (CacheManager.getSocialProfileDetails() != null) {
                        binding.socialdetails = CacheManager.getSocialProfileDetails().data
                        binding.txtSocialLinksRetry.visibility = View.GONE
                        showSocialInfoWithArrow(true)
                    } else {
                        binding.txtSocialLinksRetry.visibility = View.VISIBLE
                        showSocialInfoWithArrow(false)
                    }
                    binding.progressSocialLinks.visibility = View.GONE
                    binding.profilePictureLoader.visibility = View.GONE
                    hasSocialProfileSucceeded = false
                    isSocialLinksExpanded = false
                }
                "profile_percent" -> {
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetProfilePercentToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    if (CacheManager.getProfilePercentDetails() != null) {
                        binding.profilepercent = CacheManager.getProfilePercentDetails()
                    }
                    binding.progressBar.visibility = View.GONE
                }
                "health_details" -> {
                    if (!hasgetUserToastShown || !hasgetSocialToastShown || !hasgetHealthToastShown || !hasgetProfilePercentToastShown ) {
                        hasgetHealthToastShown = true
                        Toast.makeText(
                            this, getString(R.string.failed_msg_profilepic), Toast.LENGTH_LONG
                        ).show()
                    }
                    hasHealthIntentSucceed = false
                    // The health goals label stays visible whether or not cached details exist.
                    binding.txtHealthGoals.visibility = View.VISIBLE
                    if (CacheManager.getHealthDetails() != null) {
                        binding.healthdetails= CacheManager.getHealthDetails()
                        binding.txtHealthGoalsRetry.visibility = View.GONE
                        showHealthInfoWithArrow(true)
                    } else {
                        binding.txtHealthGoalsRetry.visibility = View.VISIBLE
                        showHealthInfoWithArrow(false)
                    }
                    binding.progressHealthGoals.visibility = View.GONE
                }
                "fitpass"->{
                    // Tapping the retry label reposts the request and observes the ABHA details
                    // again.
                    binding.txtAbhaIdRetry.visibility=View.VISIBLE
                    binding.txtAbhaIdRetry.setOnClickListener(View.OnClickListener {
                        // LOCAL_MOBILE must be set before the retry label is tapped, or the !!
                        // throws NullPointerException.
                        var abhaUserDetailsRequest = AbhaUserDetailsRequest(LOCAL_MOBILE!!)
                        dashboardViewModel.getAbhaUserDetailsRequest().postValue(abhaUserDetailsRequest)
                        dashboardViewModel.getAbhaUserDetails()
                            .observe(this@ProfileCompletionActivity, abhaidObserver)
                    })
                    binding.recylerAbhaDetails.visibility=View.GONE
                    binding.cardViewNoAbhaId.visibility=View.GONE
                    binding.cardViewAbhaId.visibility = View.GONE


                }
            }
        }
    }

    /**
     * The scroll content and user info are hidden so only the offline layout is visible.
     */
    private fun showNoInternetLayout(){
        binding.noInternetLayout.noInternetLayout.visibility=View.VISIBLE
        binding.progressBar.visibility=View.GONE
        binding.layoutScrollview.visibility=View.GONE
        binding.userInfo.visibility=View.GONE
    }

    /**
     * On failure this observer calls back into showError with the "fitpass" flag. That only shows
     * the retry label if at least one of the four main loads has already succeeded; otherwise the
     * cache or error fallback runs instead.
     */
    private val abhaidObserver = Observer<Resource<AbhaUserDetailsResponse>> {result ->
        when (result) {
            is Resource.Success -> {
                abhaList = result.value.data
                result.value.data.sortedBy {
                    it.creationTime
                }
                binding.recylerAbhaDetails.visibility=View.VISIBLE
                binding.cardViewNoAbhaId.visibility=View.GONE
                binding.cardViewAbhaId.visibility = View.GONE

                // An empty list leaves the adapter untouched and shows the no-ABHA card instead.
                if (abhaList.isNotEmpty()) {

                    abhaAdapter.setAbhaDetails(abhaList)
                }
                else{
                    binding.cardViewNoAbhaId.visibility=View.VISIBLE
                }
                // The retry label is hidden only on success, whether or not the list has entries.
                binding.txtAbhaIdRetry.visibility=View.GONE
            }

            is Resource.Failure -> {
                // The empty message never matches "Unauthorised", so a failure here does not open
                // the session-expired dialog.
                showError("", "fitpass")
            }
            else -> {
            }
        }
    }

    /**
     * A flag of 1 selects the Professional & Academic header, and any other value selects the
     * Activity & Health Goals header. infoDialog must be initialised before the first call, or
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private fun showInfoDialog(flag: Int) {

        val ivClose: Button? = infoDialog.findViewById(R.id.btn_gotit)
        var txtHeader: TextView? = infoDialog.findViewById(R.id.txt_header)

        if (flag == 1) {
            txtHeader?.text = " Why we need your Professional & Academic Info?"
        } else {
            txtHeader?.text = " Why we need your Activity & Health Goals?"
        }
        // Set click listener on the close button to dismiss the dialog
        ivClose?.setOnClickListener {
            // Dismiss the dialog
            if (infoDialog.isShowing) {
                infoDialog.dismiss()
            }
        }

        // The dialog is shown only when not already showing, so repeated taps update the header
        // without opening it twice.
        if (!infoDialog.isShowing) {
            infoDialog.show()
        }
    }
}
