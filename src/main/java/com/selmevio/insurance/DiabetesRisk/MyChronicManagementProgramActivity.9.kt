package com.selmevio.insurance.DiabetesRisk

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.BookAppointmentMDPWelcomCureActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

class MyChronicManagementProgramActivity : AppCompatActivity(),
    DailyBriefingAdapter.DailyBriefingListener,
    HomeRevampNavigation, BenefitAdapter.WellnessBenefitsListener,
    PolicytListAdapter.PolicyDropDownEventListener, HomeNavigation, BannerAdapter.BannerListener {
    lateinit var binding: ActivityMyChronicManagementProgramBinding
    private lateinit var dialog: Dialog
    private var isShowEndorsementNudge = false
    private lateinit var prefHelper: PrefHelper
    private var isisDiabetesBmiRefreshOnHome = false
    private lateinit var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding
    private var selectedMemberFullName: String? = null
    private var selectedMemberMobilePhone: String? = null
    private var selectedMemberGender: String? = null
    private var selectedMemberLName: String? = null
    private var selectedMemberMName: String? = null
    private var selectedMemberEmail: String? = null
    private var selectedMemberDateOfBirth: String? = null
    private var selectedPolicyNumber: String? = null
    private var selectedMemberID: String? = null
    private var isPolicyExpired: String? = null
    private var haStatus: String = ""
    private var medicalTestNumber: String? = null
    private lateinit var carePlixObserver: Observer<Resource<CarePlixResponse>>
    private lateinit var clickToCallUserInfoDataObserver:
            Observer<Resource<ClickToCallUserInfoResponse>>
    private lateinit var policyDetails: Observer<Resource<PolicyDetailResponse>>

    private lateinit var activeAgeObserver:
            Observer<Resource<DentalConsultationResponseBody>>

    private fun setDigitalHABookingData(response: DHAStatusResponse?) {
        try {
            // Only the first entry of listResponse is read. If the response or the list is null,
            // the !! throws, the catch below logs it, and no booking screen opens.
            if (!response?.data?.listResponse?.isEmpty()!!) {

                if (!response?.data?.listResponse?.get(0)?.status.isNullOrEmpty()) {
                    haStatus = response?.data?.listResponse?.get(0)?.status.toString()
                    // The digital route needs "DHA Link Active" and a medical test number on the
                    // first test detail. Any missing piece falls back to physical booking. "PHA
                    // Link Active" is always physical, and any other status opens the eligibility
                    // dialog.
                    if (haStatus == "DHA Link Active") {
                        if (!response?.data?.listResponse?.get(0)?.testDetails.isNullOrEmpty()) {
                            if (!response?.data?.listResponse?.get(0)?.testDetails?.get(
                                    0
                                )?.medicalTestNumber.isNullOrEmpty()
                            ) {
                                // digital
                                medicalTestNumber =
                                    response?.data?.listResponse?.get(0)?.testDetails?.get(
                                        0
                                    )?.medicalTestNumber.toString()
                                navigateDigitalBookHA(selectedPolicyNumber)
                            } else {
                                // physical
                                navigatePhysicalBookHA(selectedPolicyNumber)
                            }

                        } else {
                            // physical
                            navigatePhysicalBookHA(selectedPolicyNumber)
                        }

                    } else if (haStatus == "PHA Link Active") {
                        // physical
                        navigatePhysicalBookHA(selectedPolicyNumber)
                    } else {
                        showDHAAlertDialog(haStatus)
                    }
                } else {
                    // physical
                    navigatePhysicalBookHA(selectedPolicyNumber)
                }

            } else {
                // physical
                navigatePhysicalBookHA(selectedPolicyNumber)
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so a failure here leaves the user on this screen with no
            // feedback.
            Utilities.showLog("zzz", "Exception setDigitalHABookingData: ${e.message}")
        }
    }

    private fun showDHAAlertDialog(status: String) {
        val button: String
        val message: String

        // Unrecognised statuses are shown to the user as the raw status text.
        when (status) {
            "DHA-Red" -> {
                button = getString(R.string.Next)
                message = "DHA Completed, You are eligible for Physical Health Assessment"
            }

            "DHA-Amber", "DHA-Green" -> {
                button = getString(R.string.ok)
                message = "DHA Completed"
            }

            "DHA-E.H.R Received" -> {
                button = getString(R.string.ok)
                message = "DHA in Progress"
            }

            else -> {
                button = getString(R.string.ok)
                message = status
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.book_assessment_eligibility)
        builder.setMessage(message)
        // Only "DHA-Red" continues to physical booking. Every other button press clears
        // hhsResponse instead.
        builder.setPositiveButton(button) { _, _ ->
            if (status == "DHA-Red") {
                navigatePhysicalBookHA(selectedPolicyNumber)
            } else {
                dashboardViewModel.hhsResponse.postValue(null)
            }
        }
        builder.show()
    }

    private fun navigateDigitalBookHA(policyNum: String?) {
        setCarePlixAPICall()
    }

    private fun setCarePlixAPICall() {
        if (Utilities.isOnline(this@MyChronicManagementProgramActivity)) {
            // The request is posted before observing. Re-observing with the same observer and
            // owner is ignored by LiveData, so repeated taps don't stack observers.
            dashboardViewModel.carePlixRequestModel.postValue(
                CarePlixRequestModel(
                    selectedMemberFullName,
                    selectedMemberMName,
                    selectedMemberEmail,
                    selectedMemberLName,
                    selectedMemberGender,
                    selectedMemberMobilePhone,
                    selectedMemberDateOfBirth,
                    selectedPolicyNumber,
                    medicalTestNumber,
                    selectedMemberID
                )
            )
            dashboardViewModel.carePlix.observe(this, carePlixObserver)
        } else {
            showNoInternetSnackBar()
        }
    }

    fun showSelectPolicyMemberDialog(model: PolicyList?) {
        selectpolicydialogviewbinding = PolicyListDialogLayoutBinding.inflate(
            LayoutInflater.from(this@MyChronicManagementProgramActivity)
        )
        dialog = BottomSheetDialog(this@MyChronicManagementProgramActivity)
        dialog.setContentView(selectpolicydialogviewbinding.root)
        // A null model or response leaves the adapter null, so the sheet opens with an empty list.
        selectpolicydialogviewbinding.recyclerView?.adapter =
            model?.data?.response?.let {
                PolicytListAdapter(
                    this@MyChronicManagementProgramActivity, it,
                    true, this@MyChronicManagementProgramActivity
                )
            }

        dialog.show()
    }

    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        memberId: String,
        policyName: String,
        policyExpired: String,
        email: String,
        fullName: String,
        gender: String,
        mobilePhone: String,
        lName: String,
        mName: String,
        dateOfBirth: String
    ) {
        try {
            // Member fields are stored before branching because the CarePlix request built later
            // reads them, not the arguments.
            selectedPolicyNumber = policyNumber
            selectedMemberID = memberId
            selectedMemberEmail = email
            selectedMemberFullName = fullName
            selectedMemberGender = gender
            selectedMemberMobilePhone = mobilePhone
            selectedMemberLName = lName
            selectedMemberMName = mName
            selectedMemberDateOfBirth = dateOfBirth

            // The flag is consumed once. In this branch the policy sheet is not dismissed, and
            // policyResponseNew is cleared before observing myPolicies.
            if (isShowEndorsementNudge) {
                isShowEndorsementNudge = false
                isPolicyExpired = policyExpired
                // For policy "P1" this posts "P1/NULL".
                dashboardViewModel.policyNumber.postValue(policyNumber + "/" + "NULL")
                dashboardViewModel.policyResponseNew.postValue(null)
                dashboardViewModel.myPolicies.observe(this, policyDetails)
            } else {
                checkHAStatus(memberId, policyNumber)
                // selectedPolicy can run without showSelectPolicyMemberDialog having created the
                // dialog, hence the initialised check.
                if (::dialog.isInitialized) {
                    dialog.dismiss()
                }
            }

        } catch (e: Exception) {
            Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: ${e.message}")
        }
    }

    override fun navigateHHS() {
        // The observer is attached before the trigger value is posted, so the response is caught.
        dashboardViewModel.clickToCallUserInfoData.observe(
            this, clickToCallUserInfoDataObserver
        )
        if (Utilities.isOnline(this))
            dashboardViewModel.clickToCallUserInfoResponse.postValue(
                null
            )
        else {
            val snackbar = Snackbar.make(
                binding.container, getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator,
            ) {
                snackbar.dismiss()
            }
            snackbar.show()
        }


    }

    private fun setClickToCallUserData(data: ClickToCallUserInfoResponse?) {
        // The progress dialog is dismissed whatever the outcome. Navigation happens only when code
        // is 1 and data is present.
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 && data?.data != null
        ) {
            val activeAgeIntent = Intent(this, BookAppointmentMDPWelcomCureActivity::class.java).apply {
                putExtra("fromWhere", "activ mind")
                putExtra("mobileNo", data?.data?.mobileNumber)
                putExtra("memberName", data?.data?.fullname)
            }
            // A negative request code means no result is returned to onActivityResult.
            startActivityForResult(activeAgeIntent, -1, null)
        }
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        // The shared flag is cleared here so the refresh runs once. The local flag remembers that
        // it happened.
        if (prefHelper.isDiabetesBmiRefresh) {
            Utilities.showLog("zzz diabetes", "home onResume isDiabetesBmiRefresh")
            prefHelper.isDiabetesBmiRefresh = false
            isisDiabetesBmiRefreshOnHome = true
            setGetDiabetesEcoSysDetailsAPICall()
            // This scrolls to the diabetes banner so the refreshed section is in view.
            binding.nestedScrollView.smoothScrollTo(0, binding.containerDiabetesBanner.top)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The refresh flag is written back on leaving, so the screen returned to also refreshes.
        // It is set to true only if a refresh ran here.
        prefHelper.isDiabetesBmiRefresh = isisDiabetesBmiRefreshOnHome
    }

    override fun navigateActiveAge() {
        navigateActiveAgeWL()
    }

    override fun navigateCommunityBanner() {
        navigateToDashboardActivity("community")
    }

    override fun navigateActiveAgeWL() {
        title = "Active Age™"
        dashboardViewModel.dentalConsultationData.observe(
            this, activeAgeObserver
        )
        // The path must be set before the null trigger is posted, because the consultation request
        // depends on it.
        dashboardViewModel.path.postValue("ActiveAge")
        dashboardViewModel.dentalCounsultationResponse.postValue(
            null
        )
    }
}
