/*
 * Forwards each caller request to one method of the injected Api and turns the outcome into a
 * Resource, so that exceptions from these calls reach callers as values instead. Every method has
 * the same shape. It awaits the suspend Api call inside try, passes the returned value to
 * responseHandler.handleSuccess, and on any Exception returns responseHandler.handleException
 * instead. The repository keeps no state beyond its two constructor dependencies, so as far as
 * this code is concerned the calls are independent and can run in any order or at the same time.
 * The class is open, but its methods carry no open modifier, so a subclass can add methods but
 * cannot override these. Arguments pass to the Api unchanged, including nullable values and
 * prebuilt multipart parts; the one request value built here is the path string in getActiveDayz.
 */
package com.selmevio.insurance.new_dashboard.repository

import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginRequestModel
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.models.EmotionalWellnessAssessmentRequest
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.RenewalDashboardRequestModel
import com.selmevio.insurance.networking.Api
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.ResponseHandler
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.ChallengeResponse
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.new_dashboard.model.GroupRequestModel
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.models.FAResponseModel
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.LeaderboardRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.MedicalConsulationViewHistoryRequestModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.UserDeviceDetailsRequestNew
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse
import okhttp3.ResponseBody
import com.selmevio.insurance.Dashboard.Community.LikeDislikeRequestModel
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.CommentsRequestModel
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.models.DeleteCommentsRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.models.ReportCommentRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel
import com.selmevio.insurance.login_Registration.RegisteredMemberFromMobileResponse
import com.selmevio.insurance.login_Registration.UserInfoRequestModel
import com.selmevio.insurance.login_Registration.UserInfoResponseModel
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.wellbeing_home.EarnActivDayzHomeRequestModel
import com.selmevio.insurance.wellbeing_home.WellbeingEarnActivDayResponseModel
import com.selmevio.insurance.models.EndorsementRequestModel
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.RegisterOTPVerifyModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.models.RegisterSetupRequestModel
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.ClickToCallAppointmentResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel
import com.selmevio.insurance.models.CommunityViewPostRequestModel
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesRequest
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.NotificationResponseModel
import com.selmevio.insurance.models.NotificationsRequestModel
import com.selmevio.insurance.models.OmniChannelRequestModel
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.login_Registration.UserInfoActivExpiredMemberResponse
import com.selmevio.insurance.models.CheckPolicyHolderResponse
import com.selmevio.insurance.models.CreateWellnessIdRequest
import com.selmevio.insurance.models.CreateWellnessIdResponse
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsRequest
import com.selmevio.insurance.new_dashboard.profile_pic.AbhaUserDetailsResponse
import com.selmevio.insurance.models.ActiveAgeWLResponse
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.my_health.GetWBSRecommendResponse
import com.selmevio.insurance.Accelerometer.AccelerometerRequestData
import com.selmevio.insurance.Accelerometer.AccelerometerResponse
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeRequest
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.Accelerometer.StepsDataRequest
import com.selmevio.insurance.Accelerometer.YesterDayLsScoreResponse
import com.selmevio.insurance.MyPolicyRevamp.GetPolicyListMobileResponse
import com.selmevio.insurance.models.GetHospitalDetailRequest
import com.selmevio.insurance.models.GetHospitalDetailResponse
import com.selmevio.insurance.new_claims.modals.CRMCashlessRequest
import com.selmevio.insurance.new_claims.modals.CRMCashlessResponse
import com.selmevio.insurance.Accelerometer.RemainingDataResponse
import com.selmevio.insurance.Accelerometer.TodayStepsDataRequest
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsRequestModel
import com.selmevio.insurance.DiabetesRisk.AddFitterFlyQuestionsResponseModel
import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.breath.BreathingDataGetRequestModel
import com.selmevio.insurance.breath.BreathingDataGetResponseModel
import com.selmevio.insurance.breath.BreathingPushDetailRequestModel
import com.selmevio.insurance.breath.BreathingPushDetailResponseModel
import com.selmevio.insurance.breath.GetBreathingMasterResponseModel
import com.selmevio.insurance.dashboard_revamp.SwitchPolicyResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse

// Network calls that wrap each API result or exception in a Resource through the response handler.
open class ApiRepository(private val api: Api, private val responseHandler: ResponseHandler) {

    /**
     * Takes no arguments and wraps the result of api.getHealthTools as a BlogResponse Resource.
     */
    suspend fun getHealthTools(): Resource<BlogResponse> {
        return try {
            val response = api.getHealthTools()
            // handleSuccess is called inside the try, so an exception it throws is caught just
            // like one from the Api call and also becomes handleException's Resource.
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            // Only Exception and its subclasses are caught here. A Throwable that is not an
            // Exception, such as an Error, still propagates to the caller, and the same holds in
            // every method below.
            responseHandler.handleException(e)
        }
    }

