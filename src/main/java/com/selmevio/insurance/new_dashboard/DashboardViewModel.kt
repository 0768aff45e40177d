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
import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesRequest
import com.selmevio.insurance.Dashboard.Community.LikeDislikeRequestModel
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.Dashboard.Community.entity.CommunityLikeFeedEntitiy
import com.selmevio.insurance.Dashboard.Community.entity.CommunityNewAndEditPostEntity
import com.selmevio.insurance.Dashboard.Community.entity.CommunityViewPost
import com.selmevio.insurance.Dashboard.Community.entity.UserProfilePicEntity
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.CommentsRequestModel
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.DeleteCommentsRequestModel
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.EndorsementRequestModel
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.GetHospitalDetailRequest
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MedicalConsulationBookingRequestModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryRequestModel
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.models.ReportCommentRequestModel
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_claims.modals.CRMCashlessRequest
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsRequest
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimRequest
import com.selmevio.insurance.new_claims.modals.StoreLabelRequest
import com.selmevio.insurance.new_claims.modals.StoreLabelsResponse
import com.selmevio.insurance.new_claims.modals.UpdateClaimDetailRequest
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.OldChangeDeviceRequestModelval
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
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.model.FARequestModel
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.GetWBSRecommendResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsRequest
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.EditSocialRequestBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookReqBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentRequest
import com.selmevio.insurance.new_dashboard.repository.ActiveDayzRepository
import com.selmevio.insurance.new_dashboard.repository.ApiRepository
import com.selmevio.insurance.new_dashboard.repository.BlogRepository
import com.selmevio.insurance.new_dashboard.repository.ClaimsRepository
import com.selmevio.insurance.new_dashboard.repository.DashboardRepository
import com.selmevio.insurance.new_dashboard.repository.LeaderboardRepository
import com.selmevio.insurance.new_dashboard.repository.PartnerIntegrationRepository
import com.selmevio.insurance.new_dashboard.repository.ProcessGetServiceRepository
import com.selmevio.insurance.new_dashboard.repository.SummaryApiRepository
import com.selmevio.insurance.new_dashboard.repository.WellnessURLRepository
import com.selmevio.insurance.postlogin.util.ChangeDevicesStatusReqBody
import com.selmevio.insurance.wellbeing_home.SuggestionResponseModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse

import okhttp3.ResponseBody

/**
 * Holds the repositories and the LiveData that the dashboard screens observe for their data.
 */
