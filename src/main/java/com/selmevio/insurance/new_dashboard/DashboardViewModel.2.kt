package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsRequestModel
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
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
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.FAResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.LastSyncResponseModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.models.NotificationsRequestModel
import com.selmevio.insurance.models.OTPVerifyNoiseRequestModel
import com.selmevio.insurance.models.OmniChannelRequestModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_claims.modals.ClaimDocumentResponse
import com.selmevio.insurance.new_claims.modals.ClaimInfoResponse
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimResponse
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioResponse
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.SpeechRequestModel
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationRequestModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetHealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetProfessionalAcademicResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ResponseProfileCompletion1
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.wellbeing_home.AddFeedbackRequest
import com.selmevio.insurance.wellbeing_home.SuggestionResponseModel
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse
import okhttp3.ResponseBody

/**
 * Holds the LiveData fields that the view model exposes for dashboard, claims,
 * activity, community, profile and wellbeing screens.
 */
class DashboardViewModel : ViewModel() {
    /**
     * Every field here is lateinit with a non-null type, so reading one before it has been
     * assigned throws UninitializedPropertyAccessException. The ::name.isInitialized check is the
     * only read that does not throw. A MutableLiveData may take setValue only on the main thread,
     * while postValue works from any thread.
     */
    private lateinit var DashboardResponse: MutableLiveData<DashboardResponse>

    private lateinit var BlogResponse: MutableLiveData<BlogResponse>

    private lateinit var ChallengeResponse: MutableLiveData<ChallengeResponse>

    private lateinit var CommunityEventResponse: MutableLiveData<CommunityEventResponse>

    /**
     * PolicyList here and policyList further down differ only in case, and Kotlin treats them as
     * separate members. This one holds the bare PolicyList; the lower-case one holds it wrapped in
     * Resource.
     */
    private lateinit var PolicyList: MutableLiveData<PolicyList>

    /**
     * LiveData keeps its latest value and hands it to every new observer. A request model stored
     * here is therefore seen again by an observer that attaches later, for example after a
     * rotation recreates the screen.
     */
    private lateinit var finalClaimSubmitRequest: MutableLiveData<ClaimFinalSubmitRequest>

    private lateinit var notificationRequestModel: MutableLiveData<NotificationsRequestModel>

    private lateinit var omniChannelRequestModel: MutableLiveData<OmniChannelRequestModel>

    private lateinit var updateUserSettingRes: MutableLiveData<UpdateUserSettingsResponse>

    /**
     * This one carries a plain String rather than a request model, so any caller can post into it
     * without building a wrapper object.
     */
    private lateinit var sendOTPNoiseReq: MutableLiveData<String>

    private lateinit var otpVerifyNoiseRequestModel: MutableLiveData<OTPVerifyNoiseRequestModel>

    private lateinit var activeAgeWLRes: MutableLiveData<ActiveAgeWLResponse>

    /**
     * policyListMobile, policyListMobileEsb and policyListMobileDashboardESB share one value type
     * but are three separate LiveData instances. An observer of one never receives values set on
     * the other two.
     */
    private lateinit var policyListMobile: MutableLiveData<GetPolicyListMobileResponse>

    private lateinit var policyListMobileEsb: MutableLiveData<GetPolicyListMobileResponse>

    private lateinit var policyListMobileDashboardESB: MutableLiveData<GetPolicyListMobileResponse>

    private lateinit var switchPolicyResponse: MutableLiveData<SwitchPolicyResponse>

    private lateinit var addFitterFlyQuestionsRequest: MutableLiveData<AddFitterFlyQuestionsRequestModel>

    private lateinit var diabetesEcoSysDetailsResponse: MutableLiveData<GetDiabetesEcoSysDetailsResponseModel>

    private lateinit var actionsForDiabetesEcoSystemResponse: MutableLiveData<QuickActionsResponse>

