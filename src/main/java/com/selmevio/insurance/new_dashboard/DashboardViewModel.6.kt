package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.LikeDislikeRequestModel
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.Dashboard.Community.entity.UserProfilePicEntity
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsRequestModel
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.breath.BreathingDataGetRequestModel
import com.selmevio.insurance.breath.BreathingPushDetailRequestModel
import com.selmevio.insurance.breath.GetBreathingMasterResponseModel
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.CommentsRequestModel
import com.selmevio.insurance.models.DeleteCommentsRequestModel
import com.selmevio.insurance.models.EndorsementRequestModel
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingRequestModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryRequestModel
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationsRequestModel
import com.selmevio.insurance.models.OTPVerifyNoiseRequestModel
import com.selmevio.insurance.models.OmniChannelRequestModel
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.models.ReportCommentRequestModel
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimRequest
import com.selmevio.insurance.new_claims.modals.UpdateClaimDetailRequest
import com.selmevio.insurance.new_dashboard.activedayz.ChangeDeviceRequestModel
import com.selmevio.insurance.new_dashboard.activedayz.OldChangeDeviceRequestModelval
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.new_dashboard.model.FARequestModel
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.FacebookReqBody
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentRequest
import com.selmevio.insurance.postlogin.util.ChangeDevicesStatusReqBody
import okhttp3.ResponseBody

// Holds the LiveData for requests and responses across the dashboard features.
class DashboardViewModel : ViewModel() {

