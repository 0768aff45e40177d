package com.selmevio.insurance.DiabetesRisk

import android.app.Dialog
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.databinding.DialogAddPolicyMemberNewBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.utils.PrefHelper
import com.clevertap.android.sdk.CleverTapAPI
import java.util.ArrayList

/**
 * Implements several adapter listener interfaces plus HomeRevampNavigation and HomeNavigation, so
 * this activity receives their callbacks directly and must outlive any adapter holding it as a
 * listener.
 */
class MyChronicManagementProgramActivity : AppCompatActivity(), DailyBriefingAdapter.DailyBriefingListener,
    HomeRevampNavigation, BenefitAdapter.WellnessBenefitsListener, PolicytListAdapter.PolicyDropDownEventListener,
    HomeNavigation, BannerAdapter.BannerListener {

    /**
     * Lateinit, so any read before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMyChronicManagementProgramBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * The viewModels() delegate scopes both view models to this activity, so they survive
     * configuration changes and are created on first access, not at construction.
     */
    private val homeRevampViewModel by viewModels<HomeRevampViewModel>()
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    /**
     * Nullable, so every call through this reference needs a null check or safe call.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var dialog: Dialog? = null
    /**
     * Nullable dialog bindings hold nothing until a dialog is inflated, so callers must check them
     * before use.
     */
    private var dialogviewbinding: DialogAddPolicyMemberNewBinding? = null
    private var selectpolicydialogviewbinding: PolicyListDialogLayoutBinding? = null
    private var dailyBriefingData: ArrayList<CarouselModel>? = null
    var categoryName: String? = null
    private var wellnessURLPageTitle: String? = null
    private var policyNo: ArrayList<String>? = null
    private var memberIdList: ArrayList<String>? = null
    private var membersEmailList: ArrayList<String>? = null
    private var membersFullNameList: ArrayList<String>? = null
    private var membersGenderList: ArrayList<String>? = null
    private var membersMobilePhoneList: ArrayList<String>? = null
    private var membersLNameList: ArrayList<String>? = null
    private var membersMNameList: ArrayList<String>? = null
    private var membersDateOfBirthList: ArrayList<String>? = null
    private var selectedMemberEmail: String? = null
    private var selectedMemberFullName: String? = null
    private var selectedMemberGender: String? = null
    private var selectedMemberMobilePhone: String? = null
    private var selectedMemberLName: String? = null
    private var selectedMemberMName: String? = null
    private var selectedMemberDateOfBirth: String? = null
    private var selectedPolicyNumber: String? = null
    private var selectedMemberID: String? = null
    private var haStatus: String? = null
    private var medicalTestNumber: String? = null
    private var REFRESH_DHA_REQUEST_CODE: Int
    private var isPolicyExpired: String? = null
    private var REFRESH_AG_REQUEST_CODE: Int
    private var isisDiabetesBmiRefreshOnHome: Boolean = false
    private var isHABookingFail: Boolean = false
    private var isEndorsementNudgeDialogClick: Boolean = false
    private var isShowEndorsementNudge: Boolean = false

    /**
     * A started CountDownTimer keeps ticking until cancel() is called, so this reference is the
     * only handle for stopping it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Each observer is kept in a field to give one stable instance, because
     * LiveData.removeObserver only detaches an observer passed by that same reference.
     */
    private val diabetesEcoSysDetailsObserver: Observer<Resource<GetDiabetesEcoSysDetailsResponseModel>>
    private val blogsObserver: Observer<Resource<BlogsResponse>>
    private val actionsForDiabetesEcoSystemObserver: Observer<Resource<QuickActionsResponse>>
    private val zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>>
    private val wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>>
    private val mfineObserver: Observer<Resource<MFineURLResponse>>
    private val addPolicyDashboardObserver: Observer<Resource<RegisterOTPVerifyNewModel>>
    private val addUserPolicyNumer: Observer<Resource<AddUserPolicyNumberResponse>>
    /**
     * Declared with the same type as policyDetails below, but the two are separate instances and
     * are not interchangeable when removing observers.
     */
    private val policyDetailsObserver: Observer<Resource<PolicyDetailResponse>>
    private val quotientObserver: Observer<Resource<EmotionalWellnessAssessmentResponse>>
    private val dhaObserver: Observer<Resource<PolicyList>>
    private val haDataObserver: Observer<Resource<HABookingResponse>>
    private val DHAStatusObserver: Observer<Resource<DHAStatusResponse>>
    private val carePlixObserver: Observer<Resource<CarePlixResponse>>
    private val policyDetails: Observer<Resource<PolicyDetailResponse>>
    private val clickToCallUserInfoDataObserver: Observer<Resource<ClickToCallUserInfoResponse>>
    private val activeAgeObserver: Observer<Resource<DentalConsultationResponseBody>>


}