    private lateinit var breathingMasterResponse: MutableLiveData<GetBreathingMasterResponseModel>

    private lateinit var breathingPushDetailRequestModel: MutableLiveData<BreathingPushDetailRequestModel>

    private lateinit var breathingDataGetRequestModel: MutableLiveData<BreathingDataGetRequestModel>

    /**
     * From here on the Resource fields are typed as read-only LiveData, which has no public
     * setter. A new result arrives only when a new LiveData is assigned. Observers still attached
     * to the previous instance do not see it and must be re-registered on the new one.
     */
    private lateinit var onGoingClaimsData: LiveData<Resource<OnGoingClaimsReponse>>

    private lateinit var endorsementData: LiveData<Resource<EndorsementResponseModel>>

    private lateinit var claimsTrackerData: LiveData<Resource<ClaimsTrackerResponse>>

    private lateinit var claimsDetailData: LiveData<Resource<ClaimInfoResponse>>

    private lateinit var claimsDocumentData: LiveData<Resource<ClaimDocumentResponse>>

    private lateinit var providerSearchRequestModel: MutableLiveData<OurNetworkRequestModel>

    private lateinit var addFeedbackRequestModel: MutableLiveData<AddFeedbackRequest>

    private lateinit var leaderboardStepsRequestModel: MutableLiveData<LeaderboardStepCalorieRequestModel>

    private lateinit var leaderboardChartRequestModel: MutableLiveData<LeaderBoardChartRequestModel>

    /**
     * path, policyNumber, addPolicyNumberValue, key, memberId, wellnessId, value and
     * pathPersonalProgress are independent String holders. If postValue is called several times
     * before the main thread runs, only the last value is delivered. For example, posting "A" then
     * "B" in quick succession gives observers "B" alone.
     */
    private lateinit var path: MutableLiveData<String>

    private lateinit var policyNumber: MutableLiveData<String>

    private lateinit var addPolicyNumberValue: MutableLiveData<String>

    private lateinit var key: MutableLiveData<String>

    private lateinit var memberId: MutableLiveData<String>

    private lateinit var wellnessId: MutableLiveData<String>

    private lateinit var value: MutableLiveData<String>

    private lateinit var pathPersonalProgress: MutableLiveData<String>

    private lateinit var speechRequestModel: MutableLiveData<SpeechRequestModel>

    private lateinit var readRecommendationModel: MutableLiveData<WellbeingRecommendationRequestModel>

    /**
     * This carries the same DashboardResponse type as the field at the top of the class, but
     * wrapped in Resource. The two are separate instances and values never pass between them.
     */
    private lateinit var data: LiveData<Resource<DashboardResponse>>

    private lateinit var datasteps: LiveData<Resource<ForgotUsernameOTPModel>>

    private lateinit var activeDayz: LiveData<Resource<ActiveDayzResponseModel>>

    private lateinit var blogData: LiveData<Resource<BlogResponse>>

    private lateinit var healthToolsData: LiveData<Resource<BlogResponse>>

    private lateinit var challengeData: LiveData<Resource<ChallengeResponse>>

    private lateinit var policyListData: LiveData<Resource<PolicyList>>

    private lateinit var policyListDataNew: LiveData<Resource<PolicyDetailResponse>>

    private lateinit var haBookingData: LiveData<Resource<HABookingResponse>>

    private lateinit var deviceListData: LiveData<Resource<DeviceListResponse>>

    private lateinit var deviceListDataNew: LiveData<Resource<DeviceListResponse>>

    private lateinit var getActivityData: LiveData<Resource<GetActivityDataResponse>>

    /**
     * getActivityDataWeekly uses GetActivityDayResp, the same type as the two day fields below. It
     * does not use GetActivityWeekResp, which only getActivityWeekData uses.
     */
    private lateinit var getActivityDataWeekly: LiveData<Resource<GetActivityDayResp>>

    private lateinit var getActivityDayData: LiveData<Resource<GetActivityDayResp>>

