/*
 * Declares the Retrofit service through which the app reaches its back ends. Each suspend method
 * maps to one HTTP call: Retrofit builds the request from the annotations and parameters and
 * decodes the reply into the declared return model. Relative paths resolve against the base URL of
 * whichever Retrofit instance creates this interface. Methods whose annotation holds a full URL go
 * to that host whatever the base is. Several user-management calls take the p5 and userToken
 * headers from their arguments, and the companion object keeps root URLs that can serve as bases.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.Accelerometer.AccelerometerRequestData
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeRequest
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.Accelerometer.TodayStepsDataRequest
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesRequest
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse
import com.selmevio.insurance.Dashboard.Community.LikeDislikeRequestModel
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsRequestModel
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsResponseModel
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginRequestModel
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.breath.BreathingDataGetRequestModel
import com.selmevio.insurance.breath.BreathingDataGetResponseModel
import com.selmevio.insurance.breath.BreathingPushDetailRequestModel
import com.selmevio.insurance.breath.BreathingPushDetailResponseModel
import com.selmevio.insurance.breath.GetBreathingMasterResponseModel
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.login_Registration.RegisteredMemberFromMobileResponse
import com.selmevio.insurance.login_Registration.UserInfoActivExpiredMemberResponse
import com.selmevio.insurance.login_Registration.UserInfoRequestModel
import com.selmevio.insurance.login_Registration.UserInfoResponseModel
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.CommentsRequestModel
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel
import com.selmevio.insurance.models.CommunityViewPostRequestModel
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.DashboardClaimsHistory
import com.selmevio.insurance.models.DeleteCommentsRequestModel
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.EmotionalWellnessAssessmentRequest
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.EndorsementRequestModel
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.FAResponseModel
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.GetHospitalDetailRequest
import com.selmevio.insurance.models.GetHospitalDetailResponse
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MedicalConsulationBookingRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryRequestModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.models.NotificationsRequestModel
import com.selmevio.insurance.models.OmniChannelRequestModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.models.RegisterOTPVerifyModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.models.RegisterSetupRequestModel
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.models.ReportCommentRequestModel
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.new_claims.modals.CRMCashlessRequest
import com.selmevio.insurance.new_claims.modals.CRMCashlessResponse
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.GetWBSRecommendResponse
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsRequest
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse
import com.selmevio.insurance.wellbeing_home.EarnActivDayzHomeRequestModel
import com.selmevio.insurance.wellbeing_home.WellbeingEarnActivDayResponseModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime from these annotations. Because every method is
 * suspend and returns a model rather than Response, a call returns the decoded body on a 2xx
 * status. Otherwise it throws: HttpException for other statuses, IOException for network failures.
 * Callers therefore run these inside a coroutine and handle both exceptions.
 */
interface Api {

    /**
     * Relative path, so the host comes from the Retrofit instance's base URL. memberid is
     * URL-encoded by Retrofit and added to the query string.
     */
    @GET("Community/CheckFirstTimeLogin?")
    suspend fun getCommunityFirstTimeLogin(@Query("memberid") memberid: String): CommunityFirstTimeLoginResponse

    /**
     * The request model is turned into the POST body by the converter registered on the Retrofit
     * instance, and the reply is decoded the same way.
     */
    @POST("Community/AllGroupCommunity")
    suspend fun getCommunityAllGroups(@Body requestModel: GroupRequestModel?): CommunityAllGroupResponseModel

    /**
     * Both values are required non-null strings and become two separate query parameters, memberid
     * and groupid, in the order declared.
     */
    @GET("Community/GroupDetailsCommunity?")
    suspend fun getCommunityGroupDetail(
        @Query("memberid") memberID: String,
        @Query("groupid") groupID: String
    ): GroupDetailResponse

    /**
     * Liking a feed is sent as a GET, not a POST, and the reply is decoded into
     * GroupDetailResponse, the same model the group-detail call returns.
     */
    @GET("Community/LikeFeedCommunity?")
    suspend fun getLikeFeed(
        @Query("memberid") memberID: String,
        @Query("feedid") feedID: String
    ): GroupDetailResponse

    /**
     * The member's groups come back in GroupDetailResponse as well, so callers read this list
     * through the same model as a single group's detail.
     */
    @GET("Community/MyGroupCommunity?")
    suspend fun getMyGroupsList(@Query("memberid") memberID: String): GroupDetailResponse

