package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimResponse
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import okhttp3.ResponseBody

/**
 * Holds one LiveData per dashboard request. Each fetch method asks DashboardRepository for a new
 * LiveData and stores it, so the screen must call the method first and only then read and observe
 * the matching property.
 */
class DashboardViewModel : ViewModel {
    private lateinit var restApi: DashboardRepository

    /**
     * Reading any lateinit property here before something has assigned it throws
     * UninitializedPropertyAccessException. For the pairs below, the assignment happens in the
     * matching fetch method.
     */
    lateinit var addFeedbackData: LiveData<Resource<WellbeingVideoListingResponseModel>>
    lateinit var olderClaimsData: LiveData<Resource<OlderClaimsResponse>>

    private lateinit var appliTrackerDao: LiveData<Resource<ForgotUsernameOTPModel>>
    lateinit var applicationTrackerData: LiveData<Resource<ForgotUsernameOTPModel>>
    lateinit var healthReturnsData: LiveData<Resource<HealthReturnsNewResponse>>
    lateinit var checkEligibilityData: LiveData<Resource<CheckEligibilityResponse>>
    lateinit var registerMDPData: LiveData<Resource<RegistrationServiceMDPResponse>>
    lateinit var welcomeCureHistoryData: LiveData<Resource<WelcomeCureHistoryResponse>>
    lateinit var dassQuesAnsData: LiveData<Resource<DASSQuesAndResponseModel>>
    lateinit var clickToCallAppointmentData: LiveData<Resource<ClickToCallAppointmentResponse>>
    lateinit var clickToCallUserInfoData: LiveData<Resource<ClickToCallUserInfoResponse>>
    lateinit var communityFirstTimeData: LiveData<Resource<CommunityFirstTimeLoginResponse>>
    lateinit var likeFeedData: LiveData<Resource<GroupDetailResponse>>
    lateinit var myGroupListData: LiveData<Resource<GroupDetailResponse>>
    lateinit var viewPostData: LiveData<Resource<GroupFeedsResponse>>
    lateinit var newAndEditPostData: LiveData<Resource<GroupDetailResponse>>
    lateinit var groupDetailData: LiveData<Resource<GroupDetailResponse>>
    lateinit var fetchGroupMemberData: LiveData<Resource<GroupMembersResponse>>
    lateinit var noOfLikesData: LiveData<Resource<FeedNoOfLikesResponse>>
    lateinit var communityUserProfilePicData: LiveData<Resource<GroupDetailResponse>>
    lateinit var deleteUserFeedData: LiveData<Resource<GroupDetailResponse>>
    lateinit var hrPartnerData: LiveData<Resource<HealthReturnsNewResponse>>

    private lateinit var topActionDashboardDao: LiveData<Resource<TopActionDashboardResponse>>
    lateinit var topActionDashboardData : LiveData<Resource<TopActionDashboardResponse>>

    private lateinit var raisePrePostClaimDao: LiveData<Resource<RaisePrePostClaimResponse>>
    lateinit var raisePrePostClaimData : LiveData<Resource<RaisePrePostClaimResponse>>

    private lateinit var updateClaimDao: LiveData<Resource<RaisePrePostClaimResponse>>
    lateinit var updateClaimData : LiveData<Resource<RaisePrePostClaimResponse>>

    private lateinit var finalClaimSubmitDao : LiveData<Resource<ClaimFinalSubmitResponse>>
    lateinit var finalClaimSubmitData : LiveData<Resource<ClaimFinalSubmitResponse>>

    private lateinit var productBenefitDao: LiveData<Resource<ProductBenefitResponse>>
    lateinit var productBenefitData: LiveData<Resource<ProductBenefitResponse>>

    private lateinit var activeDayzFAQDao: LiveData<Resource<FAQListHTML>>
    lateinit var activeDayzFAQData: LiveData<Resource<FAQListHTML>>

    private lateinit var aktivoUserDao: LiveData<Resource<AktivoUserResponseModel>>
    lateinit var aktivoUserData: LiveData<Resource<AktivoUserResponseModel>>

    private lateinit var mfineURLDao: LiveData<Resource<MFineURLResponse>>
    lateinit var mfineURLData : LiveData<Resource<MFineURLResponse>>

    private lateinit var notificationDao: LiveData<Resource<NotificationResponseModel>>
    lateinit var notificationData : LiveData<Resource<NotificationResponseModel>>

    private lateinit var omniChannelDao: LiveData<Resource<ResponseBody>>
    lateinit var omniChannelData : LiveData<Resource<ResponseBody>>

    /**
     * These two are nullable rather than lateinit, so reading them before their method runs gives
     * null instead of throwing. Callers must handle null.
     */
    var medicalHistoryData: LiveData<Resource<MedicalConsulationViewHistoryResponseModel>>? = null
        private set

    var bookMedicalConsultationData: LiveData<Resource<MedicalConsulationBookingResponseModel>>? = null
        private set

    private lateinit var addPolicyDashboardDao: LiveData<Resource<RegisterOTPVerifyNewModel>>
    lateinit var addPolicyDashboardData : LiveData<Resource<RegisterOTPVerifyNewModel>>

    private lateinit var createWellnessIDDao: LiveData<Resource<CreateWellnessIdResponse>>
    lateinit var createWellnessIDData : LiveData<Resource<CreateWellnessIdResponse>>

    private lateinit var checkPolicyHolderDao: LiveData<Resource<CheckPolicyHolderResponse>>
    lateinit var checkPolicyHolderData : LiveData<Resource<CheckPolicyHolderResponse>>

