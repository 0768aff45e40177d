package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.activdayz.models.GetActivityDataResponse
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.activdayz.models.GetActivityMonthResp
import com.selmevio.insurance.activdayz.models.GetActivityWeekResp
import com.selmevio.insurance.activdayz.models.PushDataRespModel
import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.LastSyncResponseModel
import com.selmevio.insurance.models.LeaderBoardChartRequestModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.modals.ClaimDocumentResponse
import com.selmevio.insurance.new_claims.modals.ClaimInfoResponse
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponse
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import com.selmevio.insurance.new_dashboard.model.SpeechRequestModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationRequestModel
import com.selmevio.insurance.postlogin.util.ChangeDeviceStatusResponseBody
import com.selmevio.insurance.wellbeing_home.AddFeedbackRequest

/**
 * Holds the dashboard's live data and request models, with accessors for each of them.
 */
class DashboardViewModel : ViewModel() {
    private val DashboardResponse = MutableLiveData<DashboardResponse>()
    private val BlogResponse = MutableLiveData<BlogResponse>()
    private val ChallengeResponse = MutableLiveData<ChallengeResponse>()
    private val CommunityEventResponse = MutableLiveData<CommunityEventResponse>()
    private val PolicyList = MutableLiveData<PolicyList>()

    /**
     * These are private vals with getters only and are never replaced, so an observer attached
     * once keeps receiving every later value.
     */
    private val providerSearchRequestModel = MutableLiveData<OurNetworkRequestModel>()
    private val addFeedbackRequestModel = MutableLiveData<AddFeedbackRequest>()
    private val leaderboardStepsRequestModel = MutableLiveData<LeaderboardStepCalorieRequestModel>()
    private val leaderboardChartRequestModel = MutableLiveData<LeaderBoardChartRequestModel>()
    private val speechRequestModel = MutableLiveData<SpeechRequestModel>()
    private val readRecommendationModel = MutableLiveData<WellbeingRecommendationRequestModel>()

    /**
     * Each starts as an empty LiveData whose value is null until something sets it or a setter
     * swaps in another object, so readers must handle null.
     */
    private var path : MutableLiveData<String> = MutableLiveData()
    private var policyNumber : MutableLiveData<String> = MutableLiveData()
    private var addPolicyNumberValue : MutableLiveData<String> = MutableLiveData()
    private var key : MutableLiveData<String> = MutableLiveData()
    private var memberId : MutableLiveData<String> = MutableLiveData()
    private var wellnessId : MutableLiveData<String> = MutableLiveData()
    private var value : MutableLiveData<String> = MutableLiveData()
    private var pathPersonalProgress : MutableLiveData<String> = MutableLiveData()


    /**
     * Getters hand out the mutable holder itself, so any caller may set or post a value and every
     * observer of that holder receives it. A ViewModel outlives configuration changes, so the last
     * value stays until it is overwritten.
     */
    fun getSpeechRequestModel(
    ) : MutableLiveData<SpeechRequestModel> {
        return this.speechRequestModel
    }

    fun getLeaderboardStepsRequestModel(
    ) : MutableLiveData<LeaderboardStepCalorieRequestModel> {
        return this.leaderboardStepsRequestModel
    }

    fun getLeaderboardChartRequestModel(
    ) : MutableLiveData<LeaderBoardChartRequestModel> {
        return this.leaderboardChartRequestModel
    }

    /**
     * Replaces the held LiveData object itself, not its value. Observers attached to the object
     * that getPolicyNumber returned earlier stay on that old object and never see values set on
     * the new one. Observe only after this call, or set values through the getter instead.
     */
    fun setPolicyNumber(policyNumber : MutableLiveData<String>) {
        this.policyNumber = policyNumber
    }

    fun getPolicyNumber(
    ) : MutableLiveData<String> {
        return this.policyNumber
    }

    /**
     * Swaps the whole holder, as setPolicyNumber does. Observers of the previous holder are left
     * behind.
     */
    fun setAddPolicyNumberValue(addPolicyNumberValue: MutableLiveData<String>) {
        this.addPolicyNumberValue = addPolicyNumberValue
    }

    fun getAddPolicyNumberValue(
    ) : MutableLiveData<String> {
        return this.addPolicyNumberValue
    }

    fun getAddFeedbackRequestModel(
    ) : MutableLiveData<AddFeedbackRequest> {
        return this.addFeedbackRequestModel
    }

    /**
     * Follows the same swap rule as setPolicyNumber. getPath returns whichever object was passed
     * here last, and earlier observers keep watching the old one.
     */
    fun setPath(path: MutableLiveData<String>) {
        this.path = path
    }