    /**
     * The URL is absolute, so Retrofit ignores the base URL for this call. The p5 and userToken
     * headers come from the arguments on each call, so the caller must already hold both values
     * before asking for login info.
     */
    @POST("https://api.insurer.example/UserManagement/api/User/GetLoginInfo")
    suspend fun getLoginInfo(
        @Body request: LoginInfoRequestModel,
        @Header("p5") p5: String,
        @Header("userToken") userToken: String
    ): LoginInfoResponseModel

    /**
     * This and the next five calls go to the accelerometer host. Their shared prefix equals
     * AKTIVO_URL, but it is written out in full so they reach that host whatever base the instance
     * uses. No parameters or headers are declared here.
     */
    @GET("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/GetYesterdayLSScore")
    suspend fun getYesterdayLSScore(): YesterDayLsScoreResponse

    /**
     * Takes the same StepsDataRequest as getStepsBackDate and differs only in endpoint, so the
     * caller chooses between the current and the back-dated upload by which method it calls.
     */
    @POST("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/StepAndroid")
    suspend fun getSteps(@Body requestModel: StepsDataRequest): AccelerometerResponse

    @POST("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/StepAndroidBackDate")
    suspend fun getStepsBackDate(@Body requestModel: StepsDataRequest): AccelerometerResponse

    /**
     * Takes TodayStepsDataRequest rather than StepsDataRequest but replies with the same
     * AccelerometerResponse as the two step uploads.
     */
    @POST("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/LssTodayActivity")
    suspend fun pushLssTodayData(@Body requestModel: TodayStepsDataRequest): AccelerometerResponse

    @POST("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/GetLSScoreByType")
    suspend fun getLSScoreByType(@Body requestModel: GetLssScoreTypeRequest): GetLssScoreTypeResponse

    /**
     * Parameterless GET on the accelerometer host; the reply is decoded into
     * RemainingDataResponse.
     */
    @GET("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/RemainingDates")
    suspend fun remainigDatesLSS(): RemainingDataResponse

    /**
     * Also decoded into AccelerometerResponse, so all four accelerometer POSTs except the
     * score-by-type call share one reply model.
     */
    @POST("https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/Accelerometer/GetAccelerometer")
    suspend fun getAccelerometer(@Body requestModel: AccelerometerRequestData): AccelerometerResponse

    /**
     * Relative path with no parameters, resolved against the instance's base URL.
     */
    @GET("Challenges/ChallengesList")
    suspend fun getCommunityChallenges(): ChallengeResponse

    @GET("Community/EventsList")
    suspend fun getCommunityEvents(): CommunityEventResponse

    /**
     * The three breathing calls share one absolute H2ServicesV2 prefix. The master data is fetched
     * by a parameterless GET, while reading and pushing session data send POST bodies.
     */
    @GET("https://api.insurer.example/healthinsurance/H2ServicesV2/api/Breathing/GetBreathingMaster")
    suspend fun getBreathingMaster(): GetBreathingMasterResponseModel

    @POST("https://api.insurer.example/healthinsurance/H2ServicesV2/api/Breathing/BreathingDataGet")
    suspend fun breathingDataGet(@Body requestModel: BreathingDataGetRequestModel): BreathingDataGetResponseModel

    @POST("https://api.insurer.example/healthinsurance/H2ServicesV2/api/Breathing/BreathingPushDetail")
    suspend fun breathingPushDetail(@Body requestModel: BreathingPushDetailRequestModel): BreathingPushDetailResponseModel

    /**
     * One endpoint serves both joining and leaving a group, so the direction travels in the
     * request body. The reply is decoded as the group-feeds model.
     */
    @POST("Community/JoinLeaveGroupCommunity")
    suspend fun changeGroupMemberStatus(@Body requestModel: JoinGroupRequestModel): GroupFeedsResponse

    /**
     * The add, like/dislike, delete and report comment calls all decode into
     * AddCommentsResponseModel, so a caller can handle their results the same way.
     */
    @POST("Community/CommentOnFeedCommunity")
    suspend fun postAddCommunityComment(@Body requestModel: AddCommentsRequestModel): AddCommentsResponseModel

    /**
     * Reading comments is a POST with a body rather than a GET with query parameters, and it has
     * its own CommentsResponseModel.
     */
    @POST("Community/GetComments")
    suspend fun postGetCommunityComments(@Body requestModel: CommentsRequestModel): CommentsResponseModel

    @POST("Community/LikeDislikeCommentCommunity")
    suspend fun postLikeDislikeCommentCommunity(@Body requestModel: LikeDislikeRequestModel): AddCommentsResponseModel

