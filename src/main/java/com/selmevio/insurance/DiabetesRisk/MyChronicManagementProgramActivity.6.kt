package com.selmevio.insurance.DiabetesRisk

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

class MyChronicManagementProgramActivity : AppCompatActivity(), DailyBriefingAdapter.DailyBriefingListener, HomeRevampNavigation,
        BenefitAdapter.WellnessBenefitsListener, PolicytListAdapter.PolicyDropDownEventListener, HomeNavigation, BannerAdapter.BannerListener {
    lateinit var binding: ActivityMyChronicManagementProgramBinding
    private var wellnessURLPageTitle: String? = null
    private val mfineObserver: Observer<Resource<MFineURLResponse>>
    private val wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>>
    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>>
    private fun setKnowhealthAdaptorData(knowhealthList: ArrayList<QuickActionsData>) {
        // Wrapped in runOnUiThread so callers on a background thread can hand over the list.
        runOnUiThread {
            // An empty list leaves the header and list untouched rather than hiding them.
            if (knowhealthList.size > 0) {
                binding.txtKnowHealth.show()
                binding.rvKnowHealth.show()
                if (knowhealthList.size > 1) {
                    // Sorts the caller's list in place. Items with equal sequence keep their order
                    // because the sort is stable.
                    knowhealthList.sortBy { it.sequence }
                }
                binding.rvKnowHealth.adapter = BenefitAdapter(this, knowhealthList, this, this, this, "physical")
            }
        }
    }
    private fun setTrackHealthAdaptorData(trackhealthList: java.util.ArrayList<QuickActionsData>) {
        runOnUiThread {
            if (trackhealthList.size > 0) {
                binding.txtTrackHealth
                    .show()
                binding.rvTrackHealth
                    .show()
                // Same rules as setKnowhealthAdaptorData: an empty list shows nothing, and the
                // sort reorders the passed list itself.
                if(trackhealthList.size >1) {
                    trackhealthList.sortBy { it.sequence }
                }
                binding.rvTrackHealth.adapter = BenefitAdapter(this, trackhealthList, this, this, this, "physical")
            }
        }
    }

    private fun setToolsAdaptorData(toolsList: java.util.ArrayList<QuickActionsData>) {
        runOnUiThread {
            if (toolsList.size > 0) {
                binding.txtTools
                    .show()
                binding.rvTools
                    .show()
                // Same rules as setKnowhealthAdaptorData: an empty list shows nothing, and the
                // sort reorders the passed list itself.
                if(toolsList.size >1) {
                    toolsList.sortBy { it.sequence }
                }
                binding.rvTools.adapter = BenefitAdapter(this, toolsList, this, this, this, "physical")
            }
        }
    }

    override fun apiCallForWebUrl(url: String, title: String) {
        DialogUtility.showProgressDialog(this, this.getString(R.string.progressdialog_text))
        val task = someTask(url, title)
        task.execute()
    }

    override fun navigateToHealthCoach() {
        // LiveData ignores a second observe of the same observer with the same owner, so calling
        // this repeatedly does not stack callbacks.
        dashboardViewModel.zylaRegister.observe(this, zylaRegisterObserver)
        val isOnline = Utilities.isOnline(ActivHealthApplication.instance)
        if (isOnline) {
            dashboardViewModel.zylaRegisterResponse.postValue(null)
        } else {
            Snackbar.make(binding.container, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).run {
                action("Ok", R.color.orangeIndicator) {
                    dismiss()
                }
                show()
            }
        }
    }

    override fun navigateToWelcomeCure() {
        dashboardViewModel.wellnessURLData.observe(this, wellnessURLObserver)
        val isOnline = Utilities.isOnline(this)
        if (isOnline) {
            //call wellness
            dashboardViewModel.path.postValue("WellcomeCure")
            // When called on the main thread, postValue dispatches on a later pass, so the title
            // assigned below is in place before setWellnessURLData reads it.
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Welcome Cure"
        } else {
            Snackbar.make(binding.container, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).run {
                action(this@MyChronicManagementProgramActivity.getString(R.string.ok), R.color.orangeIndicator) {
                    dismiss()
                }
                show()
            }
        }
    }

    private fun setWellnessURLData(data: ForgotUsernameOTPModel?) {
        if (data?.code == 1 && data.data != null) {
            val intent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("title", wellnessURLPageTitle)
                putExtra("url", data.data)
            }
            // A negative request code means no result is ever delivered back here, so this behaves
            // like a plain startActivity.
            startActivityForResult(intent, -1, null)

        } else {
            // A null response also lands here, so the toast is given a null message.
            Utilities.showToastMessage(data?.msg, this)
        }
    }

    override fun navigateToPharmacies() {
        dashboardViewModel.mfineURLData.observe(this, mfineObserver)
        dashboardViewModel.wellnessURLData.observe(this, wellnessURLObserver)
        val isOnline = Utilities.isOnline(this)
        if (isOnline) {
            dashboardViewModel.path.postValue("Mfine")
            // The request goes through the wellness route with path "Mfine", so both observers are
            // attached. The page title is set after the post for the same reason as in
            // navigateToWelcomeCure.
            dashboardViewModel.wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Mfine"
        } else
            Snackbar.make(binding.container, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG).run {
                action(this@MyChronicManagementProgramActivity.getString(R.string.ok), R.color.orangeIndicator) {
                    dismiss()
                }
                show()
            }
    }

    private fun setMFineData(data: MFineURLResponse?) {
        if (data?.code == 1 && data.data != null) {
            val intent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("title", "MFine")
                // A non-null data block can still carry a null redirect_url, which is passed
                // through as the "url" extra.
                putExtra("url", data.data?.redirect_url)
            }
            // A negative request code means no result is ever delivered back here, so this behaves
            // like a plain startActivity.
            startActivityForResult(intent, -1, null)
        } else {
            Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this)
        }
    }

    override fun navigateToDoctorSpecialist() {
        showAddPolicyMemberDialog()
    }

}