    private lateinit var getActivityDayDataSteps: LiveData<Resource<GetActivityDayResp>>

    private lateinit var getActivityWeekData: LiveData<Resource<GetActivityWeekResp>>

    private lateinit var getActivityYearData: LiveData<Resource<GetActivityMonthResp>>

    /**
     * changeDeviceStatusData, changeDeviceStatusDataNoise, changeDeviceStatusDataGFit and
     * changeDeviceStatusDataSH share one response type. Keeping them as separate instances means a
     * result for one device source never reaches observers of another.
     */
    private lateinit var changeDeviceStatusData: LiveData<Resource<ChangeDeviceStatusResponseBody>>

    private lateinit var changeDeviceStatusDataNoise: LiveData<Resource<ChangeDeviceStatusResponseBody>>

    private lateinit var pushData: LiveData<Resource<PushDataRespModel>>

    private lateinit var changeDeviceStatusDataGFit: LiveData<Resource<ChangeDeviceStatusResponseBody>>

    private lateinit var changeDeviceStatusDataSH: LiveData<Resource<ChangeDeviceStatusResponseBody>>

    /**
     * Unlike the four device-status fields above, this one is typed with GenericResponseNew. Code
     * that observes it cannot reuse handling written for ChangeDeviceStatusResponseBody.
     */
    private lateinit var oldChangeDeviceStatusData: LiveData<Resource<GenericResponseNew>>

    private lateinit var lastSyncDate: LiveData<Resource<LastSyncResponseModel>>

    private lateinit var renewalDashData: LiveData<Resource<LoginResponseModel>>

    private lateinit var communityGroupListData: LiveData<Resource<CommunityAllGroupResponseModel>>

    private lateinit var communityEventListData: LiveData<Resource<CommunityEventResponse>>

    private lateinit var happinessQuotientAssesment: LiveData<Resource<EmotionalWellnessAssessmentResponse>>

    private lateinit var hcmLogin: LiveData<Resource<WellnessCoachingLoginResponseModel>>

    private lateinit var policyList: LiveData<Resource<PolicyList>>

    private lateinit var dha: LiveData<Resource<PolicyList>>

    private lateinit var mappedFeaturesData: LiveData<Resource<MappedFeatures>>

    /**
     * An okhttp3 ResponseBody is a one-shot stream. It can be read only once and must be closed
     * after reading. Because LiveData replays its last value, a second observer receives a body
     * that has already been consumed.
     */
    private lateinit var deviceDetailData: LiveData<Resource<ResponseBody>>

    private lateinit var hhsData: LiveData<Resource<GetHhsDetailsResponse>>

    private lateinit var activeAgeData: LiveData<Resource<GetAllQuestionsResponse>>

    private lateinit var faData: LiveData<Resource<FAResponseModel>>

    private lateinit var healthRecordData: LiveData<Resource<HealthRecordResponseNew>>

    private lateinit var leaderboardData: LiveData<Resource<LeaderboardResponseModel>>

    private lateinit var leaderboardStepsData: LiveData<Resource<LeaderboardResponseModel>>

    private lateinit var leaderboardStepsChartData: LiveData<Resource<LeaderBoardChartResponseModel>>

    private lateinit var myHealthData: LiveData<Resource<MyHealthResponseModel>>

    private lateinit var inAppAlertData: LiveData<Resource<PolicyRenewalResponseModel>>

    private lateinit var browseProductData: LiveData<Resource<ForgotUsernameOTPModel>>

    private lateinit var meditationAudio: LiveData<Resource<MeditationAudioResponse>>

    private lateinit var notificationActionData: LiveData<Resource<NotificationActionResponseModel>>

    private lateinit var commentsData: LiveData<Resource<CommentsResponseModel>>

    /**
     * addCommentsData, deleteCommentsData, reportCommentsData and likeDislikeData all carry
     * AddCommentsResponseModel. The type alone cannot tell an observer which action produced a
     * result, so the field observed is what decides it.
     */
    private lateinit var addCommentsData: LiveData<Resource<AddCommentsResponseModel>>