    @POST("Community/DeleteCommentCommunity")
    suspend fun postDeleteCommunityComments(@Body requestModel: DeleteCommentsRequestModel): AddCommentsResponseModel

    @POST("Community/ReportAbuseCommentCommunity")
    suspend fun postReportComments(@Body requestModel: ReportCommentRequestModel): AddCommentsResponseModel

    /**
     * With encoded = true, Retrofit inserts the path value verbatim without percent-encoding it. A
     * value of "A/B" therefore yields Community/A/B, and the caller must encode any reserved
     * characters itself.
     */
    @POST("Community/{path}")
    suspend fun postViewPost(@Path(value = "path", encoded = true) path: String,@Body requestModel: CommunityViewPostRequestModel): GroupFeedsResponse

    /**
     * Group members are requested with a POST body and decoded into GroupMembersResponse.
     */
    @POST("Community/GroupMemberCommunity")
    suspend fun postFetchGroupMembers(@Body requestModel: CommunityGroupMemberRequestModel): GroupMembersResponse

    /**
     * The path string must match the server route character for character; Retrofit sends it
     * exactly as written.
     */
    @POST("Community/GroupMemeberFeedLikeCommunity")
    suspend fun postNoOfLikes(@Body requestModel: FeedNoOfLikesRequest): FeedNoOfLikesResponse

    @Multipart
    @POST("Community/PostEditCommunityFeeds")
    suspend fun postNewAndEditFeed(
        @Part("memberid") memberid: RequestBody,
        @Part("text") text: RequestBody,
        @Part("scope") scope: RequestBody,
        @Part("platformV") platformv: RequestBody,
        @Part("groupId") groupid: RequestBody,
        @Part("isedit") isEdit: RequestBody,
        @Part("feedid") feddid: RequestBody,
        @Part image: MultipartBody.Part,
        @Part("removeImg") removeImg: RequestBody
    ): GroupDetailResponse

    /**
     * Deleting a feed posts a DeletePostRequestModel and reuses GroupDetailResponse for the reply.
     */
    @POST("Community/DeleteSocialFeeds")
    suspend fun postDeletUserFeeds(@Body requestModel: DeletePostRequestModel): GroupDetailResponse


    /**
     * Two-part multipart upload: memberid as a named text part and the picture as a
     * self-describing MultipartBody.Part. Both are non-null.
     */
    @Multipart
    @POST("Community/UploadProfilePicCommunity")
    suspend fun postUserProfilePicture(
        @Part("memberid") memberid: RequestBody,
        @Part image: MultipartBody.Part
    ): GroupDetailResponse

    /**
     * The ActiveFit history and booking calls share one absolute host and path prefix, independent
     * of the base URL.
     */
    @POST("https://api.insurer.example/ActiveFitRider/api/ActiveFit/ActiveFitViewHistory")
    suspend fun postMedicalConsultationViewHistory(@Body requestModel: MedicalConsulationViewHistoryRequestModel): MedicalConsulationViewHistoryResponseModel

    @POST("https://api.insurer.example/ActiveFitRider/api/ActiveFit/ActiveFitConfirm")
    suspend fun postBookMedicalConsultation(@Body requestModel: MedicalConsulationBookingRequestModel): MedicalConsulationBookingResponseModel

    /**
     * All three query values are plain strings. The date format is whatever the caller builds,
     * since Retrofit only URL-encodes them.
     */
    @GET("FitnessAssesment/GetFAScore?")
    suspend fun getFAScore(
        @Query("customerNumber") customerID: String,
        @Query("eventDateFrom")
        dateFrom: String,
        @Query("eventDateTo")
        dateTo: String
    ): FAResponseModel

    /**
     * Relative POST; the endorsement details travel in the body.
     */
    @POST("EndorsementAPI/EndorsementDetailAPI")
    suspend fun postEndorsementAPI(@Body requestModel: EndorsementRequestModel): EndorsementResponseModel

    /**
     * Service/ProcessPostService is shared with earnActivDayzHome and postNotificationsActionAPI.
     * All three are POSTs with no extra headers, so the body is the only thing that distinguishes
     * them on the wire, and each decodes into its own response type.
     */
    @POST("Service/ProcessPostService")
    suspend fun postHABooking(@Body requestModel: HABookingRequestModel?): HABookingResponse