    /**
     * The request model is nullable and reaches api.postRenewalPopupDashboard unchanged, with no
     * null check here. The result is typed LoginResponseModel, the same type postUserRegisterSetup
     * returns.
     */
    suspend fun postRenewalPopupDashboard(requestModel: RenewalDashboardRequestModel?) : Resource<LoginResponseModel> {
        return try {
            val response = api.postRenewalPopupDashboard(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Named for challenge data but delegates to api.getCommunityChallenges. The try is an
     * expression, so the value of whichever branch runs, success or exception Resource, is what
     * the method returns.
     */
    suspend fun getChallengeData(): Resource<ChallengeResponse> {
        return try {
            val response = api.getCommunityChallenges()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * memberid may be null and is forwarded as is to api.getPolicyList. getPolicyListEsb, getDHA
     * and getPolicyListDB return the same PolicyList type from other Api calls that take no member
     * id.
     */
    suspend fun getPolicyList(memberid: String?): Resource<PolicyList> {
        return try {
            val response = api.getPolicyList(memberid)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Looks up one policy by a nullable policy number via api.getPolicyDetailsNew.
     * getPolicyDetailsESB and getPolicyInsured return the same PolicyDetailResponse type but
     * require a non-null number.
     */
    suspend fun getPolicyDetailsNew(
        policyNumber: String?
    ): Resource<PolicyDetailResponse> {
        return try {
            val response = api.getPolicyDetailsNew(policyNumber)
            responseHandler.handleSuccess(response)
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

    /**
     * Posts the nullable booking model through api.postHABooking. A thrown exception yields
     * handleException's Resource rather than propagating to the caller.
     */
    suspend fun postHABooking(requestModel: HABookingRequestModel?): Resource<HABookingResponse> {
        return try {
            val response = api.postHABooking(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The method name and the Api name differ: the optional GroupRequestModel goes to
     * api.getCommunityAllGroups. Search for either name when tracing group listing.
     */
    suspend fun getCommunityGroupListing(request: GroupRequestModel?): Resource<CommunityAllGroupResponseModel> {
        return try {
            val response = api.getCommunityAllGroups(request)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes no input and wraps the result of api.getCommunityEvents as a CommunityEventResponse.
     */
    suspend fun getCommunityEventListing(): Resource<CommunityEventResponse> {
        return try {
            val response = api.getCommunityEvents()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    // get happiness quotient
    suspend fun getHappinessQuotient(
        request: EmotionalWellnessAssessmentRequest?
    ): Resource<EmotionalWellnessAssessmentResponse> {
        // Although the method is named get, it sends the nullable assessment request through
        // api.postHappinessQuotient, so it posts a body rather than only reading.
        return try {
            val response = api.postHappinessQuotient(request)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Sends the coaching login request to api.checkHCM. The catch variable is named ex, but the
     * handling matches every other method in the class.
     */
    suspend fun getHCMLogin(request: WellnessCoachingLoginRequestModel?): Resource<WellnessCoachingLoginResponseModel> {
        return try {
            val response = api.checkHCM(request)
            responseHandler.handleSuccess(response)
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

    /**
     * productName is non-null and goes straight to api.getMappedFeatures without any check or
     * trimming here.
     */
    suspend fun getMappedFeatures(productName: String) : Resource<MappedFeatures>{
        return try {
            val response = api.getMappedFeatures(productName)
            responseHandler.handleSuccess(response)
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Unlike the other methods, this one builds the request path itself and passes it, together
     * with the caller's token, to api.getActiveDayzValue1.
     */
    suspend fun getActiveDayz(customerId : String, token: String): Resource<ActiveDayzResponseModel>{
        return try {
            // customerId is inserted into the literal as is. For example, a value of 123 produces
            // Service/ProcessGetService?Key=ActiveDayz&QueryParam=customerId=123. Any change to
            // the path or query shape has to be made in this string.
            val response = api.getActiveDayzValue1("Service/ProcessGetService?Key=ActiveDayz&QueryParam=customerId=$customerId",token)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Despite the get name, this posts the device details model via api.postUserDeviceDetails. The
     * Resource carries a raw okhttp3 ResponseBody, so interpreting the body is left to the caller.
     */
    suspend fun getDeviceDetails(userDeviceDetailsRequestNew: UserDeviceDetailsRequestNew): Resource<ResponseBody>{
        return try {
            val response = api.postUserDeviceDetails(userDeviceDetailsRequestNew)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Both the full url and the user token come from the caller and reach api.getHHS unchanged;
     * this method neither builds nor checks either one.
     */
    suspend fun getHHS(url: String, userToken: String ): Resource<GetHhsDetailsResponse>{
        return try {
            val response = api.getHHS(url, userToken)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Passes wellnessId and then moduleCode to api.getActivAge. Both are String, so swapping them
     * would still compile and would only show up at runtime.
     */
    suspend fun getActiveAge( wellnessId : String , moduleCode : String): Resource<GetAllQuestionsResponse>{
        return try {
            val response = api.getActivAge(wellnessId, moduleCode)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * customerID, dateFrom and dateTo go to api.getFAScore in that order. Nothing here parses or
     * checks the dates, so their format is whatever the caller supplies.
     */
    suspend fun getFAScore(customerID: String , dateFrom : String, dateTo : String): Resource<FAResponseModel>{
        return try {
            val response = api.getFAScore(customerID, dateFrom, dateTo)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Posts the leaderboard request model unchanged through api.postLeaderboard.
     */
    suspend fun postLeaderboardApi(requestModel : LeaderboardRequestModel): Resource<LeaderboardResponseModel>{
        return try {
            val response = api.postLeaderboard(requestModel)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Passes a non-null memberid to api.getHealthRecordsNew and returns HealthRecordResponseNew.
     */
    suspend fun getHealthRecord(memberid: String): Resource<HealthRecordResponseNew>{
        return try {
            val response = api.getHealthRecordsNew(memberid)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Posts the MyHealthRequestModel through api.postMyHealthAPI.
     */
    suspend fun postMyHealthAPI(requestModel: MyHealthRequestModel): Resource<MyHealthResponseModel>{
        return try {
            val response = api.postMyHealthAPI(requestModel)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * The model types spell the word as Consulation, while the Api method is
     * postMedicalConsultationViewHistory; both spellings are used as they stand.
     */
    suspend fun postViewMedicalHistory(requestModel: MedicalConsulationViewHistoryRequestModel):
            Resource<MedicalConsulationViewHistoryResponseModel>{
        return try {
            val response = api.postMedicalConsultationViewHistory(requestModel)
            responseHandler.handleSuccess(response)
        }catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Written with a return in each branch instead of returning the try expression; the behaviour
     * is the same as the other methods. The type parameter of the Resource is nullable here.
     */
    suspend fun postBookMedicalConsultation(medicalConsulationBookingRequest: MedicalConsulationBookingRequestModel): Resource<MedicalConsulationBookingResponseModel?> {
        try {
            val apiResponse = api.postBookMedicalConsultation(medicalConsulationBookingRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Takes no arguments and returns the in-app alert as a nullable PolicyRenewalResponseModel.
     */
    suspend fun getInAppAlert(): Resource<PolicyRenewalResponseModel?> {
        try {
            val apiResponse = api.getInAppAlert()
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * The parameter is named movePolicyRequest but carries a NotificationActionRequestModel to
     * api.postNotificationsActionAPI. The trailing comma in the parameter list is allowed by
     * Kotlin.
     */
    suspend fun postNotificationsAction(
        movePolicyRequest: NotificationActionRequestModel,
    ): Resource<NotificationActionResponseModel?> {
        try {
            val apiResponse = api.postNotificationsActionAPI(movePolicyRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * The CommentsRequestModel is posted to api.postGetCommunityComments; its type, not the
     * parameter name movePolicyRequest, decides what is sent.
     */
    suspend fun postGetCommunityComments(
        movePolicyRequest: CommentsRequestModel,
    ): Resource<CommentsResponseModel?> {
        try {
            val apiResponse = api.postGetCommunityComments(movePolicyRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Posts the AddCommentsRequestModel and returns a nullable AddCommentsResponseModel.
     */
    suspend fun postAddCommunityComment(
        movePolicyRequest: AddCommentsRequestModel,
    ): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postAddCommunityComment(movePolicyRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * This method, the report and the like/dislike methods below, and postAddCommunityComment all
     * return AddCommentsResponseModel, so callers can handle these comment actions with one
     * response shape.
     */
    suspend fun postDeleteCommunityComments(comments: DeleteCommentsRequestModel): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postDeleteCommunityComments(comments)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Posts the ReportCommentRequestModel via api.postReportComments.
     */
    suspend fun postReportCommunityComments(comments: ReportCommentRequestModel): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postReportComments(comments)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Sends the LikeDislikeRequestModel to api.postLikeDislikeCommentCommunity.
     */
    suspend fun postLikeDislikeCommentCommunity(model: LikeDislikeRequestModel): Resource<AddCommentsResponseModel?> {
        try {
            val apiResponse = api.postLikeDislikeCommentCommunity(model)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Sends a JoinGroupRequestModel to api.changeGroupMemberStatus and returns GroupFeedsResponse,
     * the same type that postViewPost returns.
     */
    suspend fun changeCommunityMemberStatus(changeGroupStatusRequest: JoinGroupRequestModel): Resource<GroupFeedsResponse> {
        try {
            val apiResponse = api.changeGroupMemberStatus(changeGroupStatusRequest)
            return responseHandler.handleSuccess(apiResponse)
        } catch (exception: Exception) {
            return responseHandler.handleException(exception)
        }
    }

    /**
     * Passes the Api call straight into handleSuccess with no local variable. The call still runs
     * first and still sits inside the try.
     */
    suspend fun earnActivDayzHome(requestModel: EarnActivDayzHomeRequestModel): Resource<WellbeingEarnActivDayResponseModel> {
        return try{
            responseHandler.handleSuccess(api.earnActivDayzHome(requestModel))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * id is an Int passed to api.getWellbeingScoreFAQ. getLoginRegistrationFAQ returns the same
     * FAQListHTML type from a different Api call.
     */
    suspend fun getWellbeingScoreFAQ(id: Int): Resource<FAQListHTML> {
        return try{
            responseHandler.handleSuccess(api.getWellbeingScoreFAQ(id))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * Calls api.registerZyla with no arguments from this layer and wraps the
     * ZylaRegisterResponseModel.
     */
    suspend fun registerZyla(): Resource<ZylaRegisterResponseModel> {
        return try{
            responseHandler.handleSuccess(api.registerZyla())
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * Posts the OurNetworkRequestModel to api.providerSearchNew.
     */
    suspend fun providerSearchNew(requestModel: OurNetworkRequestModel): Resource<OurNetworkResponseModel> {
        return try {
            responseHandler.handleSuccess(api.providerSearchNew(requestModel))
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

    /**
     * mobileNo and flow are both Strings and are forwarded in that order to
     * api.getRegisteredMemberFromMob.
     */
    suspend fun getRegisteredMemberFromMob(
        mobileNo: String,
        flow : String): Resource<RegisteredMemberFromMobileResponse> {
        return try{
            responseHandler.handleSuccess(api.getRegisteredMemberFromMob(mobileNo,flow))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * getForgotUsernamePasswordOTP and getMobileNoOTP take the same memberid and userMobileToken
     * and return RegisterMemberIDResponse; they differ only in the Api method they call.
     */
    suspend fun getForgotUsernamePasswordOTP(memberid: String, userMobileToken: String) : Resource<RegisterMemberIDResponse> {
        return try{
            responseHandler.handleSuccess(api.getForgotUsernamePasswordOTP(memberid, userMobileToken))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * Same inputs and result type as the method above, routed to api.getMobileNoOTP.
     */
    suspend fun getMobileNoOTP(memberid: String, userMobileToken: String) : Resource<RegisterMemberIDResponse> {
        return try{
            responseHandler.handleSuccess(api.getMobileNoOTP(memberid, userMobileToken))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * The second argument is the String resend rather than a token, and the result is
     * RegisterMemberIDNewResponse. Whatever value the caller passes for resend is forwarded
     * unchanged.
     */
    suspend fun getMobileNoOTPNew(memberid: String, resend: String) : Resource<RegisterMemberIDNewResponse> {
        return try{
            responseHandler.handleSuccess(api.getMobileNoOTPNew(memberid, resend))
        }catch (ex : Exception){
            responseHandler.handleException(ex)
        }
    }

    /**
     * Posts a UserInfoRequestModel, despite the get name, to api.getUserInfo.
     */
    suspend fun getUserInfo(requestModel: UserInfoRequestModel): Resource<UserInfoResponseModel> {
        return try {
            responseHandler.handleSuccess(api.getUserInfo(requestModel))
        } catch (ex: Exception) {
            responseHandler.handleException(ex)
        }
    }

    /**
     * Uses an expression body, so the try expression itself is the function result.
     * handleException is called with the named argument e, which ties this call to that parameter
     * name.
     */
    suspend fun getUsernameAPI(memberid:String,userMobileToken:String,otp:String): Resource<ForgotUsernameOTPModel> =
        try {
            responseHandler.handleSuccess(
                api.getUserNameAPI(memberid,userMobileToken,otp)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }
    /**
     * faqid is an Int forwarded to api.getLoginRegistrationFAQ. The result type, FAQListHTML,
     * matches getWellbeingScoreFAQ.
     */
    suspend fun getLoginRegistrationFAQ(faqid: Int): Resource<FAQListHTML> =
        try {
            responseHandler.handleSuccess(
                api.getLoginRegistrationFAQ(faqid)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * The argument order is otp first, then userMobileToken, matching the Api call. Both are
     * Strings, so reversing them would still compile.
     */
    suspend fun getVerifyOTP(otp:String,userMobileToken:String): Resource<RegisterOTPVerifyModel> =
        try {
            responseHandler.handleSuccess(
                api.getVerifyOTP(otp,userMobileToken)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * Adds fcmToken as a third String to the verify call and returns RegisterOTPVerifyNewModel,
     * the same type that getAddPolicyDashboard returns.
     */
    suspend fun getVerifyOTPNew(
        otp: String,
        userMobileToken: String,
        fcmToken: String
    ): Resource<RegisterOTPVerifyNewModel> =
        try {
            responseHandler.handleSuccess(
                api.getVerifyOTPNew(otp, userMobileToken, fcmToken)
            )
        } catch (ex: Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * Posts the password reset model unchanged through api.postForgotPasswordReset.
     */
    suspend fun postForgotPasswordReset(requestModel: ForgotPasswordResetRequestModel): Resource<ForgotPasswordResetResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.postForgotPasswordReset(requestModel)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * The registration setup model goes to api.postUserRegisterSetup. The result is
     * LoginResponseModel, shared with postRenewalPopupDashboard.
     */
    suspend fun postUserRegisterSetup(requestModel: RegisterSetupRequestModel): Resource<LoginResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.postUserRegisterSetup(requestModel)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * Posts the EndorsementRequestModel through api.postEndorsementAPI.
     */
    suspend fun postEndorsementAPI(requestModel: EndorsementRequestModel): Resource<EndorsementResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.postEndorsementAPI(requestModel)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * Takes no arguments and wraps the result of api.getAktivoUserId.
     */
    suspend fun getAktivoUserId(): Resource<AktivoUserResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.getAktivoUserId()
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * memberid is the only input to api.getDASSQuesAns, and the result is
     * DASSQuesAndResponseModel.
     */
    suspend fun getDASSQuesAns(memberid: String): Resource<DASSQuesAndResponseModel> =
        try {
            responseHandler.handleSuccess(
                api.getDASSQuesAns(memberid)
            )
        } catch (ex : Exception) {
            responseHandler.handleException(e = ex)
        }

    /**
     * mobileNo and name are passed in that order to api.getClickToCallAppointment. The local is
     * named responseBody but is simply the Api call's return value.
     */
    suspend fun getClickToCallAppointment(mobileNo:String, name:String): Resource<ClickToCallAppointmentResponse> =
        try {
            val responseBody = api.getClickToCallAppointment(mobileNo, name)
            responseHandler.handleSuccess(responseBody)
        } catch (ex : Exception) {
            responseHandler.handleException(ex)
        }

    /**
     * A one-line expression body around api.getClickToCallUserInfo, which takes no arguments.
     */
    suspend fun getClickToCallUserInfo(): Resource<ClickToCallUserInfoResponse> = try {
        responseHandler.handleSuccess(api.getClickToCallUserInfo())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * memberid goes to api.getHealthReturnsUpdated, and the result is HealthReturnsNewResponse.
     */
    suspend fun getHealthReturnsUpdated(memberid: String): Resource<HealthReturnsNewResponse> = try {
        responseHandler.handleSuccess(api.getHealthReturnsUpdated(memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Calls api.getCommunityFirstTimeLogin for the given memberid.
     */
    suspend fun getCommunityFirstTimeLogin(memberid: String): Resource<CommunityFirstTimeLoginResponse> = try {
        responseHandler.handleSuccess(api.getCommunityFirstTimeLogin(memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * memberid and feedID go to api.getLikeFeed in that order. The result type is
     * GroupDetailResponse, which several community methods below also return.
     */
    suspend fun getLikeFeed(memberid: String, feedID: String): Resource<GroupDetailResponse> = try {
        responseHandler.handleSuccess(api.getLikeFeed(memberid, feedID))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Passes memberid to api.getMyGroupsList and returns GroupDetailResponse, the same type
     * getLikeFeed returns.
     */
    suspend fun getMyGroupsList(memberid: String): Resource<GroupDetailResponse> = try {
        responseHandler.handleSuccess(api.getMyGroupsList(memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * path is passed first, ahead of the request model, and both go to api.postViewPost unchanged.
     * The result is GroupFeedsResponse.
     */
    suspend fun postViewPost(path: String, requestModel: CommunityViewPostRequestModel): Resource<GroupFeedsResponse> = try {
        responseHandler.handleSuccess(api.postViewPost(path, requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Every form field arrives already wrapped as an okhttp3 RequestBody and the image as a
     * MultipartBody.Part, so the caller builds all multipart parts. The image parameter is
     * non-null, so a caller must always supply some Part here. removeImg is still sent alongside
     * it.
     */
    suspend fun postNewAndEditFeed(memberid: RequestBody,
                                   text: RequestBody,
                                   scope: RequestBody,
                                   platformV: RequestBody,
                                   groupId: RequestBody,
                                   isedit: RequestBody,
                                   feedid: RequestBody,
                                   image: MultipartBody.Part,
                                   removeImg: RequestBody
    ): Resource<GroupDetailResponse> = try {
        // Forwards the nine values in the same order as the parameter list. Eight of them share
        // the RequestBody type, so reordering any of those would still compile.
        responseHandler.handleSuccess(api.postNewAndEditFeed(memberid,text,scope,platformV,groupId,isedit, feedid, image, removeImg))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    suspend fun getCommunityGroupDetail(memberid: String, groupID : String): Resource<GroupDetailResponse> = try {
        responseHandler.handleSuccess(api.getLikeFeed(memberid, groupID))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Posts the CommunityGroupMemberRequestModel and returns GroupMembersResponse.
     */
    suspend fun postFetchGroupMembers(requestModel: CommunityGroupMemberRequestModel): Resource<GroupMembersResponse> = try {
        responseHandler.handleSuccess(api.postFetchGroupMembers(requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }


    /**
     * Posts the FeedNoOfLikesRequest to api.postNoOfLikes and returns FeedNoOfLikesResponse.
     */
    suspend fun postNoOfLikes(requestBody: FeedNoOfLikesRequest): Resource<FeedNoOfLikesResponse> {
        return try {

            val response = api.postNoOfLikes(requestBody)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
    /**
     * memberID arrives as a RequestBody and the picture as a MultipartBody.Part, both built by the
     * caller. The result reuses GroupDetailResponse.
     */
    suspend fun postUserProfilePicture(memberID:RequestBody,imagePart:MultipartBody.Part):Resource<GroupDetailResponse>{
        return try {
            val response=api.postUserProfilePicture(memberID,imagePart)
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception){
            responseHandler.handleException(e)
        }
    }
    /**
     * The catch names java.lang.Exception explicitly. On the JVM, Kotlin's Exception is an alias
     * for that same class, so the handling matches the other methods.
     */
    suspend fun postDeletUserFeeds(deletePostRequestModel: DeletePostRequestModel): Resource<GroupDetailResponse> {
        return try {
            val response = api.postDeletUserFeeds(deletePostRequestModel)
            responseHandler.handleSuccess(response)
        } catch (exe: java.lang.Exception) {
            responseHandler.handleException(exe)
        }
    }
    /**
     * Posts the ClaimFinalSubmitRequest unchanged through api.postFinalClaimSbumit.
     */
    suspend fun postFinalClaimSbumit(requestBody: ClaimFinalSubmitRequest): Resource<ClaimFinalSubmitResponse> {
        return try {

            val response = api.postFinalClaimSbumit(requestBody)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
    /**
     * sMemberID and mobileToken are forwarded in that order to api.getRegisterMemberID. The result
     * is the same RegisterMemberIDResponse that the OTP calls above return.
     */
    suspend fun getRegisterMemberID(sMemberID: String,mobileToken: String): Resource<RegisterMemberIDResponse> {
        return try {
            val response=api.getRegisterMemberID(sMemberID,mobileToken)
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception){
            responseHandler.handleException(e)
        }
    }
    /**
     * Takes no arguments and wraps the result of api.getMFineURL.
     */
    suspend fun getMFineURL() : Resource<MFineURLResponse> {
        return try {
            val response=api.getMFineURL()
            responseHandler.handleSuccess(response)
        }
        catch (e:Exception){
            responseHandler.handleException(e)
        }
    }
    /**
     * Posts the NotificationsRequestModel through api.postNotificationsNewEarlier.
     */
    suspend fun postNotificationsNewEarlier(postBody: NotificationsRequestModel): Resource<NotificationResponseModel> {
        return try {
            val response = api.postNotificationsNewEarlier(postBody)
            responseHandler.handleSuccess(response)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }
    /**
     * Like getDeviceDetails, this returns a Resource around a raw ResponseBody, so any reading of
     * the body is left to the caller.
     */
    suspend fun postEventOmniChannel(requestModel: OmniChannelRequestModel): Resource<ResponseBody> {
        return try {
            val response=api.postEventOmniChannel(requestModel)
            responseHandler.handleSuccess(response)
        }
        catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * Takes the request model plus two separate tokens, mobileToken and userToken, and forwards
     * all three in that order.
     */
    suspend fun getLoginInfo(requestModel: LoginInfoRequestModel,mobileToken: String,userToken: String): Resource<LoginInfoResponseModel> {
        return try {
            val response=api.getLoginInfo(requestModel,mobileToken,userToken)
            responseHandler.handleSuccess(response)
        }
        catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * mobileNo, channel and userToken are passed to api.getUserInfoNew in that order. All three
     * are Strings, so they are matched only by position.
     */
    suspend fun getUserInfoNew(
        mobileNo: String,
        channel: String,
        userToken: String
    ): Resource<UserInfoActivExpiredMemberResponse> {
        return try {
            val response = api.getUserInfoNew(mobileNo, channel, userToken)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * memberid, channel and userToken go to api.getAddPolicyDashboard. The result is
     * RegisterOTPVerifyNewModel, the same type as getVerifyOTPNew.
     */
    suspend fun getAddPolicyDashboard(
        memberid: String,
        channel: String,
        userToken: String
    ): Resource<RegisterOTPVerifyNewModel> {
        return try {
            val response = api.getAddPolicyDashboard(memberid, channel, userToken)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Pairs the CreateWellnessIdRequest with channel and userToken for api.postCreateWellnessId.
     */
    suspend fun postCreateWellnessId(
        requestModel: CreateWellnessIdRequest,
        channel: String,
        userToken: String
    ): Resource<CreateWellnessIdResponse> {
        return try {
            val response = api.postCreateWellnessId(requestModel, channel, userToken)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Sends the mobile number alone to api.getCheckIsPolicyHolder and wraps the
     * CheckPolicyHolderResponse.
     */
    suspend fun getCheckIsPolicyHolder(
        mobileNo: String
    ): Resource<CheckPolicyHolderResponse> {
        return try {
            val response = api.getCheckIsPolicyHolder(mobileNo)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * key and redirectionKey go to api.getWellnessLayer. The result is typed
     * ForgotUsernameOTPModel, the same type that getUsernameAPI returns.
     */
    suspend fun getWellnessLayerData(
        key:String,
        redirectionKey:String
    ): Resource<ForgotUsernameOTPModel> {
        return try {
            val response = api.getWellnessLayer(key,redirectionKey)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Passes a single key String to api.getDentalConsultation.
     */
    suspend fun getDentalConsultationLayer(
        key:String
    ): Resource<DentalConsultationResponseBody> {
        return try {
            val response = api.getDentalConsultation(key)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Posts the AbhaUserDetailsRequest via api.getUserAbhaDetails.
     */
    suspend fun getAbhaIdDetails(
        requestModel: AbhaUserDetailsRequest
    ): Resource<AbhaUserDetailsResponse> {
        return try {
            val response = api.getUserAbhaDetails(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * adKey is the only input to api.getBonusAD, and the result is BonusADResponse.
     */
    suspend fun getBonusData(adKey: String): Resource<BonusADResponse> {
        return try {
            val response = api.getBonusAD(adKey)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * All four values are nullable and are passed unchanged in the order key, memberid,
     * wellnessid, value. No defaults are filled in here.
     */
    suspend fun updateUserSetting(
        key: String?, memberid: String?,
        wellnessid: String?,
        value: String?
    ): Resource<UpdateUserSettingsResponse> {
        return try {
            val response = api.updateUserSettings(key, memberid, wellnessid, value)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes no arguments, unlike getPolicyList, and wraps api.getPolicyListEsb.
     */
    suspend fun getPolicyListEsb(): Resource<PolicyList> {
        return try {
            val response = api.getPolicyListEsb()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Calls api.getDHA but returns the PolicyList type; getStatus below uses a separate
     * DHAStatusResponse.
     */
    suspend fun getDHA(): Resource<PolicyList> = try {
        responseHandler.handleSuccess(api.getDHA())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * policyNumber is non-null here, unlike in getPolicyDetailsNew.
     */
    suspend fun getPolicyDetailsESB(policyNumber: String): Resource<PolicyDetailResponse> = try {
        responseHandler.handleSuccess(api.getPolicyDetailsESB(policyNumber))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Same input and result type as getPolicyDetailsESB, but calls api.getPolicyInsured.
     */
    suspend fun getPolicyInsured(policyNumber: String): Resource<PolicyDetailResponse> = try {
        responseHandler.handleSuccess(api.getPolicyInsured(policyNumber))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * One of three no-argument calls that return PolicyList, together with getPolicyListEsb and
     * getDHA.
     */
    suspend fun getPolicyListDB(): Resource<PolicyList> = try {
        responseHandler.handleSuccess(api.getPolicyListDB())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * The method is named addUserPolicyNumber but calls api.addUserByPolicyNumber.
     */
    suspend fun addUserPolicyNumber(policyNumber: String): Resource<AddUserPolicyNumberResponse> = try {
        responseHandler.handleSuccess(api.addUserByPolicyNumber(policyNumber))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Posts the DHAStatusRequestModel via api.getStatus.
     */
    suspend fun getStatus(requestModel: DHAStatusRequestModel): Resource<DHAStatusResponse> = try {
        responseHandler.handleSuccess(api.getStatus(requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Posts the CarePlixRequestModel and returns CarePlixResponse.
     */
    suspend fun getCarePlixRequest(requestModel: CarePlixRequestModel): Resource<CarePlixResponse> = try {
        responseHandler.handleSuccess(api.getCarePlixRequest(requestModel))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * policyNumber and then memberid are passed to api.downloadDoc. The result is a
     * DownloadDocResponse model rather than a raw ResponseBody.
     */
    suspend fun downloadDoc(policyNumber: String, memberid: String): Resource<DownloadDocResponse> = try {
        responseHandler.handleSuccess(api.downloadDoc(policyNumber, memberid))
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Calls api.getWbsRecommended, whose casing differs from the method name; keep this in mind
     * when searching.
     */
    suspend fun getWBSRecommend(): Resource<GetWBSRecommendResponse> = try {
        responseHandler.handleSuccess(api.getWbsRecommended())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * Takes no arguments and wraps the result of api.getActiveAgeWL.
     */
    suspend fun getActiveAgeWL(): Resource<ActiveAgeWLResponse> = try {
        responseHandler.handleSuccess(api.getActiveAgeWL())
    } catch (e: Exception) {
        responseHandler.handleException(e)
    }

    /**
     * The three getPolicyListMobile variants take the same isCorporate flag and return
     * GetPolicyListMobileResponse. They differ only in the Api method they call.
     */
    suspend fun getPolicyListMobile(isCorporate: Boolean) : Resource<GetPolicyListMobileResponse> {
        return try {
            responseHandler.handleSuccess(api.getPolicyListMobile(isCorporate))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Same flag and result as getPolicyListMobile, routed to api.getPolicyListMobileEsb.
     */
    suspend fun getPolicyListMobileEsb(isCorporate: Boolean) : Resource<GetPolicyListMobileResponse> {
        return try {
            responseHandler.handleSuccess(api.getPolicyListMobileEsb(isCorporate))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Same flag and result again, routed to api.getPolicyListMobileDashboardESB.
     */
    suspend fun getPolicyListMobileDashboardESB(isCorporate: Boolean) : Resource<GetPolicyListMobileResponse> {
        return try {
            responseHandler.handleSuccess(api.getPolicyListMobileDashboardESB(isCorporate))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * The type parameter of the Resource is nullable here, as it is in GetHospitalDetail below.
     */
    suspend fun crmCashless(requestModel : CRMCashlessRequest): Resource<CRMCashlessResponse?>{
        return try {
            responseHandler.handleSuccess(api.crmCashless(requestModel))
        } catch (e: Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Named with a capital G to match api.GetHospitalDetail, so callers must use that spelling.
     */
    suspend fun GetHospitalDetail(requestModel: GetHospitalDetailRequest) : Resource<GetHospitalDetailResponse?>{
        return try {
            responseHandler.handleSuccess(api.GetHospitalDetail(requestModel))
        } catch (e : Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Posts the AccelerometerRequestData through api.getAccelerometer.
     */
    suspend fun getAccelerometerData(requestModel: AccelerometerRequestData) : Resource<AccelerometerResponse>{
        return try {
            responseHandler.handleSuccess(api.getAccelerometer(requestModel))
        }catch (e : Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * getStepsData and getStepsDataBackDate share StepsDataRequest and AccelerometerResponse.
     * Which one runs decides only which Api call is made.
     */
    suspend fun getStepsData(requestModel: StepsDataRequest) :Resource<AccelerometerResponse>{
        return try {
            responseHandler.handleSuccess(api.getSteps(requestModel))
        }catch (e : Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Same request and result types as getStepsData, routed to api.getStepsBackDate.
     */
    suspend fun getStepsDataBackDate(requestModel: StepsDataRequest) :Resource<AccelerometerResponse>{
        return try {
            responseHandler.handleSuccess(api.getStepsBackDate(requestModel))
        }catch (e : Exception){
            responseHandler.handleException(e)
        }
    }

    /**
     * Takes no arguments and wraps the result of api.getYesterdayLSScore.
     */
    suspend fun getYesterdayLSScore(): Resource<YesterDayLsScoreResponse> {
        return try {
            responseHandler.handleSuccess(api.getYesterdayLSScore())
        }catch (e : Exception) {
            responseHandler.handleException(e)
        }
    }
    /**
     * Posts the GetLssScoreTypeRequest via api.getLSScoreByType.
     */
    suspend fun getLssScoreType(requestModel: GetLssScoreTypeRequest): Resource<GetLssScoreTypeResponse> {
        return try {
            responseHandler.handleSuccess(api.getLSScoreByType(requestModel))
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


    /**
     * Pushes the TodayStepsDataRequest via api.pushLssTodayData and returns AccelerometerResponse,
     * the type shared with the step methods above.
     */
    suspend fun pushTodayLssData(requestModel: TodayStepsDataRequest): Resource<AccelerometerResponse> =
        try {
            var response = api.pushLssTodayData(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * Calls api.remainigDatesLSS with no arguments; both it and this method are used as spelled.
     */
    suspend fun remianingDates(): Resource<RemainingDataResponse> =
        try {
            var response = api.remainigDatesLSS()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    // Switch policy
    suspend fun getSwitchPolicy(mobileNo : String): Resource<SwitchPolicyResponse> =
        try {
            // mobileNo alone is passed to api.getSwitchPolicy, and the result is
            // SwitchPolicyResponse.
            val response = api.getSwitchPolicy(mobileNo)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * Posts the AddFitterFlyQuestionsRequestModel unchanged.
     */
    suspend fun addFitterFlyQuestionsResponse(requestModel: AddFitterFlyQuestionsRequestModel): Resource<AddFitterFlyQuestionsResponseModel> =
        try {
            val response = api.addFitterFlyQuestionsResponse(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * Takes no arguments and wraps the result of api.getDiabetesEcoSysDetails.
     */
    suspend fun getDiabetesEcoSysDetails(): Resource<GetDiabetesEcoSysDetailsResponseModel> =
        try {
            val response = api.getDiabetesEcoSysDetails()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * Returns QuickActionsResponse, a type from the dashboard_revamp models package, from a
     * no-argument Api call.
     */
    suspend fun getActionsForDiabetesEcoSystem(): Resource<QuickActionsResponse> =
        try {
            val response = api.getActionsForDiabetesEcoSystem()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * Takes no arguments and wraps the result of api.getBreathingMaster.
     */
    suspend fun getBreathingMaster(): Resource<GetBreathingMasterResponseModel> =
        try {
            val response = api.getBreathingMaster()
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * Posts the BreathingPushDetailRequestModel and returns BreathingPushDetailResponseModel.
     */
    suspend fun breathingPushDetail(requestModel: BreathingPushDetailRequestModel): Resource<BreathingPushDetailResponseModel> =
        try {
            val response = api.breathingPushDetail(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    /**
     * Posts the BreathingDataGetRequestModel and wraps its response like every other method in
     * this class.
     */
    suspend fun breathingDataGet(requestModel: BreathingDataGetRequestModel): Resource<BreathingDataGetResponseModel> =
        try {
            val response = api.breathingDataGet(requestModel)
            responseHandler.handleSuccess(response)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
}
