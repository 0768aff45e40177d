package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.Accelerometer.AccelerometerRequestData
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeRequest
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.Accelerometer.TodayStepsDataRequest
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesRequest
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.entity.CommunityLikeFeedEntitiy
import com.selmevio.insurance.Dashboard.Community.entity.CommunityNewAndEditPostEntity
import com.selmevio.insurance.Dashboard.Community.entity.CommunityViewPost
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.GetHospitalDetailRequest
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_claims.modals.CRMCashlessRequest
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsRequest
import com.selmevio.insurance.new_claims.modals.StoreLabelRequest
import com.selmevio.insurance.new_claims.modals.StoreLabelsResponse
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioResponse
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.BlogRequestParamModel
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentRequest
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.my_health.GetWBSRecommendResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsRequest
import com.selmevio.insurance.new_dashboard.profile_pic.modals.EditSocialRequestBody
import com.selmevio.insurance.wellbeing_home.SuggestionResponseModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse

// LiveData holders shared by the dashboard screens.
class DashboardViewModel : ViewModel() {



    /**
     * Every holder here starts with no value, so observers are not called until something is set.
     * Because a ViewModel outlives configuration changes, an observer attached again afterwards
     * immediately receives the last value.
     */
    private val DashboardResponse: MutableLiveData<DashboardResponse> = MutableLiveData()

    /**
     * The getter hands out the backing instance itself rather than a read-only view. A value set
     * through either name reaches the same observers.
     */
    val dashboardResponse: MutableLiveData<DashboardResponse> get() = DashboardResponse

    private val BlogResponse: MutableLiveData<BlogResponse> = MutableLiveData()

    val blogResponse: MutableLiveData<BlogResponse> get() = BlogResponse


    private val ChallengeResponse: MutableLiveData<ChallengeResponse> = MutableLiveData()

    val challengeResponse: MutableLiveData<ChallengeResponse> get() = ChallengeResponse

    /**
     * policyResponse, policyList, dHA and policyListEsb all hold PolicyList but are independent.
     * Setting one notifies only its own observers.
     */
    private val PolicyResponse: MutableLiveData<PolicyList> = MutableLiveData()

    val policyResponse: MutableLiveData<PolicyList> get() = PolicyResponse

    private val PolicyResponseNew: MutableLiveData<PolicyDetailResponse> = MutableLiveData()

    val policyResponseNew: MutableLiveData<PolicyDetailResponse> get() = PolicyResponseNew


    /**
     * Same type as policyResponseNew but a separate holder, so the two keep their own last values.
     */
    private val PolicyInsured: MutableLiveData<PolicyDetailResponse> = MutableLiveData()

    val policyInsured: MutableLiveData<PolicyDetailResponse> get() = PolicyInsured

    private val CommunityEventResponse: MutableLiveData<CommunityEventResponse> =
        MutableLiveData()

    val communityEventResponse: MutableLiveData<CommunityEventResponse>
        get() = CommunityEventResponse

    private val HappinesQuotientResponse: MutableLiveData<EmotionalWellnessAssessmentResponse> =
        MutableLiveData()

    val happinesQuotientResponse: MutableLiveData<EmotionalWellnessAssessmentResponse>
        get() = HappinesQuotientResponse

    private val HCMLoginResponse: MutableLiveData<WellnessCoachingLoginResponseModel> =
        MutableLiveData()

    val hCMLoginResponse: MutableLiveData<WellnessCoachingLoginResponseModel>
        get() = HCMLoginResponse

    private val PolicyList: MutableLiveData<PolicyList> = MutableLiveData()

    val policyList: MutableLiveData<PolicyList> get() = PolicyList


    private val DHA: MutableLiveData<PolicyList> = MutableLiveData()

    val dHA: MutableLiveData<PolicyList> get() = DHA

    private val PolicyListEsb: MutableLiveData<PolicyList> = MutableLiveData()

    val policyListEsb: MutableLiveData<PolicyList> get() = PolicyListEsb

    val addPolicyNumber: MutableLiveData<AddUserPolicyNumberResponse> = MutableLiveData()

    val dhaStatusRequestModel: MutableLiveData<DHAStatusRequestModel> = MutableLiveData()

    /**
     * Kept apart from dhaStatusRequestModel so that neither stream overwrites the other's last
     * value.
     */
    val dhaStatusRequestModelNoise: MutableLiveData<DHAStatusRequestModel> = MutableLiveData()