    /**
     * Same method and path as postHABooking. Only the serialized EarnActivDayzHomeRequestModel and
     * the reply model differ.
     */
    @POST("Service/ProcessPostService")
    suspend fun earnActivDayzHome(@Body requestModel: EarnActivDayzHomeRequestModel): WellbeingEarnActivDayResponseModel

    /**
     * The absolute URL starts with the same root as HealthServiceAPI_URL in the companion.
     */
    @POST("https://api.insurer.example/healthinsurance/HealthServiceAPI/api/Hospital/Gethospitaldetail")
    suspend fun GetHospitalDetail(@Body requestModel: GetHospitalDetailRequest): GetHospitalDetailResponse

    /**
     * The URL already holds a fixed Key query parameter. Retrofit keeps it and appends QueryParam,
     * so queryParam "X" gives GetBonusAD?Key=searchByScoreCode&QueryParam=X.
     */
    @GET("https://api.insurer.example/ActiveDaysAPI/api/BonusAD/GetBonusAD?Key=searchByScoreCode")
    suspend fun getBonusAD(@Query("QueryParam") queryParam: String): BonusADResponse

    @GET("ClickCallDialer/GetClickNCallUserInfo")
    suspend fun getClickToCallUserInfo(): ClickToCallUserInfoResponse

    /**
     * Mobile number and full name are URL-encoded by Retrofit, so spaces or reserved characters in
     * the name do not break the query string.
     */
    @GET("ClickCallDialer/clickNcall?")
    suspend fun getClickToCallAppointment(
        @Query("MobileNumber") mobile: String,
        @Query("Fullname") name: String
    ): ClickToCallAppointmentResponse

    /**
     * Like getLoginInfo, this takes the p5 and userToken headers from its arguments on every call.
     */
    @POST("https://api.insurer.example/UserManagement/api/User/CreateWellnessId")
    suspend fun postCreateWellnessId(
        @Body requestModel: CreateWellnessIdRequest,
        @Header("p5") p5: String,
        @Header("userToken") userToken: String
    ): CreateWellnessIdResponse

    /**
     * Parameterless GET on the PartnerIntegration host.
     */
    @GET("https://api.insurer.example/healthinsurance/PartnerIntegration/api/Aktivo/GetAktivoClientId")
    suspend fun getAktivoUserId(): AktivoUserResponseModel

    @GET("https://api.insurer.example/healthinsurance/H2servicesWellness/api/MyHealthRecords/GetActiveAge")
    suspend fun getActiveAgeWL(): ActiveAgeWLResponse

    @GET
    suspend fun getActiveDayzValue1(
        @Url id: String,
        @Header("userToken") token: String
    ): ActiveDayzResponseModel

    @GET()
    suspend fun getHHS(
        @Url id: String,
        @Header("userToken") token: String
    ): GetHhsDetailsResponse

    /**
     * Adds a user by member id through a GET carrying the p5 and userToken headers. The reply uses
     * the same RegisterOTPVerifyNewModel as getVerifyOTPNew.
     */
    @GET("https://api.insurer.example/UserManagement/api/User/AddUserByMemberid")
    suspend fun getAddPolicyDashboard(@Query("memberid") memberID: String, @Header("p5") p5: String, @Header("userToken") userToken: String): RegisterOTPVerifyNewModel

    /**
     * The customer alert is decoded into PolicyRenewalResponseModel.
     */
    @GET("https://api.insurer.example/healthinsurance/H2ServicesEF/api/Utility/getCustomerAlert")
    suspend fun getInAppAlert(): PolicyRenewalResponseModel

    /**
     * getPolicyListEsb, getDHA and getPolicyListDB all decode into the same PolicyList model from
     * the H2servicesESB host.
     */
    @GET("https://api.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyListESB")
    suspend fun getPolicyListEsb(): PolicyList

    /**
     * The Boolean isCorporate is written into the query as its text form, true or false. The two
     * methods below take the same flag and return the same model, differing only in endpoint.
     */
    @GET("https://api.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyListMobile")
    suspend fun getPolicyListMobile(@Query("isCorporate") param: Boolean): GetPolicyListMobileResponse

    @GET("https://api.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyListMobileESB")
    suspend fun getPolicyListMobileEsb(@Query("isCorporate") param: Boolean): GetPolicyListMobileResponse

    @GET("https://api.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyListMobileDashboardESB")
    suspend fun getPolicyListMobileDashboardESB(@Query("isCorporate") param: Boolean): GetPolicyListMobileResponse