    /**
     * Every holder starts with no value, so value reads return null and observers do not fire
     * until something is set. Because the ViewModel outlives configuration changes, an observer
     * attaching after recreation is handed the last value again and must tolerate seeing it twice.
     */
    val communityUserProfilePicRequest = MutableLiveData<UserProfilePicEntity>()
    val deleteUserFeedsRequest = MutableLiveData<DeletePostRequestModel>()
    val healthReturnsPartnerResponse = MutableLiveData<HealthReturnsNewResponse>()
    val topActionDashboardResponse = MutableLiveData<TopActionDashboardResponse>()
    val wellnessURLCoachingResponse = MutableLiveData<ForgotUsernameOTPModel>()
    val abhaUserDetailsResponse = MutableLiveData<AbhaUserDetailsResponse>()
    val dentalCounsultationResponse = MutableLiveData<ResponseBody>()
    val bonusDataResponse = MutableLiveData<BonusADResponse>()
    val facebookReqModal = MutableLiveData<FacebookReqBody>()
    val zylaRegisterResponse = MutableLiveData<ZylaRegisterResponseModel>()
    val editHealthIntentReqModal = MutableLiveData<HealthIntentRequest>()
    val haRequestParamModel = MutableLiveData<HABookingRequestModel>()
    val groupListRequestParamModel = MutableLiveData<GroupRequestModel>()
    /**
     * Two separate holders of the same request type. A value posted to one never reaches observers
     * of the other, so producer and consumer must use the same field.
     */
    val deviceListRequestModel = MutableLiveData<DeviceListRequestModel>()
    val deviceListNewRequestModel = MutableLiveData<DeviceListRequestModel>()
    /**
     * These five share one request type but are independent streams; each screen or query must
     * read and write the same one.
     */
    val activDayzDataReqModal = MutableLiveData<GetActivityRequestData>()
    val activDayzDataWeeklyReqModal = MutableLiveData<GetActivityRequestData>()
    val activDayzDataStepsReqModal = MutableLiveData<GetActivityRequestData>()
    val activDayzDataBonusModel = MutableLiveData<GetActivityRequestData>()
    val activDayzWeekDataReqModal = MutableLiveData<GetActivityRequestData>()
    /**
     * The two ChangeDevicesStatusReqBody holders are distinct instances, so posting to one does
     * not notify observers of the other.
     */
    val changeDeviceRequestModel = MutableLiveData<ChangeDevicesStatusReqBody>()
    val changeDeviceRequestModelNoise = MutableLiveData<ChangeDevicesStatusReqBody>()
    val changeDeviceRequestModelGFit = MutableLiveData<ChangeDeviceRequestModel>()
    val changeDeviceRequestModelSH = MutableLiveData<ChangeDeviceStatusRequestModel>()
    val pushDataRequestModel = MutableLiveData<PushDataRequestBody>()
    val oldChangeDeviceRequestModel = MutableLiveData<OldChangeDeviceRequestModelval>()
    val renewalDashRequestModel = MutableLiveData<RenewalDashboardRequestModel>()
    val deviceDetailsRequestModel = MutableLiveData<UserDeviceDetailsRequestNew>()
    val FARequestModel = MutableLiveData<FARequestModel>()
    val leaderboardRequestModel = MutableLiveData<LeaderboardRequestModel>()
    val myHealthRequestModel = MutableLiveData<MyHealthRequestModel>()
    val medicalHistoryRequestModel = MutableLiveData<MedicalConsulationViewHistoryRequestModel>()
    val bookMedicalConsultationRequestModel = MutableLiveData<MedicalConsulationBookingRequestModel>()
    val notificationActionRequestModel = MutableLiveData<NotificationActionRequestModel>()
    val customerDetailsReqModel = MutableLiveData<GenericResponse>()
    val lastSyncReqModel = MutableLiveData<String>()
    val socialDetailsModal = MutableLiveData<GenericResponse>()
    val healthIntentModalReq = MutableLiveData<GenericResponse>()
    val activDayzCountModelReq = MutableLiveData<ActiveDayzResponseModel>()
    val profilePercentModalReq = MutableLiveData<GenericResponse>()
    val professionalAcademicReq = MutableLiveData<GenericResponse>()
    val commentsRequestModel = MutableLiveData<CommentsRequestModel>()
    val addCommentsRequestModel = MutableLiveData<AddCommentsRequestModel>()
    val deleteCommentsRequestModel = MutableLiveData<DeleteCommentsRequestModel>()
    val reportCommentsRequestModel = MutableLiveData<ReportCommentRequestModel>()
    val likeDislikeRequestModel = MutableLiveData<LikeDislikeRequestModel>()
    val communityChangeGroupStatus = MutableLiveData<JoinGroupRequestModel>()
    /**
     * Declared var, so assigning a new MutableLiveData here detaches every existing observer,
     * which stays on the old instance. Posting with setValue/postValue keeps them attached.
     */
    var allData = MutableLiveData<Boolean>()
    var member = MutableLiveData<String>()
    var trackerFunctionality = MutableLiveData<String>()
    val mobileNo = MutableLiveData<String>()
    val endorsementRequestModel = MutableLiveData<EndorsementRequestModel>()
    val prePostClaimRequestModel = MutableLiveData<RaisePrePostClaimRequest>()
    val updateClaimRequestModel = MutableLiveData<UpdateClaimDetailRequest>()
    val finalClaimSubmitRequest = MutableLiveData<ClaimFinalSubmitRequest>()
    val notificationRequestModel = MutableLiveData<NotificationsRequestModel>()
    val omniChannelRequestModel = MutableLiveData<OmniChannelRequestModel>()
    val updateUserSettingRes = MutableLiveData<UpdateUserSettingsResponse>()

    /**
     * Kept private but exposed through getters returning MutableLiveData. Any caller of a getter
     * can therefore still set values; the getter only fixes which instance is shared.
     */
    private val sendOTPNoiseReq  = MutableLiveData<String>()
    private val otpVerifyNoiseRequestModel  = MutableLiveData<OTPVerifyNoiseRequestModel>()
    private val activeAgeWLRes  = MutableLiveData<ActiveAgeWLResponse>()

    /**
     * Three holders of the same response type that are independent of each other. A value posted
     * to one is not mirrored into the other two.
     */
    private val policyListMobile = MutableLiveData<GetPolicyListMobileResponse>()
    private val policyListMobileEsb = MutableLiveData<GetPolicyListMobileResponse>()
    private val policyListMobileDashboardESB = MutableLiveData<GetPolicyListMobileResponse>()
    private val switchPolicyResponse = MutableLiveData<SwitchPolicyResponse>()

    private val addFitterFlyQuestionsRequest = MutableLiveData<AddFitterFlyQuestionsRequestModel>()

