package com.selmevio.insurance.DiabetesRisk

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.MyPolicyRevamp.PolicyDetailsActivityNew
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.databinding.DialogAddPolicyMemberNewBinding
import com.selmevio.insurance.login_Registration.RegisterSelectMemberActivity
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for the chronic-care program. It implements several adapter and navigation listeners, and
 * each network call reports through a Resource observer with LOADING, SUCCESS and ERROR states.
 */
class MyChronicManagementProgramActivity : AppCompatActivity(), DailyBriefingAdapter.DailyBriefingListener, HomeRevampNavigation,
    BenefitAdapter.WellnessBenefitsListener, PolicytListAdapter.PolicyDropDownEventListener, HomeNavigation, BannerAdapter.BannerListener {
    lateinit var binding: ActivityMyChronicManagementProgramBinding

    private lateinit var prefHelper: PrefHelper

    private val homeRevampViewModel : HomeRevampViewModel by viewModel()
    private var dailyBriefingData: ArrayList<CarouselModel> = arrayListOf()

    var categoryName = ""

    private val dashboardViewModel : DashboardViewModel by viewModel()
    private var wellnessURLPageTitle: String = ""

    private var policyNo: ArrayList<String> = ArrayList()


    private var memberIdList: ArrayList<String> = ArrayList()
    private var membersEmailList: ArrayList<String> = ArrayList()
    private var membersFullNameList: ArrayList<String> = ArrayList()
    private var membersGenderList: ArrayList<String> = ArrayList()
    private var membersMobilePhoneList: ArrayList<String> = ArrayList()
    private var membersLNameList: ArrayList<String> = ArrayList()
    private var membersMNameList: ArrayList<String> = ArrayList()
    private var membersDateOfBirthList: ArrayList<String> = ArrayList()
    private var selectedMemberEmail: String = ""
    private var selectedMemberFullName: String = ""
    private var selectedMemberGender: String = ""
    private var selectedMemberMobilePhone: String = ""
    private var selectedMemberLName: String = ""
    private var selectedMemberMName: String = ""
    private var selectedMemberDateOfBirth: String = ""

    private var selectedPolicyNumber: String = ""
    private var selectedMemberID: String = ""
    var haStatus: String = ""
    var medicalTestNumber: String = ""
    /**
     * Request codes for screens started for a result. 6001 and 5001 must stay distinct so results
     * from the two flows can be told apart.
     */
    private var REFRESH_DHA_REQUEST_CODE: Int = 6001
    /**
     * The dialog and its binding are lateinit and are read by the add-policy observers. They must
     * be set before those observers get a SUCCESS, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogviewbinding: DialogAddPolicyMemberNewBinding
    private var isEndorsementNudgeDialogClick = false
    private var isPolicyExpired: String = ""
    private var REFRESH_AG_REQUEST_CODE: Int = 5001

    private val diabetesEcoSysDetailsObserver: Observer<Resource<GetDiabetesEcoSysDetailsResponseModel>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    if (it.data != null)
                        setDiabetesBannerView(it.data)
                }
                // The banner stays hidden while loading and on error. Only setDiabetesBannerView
                // can bring it back.
                Status.ERROR -> {
                    binding.containerDiabetesBanner.hide()
                }
                Status.LOADING -> {
                    binding.containerDiabetesBanner.hide()
                }
            }
        }

    private val blogsObserver: Observer<Resource<BlogsResponse>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    if (it.data != null){
                        // An empty blog list is shown the same way as a failed call.
                        if (!it.data.data.isNullOrEmpty()){
                            setDailyBriefingData(it.data)
                        }else{
                            showError("","blogs")
                        }
                    }
                }
                Status.ERROR -> {
                    showError("","blogs")
                }
                Status.LOADING -> {
                    showLoading("blogs")
                }
            }
        }

    private val actionsForDiabetesEcoSystemObserver: Observer<Resource<QuickActionsResponse>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    // A code other than 1, or null data, leaves the sections as LOADING left them,
                    // which is hidden.
                    if (it.data != null  && it.data.code == 1) {
                        if (it.data.data != null) {
                            setHealthData(it.data)
                        }
                    }
                }
                Status.ERROR -> {
                    binding.txtKnowHealth.hide()
                    binding.rvKnowHealth.hide()
                    binding.txtTrackHealth.hide()
                    binding.rvTrackHealth.hide()
                    binding.txtTools.hide()
                    binding.rvTools.hide()
                }
                Status.LOADING -> {
                    binding.txtKnowHealth.hide()
                    binding.rvKnowHealth.hide()
                    binding.txtTrackHealth.hide()
                    binding.rvTrackHealth.hide()
                    binding.txtTools.hide()
                    binding.rvTools.hide()
                }
            }
        }

    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Code 1 opens the returned redirect URL in the web view. Otherwise the server
                // message is shown, or a generic failure text when there is none.
                if(it.data != null && it.data.code == 1){
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", it.data.data.redirectUrl)
                        putExtra("title", "Health Coach")
                    })
                }else if(it.data?.msg != null){
                    val snackbar = Snackbar.make(binding.container, it.data.msg, Snackbar.LENGTH_LONG)
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }else{
                    val snackbar = Snackbar.make(
                        binding.container,
                        binding.container.resources.getString(R.string.failed_msg_profilepic),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // An ERROR resource must carry a message, because the !! throws a
                // NullPointerException otherwise. The same rule holds in the other ERROR branches
                // that use it.message!!.
                showError(it.message!!,"HCM")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    private val wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setWellnessURLData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"Mfine")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    private val mfineObserver: Observer<Resource<MFineURLResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setMFineData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"Mfine")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    private val addPolicyDashboardObserver: Observer<Resource<RegisterOTPVerifyNewModel>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                // Clears the inline labels from an earlier attempt before this response decides
                // which label, if any, to show.
                dialogviewbinding.containerNotMemberID.visibility = View.GONE
                dialogviewbinding.lblMemberIDLinked.visibility = View.GONE
                DialogUtility.dismissProgressDialog()
                // Code 1 without data matches none of the branches below. Only the labels are
                // hidden.
                if(it.data?.code == 1 && it.data?.data != null){

                    dialog.dismiss()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy", "widget_link_your_member_id", "success_link_now",null)


                    // Each preference is overwritten only when the response has a value for it.
                    // Absent fields keep what was stored before.
                    if(it?.data?.data?.userToken!=null) {
                        prefHelper.setToken(it.data.data.userToken)
                    }
                    if(it?.data?.data?.memberId!=null) {
                        prefHelper.setMembershipId(it.data.data.memberId)
                    }
                    if(it?.data?.data?.wellnessPartyId!=null) {
                        prefHelper.setWellnessId(it.data.data.wellnessPartyId)
                    }

                    if(it?.data?.data?.partyId!=null) {
                        prefHelper.setPartyId(it.data.data.partyId)
                    }
                    if(it?.data?.data?.fullName!=null) {
                        prefHelper.setName(it.data.data.fullName)
                    }
                    if(it?.data?.data?.product!=null) {
                        prefHelper.setProductName(it.data.data.product)
                    }
                    if(it?.data?.data?.policyNumber!=null) {
                        prefHelper.setPolicyNumber(it.data.data.policyNumber)
                    }
                    if(it?.data?.data?.profilePicture!=null) {
                        prefHelper.setProfilePicture(it.data.data.profilePicture)
                    }

                    // flagTHB is read without the null-safe chain because this branch already
                    // checked that data is not null.
                    if(it.data.data.flagTHB != null) prefHelper.setIsWellbeingScoreAvailable(it.data.data.flagTHB)

                    val intent = Intent(this, DashboardActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK drops the whole back stack. The dashboard
                    // then restarts with the newly stored token, and Back cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.startActivity(intent)
                }
                else if(it.data?.code == 0){

                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy", "widget_link_your_member_id", "fail_link_now_code 0",null)

                    val message = it.data?.msg
                    if(it?.data != null){
                        if(message != null){
                            showError(message,"add_member_id")
                        }
                    }
                }
                else if(it.data?.code == 3){
                    // Code 3 shows the message inline in the dialog, and the dialog stays open.
                    if(it.data?.msg != null){

                        dialogviewbinding.lblMemberIDLinked.visibility = View.VISIBLE
                        dialogviewbinding.lblMemberIDLinked.text = it.data.msg
                    }
                }
            }
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy", "widget_link_your_member_id", "fail_link_now",null)

                showError(it.message!!,"add_member_id")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading..Please Wait!")
            }
        }
    }

    private val addUserPolicyNumer: Observer<Resource<AddUserPolicyNumberResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                // Hides the inline policy-number labels left from an earlier attempt.
                dialogviewbinding.lblPolicyNoLinked.visibility = View.GONE
                dialogviewbinding.containerNotPolicyNo.visibility = View.GONE
                DialogUtility.dismissProgressDialog()
                // Success needs loginObject as well as data, because every stored value comes from
                // it.
                if (it.data?.code == 1 && it.data?.data != null && it.data?.data?.loginObject != null) {
                    dialog.dismiss()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy",
                        "widget_link_your_member_id",
                        "success_link_now",
                        null
                    )

                    if (it?.data?.data?.loginObject?.userToken != null) {
                        prefHelper.setToken(it.data.data.loginObject.userToken)
                    }
                    if (it?.data?.data?.loginObject?.memberId != null) {
                        prefHelper.setMembershipId(it.data.data.loginObject.memberId)
                    }
                    if (it?.data?.data?.loginObject?.wellnessPartyId != null) {
                        prefHelper.setWellnessId(it.data.data.loginObject.wellnessPartyId)
                    }

                    if (it?.data?.data?.loginObject?.partyId != null) {
                        prefHelper.setPartyId(it.data.data.loginObject.partyId)
                    }
                    if (it?.data?.data?.loginObject?.fullName != null) {
                        prefHelper.setName(it.data.data.loginObject.fullName)
                    }
                    if (it?.data?.data?.loginObject?.product != null) {
                        prefHelper.setProductName(it.data.data.loginObject.product)
                    }
                    if (it?.data?.data?.loginObject?.policyNumber != null) {
                        prefHelper.setPolicyNumber(it.data.data.loginObject.policyNumber)
                    }
                    if (it?.data?.data?.loginObject?.profilePicture != null) {
                        prefHelper.setProfilePicture(it.data.data.loginObject.profilePicture)
                    }

                    if (it.data.data.loginObject.flagTHB != null) prefHelper.setIsWellbeingScoreAvailable(
                        it.data.data.loginObject.flagTHB
                    )
                    dialog.dismiss()
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.startActivity(intent)
                } else if (it.data?.code == 2) {
                    val responseMemArray = it.data?.data?.memberlist
                    if (responseMemArray != null && responseMemArray.isNotEmpty()) {
                        dialog.dismiss()
                        startActivity(
                            Intent(
                                this,
                                RegisterSelectMemberActivity::class.java
                            ).apply {
                                putExtra("type", "addPolicy")
                                putExtra("mobile_number", prefHelper.getMobileNumber())
                                // No OTP exists in this flow, so an empty string is sent with the
                                // "addPolicy" type.
                                putExtra("otp", "")
                                putExtra("userMobileToken", prefHelper.getToken())
                                putExtra("member_arraylist", it.data.data.memberlist)
                            })
                    }
                } else if (it.data?.code == 0) {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy",
                        "widget_link_your_member_id",
                        "fail_link_now_code 0",
                        null
                    )

                    val message = it.data?.msg
                    if (it?.data != null) {
                        if (message != null) {
                            showError(message, "add_policy_dashboard")
                        }
                    }
                } else if (it.data?.code == 3) {
                    if (it.data?.msg != null) {

                        dialogviewbinding.lblPolicyNoLinked.visibility = View.VISIBLE
                        dialogviewbinding.lblPolicyNoLinked.text = it.data.msg
                        // Code 3 shows the linked-policy message and keeps the not-linked
                        // container hidden.
                        dialogviewbinding.containerNotPolicyNo.visibility = View.GONE
                    }
                }
            }
            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_add_policy",
                    "widget_link_your_member_id",
                    "fail_link_now",
                    null
                )

                showError(it.message!!, "add_policy_dashboard")
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading..Please Wait!")
            }
        }

    }

    private val policyDetailsObserver: Observer<Resource<PolicyDetailResponse>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Navigation happens only when policyDetail is present and at least one insured
                // entry exists. With code 1 and an empty insured list, nothing is shown.
                if(it.data?.code == 1 && it.data?.data?.response?.policyDetail != null){
                    if(it.data.data.response.insuredDetail != null && it.data.data.response.insuredDetail.isNotEmpty()){
                        // isMember starts true and is cleared in both cases where no non-self
                        // match decides it.
                        var isMember = true
                        var isProposer = false
                        var memberId = ""
                        val insuredDetail = it.data.data?.response?.insuredDetail
                        val mobileNumber = prefHelper.getMobileNumber() ?: ""
                        val dob = prefHelper.getDob() ?: ""
                        // The logged-in user is matched by mobile number and date of birth
                        val selfDetails = insuredDetail?.filter { detail ->
                            detail.mobilePhone == mobileNumber && detail.dateOfBirth == dob &&
                                    detail.vchRelation.toString().lowercase() == "self"
                        }
                        // The same match as above, but for entries whose relation is not "self".
                        // The user is then a covered member, not the proposer.
                        val memberDetails = insuredDetail?.filter { detail ->
                            detail.mobilePhone == mobileNumber && detail.dateOfBirth == dob &&
                                    detail.vchRelation.toString().lowercase() != "self"
                        }
                        // A self match wins over a member match. The user is marked proposer and
                        // not member, and memberId stays empty.
                        if (selfDetails != null && selfDetails.size > 0) {
                            isMember = false
                            isProposer = true
                        } else if (memberDetails != null && memberDetails.size > 0) {
                            // With several non-self matches, the first one's memberId is used.
                            memberId = memberDetails[0].memberId
                        } else {
                            isMember = false
                        }

                        val intent = Intent(this, PolicyDetailsActivityNew::class.java)
                        intent.putExtra("isMember", isMember)
                        intent.putExtra("memberId", memberId)
                        intent.putExtra("policyNumber", prefHelper.getPolicyNumber())
                        // This path always reports the policy as not expired. The other
                        // policy-details observer passes isPolicyExpired instead.
                        intent.putExtra("isExpired", "no")
                        intent.putExtra("isProposer", isProposer)

                        startActivity(intent)
                    }
                }else if(it.data?.msg != null && it.data.msg.isNotEmpty()){
                    Toast.makeText(this, "${it.data.msg}", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    private val quotientObserver: Observer<Resource<EmotionalWellnessAssessmentResponse>> = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                setQuotientData(it.data)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError(it.message!!,"quotient")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this,getString(R.string.progressdialog_text))
            }
        }
    }

    private val dhaObserver = Observer<Resource<PolicyList>> {
        when (it.status) {
            // Success is handed to setPolicyListData as is, with data possibly null.
            Status.SUCCESS -> setPolicyListData(it.data)

            Status.ERROR -> {
                showError(getString(R.string.error_login_api_fail),"dhaBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    private val haDataObserver: Observer<Resource<HABookingResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data != null){
                    setHaBookingData(it.data)
                }else{
                    // A non-success code must come with msg, because the !! throws when it is
                    // null.
                    showError(it.data?.msg!!,"haBooking")
                }
            }
            Status.ERROR -> {
                showError(it.message!!,"haBooking")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    private val DHAStatusObserver: Observer<Resource<DHAStatusResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data != null){
                    setDigitalHABookingData(it.data)
                }else{
                    showError(getString(R.string.error_login_api_fail),"dhaBooking")
                }
            }
            Status.ERROR -> {
                showError(getString(R.string.error_login_api_fail),"dhaBooking")

            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    private val carePlixObserver: Observer<Resource<CarePlixResponse>> = Observer {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data != null){

                    // Onboarding is shown on every call until its seen flag is set. After that the
                    // returned URL goes straight to the camera-permission check, but only when
                    // online.
                    if (!prefHelper.getDhaOnboardingSeenSEEN()) {

                        startActivity(Intent(this, OnboardingBookDigitalHAActivity::class.java).apply {
                            // data here is the URL handed on, the same value later passed to
                            // checkCameraPermission.
                            putExtra("url", it.data.data)
                        })
                    }else{
                        if (Utilities.isOnline(this)) {
                            Utilities.checkCameraPermission(this, it.data.data)
                        }else {
                            showNoInternetSnackBar()
                        }
                    }

                }else{
                    showError(getString(R.string.error_login_api_fail),"dhaBooking")
                }
            }
            Status.ERROR -> {
                showError(getString(R.string.error_login_api_fail),"dhaBooking")

            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    private val policyDetails: Observer<Resource<PolicyDetailResponse>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1 && it.data?.data?.response?.policyDetail != null){
                    if(it.data.data.response.insuredDetail != null && it.data.data.response.insuredDetail.isNotEmpty()){
                        var isMember = false
                        var isProposer = false
                        var memberId = ""
                        // Here the user is matched by the stored membership id, not by mobile and
                        // date of birth. The loop never breaks, so the last non-self match sets
                        // memberId. A self match sets isProposer without clearing isMember.
                        for (insuredData in it.data.data.response.insuredDetail){
                            // lowercase() runs before the comparison, so "Self" and "SELF" also
                            // count as self.
                            if(insuredData.vchRelation.lowercase().toString() != "self" && insuredData.memberId.equals(prefHelper.getMembershipId())){
                                isMember = true
                                memberId = insuredData.memberId
                            }

                            if(insuredData.vchRelation.lowercase().toString() == "self" && insuredData.memberId.equals(prefHelper.getMembershipId())){
                                isProposer = true
                            }
                        }
                        // Set before leaving so this screen can later tell that policy details
                        // were opened from the endorsement nudge.
                        this.isEndorsementNudgeDialogClick = true

                        val intent = Intent(this, PolicyDetailsActivityNew::class.java)
                        intent.putExtra("isMember", isMember)
                        intent.putExtra("memberId", memberId)
                        intent.putExtra("policyNumber", prefHelper.getPolicyNumber())
                        // Passes the stored expiry state, which is an empty string until something
                        // assigns it.
                        intent.putExtra("isExpired", isPolicyExpired)
                        intent.putExtra("isProposer", isProposer)

                        startActivity(intent)
                    }
                }else if(it.data?.msg != null && it.data.msg.isNotEmpty()){
                    Toast.makeText(this, "${it.data.msg}", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Toast.makeText(this, "${getString(R.string.failed_msg_profilepic)}", Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }
    private val clickToCallUserInfoDataObserver: Observer<Resource<ClickToCallUserInfoResponse>> =
        Observer {
            when(it.status){
                Status.SUCCESS -> {
                    // Success is handed to setClickToCallUserData as is, with data possibly null.
                    setClickToCallUserData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!,"clickToCallUserInfo")
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading....")
                }
            }
        }
    private val activeAgeObserver: Observer<Resource<DentalConsultationResponseBody>>
    = Observer {
        when(it.status){
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A code other than 1, or an empty URL, closes the progress dialog and does
                // nothing else.
                if(it.data?.code == 1){
                    if (!TextUtils.isEmpty(it.data.data)){
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", it.data.data)
                        // title is the activity's own title, which becomes the web view's title.
                        intent.putExtra("title", title)
                        // Started for a result with the 5001 code so the return from this page can
                        // be handled apart from the 6001 flow.
                        startActivityForResult(intent, REFRESH_AG_REQUEST_CODE)
                    }
                }
            }
            Status.ERROR -> {
                showError(it.message!!,"fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }
}
