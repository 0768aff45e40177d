package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsResponseModel
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.breath.BreathingDataGetResponseModel
import com.selmevio.insurance.breath.BreathingPushDetailResponseModel
import com.selmevio.insurance.breath.GetBreathingMasterResponseModel
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GetHospitalDetailResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.SendOTPNoiseResponse
import com.selmevio.insurance.models.VerifyOTPNoiseResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_claims.modals.CRMCashlessResponse
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsResponse
import com.selmevio.insurance.new_claims.modals.StoreLabelsResponse
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.my_health.GetWBSRecommendResponse
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse

// Holds the live data containers that carry results from the various insurance,
// claims, health and policy requests made by the dashboard screens.
class DashboardViewModel : ViewModel() {
    /**
     * These start as null rather than as empty containers, so a reader must null-check before
     * observing, and nothing can be observed until one is assigned.
     */
    private var addFitterFlyQuestions: LiveData<Resource<AddFitterFlyQuestionsResponseModel>>? = null
    private var diabetesEcoSysDetails: LiveData<Resource<GetDiabetesEcoSysDetailsResponseModel>>? = null
    /**
     * Typed as read-only LiveData but holding a MutableLiveData. Until a value is set, observers
     * get no callback and reading value returns null.
     */
    private var actionsForDiabetesEcoSystem: LiveData<Resource<QuickActionsResponse>> = MutableLiveData<Resource<QuickActionsResponse>>()
    //BreathingRepo
    private var breathingMaster: LiveData<Resource<GetBreathingMasterResponseModel>>? = null
    private var breathingPushDetail: LiveData<Resource<BreathingPushDetailResponseModel>>? = null
    private var breathingDataGet: LiveData<Resource<BreathingDataGetResponseModel>>? = null

    private var sendNoiseOTP: LiveData<Resource<SendOTPNoiseResponse>> = MutableLiveData<Resource<SendOTPNoiseResponse>>()
    private var verifyNoiseOTP: LiveData<Resource<VerifyOTPNoiseResponse>> = MutableLiveData<Resource<VerifyOTPNoiseResponse>>()

    private var dhaStatus: LiveData<Resource<DHAStatusResponse>> = MutableLiveData<Resource<DHAStatusResponse>>()

    /**
     * Kept apart from dhaStatus though both carry DHAStatusResponse, so a result for one flow
     * never reaches observers of the other.
     */
    private var dhaStatusNoise: LiveData<Resource<DHAStatusResponse>> = MutableLiveData<Resource<DHAStatusResponse>>()

    private var carePlix: LiveData<Resource<CarePlixResponse>> = MutableLiveData<Resource<CarePlixResponse>>()
    private var downloadDoc: LiveData<Resource<DownloadDocResponse>> = MutableLiveData<Resource<DownloadDocResponse>>()


    private var myPolicies: LiveData<Resource<PolicyDetailResponse>> = MutableLiveData<Resource<PolicyDetailResponse>>()
    /**
     * Same response type as myPolicies, held in its own container so the two results never
     * overwrite each other.
     */
    private var policyInsured: LiveData<Resource<PolicyDetailResponse>> = MutableLiveData<Resource<PolicyDetailResponse>>()

    private var wellnessURLData: LiveData<Resource<ForgotUsernameOTPModel>> = MutableLiveData<Resource<ForgotUsernameOTPModel>>()

    private var wellnessURLCoachingData: LiveData<Resource<ForgotUsernameOTPModel>> = MutableLiveData<Resource<ForgotUsernameOTPModel>>()


    private var policyListEsb: LiveData<Resource<PolicyList>> = MutableLiveData<Resource<PolicyList>>()
    /**
     * Named like its type and holding a bare PolicyList rather than a Resource, so it carries no
     * loading or error state. Being a val, the instance never changes and observers attach once.
     */
    private val PolicyList: MutableLiveData<PolicyList> = MutableLiveData()