    //Diabetes Care
    private val actionsForDiabetesEcoSystemResponse =  MutableLiveData<QuickActionsResponse>()
    private val diabetesEcoSysDetailsResponse = MutableLiveData<GetDiabetesEcoSysDetailsResponseModel>()

    private val breathingMasterResponse = MutableLiveData<GetBreathingMasterResponseModel>()
    private val breathingDataGetRequestModel = MutableLiveData<BreathingDataGetRequestModel>()
    private val breathingPushDetailRequestModel = MutableLiveData<BreathingPushDetailRequestModel>()

    /**
     * Returns the same instance on every call, so observers and posters obtained at different
     * times stay connected.
     */
    fun getSendOTPNoiseReq(): MutableLiveData<String> = sendOTPNoiseReq

    fun getOtpVerifyNoiseRequestModel(): MutableLiveData<OTPVerifyNoiseRequestModel> = otpVerifyNoiseRequestModel

    fun getActiveAgeWLRes(): MutableLiveData<ActiveAgeWLResponse> = activeAgeWLRes

    fun getPolicyListMobile(): MutableLiveData<GetPolicyListMobileResponse> = policyListMobile
    fun getPolicyListMobileEsb(): MutableLiveData<GetPolicyListMobileResponse> = policyListMobileEsb
    fun getPolicyListMobileDashboardESB(): MutableLiveData<GetPolicyListMobileResponse> = policyListMobileDashboardESB
    fun getSwitchPolicyResponse(): MutableLiveData<SwitchPolicyResponse> = switchPolicyResponse
    fun getAddFitterFlyQuestionsRequest(): MutableLiveData<AddFitterFlyQuestionsRequestModel> = addFitterFlyQuestionsRequest

    fun getDiabetesEcoSysDetailsResponse():MutableLiveData<GetDiabetesEcoSysDetailsResponseModel>  =  diabetesEcoSysDetailsResponse
    fun getActionsForDiabetesEcoSystemResponse(): MutableLiveData<QuickActionsResponse> = actionsForDiabetesEcoSystemResponse

    fun getBreathingMasterResponse():MutableLiveData<GetBreathingMasterResponseModel>  =  breathingMasterResponse
    fun getBreathingPushDetailRequestModel(): MutableLiveData<BreathingPushDetailRequestModel> = breathingPushDetailRequestModel
    fun getBreathingDataGetRequestModel(): MutableLiveData<BreathingDataGetRequestModel> = breathingDataGetRequestModel

    /**
     * Starts as an empty MutableLiveData that never receives a value, so anyone observing before
     * setOnGoingClaimsData runs gets no callback. Once replaced, nothing here can post to it,
     * because the field is typed as read-only LiveData.
     */
    private var onGoingClaimsData: LiveData<Resource<OnGoingClaimsReponse>> = MutableLiveData()

    /**
     * Same lifecycle as onGoingClaimsData: it emits nothing until setEndorsementData installs a
     * real source.
     */
    private var endorsementData: LiveData<Resource<EndorsementResponseModel>> = MutableLiveData()


    /**
     * Swaps the whole LiveData reference instead of posting a value. Observers attached to the
     * earlier instance keep watching that one and never see the new source, so call this before
     * getOnGoingClaimsData is observed.
     */
    fun setOnGoingClaimsData(onGoingClaimsData: LiveData<Resource<OnGoingClaimsReponse>>) {
        this.onGoingClaimsData = onGoingClaimsData
    }
    /**
     * Returns whichever LiveData was set most recently; each call after a new set returns a
     * different instance.
     */
    fun getOnGoingClaimsData(): LiveData<Resource<OnGoingClaimsReponse>> = onGoingClaimsData

    /**
     * Replaces the reference, so set this before observing getEndorsementData; observers of the
     * old instance are not moved over.
     */
    fun setEndorsementData(endorsementData: LiveData<Resource<EndorsementResponseModel>>) {
        this.endorsementData = endorsementData
    }
    fun getEndorsementData(): LiveData<Resource<EndorsementResponseModel>> = endorsementData
}
