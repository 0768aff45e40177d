/*
 * Connects the dashboard, claims, activity, community, profile, policy and wellbeing screens to
 * ten repositories through paired LiveData fields. A screen posts a request model, or any value
 * used only as a trigger, into a MutableLiveData field. A matching LiveData<Resource<...>> field
 * built with switchMap then starts a coroutine, most often through liveData(Dispatchers.IO), and
 * hands the view model, the LiveDataScope, a repository or the posted value to a helper that
 * produces the result. Nothing runs until the derived field has an active observer, and each new
 * post replaces the previous in-flight LiveData with a fresh one. Some sources feed more than one
 * derived field, so one post can start several calls, and some private sources are handed out
 * through getters that return the same instance.
 */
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
import androidx.lifecycle.LiveData
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsRequestModel
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.activdayz.models.GetActivityDataResponse
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.GetActivityMonthResp
import com.selmevio.insurance.activdayz.models.GetActivityWeekResp
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.breath.BreathingDataGetRequestModel
import com.selmevio.insurance.breath.BreathingPushDetailRequestModel
import com.selmevio.insurance.breath.GetBreathingMasterResponseModel
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.models.FAResponseModel
import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.LastSyncResponseModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.models.NotificationsRequestModel
import com.selmevio.insurance.models.OTPVerifyNoiseRequestModel
import com.selmevio.insurance.models.OmniChannelRequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.ClaimDocumentResponse
import com.selmevio.insurance.new_claims.modals.ClaimInfoResponse
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse
import com.selmevio.insurance.new_dashboard.model.SpeechRequestModel
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationRequestModel
import com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetHealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetProfessionalAcademicResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ResponseProfileCompletion
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.wellbeing_home.AddFeedbackRequest
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsResponseModel
import com.selmevio.insurance.breath.BreathingDataGetResponseModel
import com.selmevio.insurance.breath.BreathingPushDetailResponseModel
import com.selmevio.insurance.models.GetHospitalDetailResponse
import com.selmevio.insurance.models.SendOTPNoiseResponse
import com.selmevio.insurance.models.VerifyOTPNoiseResponse
import com.selmevio.insurance.new_claims.modals.CRMCashlessResponse
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers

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
     * Private trigger for data. Its name matches the model type, so inside this class it means
     * this property in expressions, while in type positions it still names the model class. The
     * posted value is never read by data's switchMap. The dashboardResponse getter returns this
     * same instance, so screens can post to it.
     */
    private val DashboardResponse = MutableLiveData<DashboardResponse>()
    /**
     * Trigger for healthToolsData, not for blogData, which listens to blogRequestParamModel
     * instead. The blogResponse getter hands out this instance. The posted value is ignored,
     * because the fetcher only receives the view model and the scope.
     */
    private val BlogResponse = MutableLiveData<com.selmevio.insurance.new_dashboard.model.BlogResponse>()
    /**
     * Trigger for challengeData, exposed through the challengeResponse getter. Only the change
     * matters, since the block hands fetchChallengeData apiRepository and not the posted value.
     */
    private val ChallengeResponse = MutableLiveData<ChallengeResponse>()
    /**
     * Trigger for policyListData, exposed through the policyResponse getter. The posted PolicyList
     * is not passed on to emitPolicyListData.
     */
    private val PolicyResponse = MutableLiveData<PolicyList>()
    /**
     * Feeds two derived fields, policyListDataNew and myPolicies, and is also exposed through the
     * policyResponseNew getter. With both derived fields observed, a single post starts two
     * separate IO calls whose results arrive independently.
     */
    private val PolicyResponseNew = MutableLiveData<PolicyDetailResponse>()
    /**
     * Backs the policyInsured getter and triggers policyInsured_2. Posting through either name
     * reaches the same instance.
     */
    private val PolicyInsured = MutableLiveData<PolicyDetailResponse>()
    /**
     * Trigger for communityEventListData, exposed through the communityEventResponse getter. The
     * posted event response itself is not forwarded to the helper.
     */
    private val CommunityEventResponse = MutableLiveData<CommunityEventResponse>()
    /**
     * Trigger for happinessQuotientAssesment. The getter happinesQuotientResponse keeps the same
     * spelling and returns this instance.
     */
    private val HappinesQuotientResponse =
        MutableLiveData<EmotionalWellnessAssessmentResponse>()
    /**
     * Trigger for hcmLogin, whose block builds HcmLoginFetcher from the view model and invokes it
     * with the LiveDataScope. It is exposed through hCMLoginResponse.
     */
    private val HCMLoginResponse: MutableLiveData<WellnessCoachingLoginResponseModel> =
        MutableLiveData()
    /**
     * Backs the policyList getter and triggers policyList_2. That block calls emitPolicyList with
     * the view model alone, so the posted list is only a signal.
     */
    private val PolicyList: MutableLiveData<PolicyList> = MutableLiveData()
    /**
     * Public trigger for dha. Unlike the private policy triggers around it, there is no separate
     * getter, so screens post to this field directly.
     */
    val DHA: MutableLiveData<PolicyList> = MutableLiveData()
    /**
     * Backs the policyListEsb getter. policyListEsb_2 runs the same emitPolicyList call as
     * policyList_2, so this trigger differs from PolicyList only in which derived LiveData
     * receives the result.
     */
    private val PolicyListEsb: MutableLiveData<PolicyList> = MutableLiveData()

    /**
     * Trigger for addUserPolicyDetails. Its helper receives only the LiveDataScope, so the posted
     * response object is not forwarded.
     */
    val addPolicyNumber: MutableLiveData<AddUserPolicyNumberResponse> = MutableLiveData()

    /**
     * Request for dhaStatus. The posted model and the view model both go to emitDhaStatus.
     */
    val dhaStatusRequestModel: MutableLiveData<DHAStatusRequestModel> = MutableLiveData()

    /**
     * Separate request for dhaStatusNoise. A post here does not restart the dhaStatus call, and
     * observers of each field see only their own result.
     */
    val dhaStatusRequestModelNoise: MutableLiveData<DHAStatusRequestModel> = MutableLiveData()

    /**
     * Request for carePlix. fetchCarePlix receives apiRepository and this model, but not the view
     * model.
     */
    val carePlixRequestModel: MutableLiveData<CarePlixRequestModel> = MutableLiveData()

    /**
     * Trigger for downloadDoc. emitDownloadDoc gets only the view model, so the posted
     * DownloadDocResponse is not forwarded.
     */
    val downloadDocument: MutableLiveData<DownloadDocResponse> = MutableLiveData()

    /**
     * Plain flag: no switchMap in this class listens to it, so setting it starts no request.
     */
    val isCorporate: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Like isCorporate, nothing here derives from it; it only holds the value set.
     */
    val isCorporateEsb: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Request for crmCashlessClaim, forwarded with the view model to crmCashlessClaimData.
     */
    val crmCashlessRequestModel: MutableLiveData<CRMCashlessRequest> = MutableLiveData()

    /**
     * Request for checkReimbursementClaim, forwarded with the view model to
     * emitReimbursementClaimCheck.
     */
    val checkReimbursementClaimsRequest: MutableLiveData<CheckReimbursementClaimsRequest> =
        MutableLiveData()

    /**
     * Request for storeLabels. fetchStoreLabels returns the LiveData itself, so the thread it runs
     * on is set there rather than by a liveData(Dispatchers.IO) block here.
     */
    val storeLabelRequest: MutableLiveData<StoreLabelRequest> = MutableLiveData()

    /**
     * No derived field listens to it; it only holds whatever value is set.
     */
    val storeLabelsResponse: MutableLiveData<StoreLabelsResponse> = MutableLiveData()

    /**
     * Request for hospitalDetail. The block builds HospitalDetailBlock from the view model and
     * this model, then invokes it with the scope.
     */
    val getHospitalDetailRequestModel: MutableLiveData<GetHospitalDetailRequest> =
        MutableLiveData()

    /**
     * Request for accelerometer, passed straight to accelerometer(), which returns the LiveData to
     * observe.
     */
    val accelerometerRequest: MutableLiveData<AccelerometerRequestData> = MutableLiveData()

    /**
     * Request for stepsData. The back-dated variant uses the same model type but a separate field
     * and LiveData, so the two calls never replace each other.
     */
    val stepsDataRequest: MutableLiveData<StepsDataRequest> = MutableLiveData()

    /**
     * Request for getLssScoretype, handed together with the scope to emitLssScoreType.
     */
    val lssScoreTypeRequest: MutableLiveData<GetLssScoreTypeRequest> = MutableLiveData()

    /**
     * Request for pushTodayLssData, passed with the view model to its helper.
     */
    val todayStepsDataRequest: MutableLiveData<TodayStepsDataRequest> = MutableLiveData()

    /**
     * Trigger for remainingDates. That helper gets the view model only, so the posted response is
     * not read.
     */
    val remainingDataResponse: MutableLiveData<RemainingDataResponse> = MutableLiveData()

    /**
     * Request for the private stepsDataBackDate, passed directly to fetchStepsDataBackDate.
     */
    val stepsDataRequestBackDate: MutableLiveData<StepsDataRequest> = MutableLiveData()

    /**
     * Trigger for mappedFeaturesData. The posted MappedFeatures is ignored.
     */
    val mappedFeatures: MutableLiveData<MappedFeatures> = MutableLiveData()

    /**
     * Request for blogData. blogDataBlock receives this model and the scope.
     */
    val blogRequestParamModel: MutableLiveData<BlogRequestParamModel> = MutableLiveData()

    /**
     * Trigger for browseProductData, the one derived field here that hands blogRepository straight
     * to its helper.
     */
    val browseProduct: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    /**
     * Trigger for meditationAudio. The helper gets the view model only.
     */
    val meditationAudioResponse: MutableLiveData<MeditationAudioResponse> = MutableLiveData()

    /**
     * Trigger for hhsData, which builds HhsDataBlock from the view model and invokes it with the
     * scope.
     */
    val hhsResponse: MutableLiveData<GetHhsDetailsResponse> = MutableLiveData()

    /**
     * Trigger for activeAgeData, which calls activeAgeData() and returns its LiveData without an
     * IO block here.
     */
    val activAgeResponse: MutableLiveData<GetAllQuestionsResponse> = MutableLiveData()

    /**
     * Trigger for the private healthRecordData.
     */
    val healthRecordResponse: MutableLiveData<HealthRecordResponseNew> = MutableLiveData()

    /**
     * Trigger for activeDayz. The posted response model is ignored.
     */
    val activeDayzResponse: MutableLiveData<ActiveDayzResponseModel> = MutableLiveData()

    /**
     * Trigger for inAppAlertData.
     */
    val inAppAlertResponse: MutableLiveData<PolicyRenewalResponseModel> = MutableLiveData()

    /**
     * Trigger for datasteps. It shares the ForgotUsernameOTPModel type with browseProduct,
     * applicationTracker and the wellness URL fields, but each of them has its own derived
     * LiveData.
     */
    val dashboardSteps: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    /**
     * Trigger for wellbeingScoreData, whose helper receives only the scope.
     */
    val wellbeingScoreResponse:MutableLiveData<WellbeingScoreResponseModel> = MutableLiveData()

    /**
     * Trigger for wellbeingRecommendationData, whose helper likewise receives only the scope.
     */
    val wellbeingRecommendationResponseModel:MutableLiveData<WellbeingRecommendationResponseModel> = MutableLiveData()

    /**
     * Trigger for wellbeingScoreFAQData.
     */
    val wellbeingScoreFAQResponseModel: MutableLiveData<FAQListHTML> = MutableLiveData()

    /**
     * Trigger for the private activeDayzFAQData. It has the same type as the field above but
     * drives a separate FAQ call.
     */
    val wellbeingScoreFAQResponseModelAD: MutableLiveData<FAQListHTML> = MutableLiveData()

    /**
     * Request for editSocialProfileReSPONSE, forwarded with the view model.
     */
    val editSocialProfileReqModal: MutableLiveData<EditSocialRequestBody> = MutableLiveData()

    /**
     * Trigger for suggestionData, which calls fetchSuggestionData() with no argument.
     */
    val suggestionResponse: MutableLiveData<SuggestionResponseModel> = MutableLiveData()

    /**
     * Feeds both onGoingClaimsData and onGoingClaimsDataNew, so one post starts two calls when
     * both are observed. Neither helper gets the posted value.
     */
    val onGoingClaimsResponse: MutableLiveData<OnGoingClaimsReponse> = MutableLiveData()

    /**
     * String request for claimsTrackerData. Unlike most triggers here, the posted string itself is
     * passed to emitClaimTracker.
     */
    val claimTrackerResponse: MutableLiveData<String> = MutableLiveData()

    /**
     * String request for claimsDetailData, passed on to emitClaimDetail.
     */
    val claimDetailResponse: MutableLiveData<String> = MutableLiveData()

    /**
     * String request for claimsDocumentData, passed on to emitClaimDocument.
     */
    val claimDocumentResponse: MutableLiveData<String> = MutableLiveData()

    /**
     * Feeds olderClaimsData and olderClaimsDataNew, in the same way as onGoingClaimsResponse.
     */
    val olderClaimResponse: MutableLiveData<OlderClaimsResponse> = MutableLiveData()

    /**
     * Trigger for applicationTrackerData, whose helper gets only the scope.
     */
    val applicationTracker: MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    /**
     * Trigger for the private healthReturnsData. The partner variant uses
     * healthReturnsPartnerResponse instead.
     */
    val healthReturnsResponse: MutableLiveData<HealthReturnsNewResponse> = MutableLiveData()

    /**
     * Trigger for welcomeCureHistoryData, whose helper gets only the scope.
     */
    val welcomeCureHistoryResponse: MutableLiveData<WelcomeCureHistoryResponse> = MutableLiveData()

    /**
     * Trigger for dassQuesAnsData.
     */
    val dassQuesAnsResponse: MutableLiveData<DASSQuesAndResponseModel> = MutableLiveData()

    /**
     * Request for clickToCallAppointmentData, forwarded with the view model.
     */
    val clickToCallAppointmentRequest: MutableLiveData<ClickToCallAppointmentRequest> = MutableLiveData()

    /**
     * Trigger for clickToCallUserInfoData. The posted value is not forwarded.
     */
    val clickToCallUserInfoResponse: MutableLiveData<ClickToCallUserInfoResponse> = MutableLiveData()

    /**
     * Trigger for productBenefitData.
     */
    val productBenefitResponse: MutableLiveData<ProductBenefitResponse> = MutableLiveData()

    /**
     * Trigger for aktivoUserData, whose helper gets only the scope.
     */
    val aktivoUserResponseModel: MutableLiveData<AktivoUserResponseModel> = MutableLiveData()

    /**
     * Trigger for mfineURLData.
     */
    val mfineURLResponse: MutableLiveData<MFineURLResponse> = MutableLiveData()

    /**
     * Trigger for addPolicyDashboardData. The helper gets the view model, not the posted model.
     */
    val addPolicyDashboardResponse:MutableLiveData<RegisterOTPVerifyNewModel> = MutableLiveData()

    /**
     * Request for createWellnessIDData, forwarded with the view model.
     */
    val createWellnessIDRequest:MutableLiveData<CreateWellnessIdRequest> = MutableLiveData()

    /**
     * Trigger for the private checkPolicyHolderData, whose helper receives only the scope.
     */
    val checkPolicyHolderResponse: MutableLiveData<CheckPolicyHolderResponse> = MutableLiveData()

    /**
     * Declared var, so assigning a new MutableLiveData replaces the instance. Observers attached
     * to the old one keep watching it and see no later values.
     */
    var redirectionKey =
        MutableLiveData<String>()
    /**
     * Private, but handed out and replaced through getQueryParam and setQueryParam, so the field
     * can end up pointing at a caller-supplied instance.
     */
    private var queryParam = MutableLiveData<String>()
    /**
     * A var like redirectionKey. Replacing it leaves observers on the previous instance.
     */
    var userToken = MutableLiveData<String>()

    /**
     * Request for abhaUserDetails, passed straight to abhaUserDetails(), which returns the
     * LiveData.
     */
    val abhaUserDetailsRequest:MutableLiveData<AbhaUserDetailsRequest> = MutableLiveData()

    /**
     * Trigger for wellnessURLData.
     */
    val wellnessURLResponse:MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()

    /**
     * Trigger for healthScreeningData, which builds HealthScreeningDataFetcher and invokes it with
     * the scope.
     */
    val healthScreeningResponse:MutableLiveData<ForgotUsernameOTPModel> = MutableLiveData()
    /**
     * Trigger for wbsRecommendedResp, whose helper receives only the scope.
     */
    val wbsRecommendedResponse = MutableLiveData<GetWBSRecommendResponse>()
    /**
     * Trigger for yesterDayLsScoreResponse, handled by fetchYesterdayLsScore with the view model.
     */
    val yesterDayResponse = MutableLiveData<YesterDayLsScoreResponse>()
    /**
     * Request for checkEligibilityData, handed with the scope to checkEligibilityDataBlock.
     */
    val checkEligibilityRequest = MutableLiveData<CheckEligibilityRequestModel>()
    /**
     * Request for registerMDPData, forwarded with the view model.
     */
    val registerMDPRequest = MutableLiveData<RegistrationServiceMDPRequestModel>()
    /**
     * Trigger for communityFirstTimeData.
     */
    val communityFirstTimeResponse = MutableLiveData<CommunityFirstTimeLoginResponse>()
    /**
     * Feeds both likeFeedData and groupDetailData. When both are observed, one post runs both
     * helpers with the same entity.
     */
    val communityLikeFeedRequest = MutableLiveData<CommunityLikeFeedEntitiy>()
    /**
     * Trigger for myGroupListData.
     */
    val myGroupListResponse = MutableLiveData<GroupDetailResponse>()
    /**
     * Request for viewPostData, forwarded with the view model.
     */
    val viewPostRequest = MutableLiveData<CommunityViewPost>()
    /**
     * Request for newAndEditPostData, handed with the scope to its helper.
     */
    val newAndEditPostRequest = MutableLiveData<CommunityNewAndEditPostEntity>()
    /**
     * Request for fetchGroupMemberData, handed with the scope to its helper.
     */
    val fetchGroupMembersRequest = MutableLiveData<CommunityGroupMemberRequestModel>()
    /**
     * Request for noOfLikesData, handed with the scope to its helper.
     */
    val noOfLikesRequest = MutableLiveData<FeedNoOfLikesRequest>()
    /**
     * Request for communityUserProfilePicData.
     */
    val communityUserProfilePicRequest = MutableLiveData<UserProfilePicEntity>()
    /**
     * Request for deleteUserFeedData.
     */
    val deleteUserFeedsRequest = MutableLiveData<DeletePostRequestModel>()

    /**
     * Trigger for hrPartnerData. It is separate from healthReturnsResponse, though both yield
     * HealthReturnsNewResponse.
     */
    val healthReturnsPartnerResponse = MutableLiveData<HealthReturnsNewResponse>()
    /**
     * Trigger for topActionDashboardData.
     */
    val topActionDashboardResponse = MutableLiveData<TopActionDashboardResponse>()
    /**
     * Trigger for wellnessURLCoachingData, whose helper gets only the scope.
     */
    val wellnessURLCoachingResponse = MutableLiveData<ForgotUsernameOTPModel>()
    /**
     * No derived field reads it; it only holds a value.
     */
    val abhaUserDetailsResponse = MutableLiveData<AbhaUserDetailsResponse>()
    /**
     * Trigger for dentalConsultationData. It is typed as a raw ResponseBody while the derived
     * result is DentalConsultationResponseBody; the value is never read.
     */
    val dentalCounsultationResponse = MutableLiveData<ResponseBody>()
    /**
     * No derived field reads it. bonusData is driven by activDayzDataBonusModel instead.
     */
    val bonusDataResponse = MutableLiveData<BonusADResponse>()
    /**
     * Request for updateFacebookData.
     */
    val facebookReqModal = MutableLiveData<FacebookReqBody>()
    /**
     * Trigger for zylaRegister.
     */
    val zylaRegisterResponse = MutableLiveData<ZylaRegisterResponseModel>()
    /**
     * Request for editHealthIntentRespModel.
     */
    val editHealthIntentReqModal = MutableLiveData<HealthIntentRequest>()
    /**
     * Request for haBookingData.
     */
    val haRequestParamModel = MutableLiveData<HABookingRequestModel>()
    /**
     * Request for communityGroupListData.
     */
    val groupListRequestParamModel = MutableLiveData<GroupRequestModel>()
    /**
     * Nullable request for deviceListData. The value is passed on without a null check, so a
     * posted null reaches deviceListDataBlock.
     */
    val deviceListRequestModel= MutableLiveData<DeviceListRequestModel?>()
    /**
     * Same model type as the field above, but it drives its own derived field, deviceListDataNew.
     */
    val deviceListNewRequestModel= MutableLiveData<DeviceListRequestModel?>()

    /**
     * Feeds three derived fields: getActivityData, getActivityDayData and getActivityYearData.
     * Each unwraps the value with !!, so the value must not be null; a null post throws
     * NullPointerException inside each observed IO block.
     */
    val activDayzDataReqModal = MutableLiveData<GetActivityRequestData?>()

    /**
     * Request for getActivityDataWeekly. It is also unwrapped with !!, so it must be non-null.
     */
    val activDayzDataWeeklyReqModal = MutableLiveData<GetActivityRequestData?>()

    /**
     * Request for getActivityDayDataSteps, also unwrapped with !!.
     */
    val activDayzDataStepsReqModal = MutableLiveData<GetActivityRequestData?>()

    /**
     * Request for bonusData, unwrapped with !!.
     */
    val activDayzDataBonusModel = MutableLiveData<GetActivityRequestData?>()

    /**
     * Request for getActivityWeekData, unwrapped with !!.
     */
    val activDayzWeekDataReqModal = MutableLiveData<GetActivityRequestData?>()

    /**
     * Request for changeDeviceStatusData.
     */
    val changeDeviceRequestModel = MutableLiveData<ChangeDevicesStatusReqBody>()

    /**
     * Request for changeDeviceStatusDataNoise. It uses the same body type as the field above but
     * makes a separate call.
     */
    val changeDeviceRequestModelNoise = MutableLiveData<ChangeDevicesStatusReqBody>()

     /**
      * Request for changeDeviceStatusDataGFit. It takes a different request type from the two
      * above, yet its result is also ChangeDeviceStatusResponseBody.
      */
     val changeDeviceRequestModelGFit = MutableLiveData<ChangeDeviceRequestModel>()
     /**
      * Request for changeDeviceStatusDataSH, again with its own request type.
      */
     val changeDeviceRequestModelSH = MutableLiveData<ChangeDeviceStatusRequestModel>()

    /**
     * Nullable request for pushData, forwarded without unwrapping.
     */
    val pushDataRequestModel = MutableLiveData<PushDataRequestBody?>()

    /**
     * Request for oldChangeDeviceStatusData, whose result is GenericResponseNew rather than the
     * device status body.
     */
    val oldChangeDeviceRequestModel = MutableLiveData<OldChangeDeviceRequestModelval?>()

    /**
     * Request for renewalDashData.
     */
    val renewalDashRequestModel = MutableLiveData<RenewalDashboardRequestModel?>()

    /**
     * Request for deviceDetailData, which yields a raw ResponseBody.
     */
    val deviceDetailsRequestModel = MutableLiveData<UserDeviceDetailsRequestNew?>()
    /**
     * Request for the private faData. The property shares its name with the model type, so
     * FARequestModel.switchMap means this field. The value is unwrapped with !!.
     */
    val FARequestModel = MutableLiveData<FARequestModel?>()
    /**
     * Request for leaderboardData, which builds LeaderboardDataBlock from the view model and this
     * model.
     */
    val leaderboardRequestModel = MutableLiveData<LeaderboardRequestModel?>()
    /**
     * Request for myHealthData.
     */
    val myHealthRequestModel = MutableLiveData<MyHealthRequestModel?>()
    /**
     * Request for medicalHistoryData.
     */
    val medicalHistoryRequestModel = MutableLiveData<MedicalConsulationViewHistoryRequestModel?>()
    /**
     * Request for bookMedicalConsultationData, handed with the scope to its helper.
     */
    val bookMedicalConsultationRequestModel = MutableLiveData<MedicalConsulationBookingRequestModel?>()
    /**
     * Request for notificationActionData, handed with the scope to its helper.
     */
    val notificationActionRequestModel=MutableLiveData<NotificationActionRequestModel?>()

    /**
     * Trigger for customerDetailsData. The posted GenericResponse is not forwarded, and the same
     * type also serves as the trigger for the socialDetails, healthIntent, profilePercent and
     * professionalAcademic fields.
     */
    val customerDetailsReqModel= MutableLiveData<GenericResponse?>()

    /**
     * Nullable string for lastSyncDate, passed as is to LastSyncDateBlock.
     */
    val lastSyncReqModel= MutableLiveData<String?>()

    /**
     * Trigger for socialDetailsData.
     */
    val socialDetailsModal=MutableLiveData<GenericResponse?>()

    /**
     * Trigger for healthIntentDataResp.
     */
    val healthIntentModalReq=MutableLiveData<GenericResponse?>()

    /**
     * Trigger for activDayzCountDataResp, which returns the LiveData from activDayzCountDataResp()
     * directly.
     */
    val activDayzCountModelReq = MutableLiveData<ActiveDayzResponseModel>()

    /**
     * Trigger for profilePercentDataResponse.
     */
    val profilePercentModalReq=MutableLiveData<GenericResponse?>()
    /**
     * Trigger for professionalAcademiDataResponse.
     */
    val professionalAcademicReq=MutableLiveData<GenericResponse?>()
    /**
     * Request for commentsData.
     */
    val commentsRequestModel=MutableLiveData<CommentsRequestModel?>()
    /**
     * Request for addCommentsData.
     */
    val addCommentsRequestModel=MutableLiveData<AddCommentsRequestModel?>()
    /**
     * Request for deleteCommentsData.
     */
    val deleteCommentsRequestModel=MutableLiveData<DeleteCommentsRequestModel?>()
    /**
     * Request for reportCommentsData.
     */
    val reportCommentsRequestModel=MutableLiveData<ReportCommentRequestModel?>()
    /**
     * Request for likeDislikeData.
     */
    val likeDislikeRequestModel=MutableLiveData<LikeDislikeRequestModel?>()
    /**
     * Request for groupMemberStatus.
     */
    val communityChangeGroupStatus=MutableLiveData<JoinGroupRequestModel>()
    /**
     * Plain var holders. No switchMap here listens to allData, member, trackerFunctionality or
     * mobileNo, so setting them starts no request.
     */
    var allData = MutableLiveData<Boolean>()
    var member = MutableLiveData<String>()
    var trackerFunctionality = MutableLiveData<String>()
    var mobileNo = MutableLiveData<String>()
    /**
     * Declared var, but endorsementData calls switchMap on the instance held at construction.
     * Assigning a new MutableLiveData later leaves endorsementData bound to the old one, so post
     * to this instance rather than replacing it.
     */
    var endorsementRequestModel = MutableLiveData<EndorsementRequestModel>()
    /**
     * Request for raisePrePostClaimData.
     */
    val prePostClaimRequestModel = MutableLiveData<RaisePrePostClaimRequest?>()
    /**
     * Request for updateClaimData.
     */
    val updateClaimRequestModel = MutableLiveData<UpdateClaimDetailRequest>()

    /**
     * Holds the LiveData fields that the view model exposes for dashboard, claims,
     * activity, community, profile and wellbeing screens.
     */
    val finalClaimSubmitRequest = MutableLiveData<ClaimFinalSubmitRequest>()
    /**
     * Request for notificationData, handed with the scope to emitNotificationData.
     */
    val notificationRequestModel = MutableLiveData<NotificationsRequestModel>()
    /**
     * Request for omniChannelData, which yields a raw ResponseBody.
     */
    val omniChannelRequestModel = MutableLiveData<OmniChannelRequestModel>()
    /**
     * Trigger for updateUserSetting.
     */
    val updateUserSettingRes = MutableLiveData<UpdateUserSettingsResponse>()
    /**
     * String trigger for sendNoiseOTP. The string itself is not forwarded, because the helper gets
     * only the view model.
     */
    val sendOTPNoiseReq = MutableLiveData<String>()
    /**
     * Request for verifyNoiseOTP.
     */
    val otpVerifyNoiseRequestModel = MutableLiveData<OTPVerifyNoiseRequestModel>()
    /**
     * Trigger for activeAgeWLData, which returns the LiveData from activeAgeWLData() directly.
     */
    val activeAgeWLRes = MutableLiveData<ActiveAgeWLResponse>()
    /**
     * Trigger for getPolicyListMobile, whose helper gets only the scope. The two ESB variants
     * below give their helpers the view model instead.
     */
    val policyListMobile = MutableLiveData<GetPolicyListMobileResponse>()
    val policyListMobileEsb = MutableLiveData<GetPolicyListMobileResponse>()
    val policyListMobileDashboardESB = MutableLiveData<GetPolicyListMobileResponse>()
    /**
     * Trigger for switchPolicyResp, which calls fetchSwitchPolicyResp() with no argument.
     */
    val switchPolicyResponse = MutableLiveData<SwitchPolicyResponse>()
    /**
     * Request for addFitterFlyQuestions.
     */
    val addFitterFlyQuestionsRequest = MutableLiveData<AddFitterFlyQuestionsRequestModel>()
    /**
     * Trigger for diabetesEcoSysDetails.
     */
    val diabetesEcoSysDetailsResponse = MutableLiveData<GetDiabetesEcoSysDetailsResponseModel>()
    /**
     * Trigger for actionsForDiabetesEcoSystem.
     */
    val actionsForDiabetesEcoSystemResponse = MutableLiveData<QuickActionsResponse>()

    //breath
    private val breathingMasterResponse = MutableLiveData<GetBreathingMasterResponseModel>()
    /**
     * Private request for breathingPushDetail, reachable through
     * getBreathingPushDetailRequestModel.
     */
    private val breathingPushDetailRequestModel = MutableLiveData<BreathingPushDetailRequestModel>()
    /**
     * Request for breathingDataGet, passed with apiRepository to fetchBreathingData.
     */
    val breathingDataGetRequestModel = MutableLiveData<BreathingDataGetRequestModel>()

    /**
     * A source field must be declared above its switchMap, because property initializers run top
     * to bottom and a later source would still be null here. Nothing runs until this LiveData is
     * observed. After that, each value posted to the source, even the same object again, creates a
     * new liveData block on Dispatchers.IO. The previous block is dropped and, if still running,
     * cancelled once it has been inactive for the builder's default 5000 ms. A finished block is
     * not rerun when an observer reattaches.
     */
    val onGoingClaimsData: LiveData<Resource<OnGoingClaimsReponse>> =
        onGoingClaimsResponse.switchMap {
            liveData(Dispatchers.IO) {
                onGoingClaimsData(this@DashboardViewModel)
            }
        }

    /**
     * The block passes the LiveDataScope and the posted request to emitEndorsementData, so that
     * helper emits into this LiveData directly.
     */
    val endorsementData: LiveData<Resource<EndorsementResponseModel>> =
        endorsementRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                emitEndorsementData(this, it)
            }
        }

    /**
     * Each new string posted to claimTrackerResponse replaces the tracker call for the previous
     * string.
     */
    val claimsTrackerData : LiveData<Resource<ClaimsTrackerResponse>> = claimTrackerResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitClaimTracker(this@DashboardViewModel, it)
        }
    }
    val claimsDetailData : LiveData<Resource<ClaimInfoResponse>> = claimDetailResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitClaimDetail(this@DashboardViewModel, it)
        }
    }
    val claimsDocumentData : LiveData<Resource<ClaimDocumentResponse>> = claimDocumentResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitClaimDocument(this@DashboardViewModel, it)
        }
    }

    val providerSearchRequestModel = MutableLiveData<OurNetworkRequestModel?>()
    val addFeedbackRequestModel = MutableLiveData<AddFeedbackRequest?>()
    val leaderboardStepsRequestModel = MutableLiveData<LeaderboardStepCalorieRequestModel?>()
    val leaderboardChartRequestModel = MutableLiveData<LeaderBoardChartRequestModel?>()
    var path = MutableLiveData<String?>()
    var policyNumber = MutableLiveData<String?>()
    var addPolicyNumberValue = MutableLiveData<String>()
    var key = MutableLiveData<String?>()
    var memberId = MutableLiveData<String?>()
    var wellnessId = MutableLiveData<String?>()

    var value = MutableLiveData<String?>()
    var pathPersonalProgress = MutableLiveData<String?>()

    val speechRequestModel=MutableLiveData<SpeechRequestModel?>()
    val readRecommendationModel=MutableLiveData<WellbeingRecommendationRequestModel?>()

    /**
     * Only the view model is passed. Anything observers of data receive must still be emitted
     * through this block's LiveDataScope, which is the block's receiver; the block's own return
     * value is discarded.
     */
    val data: LiveData<Resource<DashboardResponse?>> = DashboardResponse.switchMap {
        liveData(Dispatchers.IO) {
            dashboardData(this@DashboardViewModel)
        }
    }

    val datasteps: LiveData<Resource<ForgotUsernameOTPModel?>> = dashboardSteps.switchMap {
        liveData(Dispatchers.IO) {
            stepsData(this@DashboardViewModel)
        }
    }

    val activeDayz:LiveData<Resource<ActiveDayzResponseModel>> = activeDayzResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitActiveDayz(this@DashboardViewModel)
        }
    }

    val blogData: LiveData<Resource<BlogResponse>> = blogRequestParamModel.switchMap {
        liveData(Dispatchers.IO) {
            blogDataBlock(this, it)
        }
    }

    /**
     * HealthToolsDataFetcher(this@DashboardViewModel)(this) builds a callable from the view model
     * and then invokes it with the LiveDataScope, so emitting happens inside that invocation. The
     * other Fetcher and Block calls written this way follow the same two-step form.
     */
    val healthToolsData:LiveData<Resource<BlogResponse>> = BlogResponse.switchMap {
        liveData(Dispatchers.IO) {
            HealthToolsDataFetcher(this@DashboardViewModel)(this)
        }
    }
    /**
     * fetchChallengeData is given apiRepository alone. It runs inside the block, so any emit it
     * makes goes through the block's receiver.
     */
    val challengeData:LiveData<Resource<ChallengeResponse?>> = ChallengeResponse.switchMap {
        liveData(Dispatchers.IO) {
            fetchChallengeData(apiRepository)
        }
    }

    val policyListData: LiveData<Resource<PolicyList>> = PolicyResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitPolicyListData(this@DashboardViewModel)
        }
    }

    val policyListDataNew:LiveData<Resource<PolicyDetailResponse>> = PolicyResponseNew.switchMap {
        liveData(Dispatchers.IO) {
            emitPolicyListDataNew(this@DashboardViewModel)
        }
    }

    val haBookingData:LiveData<Resource<HABookingResponse>> = haRequestParamModel.switchMap {
        liveData(Dispatchers.IO) {
            haBookingData(this@DashboardViewModel, it)
        }
    }

    val deviceListData:LiveData<Resource<DeviceListResponse>> = deviceListRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            deviceListDataBlock(this@DashboardViewModel, it)
        }
    }

    val deviceListDataNew:LiveData<Resource<DeviceListResponse>> = deviceListNewRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            deviceListDataNewBlock(this@DashboardViewModel, it)
        }
    }

    /**
     * Shares activDayzDataReqModal with getActivityDayData and getActivityYearData. Each observed
     * field runs its own helper on the same request.
     */
    val getActivityData:LiveData<Resource<GetActivityDataResponse>> = activDayzDataReqModal.switchMap {
        liveData(Dispatchers.IO) {
            emitActivityData(this, it!!)
        }
    }

    val getActivityDataWeekly:LiveData<Resource<GetActivityDayResp>> = activDayzDataWeeklyReqModal.switchMap {
        liveData(Dispatchers.IO) {
            emitActivityDataWeekly(this, it!!)
        }
    }

    val getActivityDayData:LiveData<Resource<GetActivityDayResp>> = activDayzDataReqModal.switchMap {
        liveData(Dispatchers.IO) {
            emitActivityDayData(this, it!!)
        }
    }

    val getActivityDayDataSteps:LiveData<Resource<GetActivityDayResp>> = activDayzDataStepsReqModal.switchMap {
        liveData(Dispatchers.IO) {
            emitActivityDayDataSteps(this, it!!)
        }
    }

    val getActivityWeekData:LiveData<Resource<GetActivityWeekResp>> = activDayzWeekDataReqModal.switchMap {
        liveData(Dispatchers.IO) {
            emitActivityWeekData(this, it!!)
        }
    }

    val getActivityYearData:LiveData<Resource<GetActivityMonthResp>> = activDayzDataReqModal.switchMap {
        liveData(Dispatchers.IO) {
            emitActivityYearData(this, it!!)
        }
    }

    /**
     * Passes the scope and the request to changeDeviceStatusDataBlock. The Noise, GFit and SH
     * fields below follow the same shape with their own sources.
     */
    val changeDeviceStatusData:LiveData<Resource<ChangeDeviceStatusResponseBody>> = changeDeviceRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            changeDeviceStatusDataBlock(this, it)
        }
    }

    val changeDeviceStatusDataNoise:LiveData<Resource<ChangeDeviceStatusResponseBody>> = changeDeviceRequestModelNoise.switchMap {
        liveData(Dispatchers.IO) {
            changeDeviceStatusDataNoiseBlock(this, it)
        }
    }

    val pushData: LiveData<Resource<PushDataRespModel?>> = pushDataRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            pushData(this@DashboardViewModel, it)
        }
    }

    val changeDeviceStatusDataGFit: LiveData<Resource<ChangeDeviceStatusResponseBody>> = changeDeviceRequestModelGFit.switchMap {
        liveData(Dispatchers.IO) {
            changeDeviceStatusDataGFitBlock(this, it)
        }
    }
    val changeDeviceStatusDataSH: LiveData<Resource<ChangeDeviceStatusResponseBody>> = changeDeviceRequestModelSH.switchMap {
        liveData(Dispatchers.IO) {
            changeDeviceStatusDataSHBlock(this, it)
        }
    }

    val oldChangeDeviceStatusData: LiveData<Resource<GenericResponseNew>> = oldChangeDeviceRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitOldChangeDeviceStatusData(this, it)
        }
    }
    /**
     * The block's LiveData runs on IO like the others, even though it is written without a space
     * before the braces.
     */
    val lastSyncDate: LiveData<Resource<LastSyncResponseModel>> = lastSyncReqModel.switchMap {
        liveData(Dispatchers.IO){
            LastSyncDateBlock(this@DashboardViewModel, it)(this)
        }
    }

    val renewalDashData: LiveData<Resource<LoginResponseModel?>> = renewalDashRequestModel.switchMap {
        liveData(Dispatchers.IO){
            renewalDashData(this@DashboardViewModel, it)
        }
    }

    val communityGroupListData: LiveData<Resource<CommunityAllGroupResponseModel>> = groupListRequestParamModel.switchMap {
        liveData(Dispatchers.IO) {
            communityGroupListDataBlock(this@DashboardViewModel, it)
        }
    }

    val communityEventListData:LiveData<Resource<CommunityEventResponse>> = CommunityEventResponse.switchMap {
        liveData(Dispatchers.IO) {
            communityEventListDataBlock(this@DashboardViewModel)
        }
    }

    val happinessQuotientAssesment:LiveData<Resource<EmotionalWellnessAssessmentResponse>> = HappinesQuotientResponse.switchMap {
        liveData(Dispatchers.IO) {
            happinessQuotientAssesment(this@DashboardViewModel)
        }
    }
    val hcmLogin:LiveData<Resource<WellnessCoachingLoginResponseModel>> = HCMLoginResponse.switchMap {
        liveData(Dispatchers.IO) {
            HcmLoginFetcher(this@DashboardViewModel)(this)
        }
    }

    /**
     * Returns the private PolicyList instance itself, so a value posted through policyList
     * triggers policyList_2.
     */
    val policyList: MutableLiveData<PolicyList> get() = PolicyList
    val policyList_2:LiveData<Resource<PolicyList>> = PolicyList.switchMap {
        liveData(Dispatchers.IO) {
            emitPolicyList(this@DashboardViewModel)
        }
    }
    val dha:LiveData<Resource<PolicyList>> = DHA.switchMap {
        liveData(Dispatchers.IO) {
            dhaBlock(this@DashboardViewModel)
        }
    }

    val mappedFeaturesData:LiveData<Resource<MappedFeatures?>> = mappedFeatures.switchMap {
        liveData(Dispatchers.IO) {
            mappedFeaturesData(this@DashboardViewModel)
        }
    }

    val deviceDetailData: LiveData<Resource<ResponseBody>> = deviceDetailsRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            deviceDetailDataBlock(this@DashboardViewModel, it)
        }
    }

    val hhsData: LiveData<Resource<GetHhsDetailsResponse>> = hhsResponse.switchMap {
        liveData(Dispatchers.IO) {
            HhsDataBlock(this@DashboardViewModel)(this)
        }
    }

    /**
     * switchMap returns activeAgeData()'s LiveData directly, so the dispatcher and the emitting
     * are decided by that function. The same holds for the other switchMaps here that call a
     * function without a liveData block.
     */
    val activeAgeData: LiveData<Resource<GetAllQuestionsResponse>> = activAgeResponse.switchMap {
        activeAgeData()
    }

    /**
     * Private, so only code inside this class can observe it, while its request field
     * FARequestModel stays public.
     */
    private val faData: LiveData<Resource<FAResponseModel>> = FARequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitFaData(this, it!!)
        }
    }

    private val healthRecordData: LiveData<Resource<HealthRecordResponseNew>> = healthRecordResponse.switchMap {
        liveData(Dispatchers.IO) {
            HealthRecordDataFetcher(this@DashboardViewModel)(this)
        }
    }

    val leaderboardData: LiveData<Resource<LeaderboardResponseModel>> = leaderboardRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            LeaderboardDataBlock(this@DashboardViewModel, it)(this)
        }
    }

    val leaderboardStepsData: LiveData<Resource<LeaderboardResponseModel?>> = leaderboardStepsRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            leaderboardStepsData(this@DashboardViewModel, it)
        }
    }

    val leaderboardStepsChartData: LiveData<Resource<LeaderBoardChartResponseModel?>> = leaderboardChartRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            leaderboardStepsChartData(this@DashboardViewModel, it)
        }
    }

    val myHealthData: LiveData<Resource<MyHealthResponseModel>> = myHealthRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitMyHealth(this@DashboardViewModel, it)
        }
    }

    val inAppAlertData: LiveData<Resource<PolicyRenewalResponseModel?>> = inAppAlertResponse.switchMap {
        liveData(Dispatchers.IO) {
            InAppAlertDataBlock(this@DashboardViewModel)(this)
        }
    }

    val browseProductData: LiveData<Resource<ForgotUsernameOTPModel?>> = browseProduct.switchMap {
        liveData(Dispatchers.IO) {
            fetchBrowseProductData(blogRepository)
        }
    }

    val meditationAudio: LiveData<Resource<MeditationAudioResponse>> = meditationAudioResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitMeditationAudio(this@DashboardViewModel)
        }
    }

    val notificationActionData: LiveData<Resource<NotificationActionResponseModel?>> = notificationActionRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitNotificationActionData(this, it)
        }
    }

    val commentsData: LiveData<Resource<CommentsResponseModel?>> = commentsRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            commentsDataBlock(this@DashboardViewModel, it)
        }
    }

    val addCommentsData: LiveData<Resource<AddCommentsResponseModel?>> = addCommentsRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitAddCommentsData(this@DashboardViewModel, it)
        }
    }

    val customerDetailsData: LiveData<Resource<ResponseProfileCompletion<CustomerDetailsResponse>>> =
        customerDetailsReqModel.switchMap {
            liveData(Dispatchers.IO) {
                customerDetailsData(this@DashboardViewModel)
            }
        }
    /**
     * The declared type allows a null Resource as well as a null payload, so observers must handle
     * both.
     */
    val socialDetailsData: LiveData<Resource<SocialProfileResponse?>?> =
        socialDetailsModal.switchMap {
            liveData(Dispatchers.IO) {
                socialDetailsData(this@DashboardViewModel)
            }
        }

    val healthIntentDataResp: LiveData<Resource<GetHealthIntentResponse>> =
        healthIntentModalReq.switchMap {
            liveData(Dispatchers.IO) {
                HealthIntentDataFetcher(this@DashboardViewModel)(this)
            }
        }
    val activDayzCountDataResp: LiveData<Resource<ActiveDayzResponseModel>> =
        activDayzCountModelReq.switchMap {
            activDayzCountDataResp()
        }

    val profilePercentDataResponse: LiveData<Resource<ProfileCompletionPercentageResp?>> =
        profilePercentModalReq.switchMap {
            liveData(Dispatchers.IO) {
                profilePercentDataResponse(this@DashboardViewModel)
            }
        }

    val editSocialProfileReSPONSE: LiveData<Resource<ProfileCompletionPercentageResp>> =
        editSocialProfileReqModal.switchMap {
            liveData(Dispatchers.IO) {
                emitEditSocialProfileResponse(this@DashboardViewModel, it)
            }
        }

    val updateFacebookData: LiveData<Resource<FacebookResponse>> =
        facebookReqModal.switchMap {
            liveData(Dispatchers.IO) {
                emitUpdateFacebookData(this@DashboardViewModel, it)
            }
        }

    val editHealthIntentRespModel: LiveData<Resource<HealthIntentResponse>> =
        editHealthIntentReqModal.switchMap {
            liveData(Dispatchers.IO) {
                emitEditHealthIntentRespModel(this@DashboardViewModel, it)
            }
        }

    val professionalAcademiDataResponse: LiveData<Resource<GetProfessionalAcademicResp>> =
        professionalAcademicReq.switchMap {
            liveData(Dispatchers.IO) {
                emitProfessionalAcademi(this@DashboardViewModel)
            }
        }

    val deleteCommentsData: LiveData<Resource<AddCommentsResponseModel?>> = deleteCommentsRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            deleteCommentsData(this@DashboardViewModel, it)
        }
    }

    /**
     * The result type is nullable at the Resource level too, LiveData<Resource<...>?>, so null
     * emissions are allowed.
     */
    val reportCommentsData: LiveData<Resource<AddCommentsResponseModel?>?> = reportCommentsRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            reportCommentsData(this@DashboardViewModel, it)
        }
    }

    val likeDislikeData: LiveData<Resource<AddCommentsResponseModel?>> = likeDislikeRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            likeDislikeData(this@DashboardViewModel, it)
        }
    }

    val groupMemberStatus: LiveData<Resource<GroupFeedsResponse>> = communityChangeGroupStatus.switchMap {
        liveData(Dispatchers.IO) {
            groupMemberStatus(this@DashboardViewModel, it)
        }
    }

    val wellbeingScoreData: LiveData<Resource<WellbeingScoreResponseModel>> = wellbeingScoreResponse.switchMap {
        liveData(Dispatchers.IO) {
            wellbeingScoreData(this)
        }
    }

    val wellbeingRecommendationData: LiveData<Resource<WellbeingRecommendationResponseModel>> = wellbeingRecommendationResponseModel.switchMap {
        liveData(Dispatchers.IO) {
            wellbeingRecommendationData(this)
        }
    }

    val wellbeingScoreFAQData: LiveData<Resource<FAQListHTML>> = wellbeingScoreFAQResponseModel.switchMap {
        liveData(Dispatchers.IO) {
            wellbeingScoreFAQData(this)
        }
    }

    val readRecommendationData: LiveData<Resource<WellbeingVideoListingResponseModel?>> = readRecommendationModel.switchMap {
        liveData(Dispatchers.IO) {
            readRecommendationData(this@DashboardViewModel, it)
        }
    }

    /**
     * fetchSpeechVoiceData receives the nullable request directly and returns the LiveData to
     * observe.
     */
    val speechVoiceData: LiveData<Resource<SpeechResponseModel>> = speechRequestModel.switchMap {
        fetchSpeechVoiceData(it)
    }

    /**
     * Declared var. Reassigning it swaps the LiveData that screens read, and observers left on the
     * old one stop getting results.
     */
    var zylaRegister: LiveData<Resource<ZylaRegisterResponseModel>> =
        zylaRegisterResponse.switchMap {
            liveData(Dispatchers.IO) {
                registerZyla(this@DashboardViewModel)
            }
        }

    val providerSearchData: LiveData<Resource<OurNetworkResponseModel?>> = providerSearchRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            providerSearchData(this@DashboardViewModel, it)
        }
    }

    val suggestionData: LiveData<Resource<SuggestionResponseModel>> = suggestionResponse.switchMap {
        fetchSuggestionData()
    }

    val addFeedbackData: LiveData<Resource<WellbeingVideoListingResponseModel>> = addFeedbackRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitAddFeedbackData(this@DashboardViewModel, it)
        }
    }

    val olderClaimsData: LiveData<Resource<OlderClaimsResponse>> = olderClaimResponse.switchMap {
        liveData(Dispatchers.IO) {
            olderClaimsData(this@DashboardViewModel)
        }
    }
    val applicationTrackerData: LiveData<Resource<ForgotUsernameOTPModel>> = applicationTracker.switchMap {
        liveData(Dispatchers.IO) {
            applicationTrackerDataBlock(this)
        }
    }
    private val healthReturnsData: LiveData<Resource<HealthReturnsNewResponse>> = healthReturnsResponse.switchMap {
        liveData(Dispatchers.IO) {
            HealthReturnsDataFetcher(this@DashboardViewModel)(this)
        }
    }

    val checkEligibilityData: LiveData<Resource<CheckEligibilityResponse>> = checkEligibilityRequest.switchMap {
        liveData(Dispatchers.IO) {
            checkEligibilityDataBlock(this, it)
        }
    }

    val registerMDPData: LiveData<Resource<RegistrationServiceMDPResponse?>> = registerMDPRequest.switchMap {
        liveData(Dispatchers.IO) {
            registerMDPData(this@DashboardViewModel, it)
        }
    }

    val welcomeCureHistoryData: LiveData<Resource<WelcomeCureHistoryResponse>> = welcomeCureHistoryResponse.switchMap {
        liveData(Dispatchers.IO) {
            welcomeCureHistoryData(this)
        }
    }

    val dassQuesAnsData: LiveData<Resource<DASSQuesAndResponseModel?>> = dassQuesAnsResponse.switchMap {
        liveData(Dispatchers.IO) {
            dassQuesAnsData(this@DashboardViewModel)
        }
    }

    val clickToCallAppointmentData: LiveData<Resource<ClickToCallAppointmentResponse>> = clickToCallAppointmentRequest.switchMap {
        liveData(Dispatchers.IO) {
            emitClickToCallAppointment(this@DashboardViewModel, it)
        }
    }

    val clickToCallUserInfoData: LiveData<Resource<ClickToCallUserInfoResponse>> = clickToCallUserInfoResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitClickToCallUserInfo(this@DashboardViewModel)
        }
    }

    val communityFirstTimeData: LiveData<Resource<CommunityFirstTimeLoginResponse>> = communityFirstTimeResponse.switchMap {
        liveData(Dispatchers.IO) {
            communityFirstTimeDataBlock(this@DashboardViewModel)
        }
    }

    val likeFeedData: LiveData<Resource<GroupDetailResponse>> = communityLikeFeedRequest.switchMap {
        liveData(Dispatchers.IO) {
            likeFeedData(this@DashboardViewModel, it)
        }
    }

    val myGroupListData: LiveData<Resource<GroupDetailResponse>> = myGroupListResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitMyGroupList(this@DashboardViewModel)
        }
    }

    val viewPostData: LiveData<Resource<GroupFeedsResponse>> = viewPostRequest.switchMap {
        liveData(Dispatchers.IO) {
            emitViewPostData(this@DashboardViewModel, it)
        }
    }

    val newAndEditPostData: LiveData<Resource<GroupDetailResponse>> = newAndEditPostRequest.switchMap {
        liveData(Dispatchers.IO) {
            emitNewAndEditPostData(this, it)
        }
    }

    /**
     * Listens to communityLikeFeedRequest, the same source as likeFeedData, and passes the same
     * entity to groupDetailData.
     */
    val groupDetailData: LiveData<Resource<GroupDetailResponse>> = communityLikeFeedRequest.switchMap {
        liveData(Dispatchers.IO) {
            groupDetailData(this@DashboardViewModel, it)
        }
    }

    val fetchGroupMemberData: LiveData<Resource<GroupMembersResponse>> = fetchGroupMembersRequest.switchMap {
        liveData(Dispatchers.IO) {
            emitFetchGroupMemberData(this, it)
        }
    }

    val noOfLikesData: LiveData<Resource<FeedNoOfLikesResponse>> = noOfLikesRequest.switchMap {
        liveData(Dispatchers.IO) {
            emitNoOfLikesData(this, it)
        }
    }

    val communityUserProfilePicData: LiveData<Resource<GroupDetailResponse>> = communityUserProfilePicRequest.switchMap {
        liveData(Dispatchers.IO) {
            communityUserProfilePicDataBlock(this@DashboardViewModel, it)
        }
    }

    val deleteUserFeedData :LiveData<Resource<GroupDetailResponse>> = deleteUserFeedsRequest.switchMap{
        liveData(Dispatchers.IO) {
            deleteUserFeedDataBlock(this@DashboardViewModel, it)
        }
    }

    val hrPartnerData : LiveData<Resource<HealthReturnsNewResponse>> = healthReturnsPartnerResponse.switchMap {
        liveData(Dispatchers.IO) {
            HrPartnerDataBlock(this@DashboardViewModel)(this)
        }
    }

    val topActionDashboardData : LiveData<Resource<TopActionDashboardResponse>> = topActionDashboardResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitTopActionDashboard(this@DashboardViewModel)
        }
    }

    val raisePrePostClaimData: LiveData<Resource<RaisePrePostClaimResponse?>> =
        prePostClaimRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                raisePrePostClaimData(this@DashboardViewModel, it)
            }
        }

    val updateClaimData: LiveData<Resource<RaisePrePostClaimResponse>> = updateClaimRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitUpdateClaimData(this@DashboardViewModel, it)
        }
    }

    val finalClaimSubmitData: LiveData<Resource<ClaimFinalSubmitResponse>> = finalClaimSubmitRequest.switchMap {
        liveData(Dispatchers.IO) {
            emitFinalClaimSubmitData(this, it)
        }
    }

    val productBenefitData: LiveData<Resource<ProductBenefitResponse>> = productBenefitResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitProductBenefitData(this@DashboardViewModel)
        }
    }

    private val activeDayzFAQData: LiveData<Resource<FAQListHTML>> = wellbeingScoreFAQResponseModelAD.switchMap {
        liveData(Dispatchers.IO) {
            emitActiveDayzFaqData(this@DashboardViewModel)
        }
    }

    val aktivoUserData: LiveData<Resource<AktivoUserResponseModel>> = aktivoUserResponseModel.switchMap {
        liveData(Dispatchers.IO) {
            aktivoUserDataBlock(this)
        }
    }
    val mfineURLData: LiveData<Resource<MFineURLResponse>> = mfineURLResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitMFineUrlData(this@DashboardViewModel)
        }
    }

    /**
     * The empty parentheses before the lambda change nothing; it is the same switchMap call,
     * passing the scope and the request to emitNotificationData.
     */
    val notificationData: LiveData<Resource<NotificationResponseModel>> = notificationRequestModel.switchMap() {
        liveData(Dispatchers.IO) {
            emitNotificationData(this, it)
        }
    }

    val omniChannelData: LiveData<Resource<ResponseBody>> = omniChannelRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            omniChannelData(this@DashboardViewModel, it)
        }
    }

    val medicalHistoryData: LiveData<Resource<MedicalConsulationViewHistoryResponseModel>> = medicalHistoryRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emitMedicalHistoryData(this@DashboardViewModel, it)
        }
    }

    val bookMedicalConsultationData: LiveData<Resource<MedicalConsulationBookingResponseModel?>> = bookMedicalConsultationRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            bookMedicalConsultationDataBlock(this, it)
        }
    }

    val addPolicyDashboardData: LiveData<Resource<RegisterOTPVerifyNewModel>> = addPolicyDashboardResponse.switchMap {
        liveData(Dispatchers.IO) {
            emitAddPolicyDashboardData(this@DashboardViewModel)
        }
    }

    val createWellnessIDData: LiveData<Resource<CreateWellnessIdResponse>> = createWellnessIDRequest.switchMap {
        liveData(Dispatchers.IO) {
            createWellnessIdDataBlock(this@DashboardViewModel, it)
        }
    }

    private val checkPolicyHolderData: LiveData<Resource<CheckPolicyHolderResponse>> = checkPolicyHolderResponse.switchMap {
        liveData(Dispatchers.IO) {
            checkPolicyHolderDataBlock(this)
        }
    }

    val healthScreeningData: LiveData<Resource<ForgotUsernameOTPModel>> = healthScreeningResponse.switchMap {
        liveData(Dispatchers.IO) {
            HealthScreeningDataFetcher(this@DashboardViewModel)(this)
        }
    }

    val dentalConsultationData: LiveData<Resource<DentalConsultationResponseBody>> = dentalCounsultationResponse.switchMap {
        liveData(Dispatchers.IO) {
            dentalConsultationDataBlock(this@DashboardViewModel)
        }
    }

    //DIABETES
    val addFitterFlyQuestions: LiveData<Resource<AddFitterFlyQuestionsResponseModel>> =
        addFitterFlyQuestionsRequest.switchMap {
            liveData(Dispatchers.IO) {
                emitAddFitterFlyQuestions(this@DashboardViewModel, it)
            }
        }
    val diabetesEcoSysDetails: LiveData<Resource<GetDiabetesEcoSysDetailsResponseModel>> =
        diabetesEcoSysDetailsResponse.switchMap {
            liveData(Dispatchers.IO) {
                emitDiabetesEcoSysDetails(this@DashboardViewModel)
            }
        }
    val actionsForDiabetesEcoSystem: LiveData<Resource<QuickActionsResponse>> =
        actionsForDiabetesEcoSystemResponse.switchMap {
            actionsForDiabetesEcoSystem()
        }
    val breathingMaster: LiveData<Resource<GetBreathingMasterResponseModel>> =
        breathingMasterResponse.switchMap {
            liveData(Dispatchers.IO) {
                fetchBreathingMaster(apiRepository)
            }
        }
    val breathingPushDetail: LiveData<Resource<BreathingPushDetailResponseModel>> =
        breathingPushDetailRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                fetchBreathingPushDetail(apiRepository, it)
            }
        }
    val breathingDataGet: LiveData<Resource<BreathingDataGetResponseModel>> =
        breathingDataGetRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                fetchBreathingData(apiRepository, it)
            }
        }

    val sendNoiseOTP: LiveData<Resource<SendOTPNoiseResponse?>> =
            sendOTPNoiseReq.switchMap {
                liveData(Dispatchers.IO) {
                    sendNoiseOTP(this@DashboardViewModel)
                }
            }

    val verifyNoiseOTP: LiveData<Resource<VerifyOTPNoiseResponse>> =
        otpVerifyNoiseRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                emitVerifyNoiseOTP(this@DashboardViewModel, it)
            }
        }
    val dhaStatus: LiveData<Resource<DHAStatusResponse>> =
        dhaStatusRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                emitDhaStatus(this@DashboardViewModel, it)
            }
        }

    val dhaStatusNoise: LiveData<Resource<DHAStatusResponse>> =
        dhaStatusRequestModelNoise.switchMap {
            liveData(Dispatchers.IO) {
                emitDhaStatusNoise(this@DashboardViewModel, it)
            }
        }
    val carePlix: LiveData<Resource<CarePlixResponse?>> =
        carePlixRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                fetchCarePlix(apiRepository, it)
            }
        }
    val downloadDoc: LiveData<Resource<DownloadDocResponse>> =
        downloadDocument.switchMap {
            liveData(Dispatchers.IO) {
                emitDownloadDoc(this@DashboardViewModel)
            }
        }

    /**
     * Shares PolicyResponseNew with policyListDataNew. emitMyPolicies gets only the view model.
     */
    val myPolicies: LiveData<Resource<PolicyDetailResponse>> =
        PolicyResponseNew.switchMap {
            liveData(Dispatchers.IO) {
                emitMyPolicies(this@DashboardViewModel)
            }
        }

    /**
     * Getter returning the private PolicyInsured itself, so posting through it triggers
     * policyInsured_2.
     */
    val policyInsured: MutableLiveData<PolicyDetailResponse> get() = PolicyInsured
    val policyInsured_2: LiveData<Resource<PolicyDetailResponse>> = PolicyInsured.switchMap {
        liveData(Dispatchers.IO) {
            policyInsured(this@DashboardViewModel)
        }
    }

    val wellnessURLData: LiveData<Resource<ForgotUsernameOTPModel?>> = wellnessURLResponse.switchMap {
        liveData(Dispatchers.IO) {
            fetchWellnessUrlData(this@DashboardViewModel)
        }
    }

    val wellnessURLCoachingData: LiveData<Resource<ForgotUsernameOTPModel?>>  = wellnessURLCoachingResponse.switchMap {
        liveData(Dispatchers.IO) {
            wellnessURLCoachingData(this)
        }
    }

    //ESB CRM
    val policyListEsb: MutableLiveData<PolicyList> get() = PolicyListEsb
    val policyListEsb_2: LiveData<Resource<PolicyList>> = PolicyListEsb.switchMap {
        // emitPolicyList (the ESB list call) takes no argument, so the PolicyListEsb value is only a trigger.
        liveData(Dispatchers.IO) {
            emitPolicyList(this@DashboardViewModel)
        }
    }

    /**
     * Second consumer of onGoingClaimsResponse alongside onGoingClaimsData. Both start from one
     * post when both are observed.
     */
    val onGoingClaimsDataNew: LiveData<Resource<OnGoingClaimsReponse>> =
        onGoingClaimsResponse.switchMap {
            liveData(Dispatchers.IO) {
                onGoingClaimsDataNew(this@DashboardViewModel)
            }
        }
    /**
     * Second consumer of olderClaimResponse alongside olderClaimsData.
     */
    val olderClaimsDataNew: LiveData<Resource<OlderClaimsResponse>> =
        olderClaimResponse.switchMap {
            liveData(Dispatchers.IO) {
                olderClaimsDataNew(this@DashboardViewModel)
            }
        }

    val wbsRecommendedResp: LiveData<Resource<GetWBSRecommendResponse>> =
        wbsRecommendedResponse.switchMap {
            liveData(Dispatchers.IO) {
                wbsRecommendedResp(this)
            }
        }

    val addUserPolicyDetails: LiveData<Resource<AddUserPolicyNumberResponse>> =
        addPolicyNumber.switchMap {
            liveData(Dispatchers.IO) {
                addUserPolicyDetailsBlock(this)
            }
        }

    /**
     * abhaUserDetails(it) returns the LiveData directly; no IO block is set up here.
     */
    val abhaUserDetails: LiveData<Resource<AbhaUserDetailsResponse>> = abhaUserDetailsRequest.switchMap {
        abhaUserDetails(it)
    }

    /**
     * Driven by activDayzDataBonusModel, not by bonusDataResponse. The request is unwrapped with
     * !!, so it must be non-null.
     */
    val bonusData: LiveData<Resource<BonusADResponse>> = activDayzDataBonusModel.switchMap {
        liveData(Dispatchers.IO) {
            bonusDataBlock(this, it!!)
        }
    }

    val updateUserSetting: LiveData<Resource<UpdateUserSettingsResponse>> = updateUserSettingRes.switchMap {
        liveData(Dispatchers.IO) {
            emitUpdateUserSetting(this@DashboardViewModel)
        }
    }

    val crmCashlessClaim: LiveData<Resource<CRMCashlessResponse?>> =
        crmCashlessRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                crmCashlessClaimData(this@DashboardViewModel, it)
            }
        }

    val checkReimbursementClaim: LiveData<Resource<CheckReimbursementClaimsResponse>> =
        checkReimbursementClaimsRequest.switchMap {
            liveData(Dispatchers.IO) {
                emitReimbursementClaimCheck(this@DashboardViewModel, it)
            }
        }

    val storeLabels :LiveData<Resource<StoreLabelsResponse>> =storeLabelRequest.switchMap {
        fetchStoreLabels(it)
    }

    val activeAgeWLData: LiveData<Resource<ActiveAgeWLResponse>> =
        activeAgeWLRes.switchMap {
            activeAgeWLData()
        }

    val hospitalDetail: LiveData<Resource<GetHospitalDetailResponse?>> =
        getHospitalDetailRequestModel.switchMap {
            liveData(Dispatchers.IO) {
                HospitalDetailBlock(this@DashboardViewModel, it)(this)
            }
        }
    val accelerometer: LiveData<Resource<AccelerometerResponse>> =
        accelerometerRequest.switchMap {
            accelerometer(it)
        }
    /**
     * fetchStepsData gets the posted request and returns the LiveData, with no IO block around it
     * here.
     */
    val stepsData: LiveData<Resource<AccelerometerResponse>> =
        stepsDataRequest.switchMap {
            fetchStepsData(it)
        }

    /**
     * Private result of stepsDataRequestBackDate. It has the same response type as stepsData but
     * comes from a separate call.
     */
    private val stepsDataBackDate: LiveData<Resource<AccelerometerResponse>> =
        stepsDataRequestBackDate.switchMap {
            fetchStepsDataBackDate(it)
        }

    val yesterDayLsScoreResponse: LiveData<Resource<YesterDayLsScoreResponse>> =
        yesterDayResponse.switchMap {
            liveData(Dispatchers.IO) {
                fetchYesterdayLsScore(this@DashboardViewModel)
            }
        }

    val getLssScoretype: LiveData<Resource<GetLssScoreTypeResponse>> =
        lssScoreTypeRequest.switchMap {
            liveData(Dispatchers.IO) {
                emitLssScoreType(this, it)
            }
        }

    val pushTodayLssData: LiveData<Resource<AccelerometerResponse?>> = todayStepsDataRequest.switchMap {
        liveData(Dispatchers.IO) {
            pushTodayLssData(this@DashboardViewModel, it)
        }
    }
    val remainingDates: LiveData<Resource<RemainingDataResponse?>> = remainingDataResponse.switchMap {
        liveData(Dispatchers.IO) {
            remainingDates(this@DashboardViewModel)
        }
    }

    val switchPolicyResp: LiveData<Resource<SwitchPolicyResponse>> =
        switchPolicyResponse.switchMap {
            fetchSwitchPolicyResp()
        }

    val getPolicyListMobile: LiveData<Resource<GetPolicyListMobileResponse>> =
        policyListMobile.switchMap {
            liveData(Dispatchers.IO) {
                emitPolicyListMobile(this)
            }
        }

    /**
     * The two ESB policy-list fields each give the view model to their own helper and each have
     * their own trigger, so a post to one never restarts the other.
     */
    val getPolicyListMobileEsb: LiveData<Resource<GetPolicyListMobileResponse>> =
        policyListMobileEsb.switchMap {
            liveData(Dispatchers.IO) {
                getPolicyListMobileEsb(this@DashboardViewModel)
            }
        }

    val getPolicyListMobileDashboardESB: LiveData<Resource<GetPolicyListMobileResponse>> =
        policyListMobileDashboardESB.switchMap {
            liveData(Dispatchers.IO) {
                getPolicyListMobileDashboardEsb(this@DashboardViewModel)
            }
        }

    /**
     * Public getter for the private DashboardResponse field. The getters from here to
     * hCMLoginResponse each return the backing instance itself, so a post through them starts the
     * matching derived call.
     */
    val dashboardResponse: MutableLiveData<DashboardResponse> get() = DashboardResponse

    val blogResponse: MutableLiveData<BlogResponse> get() = BlogResponse

    val challengeResponse: MutableLiveData<ChallengeResponse> get() = ChallengeResponse

    val policyResponse: MutableLiveData<PolicyList> get() = PolicyResponse

    val policyResponseNew: MutableLiveData<PolicyDetailResponse> get() = PolicyResponseNew

    val communityEventResponse: MutableLiveData<CommunityEventResponse>
        get() = CommunityEventResponse

    val happinesQuotientResponse: MutableLiveData<EmotionalWellnessAssessmentResponse>
        get() = HappinesQuotientResponse

    val hCMLoginResponse: MutableLiveData<WellnessCoachingLoginResponseModel>
        get() = HCMLoginResponse


    /**
     * Returns whichever instance queryParam holds now. After setQueryParam runs, this returns the
     * caller's instance, while observers attached earlier stay on the old one.
     */
    fun getQueryParam(): MutableLiveData<String> {

        return queryParam

    }

    /**
     * Replaces the field with the given instance rather than copying its value. Nothing in this
     * class derives from queryParam, so no request restarts.
     */
    fun setQueryParam(queryParam: MutableLiveData<String>) {

        this.queryParam = queryParam

    }

    /**
     * Exposes the private breathingMasterResponse itself. Posting to it triggers breathingMaster,
     * whose helper gets apiRepository only.
     */
    fun getBreathingMasterResponse():MutableLiveData<GetBreathingMasterResponseModel>  =  breathingMasterResponse
    /**
     * Exposes the private breathingPushDetailRequestModel. A posted request goes with
     * apiRepository to fetchBreathingPushDetail.
     */
    fun getBreathingPushDetailRequestModel(): MutableLiveData<BreathingPushDetailRequestModel> = breathingPushDetailRequestModel
}