    /**
     * The profile response is wrapped twice, first in ResponseProfileCompletion1 and then in
     * Resource. Observers unwrap both layers to reach CustomerDetailsResponse.
     */
    private lateinit var customerDetailsData: LiveData<Resource<ResponseProfileCompletion1<CustomerDetailsResponse>>>

    private lateinit var socialDetailsData: LiveData<Resource<SocialProfileResponse>>

    private lateinit var healthIntentDataResp: LiveData<Resource<GetHealthIntentResponse>>

    private lateinit var activDayzCountDataResp: LiveData<Resource<ActiveDayzResponseModel>>

    private lateinit var profilePercentDataResponse: LiveData<Resource<ProfileCompletionPercentageResp>>

    /**
     * editSocialProfileReSPONSE holds the same ProfileCompletionPercentageResp type as
     * profilePercentDataResponse. The two are separate instances, so an update on one does not
     * refresh observers of the other.
     */
    private lateinit var editSocialProfileReSPONSE: LiveData<Resource<ProfileCompletionPercentageResp>>

    private lateinit var updateFacebookData: LiveData<Resource<FacebookResponse>>

    private lateinit var editHealthIntentRespModel: LiveData<Resource<HealthIntentResponse>>

    private lateinit var professionalAcademiDataResponse: LiveData<Resource<GetProfessionalAcademicResp>>

    private lateinit var deleteCommentsData: LiveData<Resource<AddCommentsResponseModel>>

    private lateinit var reportCommentsData: LiveData<Resource<AddCommentsResponseModel>>

    private lateinit var likeDislikeData: LiveData<Resource<AddCommentsResponseModel>>

    private lateinit var groupMemberStatus: LiveData<Resource<GroupFeedsResponse>>

    private lateinit var wellbeingScoreData: LiveData<Resource<WellbeingScoreResponseModel>>

    private lateinit var wellbeingRecommendationData: LiveData<Resource<WellbeingRecommendationResponseModel>>

    private lateinit var wellbeingScoreFAQData: LiveData<Resource<FAQListHTML>>

    private lateinit var readRecommendationData: LiveData<Resource<WellbeingVideoListingResponseModel>>

    private lateinit var speechVoiceData: LiveData<Resource<SpeechResponseModel>>

    private lateinit var zylaRegister: LiveData<Resource<ZylaRegisterResponseModel>>

    private lateinit var providerSearchData: LiveData<Resource<OurNetworkResponseModel>>

    private lateinit var suggestionData: LiveData<Resource<SuggestionResponseModel>>

    private lateinit var addFeedbackData: LiveData<Resource<WellbeingVideoListingResponseModel>>

    private lateinit var olderClaimsData: LiveData<Resource<OlderClaimsResponse>>

    private lateinit var applicationTrackerData: LiveData<Resource<ForgotUsernameOTPModel>>

    private lateinit var healthReturnsData: LiveData<Resource<HealthReturnsNewResponse>>

    /**
     * CheckEligibilityResponse, RegistrationServiceMDPResponse, WelcomeCureHistoryResponse and
     * ProductBenefitResponse have no import. They therefore resolve from this package, and moving
     * this class to another package requires adding imports for them.
     */
    private lateinit var checkEligibilityData: LiveData<Resource<CheckEligibilityResponse>>

    private lateinit var registerMDPData: LiveData<Resource<RegistrationServiceMDPResponse>>

    private lateinit var welcomeCureHistoryData: LiveData<Resource<WelcomeCureHistoryResponse>>

    private lateinit var dassQuesAnsData: LiveData<Resource<DASSQuesAndResponseModel>>

    private lateinit var clickToCallAppointmentData: LiveData<Resource<ClickToCallAppointmentResponse>>

