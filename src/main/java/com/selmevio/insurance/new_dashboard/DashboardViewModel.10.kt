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

// Live-data properties that expose dashboard results (bonus, policies, claims, OTP,
// steps, LSS scores, diabetes and breathing data) to the screens.
class DashboardViewModel : ViewModel() {

    //region declarations
    lateinit var bonusData: LiveData<Resource<BonusADResponse>>
    /**
     * Every property here is lateinit with no initializer, so reading one before it is assigned
     * throws UninitializedPropertyAccessException. A screen must not observe a stream until it has
     * been assigned, and a later reassignment leaves existing observers on the old instance.
     */
    lateinit var updateUserSetting: LiveData<Resource<UpdateUserSettingsResponse>>
    lateinit var wellnessURLData: LiveData<Resource<ForgotUsernameOTPModel>>
    /**
     * Shares ForgotUsernameOTPModel with wellnessURLData but is its own stream, so observers must
     * pick the property that matches the request.
     */
    lateinit var wellnessURLCoachingData: LiveData<Resource<ForgotUsernameOTPModel>>
    lateinit var policyListEsb: LiveData<Resource<PolicyList>>
    /**
     * The property has the same name as the imported PolicyList type. In the type argument the
     * name still resolves to the type, not to this property.
     */
    private lateinit var PolicyList: MutableLiveData<PolicyList>
    lateinit var addUserPolicyDetails: LiveData<Resource<AddUserPolicyNumberResponse>>
    lateinit var dhaStatus: LiveData<Resource<DHAStatusResponse>>
    /**
     * Same response type as dhaStatus; the two are kept apart so results from one request never
     * reach observers of the other.
     */
    lateinit var dhaStatusNoise: LiveData<Resource<DHAStatusResponse>>
    lateinit var carePlix: LiveData<Resource<CarePlixResponse>>
    lateinit var downloadDoc: LiveData<Resource<DownloadDocResponse>>
    lateinit var myPolicies: LiveData<Resource<PolicyDetailResponse>>
    /**
     * Separate stream from myPolicies even though both carry PolicyDetailResponse.
     */
    lateinit var policyInsured: LiveData<Resource<PolicyDetailResponse>>
    lateinit var onGoingClaimsDataNew: LiveData<Resource<OnGoingClaimsReponse>>
    lateinit var olderClaimsDataNew: LiveData<Resource<OlderClaimsResponse>>
    lateinit var wbsRecommendedResp: LiveData<Resource<GetWBSRecommendResponse>>
    /**
     * The private setter lets only this class replace these streams, while callers can still read
     * and observe them.
     */
    lateinit var activeAgeWLData: LiveData<Resource<ActiveAgeWLResponse>>
        private set
    lateinit var getPolicyListMobile: LiveData<Resource<GetPolicyListMobileResponse>>
        private set
    /**
     * The three policy-list streams share GetPolicyListMobileResponse. Their values are told apart
     * only by which property holds them.
     */
    lateinit var getPolicyListMobileEsb:LiveData<Resource<GetPolicyListMobileResponse>>
        private set
    lateinit var getPolicyListMobileDashboardESB:LiveData<Resource<GetPolicyListMobileResponse>>
        private set
    lateinit var sendNoiseOTP: LiveData<Resource<SendOTPNoiseResponse>>
    lateinit var verifyNoiseOTP: LiveData<Resource<VerifyOTPNoiseResponse>>
    lateinit var crmCashlessClaim: LiveData<Resource<CRMCashlessResponse>>
    lateinit var checkReimbursementClaim: LiveData<Resource<CheckReimbursementClaimsResponse>>
    lateinit var storeLabels: LiveData<Resource<StoreLabelsResponse>>
    lateinit var hospitalDetail: LiveData<Resource<GetHospitalDetailResponse>>
    lateinit var accelerometer: LiveData<Resource<AccelerometerResponse>>
    /**
     * stepsData, stepsDataBackDate and pushTodayLssData all reuse AccelerometerResponse, so a
     * screen must observe the property tied to its own request.
     */
    lateinit var stepsData: LiveData<Resource<AccelerometerResponse>>
    lateinit var stepsDataBackDate: LiveData<Resource<AccelerometerResponse>>
    lateinit var yesterDayLsScoreResponse: LiveData<Resource<YesterDayLsScoreResponse>>
    lateinit var getLssScoretype: LiveData<Resource<GetLssScoreTypeResponse>>
    lateinit var pushTodayLssData: LiveData<Resource<AccelerometerResponse>>
    lateinit var remainingDates: LiveData<Resource<RemainingDataResponse>>
    lateinit var switchPolicyResp: LiveData<Resource<SwitchPolicyResponse>>
    lateinit var addFitterFlyQuestions: LiveData<Resource<AddFitterFlyQuestionsResponseModel>>
    lateinit var diabetesEcoSysDetails: LiveData<Resource<GetDiabetesEcoSysDetailsResponseModel>>
    lateinit var actionsForDiabetesEcoSystem:LiveData<Resource<QuickActionsResponse>>

    //breathing module
    lateinit var breathingMaster:LiveData<Resource<GetBreathingMasterResponseModel>>
    lateinit var breathingPushDetail:LiveData<Resource<BreathingPushDetailResponseModel>>
    lateinit var breathingDataGet: LiveData<Resource<BreathingDataGetResponseModel>>

}