class DashboardViewModel(
    val dashboardRepository: DashboardRepository,
    val blogRepository: BlogRepository,
    val apiRepository: ApiRepository,
    val activeDayzRepository: ActiveDayzRepository,
    val leaderboardRepository: LeaderboardRepository,
    val processGetServiceRepository: ProcessGetServiceRepository,
    val claimsRepository: ClaimsRepository,
    val partnerIntegrationRepository: PartnerIntegrationRepository,
    val summaryApiRepository: SummaryApiRepository,
    val wellnessApiRepository: WellnessURLRepository
) : ViewModel(){

    /**
     * This property has the same name as its type. Inside this class a bare DashboardResponse in
     * an expression means this property, while in type position it still names the class.
     * ChallengeResponse, CommunityEventResponse, PolicyList and FARequestModel work the same way.
     */
    private val DashboardResponse = MutableLiveData<DashboardResponse>()
    /**
     * The fully qualified type is the same class as the imported BlogResponse, so values from
     * either spelling are interchangeable.
     */
    private val BlogResponse = MutableLiveData<com.selmevio.insurance.new_dashboard.model.BlogResponse>()
    private val ChallengeResponse = MutableLiveData<ChallengeResponse>()
    /**
     * PolicyResponse, PolicyList, DHA and PolicyListEsb all carry PolicyList, but each is its own
     * LiveData. Posting to one never notifies observers of the others.
     */
    private val PolicyResponse = MutableLiveData<PolicyList>()
    /**
     * PolicyResponseNew and PolicyInsured share the PolicyDetailResponse type but are updated and
     * observed independently.
     */
    private val PolicyResponseNew = MutableLiveData<PolicyDetailResponse>()
    private val PolicyInsured = MutableLiveData<PolicyDetailResponse>()
    private val CommunityEventResponse = MutableLiveData<CommunityEventResponse>()
    private val HappinesQuotientResponse =
        MutableLiveData<EmotionalWellnessAssessmentResponse>()
    private val HCMLoginResponse: MutableLiveData<WellnessCoachingLoginResponseModel> =
        MutableLiveData()
    private val PolicyList: MutableLiveData<PolicyList> = MutableLiveData()
    private val DHA: MutableLiveData<PolicyList> = MutableLiveData()
    private val PolicyListEsb: MutableLiveData<PolicyList> = MutableLiveData()
    private val addPolicyNumber: MutableLiveData<AddUserPolicyNumberResponse> = MutableLiveData()
    private val dhaStatusRequestModel: MutableLiveData<DHAStatusRequestModel> = MutableLiveData()
    /**
     * This is a second holder of DHAStatusRequestModel, separate from dhaStatusRequestModel, so
     * the two request streams never overwrite each other.
     */
    private val dhaStatusRequestModelNoise: MutableLiveData<DHAStatusRequestModel> =
        MutableLiveData()
    private val carePlixRequestModel: MutableLiveData<CarePlixRequestModel> = MutableLiveData()
    private val downloadDocument: MutableLiveData<DownloadDocResponse> = MutableLiveData()
    /**
     * Created without an initial value, so this reads null, not false, until something is set. The
     * same applies to isCorporateEsb and to every holder here built with the no-argument
     * constructor. Observers receive nothing until the first set.
     */
    private val isCorporate = MutableLiveData<Boolean>()
    private val isCorporateEsb = MutableLiveData<Boolean>()
    private val crmCashlessRequestModel = MutableLiveData<CRMCashlessRequest>()
    private val checkReimbursementClaimsRequest =
        MutableLiveData<CheckReimbursementClaimsRequest>()
    private val storeLabelRequest =
        MutableLiveData<StoreLabelRequest>()
    private val storeLabelsResponse =
        MutableLiveData<StoreLabelsResponse>()
    private val getHospitalDetailRequestModel =
        MutableLiveData<GetHospitalDetailRequest>()
    private val accelerometerRequest =
        MutableLiveData<AccelerometerRequestData>()

    private val stepsDataRequest =
        MutableLiveData<StepsDataRequest>()
    private val lssScoreTypeRequest =
        MutableLiveData<GetLssScoreTypeRequest>()
    private val todayStepsDataRequest =
        MutableLiveData<TodayStepsDataRequest>()
    private val remainingDataResponse =
        MutableLiveData<RemainingDataResponse>()
    /**
     * This holder is separate from stepsDataRequest although it has the same type, so a back-dated
     * request does not replace the current one.
     */
    private val stepsDataRequestBackDate =
        MutableLiveData<StepsDataRequest>()

    private val mappedFeatures = MutableLiveData<MappedFeatures>()
    private val blogRequestParamModel = MutableLiveData<BlogRequestParamModel>()
    /**
     * browseProduct, dashboardSteps, applicationTracker, wellnessURLResponse,
     * healthScreeningResponse and wellnessURLCoachingResponse all carry ForgotUsernameOTPModel,
     * each in its own holder.
     */
    private val browseProduct = MutableLiveData<ForgotUsernameOTPModel>()

    private val meditationAudioResponse = MutableLiveData<MeditationAudioResponse>()
    private val hhsResponse = MutableLiveData<GetHhsDetailsResponse>()
    private val activAgeResponse = MutableLiveData<GetAllQuestionsResponse>()
    private val healthRecordResponse = MutableLiveData<HealthRecordResponseNew>()
    private val activeDayzResponse = MutableLiveData<ActiveDayzResponseModel>()
    private val inAppAlertResponse = MutableLiveData<PolicyRenewalResponseModel>()
    private val dashboardSteps: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()
    private val wellbeingScoreResponse: MutableLiveData<WellbeingScoreResponseModel> =
        MutableLiveData()
    private val wellbeingRecommendationResponseModel: MutableLiveData<WellbeingRecommendationResponseModel> =
        MutableLiveData()
    private val wellbeingScoreFAQResponseModel: MutableLiveData<FAQListHTML> = MutableLiveData()
    /**
     * This holder is separate from wellbeingScoreFAQResponseModel, so both FAQListHTML payloads
     * can be held at once.
     */
    private val wellbeingScoreFAQResponseModelAD: MutableLiveData<FAQListHTML> = MutableLiveData()
    private val editSocialProfileReqModal: MutableLiveData<EditSocialRequestBody> =
        MutableLiveData()
    private val suggestionResponse: MutableLiveData<SuggestionResponseModel> = MutableLiveData()
    private val onGoingClaimsResponse: MutableLiveData<OnGoingClaimsReponse> = MutableLiveData()
    /**
     * The claim tracker, detail and document holders carry raw String values, so any parsing
     * happens wherever they are read.
     */
    private val claimTrackerResponse: MutableLiveData<String> = MutableLiveData()
    private val claimDetailResponse: MutableLiveData<String> = MutableLiveData()
    private val claimDocumentResponse: MutableLiveData<String> = MutableLiveData()
    private val olderClaimResponse: MutableLiveData<OlderClaimsResponse> = MutableLiveData()
    private val applicationTracker: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    private val healthReturnsResponse = MutableLiveData<HealthReturnsNewResponse>()
    /**
     * WelcomeCureHistoryResponse has no import, so it resolves to a type in
     * com.selmevio.insurance.new_dashboard. ProductBenefitResponse and the MDP request
     * models resolve the same way.
     */
    private val welcomeCureHistoryResponse = MutableLiveData<WelcomeCureHistoryResponse>()
    private val dassQuesAnsResponse =
        MutableLiveData<DASSQuesAndResponseModel>()
    private val clickToCallAppointmentRequest =
        MutableLiveData<ClickToCallAppointmentRequest>()
    private val clickToCallUserInfoResponse =
        MutableLiveData<ClickToCallUserInfoResponse>()
    private val productBenefitResponse = MutableLiveData<ProductBenefitResponse>()
    private val aktivoUserResponseModel =
        MutableLiveData<AktivoUserResponseModel>()
    private val mfineURLResponse =
        MutableLiveData<MFineURLResponse>()

    private val addPolicyDashboardResponse =
        MutableLiveData<RegisterOTPVerifyNewModel>()

    private val createWellnessIDRequest = MutableLiveData<CreateWellnessIdRequest>()
    private val checkPolicyHolderResponse =
        MutableLiveData<CheckPolicyHolderResponse>()

    /**
     * This holder is a var, so assigning a new MutableLiveData to it drops any observer attached
     * to the old instance; those observers stay on the old object and never see later values. The
     * same holds for queryParam, userToken, allData, member and trackerFunctionality.
     */
    private var redirectionKey =
        MutableLiveData<String>()
    private var queryParam = MutableLiveData<String>()
    private var userToken = MutableLiveData<String>()
    private val abhaUserDetailsRequest = MutableLiveData<AbhaUserDetailsRequest>()
    private val wellnessURLResponse = MutableLiveData<ForgotUsernameOTPModel>()
    private val healthScreeningResponse = MutableLiveData<ForgotUsernameOTPModel>()
    private val wbsRecommendedResponse = MutableLiveData<GetWBSRecommendResponse>()
    private val yesterDayResponse = MutableLiveData<YesterDayLsScoreResponse>()

    //MDP
    private val checkEligibilityRequest = MutableLiveData<CheckEligibilityRequestModel>()
    /**
     * RegistrationServiceMDPRequestModel has no import and resolves from this class's own package.
     */
    private val registerMDPRequest = MutableLiveData<RegistrationServiceMDPRequestModel>()


    private val communityFirstTimeResponse =
        MutableLiveData<CommunityFirstTimeLoginResponse>()
    private val communityLikeFeedRequest =
        MutableLiveData<CommunityLikeFeedEntitiy>()
    private val myGroupListResponse = MutableLiveData<GroupDetailResponse>()
    private val viewPostRequest = MutableLiveData<CommunityViewPost>()
    private val newAndEditPostRequest =
        MutableLiveData<CommunityNewAndEditPostEntity>()
    private val fetchGroupMembersRequest =
        MutableLiveData<CommunityGroupMemberRequestModel>()
    private val noOfLikesRequest = MutableLiveData<FeedNoOfLikesRequest>()
    private val communityUserProfilePicRequest =
        MutableLiveData<UserProfilePicEntity>()
    private val deleteUserFeedsRequest = MutableLiveData<DeletePostRequestModel>()
    /**
     * This holder shares the HealthReturnsNewResponse type with healthReturnsResponse but is set
     * and observed separately.
     */
    private val healthReturnsPartnerResponse =
        MutableLiveData<HealthReturnsNewResponse>()

    private val topActionDashboardResponse =
        MutableLiveData<TopActionDashboardResponse>()

    private val wellnessURLCoachingResponse = MutableLiveData<ForgotUsernameOTPModel>()

    private val abhaUserDetailsResponse = MutableLiveData<AbhaUserDetailsResponse>()
    /**
     * An OkHttp ResponseBody is a one-shot stream. Whoever reads the stored body consumes it and
     * should close it, and a second observer or a re-delivery after rotation gets a body that can
     * no longer be read.
     */
    private val dentalCounsultationResponse = MutableLiveData<ResponseBody>()
    private val bonusDataResponse =
        MutableLiveData<BonusADResponse>()


    private val facebookReqModal =
        MutableLiveData<FacebookReqBody>()
    private val zylaRegisterResponse =
        MutableLiveData<ZylaRegisterResponseModel>()

    private val editHealthIntentReqModal =
        MutableLiveData<HealthIntentRequest>()
    private val haRequestParamModel = MutableLiveData<HABookingRequestModel>()
    private val groupListRequestParamModel =
        MutableLiveData<GroupRequestModel>()

    private val deviceListRequestModel = MutableLiveData<DeviceListRequestModel>()
    /**
     * Both device-list holders carry DeviceListRequestModel and are independent of each other.
     */
    private val deviceListNewRequestModel = MutableLiveData<DeviceListRequestModel>()
    /**
     * The five activDayz holders all carry GetActivityRequestData. Each is a distinct LiveData, so
     * setting one never triggers observers of the others.
     */
    private val activDayzDataReqModal =
        MutableLiveData<GetActivityRequestData>()
    private val activDayzDataWeeklyReqModal =
        MutableLiveData<GetActivityRequestData>()
    private val activDayzDataStepsReqModal =
        MutableLiveData<GetActivityRequestData>()
    private val activDayzDataBonusModel =
        MutableLiveData<GetActivityRequestData>()
    private val activDayzWeekDataReqModal =
        MutableLiveData<GetActivityRequestData>()
    private val changeDeviceRequestModel =
        MutableLiveData<ChangeDevicesStatusReqBody>()
    /**
     * This holder has the same type as changeDeviceRequestModel. The GFit and SH variants below
     * use different request types.
     */
    private val changeDeviceRequestModelNoise =
        MutableLiveData<ChangeDevicesStatusReqBody>()
    private val changeDeviceRequestModelGFit =
        MutableLiveData<ChangeDeviceRequestModel>()
    private val changeDeviceRequestModelSH =
        MutableLiveData<ChangeDeviceStatusRequestModel>()
    private val pushDataRequestModel = MutableLiveData<PushDataRequestBody>()
    private val oldChangeDeviceRequestModel =
        MutableLiveData<OldChangeDeviceRequestModelval>()
    private val renewalDashRequestModel =
        MutableLiveData<RenewalDashboardRequestModel>()
    private val deviceDetailsRequestModel =
        MutableLiveData<UserDeviceDetailsRequestNew>()
    private val FARequestModel: MutableLiveData<FARequestModel> = MutableLiveData()
    private val leaderboardRequestModel =
        MutableLiveData<LeaderboardRequestModel>()
    private val myHealthRequestModel = MutableLiveData<MyHealthRequestModel>()
    private val medicalHistoryRequestModel =
        MutableLiveData<MedicalConsulationViewHistoryRequestModel>()
    private val bookMedicalConsultationRequestModel =
        MutableLiveData<MedicalConsulationBookingRequestModel>()
    private val notificationActionRequestModel =
        MutableLiveData<NotificationActionRequestModel>()
    /**
     * customerDetailsReqModel, socialDetailsModal, healthIntentModalReq, profilePercentModalReq
     * and professionalAcademicReq each hold a GenericResponse.
     */
    private val customerDetailsReqModel =
        MutableLiveData<GenericResponse>()
    /**
     * Holds a plain String, null until first set.
     */
    private val lastSyncReqModel = MutableLiveData<String>()
    private val socialDetailsModal = MutableLiveData<GenericResponse>()
    private val healthIntentModalReq =
        MutableLiveData<GenericResponse>()
    /**
     * This holds an ActiveDayzResponseModel, the same type as activeDayzResponse, but in a
     * separate holder.
     */
    private val activDayzCountModelReq =
        MutableLiveData<ActiveDayzResponseModel>()
    private val profilePercentModalReq =
        MutableLiveData<GenericResponse>()
    private val professionalAcademicReq =
        MutableLiveData<GenericResponse>()
    private val commentsRequestModel =
        MutableLiveData<CommentsRequestModel>()
    private val addCommentsRequestModel =
        MutableLiveData<AddCommentsRequestModel>()
    private val deleteCommentsRequestModel =
        MutableLiveData<DeleteCommentsRequestModel>()
    private val reportCommentsRequestModel =
        MutableLiveData<ReportCommentRequestModel>()
    private val likeDislikeRequestModel =
        MutableLiveData<LikeDislikeRequestModel>()
    private val communityChangeGroupStatus =
        MutableLiveData<JoinGroupRequestModel>()
    private var allData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private var member: MutableLiveData<String> = MutableLiveData<String>()
    private var trackerFunctionality: MutableLiveData<String> = MutableLiveData<String>()
    private val mobileNo = MutableLiveData<String>()
    private val endorsementRequestModel =
        MutableLiveData<EndorsementRequestModel>()
    private val prePostClaimRequestModel =
        MutableLiveData<RaisePrePostClaimRequest>()
    private val updateClaimRequestModel =
        MutableLiveData<UpdateClaimDetailRequest>()

}