    fun getKey(
    ) : MutableLiveData<String> {
        return this.key
    }

    fun setKey(key: MutableLiveData<String>) {
        this.key = key
    }
    fun getMemberId(
    ) : MutableLiveData<String> {
        return this.memberId
    }

    fun setMemberId(memberId: MutableLiveData<String>) {
        this.memberId = memberId
    }

    fun getWellnessId(
    ) : MutableLiveData<String> {
        return this.wellnessId
    }

    fun setWellnessId(wellnessId: MutableLiveData<String>) {
        this.wellnessId = wellnessId
    }

    fun getValue(
    ) : MutableLiveData<String> {
        return this.value
    }

    fun setValue(value: MutableLiveData<String>) {
        this.value = value
    }
    fun getPath(
    ) : MutableLiveData<String> {
        return this.path
    }

    /**
     * Swaps the whole holder, as setPolicyNumber does. Observers of the previous holder are left
     * behind.
     */
    fun setPathPersonalProgress(pathPersonalProgress: MutableLiveData<String>) {
        this.pathPersonalProgress = pathPersonalProgress
    }

    fun getPathPersonalProgress(
    ) : MutableLiveData<String> {
        return this.pathPersonalProgress
    }

    fun getProviderSearchRequestModel(
    ) : MutableLiveData<OurNetworkRequestModel> {
        return this.providerSearchRequestModel
    }

    fun getReadRecommendationModel(
    ) : MutableLiveData<WellbeingRecommendationRequestModel> {
        return this.readRecommendationModel
    }

    /**
     * Each lateinit property must be assigned before it is read or observed, or the read throws
     * UninitializedPropertyAccessException. Assigning one replaces the whole LiveData, so
     * observers must be attached after that assignment.
     */
    lateinit var claimsTrackerData: LiveData<Resource<ClaimsTrackerResponse>>
    lateinit var claimsDetailData: LiveData<Resource<ClaimInfoResponse>>
    lateinit var claimsDocumentData: LiveData<Resource<ClaimDocumentResponse>>
    lateinit var data: LiveData<Resource<DashboardResponse>>
    lateinit var datasteps: LiveData<Resource<ForgotUsernameOTPModel>>
    lateinit var activeDayz: LiveData<Resource<ActiveDayzResponseModel>>
    lateinit var blogData: LiveData<Resource<BlogResponse>>
    lateinit var healthToolsData: LiveData<Resource<BlogResponse>>
    lateinit var challengeData: LiveData<Resource<ChallengeResponse>>
    lateinit var  policyListData: LiveData<Resource<PolicyList>>
    lateinit var policyListDataNew: LiveData<Resource<PolicyDetailResponse>>
    lateinit var haBookingData: LiveData<Resource<HABookingResponse>>
    lateinit var deviceListData: LiveData<Resource<DeviceListResponse>>
    lateinit var deviceListDataNew: LiveData<Resource<DeviceListResponse>>
    lateinit var getActivityData: LiveData<Resource<GetActivityDataResponse>>
    lateinit var getActivityDataWeekly: LiveData<Resource<GetActivityDayResp>>
    lateinit var getActivityDayDataSteps: LiveData<Resource<GetActivityDayResp>>
    lateinit var getActivityDayData: LiveData<Resource<GetActivityDayResp>>
    lateinit var getActivityWeekData: LiveData<Resource<GetActivityWeekResp>>
    lateinit var getActivityYearData: LiveData<Resource<GetActivityMonthResp>>
    lateinit var changeDeviceStatusData: LiveData<Resource<ChangeDeviceStatusResponseBody>>
    lateinit var changeDeviceStatusDataNoise: LiveData<Resource<ChangeDeviceStatusResponseBody>>
    lateinit var pushData: LiveData<Resource<PushDataRespModel>>
    lateinit var changeDeviceStatusDataGFit: LiveData<Resource<ChangeDeviceStatusResponseBody>>
    lateinit var changeDeviceStatusDataSH: LiveData<Resource<ChangeDeviceStatusResponseBody>>
    lateinit var oldChangeDeviceStatusData: LiveData<Resource<GenericResponseNew>>
    lateinit var lastSyncDate: LiveData<Resource<LastSyncResponseModel>>
    lateinit var renewalDashData: LiveData<Resource<LoginResponseModel>>

    lateinit var communityGroupListData: LiveData<Resource<CommunityAllGroupResponseModel>>
    lateinit var communityEventListData: LiveData<Resource<CommunityEventResponse>>
}