    private lateinit var healthScreeningDao: LiveData<Resource<ForgotUsernameOTPModel>>
    lateinit var healthScreeningData : LiveData<Resource<ForgotUsernameOTPModel>>

    private lateinit var dentalConsultationDao: LiveData<Resource<DentalConsultationResponseBody>>
    lateinit var dentalConsultationData : LiveData<Resource<DentalConsultationResponseBody>>

    private lateinit var abhaUserDao : LiveData<Resource<AbhaUserDetailsResponse>>
    lateinit var abhaUserDetails : LiveData<Resource<AbhaUserDetailsResponse>>

    /**
     * The repository is created once per ViewModel, so every fetch below goes through the same
     * instance for the ViewModel's lifetime.
     */
    constructor() : super() {
        restApi = DashboardRepository()
    }

    /**
     * Each call replaces the stored LiveData reference. An observer attached to the earlier
     * instance keeps seeing only that earlier request, so observe again after every call. The same
     * holds for every fetch method below.
     */
    fun getActivityTrackerData(policyNo:String) {
        appliTrackerDao = restApi.getActivityTrackerData(policyNo)
        applicationTrackerData = appliTrackerDao
    }

    /**
     * The result is published only through hrPartnerData. healthReturnsData has the same type but
     * is not assigned here.
     */
    fun getHealthReturnsPartnerData(req: ClickToCallAppointRequest) {
        val respHRData = restApi.getHealthReturnsPartnerData(req)
        hrPartnerData = respHRData
    }

    fun getTopActionDashboardData(req: TopActionDashboardReq) {
        topActionDashboardDao = restApi.getTopActionDashboardData(req)
        topActionDashboardData = topActionDashboardDao
    }

    fun getRaisePrePostClaimData(req: RaisePrePostClaimRequest) {
        raisePrePostClaimDao = restApi.getRaisePrePostClaimData(req)
        raisePrePostClaimData = raisePrePostClaimDao
    }

    fun getUpdateClaimStatus(req: RaisePrePostClaimRequest) {
        updateClaimDao = restApi.getUpdateClaimStatus(req)
        updateClaimData = updateClaimDao
    }

    /**
     * Always passes an empty string to the repository and publishes the result through
     * medicalHistoryData.
     */
    fun setMedicalHistoryList() {
        medicalHistoryData = restApi.getMedicalConsulationHistoryDash("")
    }

    fun myFinalSubmitClaimData(req: ClaimRequest) {
        finalClaimSubmitDao = restApi.myFinalSubmitClaimData(req)
        finalClaimSubmitData = finalClaimSubmitDao
    }

    fun getProductBenefitsData() {
        productBenefitDao = restApi.getProductBenefitsData()
        productBenefitData = productBenefitDao
    }

    fun getActiveDayzFAQData() {
        activeDayzFAQDao = restApi.getActiveDayzFAQData()
        activeDayzFAQData = activeDayzFAQDao
    }

    fun getAktivoUserData() {
        aktivoUserDao = restApi.getAktivoUserData()
        aktivoUserData = aktivoUserDao
    }

    fun getMFineURLData(req: MFineWebURLRequestModel) {
        mfineURLDao = restApi.getMFineURLData(req)
        mfineURLData = mfineURLDao
    }

    fun getNotificationData(req: NotificationRequestModel) {
        notificationDao = restApi.getNotificationDao(req)
        notificationData = notificationDao
    }

    fun set24by7ChatBotData(req: ChatBotRequest) {
        omniChannelDao = restApi.set24by7ChatBotData(req)
        omniChannelData = omniChannelDao
    }

    /**
     * A null request skips the repository and sets bookMedicalConsultationData to null. Anyone
     * still observing the previous LiveData stays attached to that old instance.
     */
    fun bookAppointment(req: MedicalConsulationBookingRequestModel?) {
        bookMedicalConsultationData =
            req?.let { restApi.getBookMedicalConsulationNew(it) }
    }

    fun getAddPolicyDataDashRepo(req: AddPolicyDashRequest) {
        val respAddPolicy = restApi.getAddPolicyDataDashRepo(req)
        addPolicyDashboardDao = respAddPolicy
        addPolicyDashboardData = addPolicyDashboardDao
    }

    fun createWellnessIdData(req: CreateWellnessIDReq) {
        createWellnessIDDao = restApi.doCreateWellnessIDApi(req)
        createWellnessIDData = createWellnessIDDao
    }

    /**
     * The result is stored in checkPolicyHolderData, typed CheckPolicyHolderResponse. Callers of
     * this method must observe that property.
     */
    fun doForgotUsernameData(req: ForgotUsernameReqDash) {
        val respForgotUsername = restApi.doForgotUsernameData(req)
        checkPolicyHolderDao = respForgotUsername
        checkPolicyHolderData = checkPolicyHolderDao
    }

    /**
     * healthScreeningData uses ForgotUsernameOTPModel, the same response type as
     * applicationTrackerData, but the two are separate LiveData instances.
     */
    fun startYourHealthScreeningData(req: StartYourHealthScreeningReq){
        healthScreeningDao = restApi.startYourHealthScreeningData(req)
        healthScreeningData = healthScreeningDao
    }

    fun getDentalConsultationData(){
        dentalConsultationDao = restApi.getDentalConsultationData()
        dentalConsultationData = dentalConsultationDao
    }

    fun getAbhaUserDetails(userId: String) {
        abhaUserDao = restApi.getAbhaUserDetails(userId)
        abhaUserDetails = abhaUserDao
    }

}