    val carePlixRequestModel: MutableLiveData<CarePlixRequestModel> = MutableLiveData()

    val downloadDocument: MutableLiveData<DownloadDocResponse> = MutableLiveData()

    /**
     * The value is null until first set, so reading it before then yields null, not false.
     * isCorporateEsb is a separate holder with the same behaviour.
     */
    val isCorporate: MutableLiveData<Boolean> = MutableLiveData()

    val isCorporateEsb: MutableLiveData<Boolean> = MutableLiveData()

    val crmCashlessRequestModel: MutableLiveData<CRMCashlessRequest> = MutableLiveData()

    val checkReimbursementClaimsRequest: MutableLiveData<CheckReimbursementClaimsRequest> =
        MutableLiveData()

    val storeLabelRequest: MutableLiveData<StoreLabelRequest> = MutableLiveData()

    val storeLabelsResponse: MutableLiveData<StoreLabelsResponse> = MutableLiveData()

    val getHospitalDetailRequestModel: MutableLiveData<GetHospitalDetailRequest> =
        MutableLiveData()

    val accelerometerRequest: MutableLiveData<AccelerometerRequestData> = MutableLiveData()

    val stepsDataRequest: MutableLiveData<StepsDataRequest> = MutableLiveData()

    val lssScoreTypeRequest: MutableLiveData<GetLssScoreTypeRequest> = MutableLiveData()

    val todayStepsDataRequest: MutableLiveData<TodayStepsDataRequest> = MutableLiveData()

    val remainingDataResponse: MutableLiveData<RemainingDataResponse> = MutableLiveData()

    /**
     * Separate from stepsDataRequest, so a back-dated request does not replace the last current
     * one seen by observers.
     */
    val stepsDataRequestBackDate: MutableLiveData<StepsDataRequest> = MutableLiveData()

    val mappedFeatures: MutableLiveData<MappedFeatures> = MutableLiveData()

    val blogRequestParamModel: MutableLiveData<BlogRequestParamModel> = MutableLiveData()

    /**
     * browseProduct, dashboardSteps, applicationTracker, wellnessURLResponse and
     * healthScreeningResponse share ForgotUsernameOTPModel but are distinct holders. Posting to
     * one leaves the others untouched.
     */
    val browseProduct: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    val meditationAudioResponse: MutableLiveData<MeditationAudioResponse> = MutableLiveData()

    val hhsResponse: MutableLiveData<GetHhsDetailsResponse> = MutableLiveData()

    val activAgeResponse: MutableLiveData<GetAllQuestionsResponse> = MutableLiveData()

    val healthRecordResponse: MutableLiveData<HealthRecordResponseNew> = MutableLiveData()

    val activeDayzResponse: MutableLiveData<ActiveDayzResponseModel> = MutableLiveData()

    val inAppAlertResponse: MutableLiveData<PolicyRenewalResponseModel> = MutableLiveData()

    val dashboardSteps: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    val wellbeingScoreResponse:MutableLiveData<WellbeingScoreResponseModel> = MutableLiveData()

    val wellbeingRecommendationResponseModel:MutableLiveData<WellbeingRecommendationResponseModel> = MutableLiveData()

    val wellbeingScoreFAQResponseModel: MutableLiveData<FAQListHTML> = MutableLiveData()

    /**
     * Separate from wellbeingScoreFAQResponseModel although both hold FAQListHTML, so each list
     * keeps its own last value.
     */
    val wellbeingScoreFAQResponseModelAD: MutableLiveData<FAQListHTML> = MutableLiveData()

    val editSocialProfileReqModal: MutableLiveData<EditSocialRequestBody> = MutableLiveData()

    val suggestionResponse: MutableLiveData<SuggestionResponseModel> = MutableLiveData()

    val onGoingClaimsResponse: MutableLiveData<OnGoingClaimsReponse> = MutableLiveData()

    /**
     * Holds a plain String with no parsing here. Observers receive exactly the text that was
     * posted, and the same applies to the detail and document holders below.
     */
    val claimTrackerResponse: MutableLiveData<String> = MutableLiveData()

    val claimDetailResponse: MutableLiveData<String> = MutableLiveData()

    val claimDocumentResponse: MutableLiveData<String> = MutableLiveData()

    val olderClaimResponse: MutableLiveData<OlderClaimsResponse> = MutableLiveData()