    /**
     * Policy details by QueryParam on the ESB host. Unlike getPolicyDetailsNew, the value here is
     * non-null.
     */
    @GET("https://api.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyDetails")
    suspend fun getPolicyDetailsESB(@Query("QueryParam") param: String): PolicyDetailResponse

    /**
     * The path carries a fixed Key=getPolicydetails. If param is null, Retrofit leaves QueryParam
     * out entirely and only the Key is sent.
     */
    @GET("Service/Get?Key=getPolicydetails")
    suspend fun getPolicyDetailsNew(@Query("QueryParam") param: String?): PolicyDetailResponse

    /**
     * The mobile number goes in the query, and the two headers come from the arguments as with the
     * other user-management calls.
     */
    @GET("https://api.insurer.example/UserManagement/api/User/GetUserInfo")
    suspend fun getUserInfoNew(
        @Query("MobileNo") mobileNo: String,
        @Header("p5") p5: String,
        @Header("userToken") userToken: String
    ): UserInfoActivExpiredMemberResponse

    /**
     * Relative POST. Its body and reply models are separate from those of getUserInfoNew.
     */
    @POST("Registration/getuserInfo_v3")
    suspend fun getUserInfo(@Body requestModel: UserInfoRequestModel): UserInfoResponseModel

    @GET("https://api.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetDHA")
    suspend fun getDHA(): PolicyList

    @GET("https://api.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyList")
    suspend fun getPolicyListDB(): PolicyList

    /**
     * Decoded into PolicyDetailResponse, the same model as the two policy-detail calls.
     */
    @GET("https://api.insurer.example/healthinsurance/PartnerIntegration/api/ESB/PolicyInsured")
    suspend fun getPolicyInsured(@Query("PolicyNumber") param: String): PolicyDetailResponse

    /**
     * The fixed Key=ClaimHistory stays in the URL, and the caller's id is appended as QueryParam.
     */
    @GET("https://api.insurer.example/healthinsurance/ClaimServices/api/Service/ProcessGetService?Key=ClaimHistory")
    suspend fun getDashboardClaimsHistory(@Query("QueryParam") id: String): DashboardClaimsHistory

    /**
     * Unlike the other UserManagement calls above, SwitchPolicy declares no p5 or userToken
     * header.
     */
    @GET("https://api.insurer.example/UserManagement/api/User/SwitchPolicy")
    suspend fun getSwitchPolicy(@Query("MobileNo") mobileNo: String): SwitchPolicyResponse

    /**
     * Provider search sends OurNetworkRequestModel as the POST body on the H2ServicesEF host.
     */
    @POST("https://api.insurer.example/healthinsurance/H2ServicesEF/api/HealthServiceProviders/GetProviderDetails")
    suspend fun providerSearchNew(@Body model: OurNetworkRequestModel): OurNetworkResponseModel

    @GET("MyHealthRecords/getMyHealthRecordsNew")
    suspend fun getHealthRecordsNew(@Query("PartyId") id: String): HealthRecordResponseNew

    /**
     * Relative GET keyed by memberid; the DASS questions and answers come back together in one
     * model.
     */
    @GET("DassWellness/GetAllDassWellnessQuestAns")
    suspend fun getDASSQuesAns(@Query("memberid") memberId: String): DASSQuesAndResponseModel

    /**
     * The policy number is the only input, sent as a query parameter, with no per-call headers.
     */
    @GET("https://api.insurer.example/UserManagement/api/User/AddUserByPolicyNumber")
    suspend fun addUserByPolicyNumber(@Query("policyNumber") policyNumber: String): AddUserPolicyNumberResponse

    @GET("Health_Return/Get")
    suspend fun getHealthReturnsUpdated(@Query("Memberid") memberID: String): HealthReturnsNewResponse

    /**
     * The three Dashboard_v2 calls share one absolute prefix. Only the FitterFly answers are sent
     * as a body; the other two are parameterless GETs.
     */
    @POST("https://api.insurer.example/healthinsurance/activhealth/api/Dashboard_v2/AddFitterFlyQuestionsResponse")
    suspend fun addFitterFlyQuestionsResponse(@Body requestModel: AddFitterFlyQuestionsRequestModel): AddFitterFlyQuestionsResponseModel

    @GET("https://api.insurer.example/healthinsurance/activhealth/api/Dashboard_v2/GetActionsForDiabetesEcoSystem")
    suspend fun getActionsForDiabetesEcoSystem(): QuickActionsResponse

    @GET("https://api.insurer.example/healthinsurance/activhealth/api/Dashboard_v2/GetDiabetesEcoSysDetails")
    suspend fun getDiabetesEcoSysDetails(): GetDiabetesEcoSysDetailsResponseModel

