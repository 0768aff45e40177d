package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetHealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ResponseProfileCompletion1
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse
import com.selmevio.insurance.new_dashboard.profile_pic.ui.AbhaDetailsEntity
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class ProfileCompletionActivity : AppCompatActivity() {




    private var prefHelper: PrefHelper? = null

    private lateinit var binding: ActivityProfileCompletionBinding
    private var hasgetSocialToastShown = false
    private var hasgetUserToastShown = false
    private var hasgetProfilePercentToastShown = false
    private var hasgetHealthToastShown = false

    private var infoDialog: Dialog? = null

    //PersonalInfo/ProfessionalInfo/ContactInfo
    private var isPersonalInfoExpanded = false
    private var isContactInfoExpanded = false
    private var isProfAcadInfoExpanded = false
    private var isSocialLinksExpanded = false
    private var isHealthGoalsExpanded = false
    private var isAbhaIdExpanded = false

    private var mCropFileUri: Uri? = null

    private var localCustomerDetailsResponse: CustomerDetailsResponse? = null
    private var socialInfoDialog: AlertDialog? = null
    private var socialInfoDialogBuilder: AlertDialog.Builder? = null

    private val dashboardViewModel: DashboardViewModel by viewModel()

    private var abhaDetailsList: java.util.ArrayList<AbhaDetailsEntity>? = null

    /**
     * On error, only the ABHA spinner is hidden here. LOADING delegates to showLoading with the
     * "abha_details" tag.
     */
    private val abhaidObserver = Observer<Resource<AbhaUserDetailsResponse>> {
        Log.d("abhaidcard", it.status.toString())
        when (it.status) {
            Status.SUCCESS -> {
                setUserDetail(it.data)

            }
            Status.ERROR -> {
                showError(it!!.message!!,"fitpass")
                binding.progressAbhaId.visibility=View.GONE
            }
            Status.LOADING -> {
               showLoading("abha_details")

            }
        }
    }

    /**
     * This holds the last outcome: true after success, false after an error. LOADING leaves it
     * unchanged.
     */
    private var hasProfilePercentSucceeded = false

    private val profilePercentObserver =  Observer<Resource<ProfileCompletionPercentageResp>> {
        when (it.status) {
            Status.SUCCESS -> {
                hasProfilePercentSucceeded = true
                setProfilePercentData(it.data)
            }
            Status.ERROR -> {
                hasProfilePercentSucceeded = false
                showError(it!!.message!!,"profile_percent")

            }
            Status.LOADING -> {
                showLoading("profile_percent")

            }
        }
    }

    private val notificationActionObserver =  Observer<Resource<NotificationActionResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setNotificationActionData(it.data)
            }
            Status.ERROR -> {
                showError(it!!.message!!,"notification_action")
            }
            Status.LOADING -> {
                showLoading("notification_action")
            }
        }
    }

    private var hasUserProfileSucceeded = false

    /**
     * Sections are revealed on any SUCCESS, even when code is not 1 or the response list is empty.
     * Only code 1 with a non-null first entry fills the details and starts the ABHA lookup.
     */
    private val customerDetailObserver = Observer<Resource<ResponseProfileCompletion1<CustomerDetailsResponse>>> {
        when(it.status){
            Status.SUCCESS->{
                if (it?.data?.code == 1) {
                    val response = it?.data?.data?.response?.get(0)
                    if (response != null) {
                        setCustomerDetails(it!!.data)
                        // fetch abha id
                        val request1 =
                            AbhaUserDetailsRequest(
                                it!!.data!!.data!!.response.get(
                                    0
                                ).mobilePhone
                            )
                        // The ABHA lookup is keyed on the mobile phone of the first response entry
                        // only.
                        dashboardViewModel.abhaUserDetailsRequest.postValue(
                            request1
                        )
                        // This runs on every successful load. Observing again with the same owner
                        // and observer does nothing in LiveData, so the ABHA observer is attached
                        // once and each new post re-triggers it.
                        dashboardViewModel.abhaUserDetails.observe(
                            this,
                            abhaidObserver
                        )
                    }
                }
                //abha visable
                if (binding.progressAbhaId.visibility == View.VISIBLE) binding.progressAbhaId.visibility=View.GONE
                binding.txtAbhaId.visibility=View.VISIBLE
                binding.txtAbhaIdRetry.visibility =View.GONE
                expandOrExtractAbhaCardInfo()


                //personal visable
                binding.txtPersonalInfo.visibility=View.VISIBLE
                binding.txtPersonalInfoRetry.visibility=View.GONE
                if (binding.progressPersonalInfo.visibility == View.VISIBLE) binding.progressPersonalInfo.visibility=View.GONE
                expandOrExtractPersonalInfo()


                //contactinfo visable
                binding.txtContactInfoRetry.visibility=View.GONE
                if (binding.progressContactInfo.visibility == View.VISIBLE) binding.progressContactInfo.visibility=View.GONE
                // This forces contact and professional/academic back to collapsed after onResume
                // toggled them. Of the three flags flipped there, only the personal one survives a
                // reload.
                isContactInfoExpanded = false
                showContactInfoWithArrow( true)

                //professionalacadamic visable
                binding.txtProfAcadInfoRetry.visibility=View.GONE
                if (binding.progressProfAcadInfo.visibility == View.VISIBLE) binding.progressProfAcadInfo.visibility=View.GONE
                isProfAcadInfoExpanded = false
                showProfAcaInfoWithArrow( true)


                // This is set after any SUCCESS status, without checking the response code.
                hasUserProfileSucceeded = true
            }
            Status.ERROR->{
                showError(it!!.message!!,"customer_details")
            }
            Status.LOADING->{
                showLoading("customer_details")
            }
        }

    }

    private var hasHealthIntentSucceed = false

    private val healthIntentObserver =  Observer<Resource<GetHealthIntentResponse>> {
        when (it!!.status) {
            Status.SUCCESS -> {
                hasHealthIntentSucceed = true
                setHealthIntentData(it!!.data)
                //visable
                binding.txtHealthGoals.visibility=View.VISIBLE
                binding.txtHealthGoalsRetry.visibility=View.GONE
                // On success the spinner is hidden unconditionally, unlike the customer-details
                // path, which checks visibility first.
                binding.progressHealthGoals.visibility=View.GONE
                showHealthInfoWithArrow( true)

            }
            Status.ERROR -> {
                showError(it!!.message!!,"health_details")
            }
            Status.LOADING -> {
                showLoading("health_details")
            }
        }
    }

    private var hasSocialProfileSucceeded = false

    private val socialDataObserver =  Observer<Resource<SocialProfileResponse>> {
        when (it!!.status) {
            Status.SUCCESS -> {

                hasSocialProfileSucceeded = true
                //visable
                binding.txtSocialLinks.visibility=View.VISIBLE
                binding.txtSocialLinksRetry.visibility=View.GONE
                binding.progressSocialLinks.visibility=View.GONE
                // A social success also hides the profile picture loader, not just the section
                // spinner.
                binding.profilePictureLoader.visibility=View.GONE
                showSocialInfoWithArrow( true)
                setSocialData(it!!.data)
            }
            Status.ERROR -> {

                showError(it!!.message!!,"social_details")
            }
            Status.LOADING -> {

                showLoading("social_details")
            }
        }
    }


    private var requestModel: NotificationActionRequestModel? =null
    private var fromNotificationsTray: String? = ""
    var member_id:String = ""

    private var LOCAL_POLICY_NUMBER: String=""
    private var LOCAL_MEMBER_NAME: String=""
    private var LOCAL_MEMBER_ID: String=""
    private var LOCAL_DOB: String=""
    private var LOCAL_GENDER: String=""
    private var LOCAL_EMAIL: String=""
    private var LOCAL_ADDRESS: String=""
    private var LOCAL_MOBILE: String=""

    private val mGAUtils = GAUtils()
    private var fromNotifications: String? = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0

    private var TYPE = ""
    /**
     * These tags are the only non-empty TYPE values that onResume acts on. Any other value matches
     * no branch, so nothing beyond the percentage is reloaded.
     */
    private val PERSONAL_INFO = "PERSONAL_INFO"
    private val CONTACT_INFO = "CONTACT_INFO"
    private val PROFACAD_INFO = "PROFACAD_INFO"
    private val SOCIAL_INFO = "SOCIAL_INFO"
    private val HEALTH_INFO = "HEALTH_INFO"

    private val IMG_CHOOSER_REQUEST_CODE = 1
    private var UPLOADING_IMAGE: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_completion)
        // These four observers are attached once per activity instance. The ABHA observer is
        // attached only after customer details succeed.
        dashboardViewModel.customerDetailsData.observe(this, customerDetailObserver)
        dashboardViewModel.socialDetailsData.observe(this, socialDataObserver)
        dashboardViewModel.healthIntentDataResp.observe(this, healthIntentObserver)
        dashboardViewModel.profilePercentDataResponse.observe(this, profilePercentObserver)
        abhaDetailsList = java.util.ArrayList()
        initViews()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The completion percentage is refetched on every resume, whatever TYPE holds.
        getProfilePercent()
        // An empty TYPE means a full refresh. Any other value names one section to reload. It is
        // cleared back to "" before the reload, so the following resume does a full fetch again.
        when {
            TYPE == "" -> {//on start of screen or resume
                // isAbhaIdExpanded is not reset here, so it keeps its state across resumes.
                isPersonalInfoExpanded = false
                isProfAcadInfoExpanded = false
                isContactInfoExpanded = false
                isSocialLinksExpanded = false
                isHealthGoalsExpanded  = false
                fetchAllData()

            }
            TYPE.equals(PERSONAL_INFO) -> {
                TYPE = ""
                // Personal, contact and professional/academic share one customer-details call, so
                // all three flags flip together whichever of them was edited.
                isPersonalInfoExpanded = !isPersonalInfoExpanded
                isProfAcadInfoExpanded = !isProfAcadInfoExpanded
                isContactInfoExpanded = !isContactInfoExpanded
                callGetUserDetail()

            }
            TYPE.equals(CONTACT_INFO) -> {
                TYPE = ""
                isPersonalInfoExpanded = !isPersonalInfoExpanded
                isProfAcadInfoExpanded = !isProfAcadInfoExpanded
                isContactInfoExpanded = !isContactInfoExpanded
                callGetUserDetail()

            }
            TYPE.equals(PROFACAD_INFO) -> {
                TYPE = ""
                isPersonalInfoExpanded = !isPersonalInfoExpanded
                isProfAcadInfoExpanded = !isProfAcadInfoExpanded
                isContactInfoExpanded = !isContactInfoExpanded
                callGetUserDetail()

            }
            // Social and health goals each have their own call and leave the expanded flags
            // untouched.
            TYPE.equals(SOCIAL_INFO) -> {
                TYPE = ""

                callGetSocialProfile()

            }
            TYPE.equals(HEALTH_INFO) -> {
                TYPE = ""

                callGetHealthGoals()

            }
        }
    }




}