    private var onGoingClaimsDataNew: LiveData<Resource<OnGoingClaimsReponse>> = MutableLiveData<Resource<OnGoingClaimsReponse>>()
    private var olderClaimsDataNew: LiveData<Resource<OlderClaimsResponse>> = MutableLiveData<Resource<OlderClaimsResponse>>()
    private var wbsRecommendedResp: LiveData<Resource<GetWBSRecommendResponse>> = MutableLiveData<Resource<GetWBSRecommendResponse>>()


    //AddUserPolicyNumber
    private var addUserPolicyDetails: LiveData<Resource<AddUserPolicyNumberResponse>> = MutableLiveData<Resource<AddUserPolicyNumberResponse>>()

    private var abhaUserDetails: LiveData<Resource<AbhaUserDetailsResponse>> = MutableLiveData<Resource<AbhaUserDetailsResponse>>()


    private var bonusData: LiveData<Resource<BonusADResponse>> =MutableLiveData<Resource<BonusADResponse>>()
    private var updateUserSetting : LiveData<Resource<UpdateUserSettingsResponse>> = MutableLiveData<Resource<UpdateUserSettingsResponse>>()

    private var crmCashlessClaim: LiveData<Resource<CRMCashlessResponse>> = MutableLiveData<Resource<CRMCashlessResponse>>()
    private var checkReimbursementClaim: LiveData<Resource<CheckReimbursementClaimsResponse>> = MutableLiveData<Resource<CheckReimbursementClaimsResponse>>()
    private var storeLabels: LiveData<Resource<StoreLabelsResponse>> = MutableLiveData<Resource<StoreLabelsResponse>>()
    /**
     * A val, unlike most fields here: the container cannot be swapped, so observers attached once
     * stay attached for the life of the view model.
     */
    private val activeAgeWLData: LiveData<Resource<ActiveAgeWLResponse>> = MutableLiveData()

    private var hospitalDetail: LiveData<Resource<GetHospitalDetailResponse>> = MutableLiveData()

    //Accelerometer, steps and lifestyle score data
    private var accelerometer: LiveData<Resource<AccelerometerResponse>> = MutableLiveData<Resource<AccelerometerResponse>>()
    /**
     * accelerometer, stepsData, stepsDataBackDate and pushTodayLssData all carry
     * AccelerometerResponse. Separate containers keep each request's result with its own
     * observers.
     */
    private var stepsData: LiveData<Resource<AccelerometerResponse>> = MutableLiveData<Resource<AccelerometerResponse>>()
    private var stepsDataBackDate: LiveData<Resource<AccelerometerResponse>> = MutableLiveData<Resource<AccelerometerResponse>>()
    private var yesterDayLsScoreResponse: LiveData<Resource<YesterDayLsScoreResponse>> = MutableLiveData<Resource<YesterDayLsScoreResponse>>()
    private var getLssScoretype: LiveData<Resource<GetLssScoreTypeResponse>> = MutableLiveData<Resource<GetLssScoreTypeResponse>>()
    private var pushTodayLssData: LiveData<Resource<AccelerometerResponse>> = MutableLiveData<Resource<AccelerometerResponse>>()
    private var remainingDates: LiveData<Resource<RemainingDataResponse>> = MutableLiveData<Resource<RemainingDataResponse>>()

    /**
     * Each var container here may be replaced with a new LiveData; observers still attached to the
     * old instance then receive no later results and must observe again.
     */
    private var switchPolicyResp: LiveData<Resource<SwitchPolicyResponse>> = MutableLiveData<Resource<SwitchPolicyResponse>>()
    /**
     * Three containers of the same response type, kept apart so each policy-list request reports
     * only to its own observers.
     */
    private val getPolicyListMobile: LiveData<Resource<GetPolicyListMobileResponse>> = MutableLiveData()
    private val getPolicyListMobileEsb: LiveData<Resource<GetPolicyListMobileResponse>> = MutableLiveData()
    private val getPolicyListMobileDashboardESB: LiveData<Resource<GetPolicyListMobileResponse>> = MutableLiveData()

}