    private lateinit var clickToCallUserInfoData: LiveData<Resource<ClickToCallUserInfoResponse>>

    private lateinit var communityFirstTimeData: LiveData<Resource<CommunityFirstTimeLoginResponse>>

    /**
     * likeFeedData, myGroupListData, newAndEditPostData, groupDetailData,
     * communityUserProfilePicData and deleteUserFeedData all share GroupDetailResponse. Each one
     * is still its own stream.
     */
    private lateinit var likeFeedData: LiveData<Resource<GroupDetailResponse>>

    private lateinit var myGroupListData: LiveData<Resource<GroupDetailResponse>>

    /**
     * viewPostData and groupMemberStatus both carry GroupFeedsResponse, not GroupMembersResponse,
     * which only fetchGroupMemberData uses.
     */
    private lateinit var viewPostData: LiveData<Resource<GroupFeedsResponse>>

    private lateinit var newAndEditPostData: LiveData<Resource<GroupDetailResponse>>

    private lateinit var groupDetailData: LiveData<Resource<GroupDetailResponse>>

    private lateinit var fetchGroupMemberData: LiveData<Resource<GroupMembersResponse>>

    private lateinit var noOfLikesData: LiveData<Resource<FeedNoOfLikesResponse>>

    private lateinit var communityUserProfilePicData: LiveData<Resource<GroupDetailResponse>>

    private lateinit var deleteUserFeedData: LiveData<Resource<GroupDetailResponse>>

    /**
     * hrPartnerData and healthReturnsData share HealthReturnsNewResponse but are kept apart. A
     * partner result therefore never overwrites what observers of health returns have already
     * received.
     */
    private lateinit var hrPartnerData: LiveData<Resource<HealthReturnsNewResponse>>

    private lateinit var topActionDashboardData: LiveData<Resource<TopActionDashboardResponse>>

    private lateinit var raisePrePostClaimData: LiveData<Resource<RaisePrePostClaimResponse>>

    private lateinit var updateClaimData: LiveData<Resource<RaisePrePostClaimResponse>>

    /**
     * A submit result stays stored here. Any observer that attaches later, such as after the
     * screen is recreated, is handed the same ClaimFinalSubmitResponse again.
     */
    private lateinit var finalClaimSubmitData: LiveData<Resource<ClaimFinalSubmitResponse>>

    private lateinit var productBenefitData: LiveData<Resource<ProductBenefitResponse>>

    private lateinit var activeDayzFAQData: LiveData<Resource<FAQListHTML>>

    private lateinit var aktivoUserData: LiveData<Resource<AktivoUserResponseModel>>

    private lateinit var mfineURLData: LiveData<Resource<MFineURLResponse>>

    private lateinit var notificationData: LiveData<Resource<NotificationResponseModel>>

    /**
     * omniChannelData also carries a raw ResponseBody. The one-read-then-close rule for
     * deviceDetailData applies here as well.
     */
    private lateinit var omniChannelData: LiveData<Resource<ResponseBody>>

    private lateinit var medicalHistoryData: LiveData<Resource<MedicalConsulationViewHistoryResponseModel>>

    private lateinit var bookMedicalConsultationData: LiveData<Resource<MedicalConsulationBookingResponseModel>>

    private lateinit var addPolicyDashboardData: LiveData<Resource<RegisterOTPVerifyNewModel>>

    private lateinit var createWellnessIDData: LiveData<Resource<CreateWellnessIdResponse>>

    private lateinit var checkPolicyHolderData: LiveData<Resource<CheckPolicyHolderResponse>>

    /**
     * healthScreeningData, applicationTrackerData, browseProductData and datasteps all reuse
     * ForgotUsernameOTPModel as their result type. Only the field observed tells which call the
     * value came from.
     */
    private lateinit var healthScreeningData: LiveData<Resource<ForgotUsernameOTPModel>>

    private lateinit var dentalConsultationData: LiveData<Resource<DentalConsultationResponseBody>>
}