    /**
     * getWellbeingScoreFAQ and getLoginRegistrationFAQ call the same endpoint with the same
     * parameter. Only the faqtypeid value the caller passes differs; an Int 3, for example, is
     * sent as faqtypeid=3.
     */
    @GET("https://api.insurer.example/healthinsurance/H2ServicesEF/api/cmsapi/GetFAQ")
    suspend fun getWellbeingScoreFAQ(
        @Query("faqtypeid") id: Int
    ): FAQListHTML

    @GET("https://api.insurer.example/healthinsurance/H2ServicesEF/api/cmsapi/GetFAQ")
    suspend fun getLoginRegistrationFAQ(
        @Query("faqtypeid") id: Int
    ): FAQListHTML

    /**
     * Both wellnessId and moduleCode are required and are sent as query parameters.
     */
    @GET("https://api.insurer.example/healthinsurance/H2servicesWellness/api/Questionnaire/GetAllQuestions_V3")
    suspend fun getActivAge(
        @Query("wellnessId") wellnessId: String,
        @Query("moduleCode") moduleCode: String,
    ): GetAllQuestionsResponse

    @GET("HealthTools/getResponse")
    suspend fun getHealthTools(): BlogResponse

    /**
     * Leaderboard performance is posted to its own absolute LeaderboardService host.
     */
    @POST("https://api.insurer.example/healthinsurance/LeaderboardService/api/steps/YourPerformance")
    suspend fun postLeaderboard(@Body requestModel: LeaderboardRequestModel): LeaderboardResponseModel

    @GET("https://api.insurer.example/healthinsurance/H2servicesWellness/api/WBSRecommendation/GetWBSRecommend")
    suspend fun getWbsRecommended(): GetWBSRecommendResponse

    @POST("TIN/GetTIHActivity")
    suspend fun postHappinessQuotient(@Body requestModel: EmotionalWellnessAssessmentRequest?): EmotionalWellnessAssessmentResponse

    /**
     * getWellnessLayer and getDentalConsultation hit the same URL but decode into different
     * models. A null key is left out of the query, and getDentalConsultation sends no
     * RedirectionKey at all.
     */
    @GET("https://api.insurer.example/WrappersWellness/api/WellnessLayer/GetRedirectionURL")
    suspend fun getWellnessLayer(
        @Query("key") key: String?, @Query("RedirectionKey") redirectionKey: String
    ): ForgotUsernameOTPModel

    @GET("https://api.insurer.example/WrappersWellness/api/WellnessLayer/GetRedirectionURL")
    suspend fun getDentalConsultation(
        @Query("key") key: String?
    ): DentalConsultationResponseBody

    /**
     * The absolute URL begins with the same root as CIS_API in the companion.
     */
    @POST("https://api.insurer.example/healthinsurance/buy-insurance-online/cispro/api/CRM/CRMCashless")
    suspend fun crmCashless(
        @Body crmCashless: CRMCashlessRequest
    ): CRMCashlessResponse

    /**
     * Both policyNumber and memberid are required query values for the document download.
     */
    @GET("https://api.insurer.example/CarePlix/api/CarePlix/DownloadDoc")
    suspend fun downloadDoc(
        @Query("policyNumber") policyNumber: String,
        @Query("memberid") memberid: String
    ): DownloadDocResponse

    /**
     * Posts CarePlixRequestModel to the same CarePlix host as downloadDoc.
     */
    @POST("https://api.insurer.example/CarePlix/api/CarePlix/carePlixRequest")
    suspend fun getCarePlixRequest(@Body requestModel: CarePlixRequestModel): CarePlixResponse

    /**
     * ABHA details are requested with a POST body on their own absolute host.
     */
    @POST("https://api.insurer.example/ABHACARD/api/Search/GetUserAbhaDetail")
    suspend fun getUserAbhaDetails(@Body requestModel: AbhaUserDetailsRequest): AbhaUserDetailsResponse


    /**
     * The resend flag is a String, so it is sent exactly as the caller formats it.
     */
    @GET("https://api.insurer.example/UserManagement/api/Token/GenerateOTP")
    suspend fun getMobileNoOTPNew(
        @Query("Mobilenumber") mobile: String,
        @Query("resend") resend: String
    ): RegisterMemberIDNewResponse

