package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.FAResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.LeaderBoardChartResponseModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioResponse
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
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
import com.selmevio.insurance.wellbeing_home.SuggestionResponseModel
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse
import okhttp3.ResponseBody

/**
 * Holds one LiveData stream per dashboard request. Every lateinit stream must be assigned before
 * it is read or observed. Otherwise Kotlin throws UninitializedPropertyAccessException.
 */
class DashboardViewModel : ViewModel() {
    private val PolicyList = MutableLiveData<PolicyList>()
    lateinit var happinessQuotientAssesment: LiveData<Resource<EmotionalWellnessAssessmentResponse>>

    // The getter is renamed on the JVM to avoid a clash with getPolicyList
    @get:JvmName("getPolicyList_2")
    lateinit var policyList: LiveData<Resource<PolicyList>>
    /**
     * This has the same Resource<PolicyList> type as policyList but is a separate stream.
     * Assigning one leaves the other unset.
     */
    lateinit var dha: LiveData<Resource<PolicyList>>
    lateinit var mappedFeaturesData: LiveData<Resource<MappedFeatures>>
    /**
     * The ResponseBody can be read only once, but LiveData hands its latest value to every new
     * observer, so a second observer or a re-subscribed one would get a body that is already
     * consumed.
     */
    lateinit var deviceDetailData: LiveData<Resource<ResponseBody>>
    lateinit var hhsData: LiveData<Resource<GetHhsDetailsResponse>>
    lateinit var activeAgeData: LiveData<Resource<GetAllQuestionsResponse>>
    lateinit var faData: LiveData<Resource<FAResponseModel>>
    lateinit var healthRecordData: LiveData<Resource<HealthRecordResponseNew>>

    /**
     * These streams start as empty MutableLiveData, so observers can attach before any request.
     * value stays null until something is posted, and posting needs a cast back to MutableLiveData
     * because the public type is read-only.
     */
    val leaderboardData: LiveData<Resource<LeaderboardResponseModel>> = MutableLiveData()
    val leaderboardStepsData: LiveData<Resource<LeaderboardResponseModel>> = MutableLiveData()
    val leaderboardStepsChartData: LiveData<Resource<LeaderBoardChartResponseModel>> = MutableLiveData()
    val myHealthData: LiveData<Resource<MyHealthResponseModel>> = MutableLiveData()
    val inAppAlertData: LiveData<Resource<PolicyRenewalResponseModel>> = MutableLiveData()
    val browseProductData: LiveData<Resource<ForgotUsernameOTPModel>> = MutableLiveData()
    val meditationAudio: LiveData<Resource<MeditationAudioResponse>> = MutableLiveData()
    lateinit var notificationActionData: LiveData<Resource<NotificationActionResponseModel>>

    lateinit var commentsData: LiveData<Resource<CommentsResponseModel>>
    lateinit var addCommentsData: LiveData<Resource<AddCommentsResponseModel>>

    /**
     * The customer details arrive wrapped in ResponseProfileCompletion1, so observers unwrap two
     * layers: Resource, then the completion wrapper.
     */
    lateinit var customerDetailsData: LiveData<Resource<ResponseProfileCompletion1<CustomerDetailsResponse>>>
    lateinit var socialDetailsData: LiveData<Resource<SocialProfileResponse>>
    lateinit var healthIntentDataResp: LiveData<Resource<GetHealthIntentResponse>>
    lateinit var activDayzCountDataResp: LiveData<Resource<ActiveDayzResponseModel>>
    lateinit var profilePercentDataResponse: LiveData<Resource<ProfileCompletionPercentageResp>>

    /**
     * This uses the same response type as profilePercentDataResponse but is a separate stream. An
     * edit result therefore does not overwrite the last completion-percentage value.
     */
    lateinit var editSocialProfileReSPONSE: LiveData<Resource<ProfileCompletionPercentageResp>>
    lateinit var updateFacebookData: LiveData<Resource<FacebookResponse>>
    lateinit var editHealthIntentRespModel: LiveData<Resource<HealthIntentResponse>>
    lateinit var professionalAcademiDataResponse: LiveData<Resource<GetProfessionalAcademicResp>>
    /**
     * Delete, report and like/dislike all return AddCommentsResponseModel but keep separate
     * streams. This way an observer of one action never reacts to another action's result.
     */
    lateinit var deleteCommentsData: LiveData<Resource<AddCommentsResponseModel>>
    lateinit var reportCommentsData: LiveData<Resource<AddCommentsResponseModel>>
    lateinit var likeDislikeData: LiveData<Resource<AddCommentsResponseModel>>

    lateinit var groupMemberStatus: LiveData<Resource<GroupFeedsResponse>>

    lateinit var wellbeingScoreData: LiveData<Resource<WellbeingScoreResponseModel>>
    lateinit var wellbeingRecommendationData: LiveData<Resource<WellbeingRecommendationResponseModel>>
    lateinit var wellbeingScoreFAQData: LiveData<Resource<FAQListHTML>>
    lateinit var readRecommendationData: LiveData<Resource<WellbeingVideoListingResponseModel>>
    lateinit var speechVoiceData: LiveData<Resource<SpeechResponseModel>>
    lateinit var zylaRegister: LiveData<Resource<ZylaRegisterResponseModel>>


    lateinit var providerSearchData: LiveData<Resource<OurNetworkResponseModel>>
    lateinit var suggestionData: LiveData<Resource<SuggestionResponseModel>>

    lateinit var hcmLogin: LiveData<Resource<WellnessCoachingLoginResponseModel>>


}