    val applicationTracker: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    val healthReturnsResponse: MutableLiveData<HealthReturnsNewResponse> = MutableLiveData()

    val welcomeCureHistoryResponse: MutableLiveData<WelcomeCureHistoryResponse> = MutableLiveData()

    val dassQuesAnsResponse: MutableLiveData<DASSQuesAndResponseModel> = MutableLiveData()

    val clickToCallAppointmentRequest: MutableLiveData<ClickToCallAppointmentRequest> = MutableLiveData()

    val clickToCallUserInfoResponse: MutableLiveData<ClickToCallUserInfoResponse> = MutableLiveData()

    val productBenefitResponse: MutableLiveData<ProductBenefitResponse> = MutableLiveData()


    val aktivoUserResponseModel: MutableLiveData<AktivoUserResponseModel> = MutableLiveData()

    val mfineURLResponse: MutableLiveData<MFineURLResponse> = MutableLiveData()

    val addPolicyDashboardResponse:MutableLiveData<RegisterOTPVerifyNewModel> = MutableLiveData()

    val createWellnessIDRequest:MutableLiveData<CreateWellnessIdRequest> = MutableLiveData()

    val checkPolicyHolderResponse: MutableLiveData<CheckPolicyHolderResponse> = MutableLiveData()

    private var redirectionKey: MutableLiveData<String> = MutableLiveData()

    /**
     * Returns whichever instance is current at call time. A later setRedirectionKey call swaps it,
     * so a reference kept from here can go stale.
     */
    fun getRedirectionKey(): MutableLiveData<String> {

        return redirectionKey

    }

    /**
     * Replaces the holder itself, not its value. Observers attached to the previous instance never
     * see values posted to the new one, so they must observe again through getRedirectionKey after
     * this call.
     */
    fun setRedirectionKey(redirectionKey: MutableLiveData<String>) {

        this.redirectionKey = redirectionKey

    }

    private var queryParam: MutableLiveData<String> = MutableLiveData()

    fun getQueryParam(): MutableLiveData<String> {

        return queryParam

    }

    /**
     * Swaps the holder instance the same way setRedirectionKey does, leaving earlier observers
     * attached to the old one.
     */
    fun setQueryParam(queryParam: MutableLiveData<String>) {

        this.queryParam = queryParam

    }

    private var userToken: MutableLiveData<String> = MutableLiveData()

    fun getUserToken(): MutableLiveData<String> {

        return userToken

    }

    /**
     * Swaps the holder instance. Observers registered on the previous token holder stop receiving
     * updates.
     */
    fun setUserToken(userToken: MutableLiveData<String>) {

        this.userToken = userToken

    }

    val abhaUserDetailsRequest:MutableLiveData<AbhaUserDetailsRequest> = MutableLiveData()

    val wellnessURLResponse:MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    val healthScreeningResponse:MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    val wbsRecommendedResponse:MutableLiveData<GetWBSRecommendResponse> = MutableLiveData()

    private val yesterDayResponse:MutableLiveData<YesterDayLsScoreResponse> = MutableLiveData()

    /**
     * There is no setter, so this instance stays fixed for the ViewModel's lifetime and observers
     * never need to re-attach.
     */
    fun getYesterDayResponse(): MutableLiveData<YesterDayLsScoreResponse> {
        return yesterDayResponse
    }

    val checkEligibilityRequest: MutableLiveData<CheckEligibilityRequestModel> = MutableLiveData()

    val registerMDPRequest: MutableLiveData<RegistrationServiceMDPRequestModel> = MutableLiveData()

    val communityFirstTimeResponse:MutableLiveData<CommunityFirstTimeLoginResponse> = MutableLiveData()

    val communityLikeFeedRequest:MutableLiveData<CommunityLikeFeedEntitiy> = MutableLiveData()

    val myGroupListResponse:MutableLiveData<GroupDetailResponse> = MutableLiveData()

    val viewPostRequest:MutableLiveData<CommunityViewPost> = MutableLiveData()

    val newAndEditPostRequest:MutableLiveData<CommunityNewAndEditPostEntity> = MutableLiveData()

    val fetchGroupMembersRequest : MutableLiveData<CommunityGroupMemberRequestModel> = MutableLiveData()

    val noOfLikesRequest:MutableLiveData<FeedNoOfLikesRequest> = MutableLiveData()
}