    /**
     * The OTP, the user mobile token and the FCM token all travel as query parameters of one GET.
     */
    @GET("https://api.insurer.example/UserManagement/api/Token/VerifyOTP")
    suspend fun getVerifyOTPNew(
        @Query("otp") otp: String,
        @Query("UserMobileToken") no: String,
        @Query("fcmToken") fcmToken: String
    ): RegisterOTPVerifyNewModel


    /**
     * Query names are sent exactly as written. mobileNo here and Mobilenumber in getMobileNoOTPNew
     * are therefore different parameters on the wire, and each only matches its own endpoint.
     */
    @GET("Token/GenerateOTP")
    suspend fun getMobileNoOTP(
        @Query("mobileNo") mobile: String, @Query("userMobileToken") userToken: String
    ): RegisterMemberIDResponse


    /**
     * The forgot-password OTP request and getRegisterMemberID both return RegisterMemberIDResponse
     * and take the same two query names.
     */
    @GET("Registration/ForgotPasswordOtp")
    suspend fun getForgotUsernamePasswordOTP(
        @Query("memberId") id: String, @Query("userMobileToken") userToken: String
    ): RegisterMemberIDResponse

    /**
     * The OTP is passed as a query parameter alongside the member id and mobile token.
     */
    @GET("Registration/ForgetUserName")
    suspend fun getUserNameAPI(
        @Query("memberId") memberId: String, @Query("userMobileToken") no: String, @Query("OTP") otp: String
    ): ForgotUsernameOTPModel

    /**
     * Relative counterpart of getVerifyOTPNew, with differently named parameters and its own
     * RegisterOTPVerifyModel reply.
     */
    @GET("Token/VerifyToken")
    suspend fun getVerifyOTP(
        @Query("OTP") otp: String, @Query("userMobileToken") no: String
    ): RegisterOTPVerifyModel

    /**
     * The reset details travel in the POST body rather than the query.
     */
    @POST("Registration/ForgotPassword")
    suspend fun postForgotPasswordReset(@Body resetRequestModel: ForgotPasswordResetRequestModel): ForgotPasswordResetResponseModel

    @GET("Registration/register")
    suspend fun getRegisterMemberID(
        @Query("memberId") id: String, @Query("userMobileToken") userToken: String
    ): RegisterMemberIDResponse

    /**
     * The flow value is passed through as a string query parameter alongside the mobile number.
     */
    @GET("Registration/UsingMobileNumber")
    suspend fun getRegisteredMemberFromMob(
        @Query("MobileNumber") mobNo: String, @Query("flow") flow: String
    ): RegisteredMemberFromMobileResponse

    /**
     * Registration replies with LoginResponseModel, the same model postRenewalPopupDashboard
     * returns.
     */
    @POST("Registration/Register")
    suspend fun postUserRegisterSetup(@Body requestModel: RegisterSetupRequestModel): LoginResponseModel

    /**
     * All four query values are nullable, and Retrofit drops any that are null. With value null,
     * for example, only key, memberid and wellnessid are sent.
     */
    @GET("https://api.insurer.example/UserManagement/api/User/UpdateUserSettings")
    suspend fun updateUserSettings(
        @Query("key") key: String?,
        @Query("memberid") memberid: String?,
        @Query("wellnessid") wellnessid: String?,
        @Query("value") value: String?
    ): UpdateUserSettingsResponse

    @POST("https://api.insurer.example/healthinsurance/H2servicesESB/api/UserSettings/getSettingNew")
    suspend fun postRenewalPopupDashboard(@Body requestModel: RenewalDashboardRequestModel?): LoginResponseModel

    /**
     * Posts MyHealthRequestModel to the H2servicesWellness host, whose root matches HService_URL.
     */
    @POST("https://api.insurer.example/healthinsurance/H2servicesWellness/api/MyHealthRecords/myHealth")
    suspend fun postMyHealthAPI(@Body requestModel: MyHealthRequestModel): MyHealthResponseModel

    /**
     * Third user of Service/ProcessPostService; here the body is a NotificationActionRequestModel.
     */
    @POST("Service/ProcessPostService")
    suspend fun postNotificationsActionAPI(@Body requestModel: NotificationActionRequestModel): NotificationActionResponseModel

    /**
     * Relative POST for the notification lists; the request model goes in the body.
     */
    @POST("NotificationCentre/NotificationLists_v2")
    suspend fun postNotificationsNewEarlier(@Body requestModel: NotificationsRequestModel): NotificationResponseModel

    /**
     * Claim submission goes to the absolute ClaimServices host, whatever the base URL.
     */
    @POST("https://api.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/submit")
    suspend fun postFinalClaimSbumit(@Body requestModel: ClaimFinalSubmitRequest): ClaimFinalSubmitResponse

    /**
     * Returning ResponseBody skips conversion and hands back the raw stream. The caller must close
     * it, or the underlying connection is not released.
     */
    @POST("OmniChannel/PostEvent")
    suspend fun postEventOmniChannel(@Body requestModel: OmniChannelRequestModel): ResponseBody

    /**
     * Also returns a raw ResponseBody, which the caller must close after reading.
     */
    @POST("https://api.insurer.example/healthinsurance/H2ServicesEF/api/Utility/saveDeviceDetails")
    suspend fun postUserDeviceDetails(@Body userDeviceDetailsRequestNew: UserDeviceDetailsRequestNew): ResponseBody

    /**
     * The mobile number is the only input, sent as a query parameter to the PolicyManagement host.
     */
    @GET("https://api.insurer.example/PolicyManagement/api/UserPolicy/CheckIsPolicyHolder")
    suspend fun getCheckIsPolicyHolder(@Query("MobileNumber") mobileNumber: String): CheckPolicyHolderResponse

    /**
     * Relative POST on the base URL's hcm path.
     */
    @POST("hcm/hcmCheckLogin")
    suspend fun checkHCM(@Body request: WellnessCoachingLoginRequestModel?): WellnessCoachingLoginResponseModel

    /**
     * Status lookup posts DHAStatusRequestModel to the Opddrm_V2 host.
     */
    @POST("https://api.insurer.example/Opddrm_V2/api/HAAHC/GetStatus")
    suspend fun getStatus(@Body requestModel: DHAStatusRequestModel): DHAStatusResponse

    /**
     * Parameterless GET resolved against the instance's base URL.
     */
    @GET("xyla/register")
    suspend fun registerZyla(
    ): ZylaRegisterResponseModel

    /**
     * Fixed Key=getPolicylist plus QueryParam. A null param omits QueryParam and leaves only the
     * Key in the URL.
     */
    @GET("Service/Get?Key=getPolicylist")
    suspend fun getPolicyList(
        @Query("QueryParam") param: String?
    ): PolicyList

    /**
     * Parameterless GET on the base URL; the reply is decoded into MFineURLResponse.
     */
    @GET("MFine/GetMfileUrl")
    suspend fun getMFineURL(

    ):MFineURLResponse

    /**
     * The product name is URL-encoded into the ProductName query parameter.
     */
    @GET("https://api.insurer.example/healthinsurance/H2ServicesEF/api/UserSettings/GetProductWiseFeatureList")
    suspend fun getMappedFeatures(
        @Query("ProductName") productName: String
    ): MappedFeatures

    /**
     * Root URLs a Retrofit.Builder can take as its base. Each ends in a slash, which Retrofit's
     * baseUrl requires before relative paths can be appended.
     */
    companion object {
        /**
         * Matches the prefix written out in the accelerometer annotations, so a relative
         * Accelerometer path against this base reaches the same endpoints.
         */
        const val AKTIVO_URL = "https://www.insurer-group.example/healthinsurance/GroupRenewalAPI/LSSActivity/api/"
        /**
         * BASE_URL and WellnessLayer_URL hold the same value, so an instance built with either
         * resolves relative paths identically.
         */
        const val BASE_URL = "https://api.insurer.example/"
        /**
         * The prefix of getBonusAD's absolute URL.
         */
        const val BONUSAD_URL = "https://api.insurer.example/ActiveDaysAPI/api/"
        const val CIS_API = "https://api.insurer.example/healthinsurance/buy-insurance-online/cispro/"
        /**
         * The prefix of the H2ServicesEF calls above, such as the FAQ, alert and device-details
         * endpoints.
         */
        const val H2ServicesEF_URL = "https://api.insurer.example/healthinsurance/H2ServicesEF/"
        /**
         * The prefix of the H2servicesESB policy-list and policy-detail calls above.
         */
        const val HService_ESB_URL = "https://api.insurer.example/healthinsurance/H2servicesESB/"
        /**
         * The prefix of the H2servicesWellness calls, such as active age, my health and WBS
         * recommendation.
         */
        const val HService_URL = "https://api.insurer.example/healthinsurance/H2servicesWellness/"
        const val HealthServiceAPI_URL = "https://api.insurer.example/healthinsurance/HealthServiceAPI/api/"
        const val WellnessLayer_URL = "https://api.insurer.example/"
    }

}
