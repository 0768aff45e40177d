/*
 * Declares the Retrofit service contract for the app's backend: each abstract method maps one HTTP
 * request (verb, path, query values, headers, JSON body or multipart parts) to a typed reply, and
 * Retrofit builds the implementation at runtime. Relative paths resolve against the base URL the
 * Retrofit instance was built with. Methods whose annotation holds a full URL, or that take an
 * @Url argument, bypass that base. Most methods return a Call that the caller executes or
 * enqueues; a few return RxJava Observable<Response<...>>, which only works when an RxJava 2 call
 * adapter factory is registered on the builder.
 */
package com.selmevio.insurance.Network;

import com.selmevio.insurance.Accelerometer.AccelerometerRequestData;
import com.selmevio.insurance.Accelerometer.AccelerometerResponse;
import com.selmevio.insurance.Accelerometer.LogActivityRequest;
import com.selmevio.insurance.Accelerometer.LogsActivityResponse;
import com.selmevio.insurance.Accelerometer.StepsDataRequest;
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse;
import com.selmevio.insurance.Dashboard.Community.DeletePostRequestModel;
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesRequest;
import com.selmevio.insurance.Dashboard.Community.FeedNoOfLikesResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersRequestModel;
import com.selmevio.insurance.Dashboard.Community.detail.GroupMembersResponse;
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel;
import com.selmevio.insurance.HealthServices.model.AskADieticianRequestModel;
import com.selmevio.insurance.HealthServices.model.AskADieticianResponseModel;
import com.selmevio.insurance.HealthServices.model.AskADoctorRequestModel;
import com.selmevio.insurance.HealthServices.model.AskADoctorResponseModel;
import com.selmevio.insurance.HealthServices.model.AskASpecialistRequestModel;
import com.selmevio.insurance.HealthServices.model.AskASpecialistResponseModel;
import com.selmevio.insurance.HealthServices.model.ConversationReportsRequestModel;
import com.selmevio.insurance.HealthServices.model.ConversationReportsResponseModel;
import com.selmevio.insurance.HealthServices.model.CounsellorOnCallRequestModel;
import com.selmevio.insurance.HealthServices.model.CounsellorOnCallResponseModel;
import com.selmevio.insurance.HealthServices.model.DoctorDetailsRequestModel;
import com.selmevio.insurance.HealthServices.model.DoctorDetailsResponseModel;
import com.selmevio.insurance.HealthServices.model.DoctorOnCallRequestModel;
import com.selmevio.insurance.HealthServices.model.DoctorOnCallResponseModel;
import com.selmevio.insurance.HealthServices.model.DoctorSearchRequestModel;
import com.selmevio.insurance.HealthServices.model.DoctorSearchResponseModel;
import com.selmevio.insurance.HealthServices.model.FitnessAssessmentRequestModel;
import com.selmevio.insurance.HealthServices.model.FitnessAssessmentResponseModel;
import com.selmevio.insurance.HealthServices.model.GetSpecialistListRequestModel;
import com.selmevio.insurance.HealthServices.model.GetSpecialistListResponseModel;
import com.selmevio.insurance.HealthServices.model.LocationCityResponseModel;
import com.selmevio.insurance.HealthServices.model.MyQuestionRequestModel;
import com.selmevio.insurance.HealthServices.model.MyQuestionsResponseModel;
import com.selmevio.insurance.HealthServices.model.NetworkDHDCRequestModel;
import com.selmevio.insurance.HealthServices.model.NetworkDHDCResponseModel;
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel;
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel;
import com.selmevio.insurance.HealthServices.model.SendQuestionRequestModel;
import com.selmevio.insurance.HealthServices.model.SendQuestionResponseModel;
import com.selmevio.insurance.HealthServices.model.SmokeCessationProgramRequestModel;
import com.selmevio.insurance.HealthServices.model.SmokeCessationProgramResponseModel;
import com.selmevio.insurance.HealthServices.model.SpecializationListResponseModel;
import com.selmevio.insurance.HealthServices.model.WellnessCenterDetailResponseModel;
import com.selmevio.insurance.HealthServices.model.WellnessCentersSearchRequestModel;
import com.selmevio.insurance.HealthServices.model.WellnessCentersSearchResponseModel;
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginRequestModel;
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel;
import com.selmevio.insurance.Login.UTMRequestModel;
import com.selmevio.insurance.Login.UTMResponseModel;
import com.selmevio.insurance.MyPolicyRevamp.GetProfileListResponse;
import com.selmevio.insurance.MyPolicyRevamp.RelationShipResponse;
import com.selmevio.insurance.MyPolicyRevamp.VerifyOtpResponse;
import com.selmevio.insurance.OCR.UploadOCRDocumentResponse;
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse;
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse;
import com.selmevio.insurance.googlefit.ActivityDataRequestModel;
import com.selmevio.insurance.googlefit.ActivityDataResponseModel;
import com.selmevio.insurance.login_Registration.LoginRegisterVideoResponseModel;
import com.selmevio.insurance.models.ActiveAgeResponse;
import com.selmevio.insurance.models.ActiveDayzResponseModel;
import com.selmevio.insurance.models.BlogResponse;
import com.selmevio.insurance.models.CMPMedicineListRequest;
import com.selmevio.insurance.models.CMPMedicineListResponse;
import com.selmevio.insurance.models.CMPResponseModel;
import com.selmevio.insurance.models.CalorieDetailRequestModel;
import com.selmevio.insurance.models.CalorieDetailResponseModel;
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel;
import com.selmevio.insurance.models.CashlessClaimSubmitResponseModel;
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel;
import com.selmevio.insurance.models.CheckAppVersionRequestModel;
import com.selmevio.insurance.models.CheckAppVersionResponse;
import com.selmevio.insurance.models.ClaimCityModel;
import com.selmevio.insurance.models.ClaimDetailDocumentResponse;
import com.selmevio.insurance.models.ClaimFinalSubmitRequest;
import com.selmevio.insurance.models.ClaimFinalSubmitResponse;
import com.selmevio.insurance.models.ClaimStateModel;
import com.selmevio.insurance.models.ClaimsDetails;
import com.selmevio.insurance.models.CommunityAllGroupRequestModel;
import com.selmevio.insurance.models.CommunityAllGroupResponseModel;
import com.selmevio.insurance.models.CommunityEventsResponseModel;
import com.selmevio.insurance.models.CommunityGroupMemberRequestModel;
import com.selmevio.insurance.models.CommunityViewPostRequestModel;
import com.selmevio.insurance.models.ConnectionStatusRequest;
import com.selmevio.insurance.models.CoverNameRequestModel;
import com.selmevio.insurance.models.CoverNameResponseModel;
import com.selmevio.insurance.models.DashboardClaimsHistory;
import com.selmevio.insurance.models.DeleteClaimDocumentRequest;
import com.selmevio.insurance.models.DeleteClaimDocumentResponse;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.DownloadDocumentModel;
import com.selmevio.insurance.models.EarnActivDayzFromHomeRequestModel;
import com.selmevio.insurance.models.EarnActivDayzFromHomeResponsetModel;
import com.selmevio.insurance.models.EcardDownloadRequestModel;
import com.selmevio.insurance.models.EcardDownloadResponseModel;
import com.selmevio.insurance.models.EmotionalWellnessAssessmentRequest;
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse;
import com.selmevio.insurance.models.EndorsementRequestModel;
import com.selmevio.insurance.models.EndorsementResponseModel;
import com.selmevio.insurance.models.ErrorRequest;
import com.selmevio.insurance.models.FAQCategories;
import com.selmevio.insurance.models.FAQListHTML;
import com.selmevio.insurance.models.FAQResponseModel;
import com.selmevio.insurance.models.FAQSearchResponse;
import com.selmevio.insurance.models.FAResponseModel;
import com.selmevio.insurance.models.FeedbackRequestModel;
import com.selmevio.insurance.models.FeedbackResponseModel;
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel;
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel;
import com.selmevio.insurance.models.ForgotUsernameOTPModel;
import com.selmevio.insurance.models.GenericResponse;
import com.selmevio.insurance.models.GenericResponseNew;
import com.selmevio.insurance.models.GetDeviceListRequestModel;
import com.selmevio.insurance.models.GetHhsDetailsResponse;
import com.selmevio.insurance.models.GetPolicyMemberDetailsRequest;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;
import com.selmevio.insurance.models.GetPromoCodeResponseModel;
import com.selmevio.insurance.models.GetSpecializationRequestModel;
import com.selmevio.insurance.models.GetSpecializationResponseModel;
import com.selmevio.insurance.models.GoogleWrapperModel;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.models.HealthRecordResponseNew;
import com.selmevio.insurance.models.HealthRecordsResponse;
import com.selmevio.insurance.models.HealthReturnsNewResponse;
import com.selmevio.insurance.models.HealthReturnsResponse;
import com.selmevio.insurance.models.HealthToolsResponse;
import com.selmevio.insurance.models.HospitalDetailRequest;
import com.selmevio.insurance.models.HospitalDetailResponse;
import com.selmevio.insurance.models.HospitalRequest;
import com.selmevio.insurance.models.LastSyncResponseModel;
import com.selmevio.insurance.models.LeaderBoardChartRequestModel;
import com.selmevio.insurance.models.LeaderBoardChartResponseModel;
import com.selmevio.insurance.models.LeaderboardRequestModel;
import com.selmevio.insurance.models.LeaderboardResponseModel;
import com.selmevio.insurance.models.LoginRequestModel;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.models.LogoutRequestModel;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.MedicalRecordRequest;
import com.selmevio.insurance.models.MedicalRecordResponse;
import com.selmevio.insurance.models.MedicalReportDownloadRequest;
import com.selmevio.insurance.models.MedicalReportDownloadResponse;
import com.selmevio.insurance.models.MedicalReportURLResponse;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponse;
import com.selmevio.insurance.models.NewServiceRequestResponseKt;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.NotificationListRequestModel;
import com.selmevio.insurance.models.NotificationListResponseModel;
import com.selmevio.insurance.models.NotificationResponseModel;
import com.selmevio.insurance.models.NotificationsRequestModel;
import com.selmevio.insurance.models.OTPLoginRequestModel;
import com.selmevio.insurance.models.OTPLoginResponseModel;
import com.selmevio.insurance.models.OTPLoginV2RequestModel;
import com.selmevio.insurance.models.OmniChannelRequestModel;
import com.selmevio.insurance.models.OptInOutRequest;
import com.selmevio.insurance.models.OptInOutResponse;
import com.selmevio.insurance.models.OtpLoginAppModel;
import com.selmevio.insurance.models.PlacebyId;
import com.selmevio.insurance.models.PolicyDetailResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyRenewalRequestModel;
import com.selmevio.insurance.models.PolicyRenewalResponseModel;
import com.selmevio.insurance.models.PromoRedeemedResponseModel;
import com.selmevio.insurance.models.ProviderSearchRequestModel;
import com.selmevio.insurance.models.ProviderSearchResponse;
import com.selmevio.insurance.models.ReferAFriendRequestModel;
import com.selmevio.insurance.models.RefreshRequestModel;
import com.selmevio.insurance.models.RegisterMemberIDNewResponse;
import com.selmevio.insurance.models.RegisterMemberIDResponse;
import com.selmevio.insurance.models.RegisterOTPVerifyModel;
import com.selmevio.insurance.models.RegisterSetupRequestModel;
import com.selmevio.insurance.models.RegistrationUserInfoModel;
import com.selmevio.insurance.models.RenewalDashboardRequestModel;
import com.selmevio.insurance.models.ReqCategoryTypeModel;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.models.SaveActionMapCall;
import com.selmevio.insurance.models.SearchDocumentRequestModel;
import com.selmevio.insurance.models.SearchDocumentResponseModel;
import com.selmevio.insurance.models.SendOTPNoiseResponse;
import com.selmevio.insurance.models.SmokerStatusRequestModel;
import com.selmevio.insurance.models.SmokerStatusResponseModel;
import com.selmevio.insurance.models.SubmitBillDetailRequest;
import com.selmevio.insurance.models.SubmitBillDetailResponse;
import com.selmevio.insurance.models.TermsAndConditionResponse;
import com.selmevio.insurance.models.TokenValidationRequestModel;
import com.selmevio.insurance.models.TrackServiceStatus;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.models.UserDeviceDetailsRequest;
import com.selmevio.insurance.models.VASResponseModel;
import com.selmevio.insurance.models.VASResponseModelNew;
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengeDetailByIdResponse;
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel;
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse;
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel;
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse;
import com.selmevio.insurance.utils.DietChartRes;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.SaveUserAnswersRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.SaveUserAnswersResponseModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.ActivedayzByDateResponseModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.GetBeaconListResponseModel_New;
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.model.SendBeaconDataResponseModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface API {

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants. A
     * base URL must end in a slash for relative paths to be appended beneath it rather than
     * replace its last segment; each prefix here follows that rule.
     */
    String BASE_URL = "https://digitalapis.insurer.example/";
     /**
      * Annotation values are string literals, so editing this or any other prefix does not change
      * the absolute URLs written out in full in the annotations below, even where they share the
      * same host and path.
      */
     String HServices_ESb_URL = "https://digitalapis.insurer.example/healthinsurance/H2servicesESB/";
     /**
      * Same prefix that getQuickActions and getPersonaCategory spell out literally in their
      * annotations.
      */
     String DASHBOARD_V2_URL = "https://digitalapis.insurer.example/healthinsurance/activhealth/";
     /**
      * Prefix shared by the claim endpoints further down. Those carry their full address in the
      * annotation, so they reach this location whatever base URL the client was built with.
      */
     String CLAIMS_SERVICES_URL = "https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/";
     /**
      * Matches the prefix written out in full by getVerifyOTPNew, getProfileList and
      * getRelationToProposerList.
      */
     String PROFILEDETAILSURL = "https://digitalapis.insurer.example/healthinsurance/UserServices_v2/";
     /**
      * Matches the absolute address used by getProviderSearch.
      */
     String HEALTHSERVICEURL = "https://digitalapis.insurer.example/healthinsurance/HealthServiceAPI/api/";
     /**
      * Matches the CaseView, Utility, cmsapi and UserSettings endpoints written as absolute URLs
      * below.
      */
     String H2ServicesEF_URL = "https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/";
     /**
      * Points at a different host from the other prefixes. The device-list, activity push,
      * last-sync, detailed-data and resync endpoints below address that host directly through
      * absolute URLs.
      */
     String Activ_Dayz_URL = "https://activity.insurer.example/activedays/";
    /**
     * Matches the questionnaire endpoints getAllQuestions and saveUserAnswers, which repeat it in
     * full.
     */
    String HServices_URL = "https://digitalapis.insurer.example/healthinsurance/H2servicesWellness/";

    /**
     * Returns the raw ResponseBody, so no converter parses the reply. A caller that reads it must
     * close it to release the underlying OkHttp connection.
     */
    @POST("Registration/LogOut")
    Call<ResponseBody> postLogout(@Body LogoutRequestModel logoutRequestModel);

    //--------------------------------------LOGIN------------------------------------------

    @POST("Registration/NewLogin")
    Call<LoginResponseModel> postLoginAPI(@Body LoginRequestModel loginRequestModel, @Header("Authorization") String auth, @Header("x-local-user-token") String localUserToken);

    /**
     * Uses the same path, body type and headers as postLoginAPI, so the two produce identical
     * requests and differ only in the Java method name. When a header argument is null, Retrofit
     * leaves that header out instead of sending it empty.
     */
    @POST("Registration/NewLogin")
    Call<LoginResponseModel> fingerPrintLogin(@Body LoginRequestModel loginRequestModel, @Header("Authorization") String auth, @Header("x-local-user-token") String localUserToken);

    /**
     * Declares only a body, so this declaration adds no Authorization or x-local-user-token
     * header, unlike the two login calls above. The reply is parsed as the same LoginResponseModel
     * they use.
     */
    @POST("Setting/ToggleFingerPrint")
    Call<LoginResponseModel> toggleBiometricOption(@Body LoginRequestModel loginRequestModel);

    //--------------------------------------OTP LOGIN------------------------------------------
    @POST("Registration/OTPLogin")
    Call<OTPLoginResponseModel> otpLoginAPI(@Body OTPLoginRequestModel otpLoginRequestModel, @Header("x-local-user-token") String localUserToken);

    /**
     * Sends the same x-local-user-token header as otpLoginAPI. Its reply, however, is parsed as
     * LoginResponseModel, the type the password login returns, rather than OTPLoginResponseModel.
     */
    @POST("Registration/OTPLoginApp")
    Call<LoginResponseModel> otpLoginAppAPI(@Body OtpLoginAppModel otpLoginRequestModel, @Header("x-local-user-token") String localUserToken);

    /**
     * A further OTP login form with the same header and response type as otpLoginAppAPI; only the
     * serialized request model differs.
     */
    @POST("Registration/OTPLoginV2")
    Call<LoginResponseModel> otpLoginV2API(@Body OTPLoginV2RequestModel otpLoginV2RequestModel, @Header("x-local-user-token") String localUserToken);

    //-----------------------------------------Registration----------------------------------
    @GET("Registration/register")
    Call<RegisterMemberIDResponse> getRegisterMemberID(@Query("memberId") String mMemberID, @Query("userMobileToken") String mUserMobileToken);

    @GET("https://digitalapis.insurer.example/UserManagement/api/Token/GenerateOTP")
    Call<RegisterMemberIDNewResponse> getMobileNoOTPNew(@Query("Mobilenumber") String mMemberID, @Query("resend") String mUserMobileToken);

    /**
     * All three query values are appended in declaration order. Any passed as null are dropped
     * from the URL rather than sent as empty parameters.
     */
    @GET("Token/VerifyToken")
    Call<RegisterOTPVerifyModel> getVerifyOTP(@Query("OTP") String mUserOTP, @Query("userMobileToken") String mUserMobileToken
            , @Query("mobNo") String mMobNo);

    /**
     * Absolute URL under the profile-services prefix. The OTP is sent under the lower-case key otp
     * and the token under UserMobileToken, which differs from the keys getVerifyOTP uses.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/UserServices_v2/api/Endorsement/VerifyOtp")
    Call<VerifyOtpResponse> getVerifyOTPNew(@Query("otp") String mUserOTP, @Query("UserMobileToken") String mUserMobileToken);

    /**
     * Here mMemberID is sent under the key mobileNo, while getRegisterMemberID above sends it as
     * memberId.
     */
    @GET("Token/GenerateOTP")
    Call<RegisterMemberIDResponse> sendOTP(@Query("mobileNo") String mMemberID, @Query("userMobileToken") String mUserMobileToken);
    @GET("FitnessAssesment/GetFAScore?")
    Call<FAResponseModel> getFitnessAssessment(@Query("customerNumber") String customerNumber,@Query("eventDateFrom") String eventDateFrom,@Query("eventDateTo") String eventDateTo);

    /**
     * A single memberId query value. If it is null the parameter is omitted and the request goes
     * to the bare path.
     */
    @GET("Registration/getUserInfo")
    Call<RegistrationUserInfoModel> getUserInfo(@Query("memberId") String memberId);

    /**
     * Although the name reads like a lookup, this sends a POST with a JSON body built from
     * GetPolicyMemberDetailsRequest.
     */
    @POST("Registration/getUserInfoUsingRandomNumber")
    Call<GetPolicyMemberDetailsResponse> getPolicyMemberDetails(@Body GetPolicyMemberDetailsRequest getPolicyMemberDetailsRequest);

    /**
     * Sends the member id and mobile token as query values. The verify call below takes the same
     * two values plus the OTP.
     */
    @GET("Registration/ForgotPasswordOtp")
    Call<RegisterMemberIDResponse> getForgotUsernameOTP(@Query("memberId") String mMemberID, @Query("userMobileToken") String mUserMobileToken);

    /**
     * Adds the OTP as a third query key next to memberId and userMobileToken. The reply is parsed
     * into ForgotUsernameOTPModel rather than the registration response type.
     */
    @GET("Registration/ForgetUserName")
    Call<ForgotUsernameOTPModel> getForgotUserNameVerifyOTP(@Query("memberId") String mMemberID, @Query("userMobileToken") String mUserMobileToken, @Query("OTP") String otp);

    /**
     * Password reset is a POST whose request model carries the fields the server needs. Nothing
     * travels in query strings or headers here.
     */
    @POST("Registration/ForgotPassword")
    Call<ForgotPasswordResetResponseModel> postForgotPasswordReset(@Body ForgotPasswordResetRequestModel requestModel);

    /**
     * Takes the state identifier as a string query value. Passing null drops stateId from the URL
     * altogether.
     */
    @GET("Location/Cities")
    Call<ClaimCityModel> getClaimCity(@Query("stateId") String mStateID);

    /**
     * Takes no arguments, so every call sends the same URL.
     */
    @GET("Location/State")
    Call<ClaimStateModel> getClaimsState();

    /**
     * Fixed path with no parameters, parsed into VASResponseModel. getVasDetails below fetches a
     * different model from an absolute address.
     */
    @GET("VAS/get")
    Call<VASResponseModel> getVAS();

    /**
     * Absolute URL, so the request goes there regardless of the client's base URL.
     */
    @GET("https://digitalapis.insurer.example/VasApis/api/VasCard/getVas")
    Call<VASResponseModelNew> getVasDetails();

    /**
     * Parameterless GET parsed into FAQCategories.
     */
    @GET("FAQ/FAQCategories")
    Call<FAQCategories> getFAQCategories();

    /**
     * The UUID query key is uppercase on the wire while the Java parameter is mUUID. The reply is
     * parsed into DietChartRes.
     */
    @GET("hcm/getServiceDocuments")
    Call<DietChartRes> getDietChartReq(@Query("UUID") String mUUID);

    /**
     * The feedback body is serialized from FeedbackRequestModel by the registered converter.
     */
    @POST("Feedback/AddFeedback")
    Call<FeedbackResponseModel> postProfileFeedback(@Body FeedbackRequestModel requestModel);

    /**
     * The query key goes out exactly as written in the annotation, palceid, independent of the
     * placeID parameter name.
     */
    @GET("GoogleAPIWrpr/GooglePlaceIDAPIWpr")
    Call<PlacebyId> getPlacebyId(@Query("palceid") String placeID);

    //--------------------------------------SETUP---------------------------------------//
    @POST("Registration/Register")
    Call<LoginResponseModel> postUserRegisterSetup(@Body RegisterSetupRequestModel processPostServiceRequestModel);

    /**
     * Returns the raw ResponseBody. Any caller reading it is responsible for closing it.
     */
    @POST("OmniChannel/PostEvent")
    Call<ResponseBody> postEventOmniChannel(@Body OmniChannelRequestModel omniChannelRequestModel);

    /**
     * Two overloads share this path and query keys. This one sends no extra headers and returns
     * the unparsed body, while the other adds eight headers and parses into GoogleWrapperModel.
     * Java tells them apart by argument list, so both can exist.
     */
    @GET("GoogleAPIWrpr/GoogleAPIWpr")
    Call<ResponseBody> getGoogleWrapperApi(@Query("selectLocation")String locationName, @Query("sessionToken")Long sessionTokenNumber);

    /**
     * Both Key and QueryParam come from the caller, so the same path can serve different keys.
     */
    @GET("Service/Get")
    Call<SpecializationListResponseModel> getSpecializationList(@Query("Key") String key, @Query("QueryParam") String queryParam);

    @GET("GoogleAPIWrpr/GoogleAPIWpr")
    Call<GoogleWrapperModel> getGoogleWrapperApi(@Header("x-client-token") String xClientToken,
                                    @Header("x-abhi-api-key") String xAbhiApiKey,
                                    @Header("x-abhi-token") String xAbhiToken,
                                    @Header("userToken") String userToken,
                                    @Header("p1") String p1,
                                    @Header("p2") String p2,
                                    @Header("p3") String p3,
                                    @Header("p4") String p4,
                                    @Query("selectLocation")String locationName,
                                    @Query("sessionToken")Long sessionTokenNumber);

    //----------------------------------DASHBOARD-------------------------------------//

    //-------------------------------------DEVICE LIST------------------------------------
    @GET("Utility/GetDeviceList?deviceType=android")
    Call<ResponseBody> getDeviceList(@Query("customerId") String customerId);

    /**
     * POSTs the device-list request body to the activity host by absolute URL. This contrasts with
     * getDeviceList above, which fixes deviceType in a relative query string and appends
     * customerId after it.
     */
    @POST("https://activity.insurer.example/activedays/api/Gen/GetDeviceList_V2")
    Call<DeviceListResponse> getDeviceListNew(@Body GetDeviceListRequestModel getDeviceListRequestModel);

    /**
     * Returns Observable<Response<...>>, which needs an RxJava 2 call adapter factory on the
     * builder. Wrapping in Response means HTTP error statuses arrive through onNext with their
     * status code, while network failures still reach onError.
     */
    @POST("https://activity.insurer.example/activedays/api/User/PushActivityData")
    Observable<Response<ActivityDataResponseModel>> activityData(@Body ActivityDataRequestModel activityDataRequestModel);

    /**
     * Same endpoint and body as activityData, but as a Call for callback or synchronous use
     * instead of an Observable.
     */
    @POST("https://activity.insurer.example/activedays/api/User/PushActivityData")
    Call<ActivityDataResponseModel> activityDataRetro(@Body ActivityDataRequestModel activityDataRequestModel);

    /**
     * Posts to the same push endpoint as the two methods above but with a RefreshRequestModel
     * body. The reply is parsed as GenericResponseNew, so the server receives only the fields that
     * model serializes.
     */
    @POST("https://activity.insurer.example/activedays/api/User/PushActivityData")
    Call<GenericResponseNew> refreshApi(@Body RefreshRequestModel refreshRequestModel);

    /**
     * Device status changes go to the activity host with a JSON body and return the same generic
     * response type as refreshApi.
     */
    @POST("https://activity.insurer.example/activedays/api/Gen/ChangeDeviceStatus")
    Call<GenericResponseNew> changeDeviceStatus(@Body ChangeDeviceStatusRequestModel changeDeviceStatusRequestModel);
    //-------------------------------------LAST SYNC DATE---------------------------------
    @GET("https://activity.insurer.example/activedays/api/User/GetLastSyncTime?deviceCode=GF")
    Call<LastSyncResponseModel> getLasySyncDateNew(@Query("wellnessId") String wellnessId);

    /**
     * Like getLasySyncDateNew above, the deviceCode value is fixed in the annotation and
     * wellnessId is appended after it. The two methods differ only in that fixed code.
     */
    @GET("https://activity.insurer.example/activedays/api/User/GetLastSyncTime?deviceCode=SH")
    Call<LastSyncResponseModel> getLasySyncDateNewSHealth(@Query("wellnessId") String wellnessId);

    /**
     * Relative sync-date call that returns the raw body. Its query key is Memberid, capitalized
     * exactly as written.
     */
    @GET("Utility/getLastSyncDate")
    Call<ResponseBody> getLasySyncDate(@Query("Memberid") String memberID);

    //-------------------------------------ACTIVE AGE-------------------------------------
    @GET("Service/ProcessGetService?Key=ActiveAge")
    Call<ActiveAgeResponse> getActiveAgeValue(@Query("QueryParam") String queryParam, @Header("userToken") String userToken);

    /**
     * Absolute questionnaire URL. wellnessId and moduleCode are both string query values, and a
     * null one is left off the URL.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2servicesWellness/api/Questionnaire/GetAllQuestions_V3")
    Call<GetAllQuestionsResponse> getAllQuestions(@Query("wellnessId") String wellnessId, @Query("moduleCode") String moduleCode);

    /**
     * Posts the collected answers as JSON to the questionnaire host via an absolute URL.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/H2servicesWellness/api/Questionnaire/SaveUserAnswers_v3")
    Call<SaveUserAnswersResponseModel> saveUserAnswers(@Body SaveUserAnswersRequestModel saveUserAnswersRequestModel);

    /**
     * Uses the same path as getActiveAgeValue above, but here the caller supplies Key instead of
     * it being fixed in the annotation. Only Key is sent; no QueryParam or userToken header is
     * added.
     */
    @GET("Service/ProcessGetService")
    Call<BlogResponse> getBlogDetails(@Query("Key") String key);

    //-------------------------------------ACTIVE DAYZ------------------------------------
    // The full request URL is passed in by the caller
    @GET
    Call<ActiveDayzResponseModel> getActiveDayzValue(@Url() String queryParam, @Header("userToken") String userToken);

    // The full request URL is passed in by the caller
    @GET
    Call<GetHhsDetailsResponse> getHHS(@Url String url, @Header("userToken") String userToken);


    //-------------------------------------ACTIVE DATE------------------------------------
    @GET("Service/Get")
    Observable<Response<ActivedayzByDateResponseModel>> getsearchbyscoreCodeHealth(@Query("Key") String key, @Query("QueryParam") String queryParam, @Header("userToken") String userToken);

    @GET("https://activity.insurer.example/activedays/api/User/GetActivityData")
    Observable<Response<ActivedayzByDateResponseModel>> getsearchbyscoreCodeHealthNew(@Query("Key") String key, @Query("QueryParam") String queryParam, @Header("userToken") String userToken);

    //-------------------------------------APPOINTMENT------------------------------------
    @POST("Service/ProcessPostService")
    Call<HABookingResponse> postHABooking(@Body HABooking hABooking);

    //-------------------------------------CALORIE---------------------------------------
    @POST("https://activity.insurer.example/activedays/api/Gen/GetDetailedData")
    Call<CalorieDetailResponseModel> postGetDetailedCalorieData(@Body CalorieDetailRequestModel calorieDetailRequestModel);

    //----------------------------------BEACON&NOISE------------------------------------//
    @POST("Beacon/BeaconList")
    Call<GetBeaconListResponseModel_New>getBeaconList(@Body GetBeaconListRequestModel getBeaconListRequestModel);

    /**
     * Posts to the generic post-service path shared by several methods here; the request model
     * class determines the JSON sent. This is the Observable<Response> form, so HTTP error codes
     * are delivered as values, not errors.
     */
    @POST("Service/ProcessPostService")
    Observable<Response<SendBeaconDataResponseModel>> sendBeaconData(@Body SendBeaconDataRequestModel sendBeaconDataRequestModel);

    /**
     * The mobile number is sent as the single query key mobile.
     */
    @GET("https://activity.insurer.example/activedays/api/Noise/SendOTP")
    Call<SendOTPNoiseResponse> sendNoiseOTP(@Query("mobile") String mobileNumber);

    /**
     * Three string query values. The capitalization of WellnessID on the wire comes from the
     * annotation.
     */
    @GET("https://activity.insurer.example/activedays/api/Noise/ResyncNoiseData")
    Call<GenericResponseNew> resyncNoiseData(@Query("fromDate") String fromDate,@Query("toDate") String toDate,@Query("WellnessID") String wellnessID);

    /**
     * Reports a device link state by POSTing ConnectionStatusRequest and parses the older
     * GenericResponse type.
     */
    @POST("Utility/saveDeviceLinked")
    Call<GenericResponse> sendConnectionStatus(@Body ConnectionStatusRequest connectionStatusRequest);

    //----------------------------------NOTIFICATION------------------------------------//
    @POST("NotificationCentre/NotificationLists")
    Call<NotificationResponseModel> postNotificationsAPI(@Body NotificationsRequestModel notificationsRequestModel);

    /**
     * Takes the same request and response types as postNotificationsAPI but targets the _v2 path,
     * so callers can switch endpoints without changing models.
     */
    @POST("NotificationCentre/NotificationLists_v2")
    Call<NotificationResponseModel> postNotificationsNewEarlier(@Body NotificationsRequestModel notificationsRequestModel);

    /**
     * This method and the next share path, request type and response type. One is the RxJava form
     * and the other a Call, so the caller picks the style without changing the payload.
     */
    @POST("Service/ProcessPostService")
    Observable<Response<NotificationActionResponseModel>> postNotificationsActionAPIRxJava(@Body NotificationActionRequestModel notificationActionRequestModel);

    /**
     * Call form of the notification action request above.
     */
    @POST("Service/ProcessPostService")
    Call<NotificationActionResponseModel> postNotificationsActionAPI(@Body NotificationActionRequestModel notificationActionRequestModel);

    /**
     * Also posts to the shared post-service path; NotificationListRequestModel decides what is
     * serialized and NotificationListResponseModel how the reply is read.
     */
    @POST("Service/ProcessPostService")
    Call<NotificationListResponseModel> postNotificationList(@Body NotificationListRequestModel notificationListRequestModel);

    //----------------------------------FITNESS------------------------------------//
    @GET("Service/ProcessGetService")
    Call<WellnessCenterDetailResponseModel> getWellnessCenterDetails(@Query("Key") String Key, @Query("QueryParam") String QueryParam);

    /**
     * This method and the _V2 method below send the same request model. The V2 reply is parsed
     * into a different response class.
     */
    @POST("Support/ExecuteRequest")
    Call<NewServiceRequestResponse> postRaiseNewServiceRequest(@Body NewServiceRequestRequest newServiceRequestRequest);

    /**
     * V2 of the service request call, decoded into NewServiceRequestResponseKt.
     */
    @POST("Support/ExecuteRequest_V2")
    Call<NewServiceRequestResponseKt> postRaiseNewServiceRequest_V2(@Body NewServiceRequestRequest newServiceRequestRequest);

    /**
     * Centre search is a POST whose filters travel entirely in the request model.
     */
    @POST("Gym/searchGymTrekker")
    Call<WellnessCentersSearchResponseModel> postWellnessCentersSearch(@Body WellnessCentersSearchRequestModel wellnessCentersSearchRequestModel);

    /**
     * Fitness assessment search uses its own path and model pair, separate from
     * getFitnessAssessment, which takes customer number and dates as query values.
     */
    @POST("Gym/FitnessAssessment")
    Call<FitnessAssessmentResponseModel> postFitnessAssessmentSearch(@Body FitnessAssessmentRequestModel fitnessAssessmentRequestModel);

    //----------------------------------HEALTH RETURN----------------------------------//
    @GET("Service/ProcessGetService?Key=getHealthReturn")
    Call<HealthReturnsResponse> getHealthReturns(@Query("QueryParam") String customerID, @Header("userToken") String userToken);

    /**
     * Unlike getHealthReturns above, which fixes Key in the path and needs a userToken header,
     * this sends only Memberid and no header.
     */
    @GET("HealthReturn/Get")
    Call<HealthReturnsResponse> getHealthReturnsNewApi(@Query("Memberid") String mMemberID);

    /**
     * Differs from getHealthReturnsNewApi by an underscore in the path and decodes into
     * HealthReturnsNewResponse.
     */
    @GET("Health_Return/Get")
    Call<HealthReturnsNewResponse> getHealthReturnsUpdated(@Query("Memberid") String mMemberID);

    /**
     * Sends the PartyId query key and parses HealthRecordsResponse. The New variant below uses
     * another path and response class with the same key.
     */
    @GET("MyHealthRecords/getMyHealthRecords")
    Call<HealthRecordsResponse> getHealthRecords(@Query("PartyId") String partyId);

    /**
     * Same PartyId key as getHealthRecords, parsed into HealthRecordResponseNew.
     */
    @GET("MyHealthRecords/getMyHealthRecordsNew")
    Call<HealthRecordResponseNew> getHealthRecordsNew(@Query("PartyId") String partyId);

    /**
     * Absolute URL on the medical report service. The body reuses NotificationsRequestModel, so
     * only the fields of that model are sent.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/MedicalReport/api/MedicalReports/MediBuddyReport_")
    Call<MedicalReportURLResponse> postMedicalReportsURL(@Body NotificationsRequestModel medicalReportsURLRequestModel);

    /**
     * Relative path with its own request and response types for medical records.
     */
    @POST("MedicalReports/MediBuddyReport")
    Call<MedicalRecordResponse> postMedicalRecords(@Body MedicalRecordRequest getMedicalRecordRequest);

    /**
     * Absolute download endpoint on the same medical report service as postMedicalReportsURL.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/MedicalReport/api/MedicalReports/DownloadFile_")
    Call<MedicalReportDownloadResponse> postMedicalReportDownload(@Body MedicalReportDownloadRequest medicalReportDownloadRequest);

    /**
     * Endorsement details are requested with a JSON body and parsed into EndorsementResponseModel.
     */
    @POST("EndorsementAPI/EndorsementDetailAPI")
    Call<EndorsementResponseModel> postEndorsementAPI(@Body EndorsementRequestModel endorsementRequestModel);

    /**
     * Shared post-service path again; the e-card request model decides the payload sent.
     */
    @POST("Service/ProcessPostService")
    Call<EcardDownloadResponseModel> postEcard(@Body EcardDownloadRequestModel ecardDownloadRequestModel);

    /**
     * Key is fixed in the path and the customer id goes out as QueryParam. The ESB variant below
     * sends the same QueryParam to an absolute address and parses the same response type.
     */
    @GET("Service/Get?Key=getPolicydetails")
    Call<PolicyDetailResponse> getPolicyDetails(@Query("QueryParam") String customerID);

    /**
     * Absolute counterpart of getPolicyDetails with an identical argument and response type.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyDetails")
    Call<PolicyDetailResponse> getPolicyDetailsESB(@Query("QueryParam") String customerID);

    /**
     * Key is fixed in the path and only QueryParam varies. The two variants below take no
     * arguments at all.
     */
    @GET("Service/Get?Key=getPolicylist")
    Call<PolicyList> getPolicyList(@Query("QueryParam") String QueryParam);

    /**
     * No parameters, so the request URL is always the same absolute address.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyList")
    Call<PolicyList> getPolicyListDB();

    /**
     * Parameterless absolute call that differs from getPolicyListDB only in its path.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2servicesESB/api/Policy/GetPolicyListESB")
    Call<PolicyList> getPolicyListEsb();

    /**
     * The path ends in a question mark followed by one Functionality query value. The reply is
     * parsed into ForgotUsernameOTPModel.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/miscellaneousService/api/BrowseProduct/GetWebURL?")
    Call<ForgotUsernameOTPModel> getPolicyWordingAPI(@Query("Functionality") String functionality);

    /**
     * Posts to the shared post-service path with DownloadDocumentModel and reads
     * SearchDocumentResponseModel. postSearchDocument uses the same response type with a different
     * request model.
     */
    @POST("Service/ProcessPostService")
    Call<SearchDocumentResponseModel> documentDownload(@Body DownloadDocumentModel downloadDocumentModel);

    /**
     * Fixed GET with no arguments, parsed into TermsAndConditionResponse.
     */
    @GET("CMSApi/PrivacyPolicy")
    Call<TermsAndConditionResponse> getPrivacyPolicy();

    /**
     * The identifier is hard-coded in the annotation's query string, so this always requests the
     * same document.
     */
    @GET("cmsapi/TermsAndConditions?termsAndConditionsId=4")
    Call<TermsAndConditionResponse> getTermsAndConditions();

    //----------------------------------HEALTH TOOLS-----------------------------------//
    @GET("HealthTools/getResponse")
    Call<HealthToolsResponse> getHealthTools();

    /**
     * Absolute URL with Key fixed to claim details; only QueryParam varies per call.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/Service/ProcessGetService?Key=ClaimDetails")
    Call<ClaimsDetails> getClaimsDetails(@Query("QueryParam") String customerID);

    /**
     * Same pattern as getClaimsDetails with Key fixed to claim history, parsed into
     * DashboardClaimsHistory.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/Service/ProcessGetService?Key=ClaimHistory")
    Call<DashboardClaimsHistory> getDashboardClaimsHistory(@Query("QueryParam") String customerID);

    /**
     * Login check posted to the same hcm path family used by the feature calls below.
     */
    @POST("hcm/hcmCheckLogin")
    Call<WellnessCoachingLoginResponseModel> checkHCMLogin(@Body WellnessCoachingLoginRequestModel wellnessCoachingLoginRequestModel);

    /**
     * This and the methods that follow all POST to the same hcmFeatures path. The request model's
     * serialized fields are the only difference on the wire, and each response class decides how
     * its reply is parsed.
     */
    @POST("hcm/hcmFeatures")
    Call<CounsellorOnCallResponseModel> postCounsellorOnCall(@Body CounsellorOnCallRequestModel counsellorOnCallRequestModel);

    /**
     * Same hcmFeatures path; conversation report request and response models.
     */
    @POST("hcm/hcmFeatures")
    Call<ConversationReportsResponseModel> conversationReports(@Body ConversationReportsRequestModel conversationReportsRequestModel);

    /**
     * Same hcmFeatures path; doctor-on-call request and response models.
     */
    @POST("hcm/hcmFeatures")
    Call<DoctorOnCallResponseModel> postDoctorOnCall(@Body DoctorOnCallRequestModel doctorOnCallRequestModel);

    /**
     * Same hcmFeatures path; specialist list request and response models.
     */
    @POST("hcm/hcmFeatures")
    Call<GetSpecialistListResponseModel> GetSpecialistList(@Body GetSpecialistListRequestModel getSpecialistListRequestModel);

    /**
     * Same hcmFeatures path; sends an AskADoctorRequestModel.
     */
    @POST("hcm/hcmFeatures")
    Call<AskADoctorResponseModel> PostAskADoctorQuery(@Body AskADoctorRequestModel askADoctorRequestModel);

    /**
     * Same hcmFeatures path; sends an AskASpecialistRequestModel.
     */
    @POST("hcm/hcmFeatures")
    Call<AskASpecialistResponseModel> PostAskASpecialistQuery(@Body AskASpecialistRequestModel askASpecialistRequestModel);

    /**
     * Same hcmFeatures path; lists questions with MyQuestionRequestModel.
     */
    @POST("hcm/hcmFeatures")
    Call<MyQuestionsResponseModel> questions(@Body MyQuestionRequestModel myQuestionRequestModel);

    /**
     * Same hcmFeatures path; sends an AskADieticianRequestModel.
     */
    @POST("hcm/hcmFeatures")
    Call<AskADieticianResponseModel> AskADietician(@Body AskADieticianRequestModel askADieticianRequestModel);

    /**
     * Same hcmFeatures path; smoke cessation request and response models.
     */
    @POST("hcm/hcmFeatures")
    Call<SmokeCessationProgramResponseModel> PostSmokeCessationProgram(@Body SmokeCessationProgramRequestModel smokeCessationProgramRequestModel);

    /**
     * Same hcmFeatures path; submits a question through SendQuestionRequestModel.
     */
    @POST("hcm/hcmFeatures")
    Call<SendQuestionResponseModel> sendQuestions(@Body SendQuestionRequestModel sendQuestionRequestModel);

    /**
     * Returns the raw body, so the caller must close it if read.
     */
    @POST("HealthServices/saveAction")
    Call<ResponseBody> saveActionCallMap(@Body SaveActionMapCall saveActionMapCall);

    //---------------------------------DOCTOR SEARCH START---------------------------------------------
    @POST("Practo/getSpecialisation")
    Call<GetSpecializationResponseModel> getSpecializationListPracto(@Body GetSpecializationRequestModel getSpecializationRequestModel);

    /**
     * Second step of the doctor search group, after getSpecializationListPracto. It posts a search
     * model and parses a list response.
     */
    @POST("Practo/getPractoDoctor")
    Call<DoctorSearchResponseModel> postDoctorSearch(@Body DoctorSearchRequestModel doctorSearchRequestModel);

    /**
     * Fetches a single doctor's details with its own request model.
     */
    @POST("Practo/getPractoDoctorDetails")
    Call<DoctorDetailsResponseModel> postDoctorDetails(@Body DoctorDetailsRequestModel doctorDetailsRequestModel);
    //---------------------------------DOCTOR SEARCH END---------------------------------------------

    //-------------------------------------VIDEO SEARCH---------------------------------------------
    @GET("https://digitalapis.insurer.example/healthinsurance/miscellaneousService/api/ActiveDayz/getActiveDayzVideo")
    Call<LoginRegisterVideoResponseModel> getLoginRegisterVideos(@Query("flow") String mFlow);
    //----------------------------------------------------------------------------------

    @POST("Service/ProcessPostService")
    Call<SearchDocumentResponseModel> postSearchDocument(@Body SearchDocumentRequestModel searchDocumentRequestModel);

    //----------------------------------HOSPITAL---------------------------------------//
    @POST("Service/ProcessPostService")
    Call<HospitalDetailResponse> getHospitalDetails(@Body HospitalDetailRequest requestBody);

    /**
     * Unlike getHospitalDetails above, which POSTs HospitalDetailRequest to the shared
     * post-service path, this uses a dedicated path and HospitalRequest. Both decode into
     * HospitalDetailResponse.
     */
    @POST("Service/GetHospitalDetail")
    Call<HospitalDetailResponse> getHospitalDetail(@Body HospitalRequest requestBody);

    /**
     * Absolute provider search URL under the health service prefix.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/HealthServiceAPI/api/Hospital/ProviderSearch")
    Call<ProviderSearchResponse> getProviderSearch(@Body ProviderSearchRequestModel providerSearchRequestModel);

    /**
     * Provider details call addressed absolutely, under the H2ServicesEF prefix.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/HealthServiceProviders/GetProviderDetails")
    Call<OurNetworkResponseModel> providerSearchNew(@Body OurNetworkRequestModel ourNetworkRequestModel);

    /**
     * Parameterless city list request, parsed into LocationCityResponseModel.
     */
    @GET("ReferAFriend/getCityList")
    Call<LocationCityResponseModel> getReferFriendCities();

    /**
     * Campaign lookup posted as JSON and parsed into PolicyRenewalResponseModel.
     */
    @POST("RenewalPolicy/SpecificUserCampaign")
    Call<PolicyRenewalResponseModel> postSpecificUserCampaign(@Body PolicyRenewalRequestModel policyRenewalRequestModel);

    /**
     * This and the next three claim calls use absolute URLs, so they reach the claim service
     * regardless of the client's base URL.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/DeleteClaimDocument")
    Call<DeleteClaimDocumentResponse> postDeleteDocument(@Body DeleteClaimDocumentRequest deleteClaimDocumentRequest);

    /**
     * Bill details go out as a JSON body from SubmitBillDetailRequest.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/SubmitBillDetail")
    Call<SubmitBillDetailResponse> postBillDetail(@Body SubmitBillDetailRequest submitBilldetailReq);

    /**
     * Cashless claim data posted as JSON.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/SubmitClaimData")
    Call<CashlessClaimSubmitResponseModel> postSubmitCashlessClaim(@Body CashlessClaimSubmitRequestModel request);

    /**
     * Final claim submission with its own request and response models.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/submit")
    Call<ClaimFinalSubmitResponse> postFinalClaimSubmit(@Body ClaimFinalSubmitRequest request);

    /**
     * Despite the name this is a POST, to the claim service's own post-service path rather than
     * the relative one.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/Service/ProcessPostService")
    Call<CoverNameResponseModel> getCoverName(@Body CoverNameRequestModel processPostServiceRequestModel);

    @Multipart
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/UploadClaimDocumentUsingFormData")
    Call<UploadDocumentResponseModel> postUploadClaimDocumentUsingFormData(@Part("AppPath") RequestBody AppPath,
                                                                           @Part MultipartBody.Part picture);

    /**
     * OCR variant of the upload above. It adds four named text parts, written into the multipart
     * body in parameter order after AppPath and the file part.
     */
    @Multipart
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/UploadClaimDocumentUsingFormData_OCR")
    Call<UploadOCRDocumentResponse> postUploadClaimDocumentUsingFormDataOCR(@Part("AppPath") RequestBody AppPath,
                                                                            @Part MultipartBody.Part picture,
                                                                            @Part("PolicyNumber") RequestBody PolicyNumber,
                                                                            @Part("IHX_Unique_Number") RequestBody IHX_Unique_Number,
                                                                            @Part("Claim_MemberId") RequestBody Claim_MemberId,
                                                                            @Part("Cover_Name") RequestBody Cover_Name);

    /**
     * Non-multipart upload: the document data travels inside the JSON body of
     * UploadDocumentRequestModel.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/ClaimServices/api/RaiseClaim/UploadClaimDocument")
    Call<UploadDocumentResponseModel> postUploadDocuments(@Body UploadDocumentRequestModel uploadDocumentRequestModel);

    /**
     * Shares the post-service path and SearchDocumentRequestModel with postSearchDocument, but
     * decodes into ClaimDetailDocumentResponse.
     */
    @POST("Service/ProcessPostService")
    Call<ClaimDetailDocumentResponse> postClaimDetailDocumentDownload(@Body SearchDocumentRequestModel downloadDocumentModel);

    /**
     * Another request model on the shared post-service path, parsed into NetworkDHDCResponseModel.
     */
    @POST("Service/ProcessPostService")
    Call<NetworkDHDCResponseModel> postNetworkDHDCWebCall(@Body NetworkDHDCRequestModel processPostServiceRequestModel);

    /**
     * Multipart profile picture upload to a separate file-upload service. Modulename is a text
     * part and the picture part supplies its own name.
     */
    @Multipart
    @POST("https://digitalapis.insurer.example/healthinsurance/miscellaneousService/api/FileUpload/UploadDocumentUsingMultiPart")
    Call<UploadDocumentResponseModel> postUploadProfilePicture(@Part("Modulename") RequestBody moduleName,
                                                               @Part MultipartBody.Part picture);

    /**
     * CategoryPartnerMappingId is sent as a string query value to an absolute URL.
     */
    @GET("https://digitalapis.insurer.example/VasApis/api/VasCard/getPromoCode")
    Call<GetPromoCodeResponseModel> getPromoCode(@Query("CategoryPartnerMappingId") String CategoryPartnerMappingId);

    /**
     * Marks a promo by its promoid query value and parses PromoRedeemedResponseModel.
     */
    @GET("https://digitalapis.insurer.example/VasApis/api/VasCard/PromoRedeemed")
    Call<PromoRedeemedResponseModel> promoRedeemed(@Query("promoid") String promoid);

    /**
     * Parameterless FAQ request to the same absolute prefix as the two promo calls.
     */
    @GET("https://digitalapis.insurer.example/VasApis/api/VasCard/getVasFaq")
    Call<FAQResponseModel> getFAQ();

    //----------------------------------PROFILE---------------------------------------//
    @GET("Service/ProcessGetService?Key=DRMConstruct")
    Call<CMPResponseModel> getCMPUserDetails(@Query("QueryParam") String memberID, @Header("userToken") String userToken);

    /**
     * Medicine list request posted as JSON. The related getCMPUserDetails above fixes Key in the
     * path and passes memberID as QueryParam plus a userToken header.
     */
    @POST("DRM/MedicineListDrm")
    Call<CMPMedicineListResponse> postCMPMedicineList(@Body CMPMedicineListRequest cmpMedicineListRequest);

    /**
     * GET with no arguments, so nothing in this declaration names whose picture is removed.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/UserService/api/User/removeProfilePic")
    Call<GenericResponse> getRemoveProfilePic();

    @POST("Community/UploadProfilePicCommunity")
    @Multipart
    Call<GroupDetailResponse> postUserProfilePicture(@Part("memberid") RequestBody memberID,
                                                     @Part MultipartBody.Part picture);

    /**
     * The policy number is sent as the PolicyNumber query value to an absolute URL.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/UserServices_v2/api/Profile/GetProfileList")
    Call<GetProfileListResponse> getProfileList(@Query("PolicyNumber") String policyNumber);

    /**
     * The policy number travels in a header named p5 rather than a query parameter; a null value
     * omits the header.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/UserServices_v2/api/Profile/GetRelationToProposerList")
    Call<RelationShipResponse> getRelationToProposerList(@Header("p5") String policyNumber);

    /**
     * Posts to a settings endpoint and reuses LoginResponseModel to parse the reply.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/H2servicesESB/api/UserSettings/getSettingNew")
    Call<LoginResponseModel> postRenewalPopupDashboard(@Body RenewalDashboardRequestModel renewalDashboardRequestModel);

    /**
     * Parameterless absolute GET for request categories.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/CaseView/GetRequestTypeCategory")
    Call<ReqCategoryTypeModel> getRequestCategoryType();

    /**
     * Both flags are fixed in the URL with IsProfile set to true, so no argument is needed.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/CaseView/GetCaseSubSubType?isMobile=true&IsProfile=true")
    Call<RequestSubSubTypeResponse> getSubSubTypeEditPolicy();

    /**
     * Fixed flags as above but IsProfile=false. requestTypeCategory is a primitive int, so it can
     * never be null and is always appended, for example 3 becomes requestTypeCategory=3.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/CaseView/GetCaseSubSubType?isMobile=true&IsProfile=false")
    Call<RequestSubSubTypeResponse> getSubSubType(@Query("requestTypeCategory") int requestTypeCategory);

    /**
     * Parameterless absolute GET parsed into GenericResponse.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/Utility/getCustomerAlert")
    Call<GenericResponse> getAlert();

    /**
     * Returns the raw body; a caller reading it must close it.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/Utility/saveDeviceDetails")
    Call<ResponseBody> postUserDeviceDetails(@Body UserDeviceDetailsRequest userDeviceDetailsRequest);

    /**
     * faqtypeid is a primitive int and is always sent.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/cmsapi/GetFAQ")
    Call<FAQListHTML> getFAQHTMLList(@Query("faqtypeid") int faqtypeid);

    /**
     * The search text goes out under the key text, URL-encoded by Retrofit.
     */
    @GET("CaseView/SearchDisplayName")
    Call<FAQSearchResponse> getHTMLFAQSearch(@Query("text") String text);

    //----------------------------------SERVICE REQUESTS & COMMUNITY-------------------------------------//
    @GET("Service/Get?Key=ServiceRequest")
    Call<TrackServiceStatus> getTrackServiceStatus(@Query("QueryParam") String mobileNumber);

    /**
     * Absolute ESB counterpart of getTrackServiceStatus above, but with no argument: that method
     * passes a mobile number as QueryParam.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2servicesESB/api/Service/GetServiceRequestESB")
    Call<TrackServiceStatus> getTrackServiceStatusESB();

    /**
     * Fixed GET with no parameters.
     */
    @GET("Community/EventsList")
    Call<CommunityEventsResponseModel> getCommunityEvents();

    /**
     * Join and leave share one endpoint, so the JoinGroupRequestModel body is what differs between
     * the two actions.
     */
    @POST("Community/JoinLeaveGroupCommunity")
    Call<GroupFeedsResponse> getJoinGroup(@Body JoinGroupRequestModel joinGroupRequestModel);

    /**
     * The path ends in a question mark and both ids are appended as query values.
     */
    @GET("Community/GroupDetailsCommunity?")
    Call<GroupDetailResponse> getCommunityGroupDetail(@Query("memberid") String memberID, @Query("groupid") String groupId);

    /**
     * Same trailing question mark form with only memberid.
     */
    @GET("Community/MyGroupCommunity?")
    Call<GroupDetailResponse> getMyGroupsList(@Query("memberid") String memberID);

    /**
     * Group listing takes its filters in a JSON body instead of query values.
     */
    @POST("Community/AllGroupCommunity")
    Call<CommunityAllGroupResponseModel> getCommunityAllGroups(@Body CommunityAllGroupRequestModel communityAllGroupRequestModel);

    /**
     * Checks the first-login state for one member id passed as a query value.
     */
    @GET("Community/CheckFirstTimeLogin?")
    Call<CommunityFirstTimeLoginResponse> getCommunityFirstTimeLogin(@Query("memberid") String memberID);

    /**
     * encoded = true inserts the path value without URL-encoding it, so a value containing slashes
     * adds extra path segments. For example "a/b" yields Community/a/b.
     */
    @POST("Community/{path}")
    Call<GroupFeedsResponse> postViewPost(@Path(value = "path", encoded = true) String path, @Body CommunityViewPostRequestModel communityViewPostRequestModel);

    /**
     * This method and getGroupMembers post to the same path with different request model classes.
     * Both parse GroupMembersResponse.
     */
    @POST("Community/GroupMemberCommunity")
    Call<GroupMembersResponse> postFetchGroupMembers(@Body CommunityGroupMemberRequestModel communityGroupMemberRequestModel);

    /**
     * Same endpoint as postFetchGroupMembers, serialized from GroupMembersRequestModel instead.
     */
    @POST("Community/GroupMemberCommunity")
    Call<GroupMembersResponse> getGroupMembers(@Body GroupMembersRequestModel groupMembersRequestModel);

    /**
     * Deletion is a POST with a body, parsed into GroupDetailResponse like several community
     * calls.
     */
    @POST("Community/DeleteSocialFeeds")
    Call<GroupDetailResponse> postDeletUserFeeds(@Body DeletePostRequestModel deletePostRequestModel);

    /**
     * Two query values, memberid and feedid; a null one is dropped from the URL.
     */
    @GET("Community/LikeFeedCommunity?")
    Call<GroupDetailResponse> getLikeFeed(@Query("memberid") String memberID, @Query("feedid") String feedId);

    /**
     * Multipart feed create or edit. Part names come from the annotations, so the creatorEmail
     * argument is sent under the name groupId. A null picture part is skipped, which lets the same
     * call send text without an image.
     */
    @Multipart
    @POST("Community/PostEditCommunityFeeds")
    Call<GroupDetailResponse> postNewAndEditFeed(@Part("memberid") RequestBody memberID, @Part("text") RequestBody text,
                                                 @Part("scope") RequestBody scope, @Part("platformV") RequestBody platformV,
                                                 @Part("groupId") RequestBody creatorEmail,
                                                 @Part("isedit") RequestBody isEdit,
                                                 @Part("feedid") RequestBody feedId,
                                                 @Part MultipartBody.Part picture,
                                                 @Part("removeImg") RequestBody removeImg
    );

    /**
     * The like count request and response use their own model pair.
     */
    @POST("Community/GroupMemeberFeedLikeCommunity")
    Call<FeedNoOfLikesResponse> postNoOfLikes(@Body FeedNoOfLikesRequest feedNoOfLikesRequest);

    /**
     * The product or policy name is sent as the ProductName query value.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/UserSettings/GetProductWiseFeatureList")
    Call<MappedFeatures> getMappedFeatures(@Query("ProductName") String sideOrPolicyName);

    /**
     * Reuses the claim document delete request and response types for support documents.
     */
    @POST("Support/DeleteSupportDocument")
    Call<DeleteClaimDocumentResponse> postDeleteSupportDocument(@Body DeleteClaimDocumentRequest request);

    /**
     * isAllowedToSendNotification is a boxed Integer, so null omits it, unlike the primitive int
     * parameters above. The reply is parsed into the nested OptInOutResponseData type.
     */
    @GET("Setting/TurnONOFNoificationFlag")
    Call<OptInOutResponse.OptInOutResponseData> getNotificationTurnONOFF(@Query("memberId") String memberId, @Query("isAllowedToSendNotification") Integer isAllowedToSendNotification);

    /**
     * Posts to the shared post-service path and parses the outer OptInOutResponse, whereas
     * getNotificationTurnONOFF reads the nested data type.
     */
    @POST("Service/ProcessPostService")
    Call<OptInOutResponse> postOptInOutCall(@Body OptInOutRequest request);

    //----------------------------------DASHBOARD V2--------------------------------------//
    @GET("https://digitalapis.insurer.example/healthinsurance/activhealth/api/Dashboard_v2/QuickActions_V2")
    Call<QuickActionsResponse> getQuickActions();

    /**
     * Absolute URL on a separate service path; JSON request and response.
     */
    @POST("https://digitalapis.insurer.example/ActiveDaysAPI/api/EarnActivDayz/EarnActivDayzfromHomeAPI")
    Call<EarnActivDayzFromHomeResponsetModel> postEarnActivDayzfromHomeAPI(@Body EarnActivDayzFromHomeRequestModel earnActivDayzFromHomeRequestModel);

    /**
     * Absolute leaderboard URL. The related chart call below uses a relative path.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/LeaderboardService/api/steps/YourPerformance")
    Call<LeaderboardResponseModel> postLeaderBoardAPI(@Body LeaderboardRequestModel leaderboardRequestModel);

    /**
     * Resolves against the client's base URL, unlike postLeaderBoardAPI above.
     */
    @POST("LeaderBoard/PersonalProgress")
    Call<LeaderBoardChartResponseModel> postLeaderBoardChart(@Body LeaderBoardChartRequestModel leaderBoardChartRequestModel);

    /**
     * Parameterless absolute GET under the dashboard prefix, like getQuickActions above.
     */
    @GET("https://digitalapis.insurer.example/healthinsurance/activhealth/api/Dashboard_v2/GetPersonaCategory")
    Call<GetPersonaCategoryResponse> getPersonaCategory();

    /**
     * challengeId is sent as a string query value.
     */
    @GET("Challege/GetChallengeDetailByChallengeId")
    Call<ChallengeDetailByIdResponse> getChallengeDetail(@Query("challengeId") String challengeId);

    /**
     * Settings are fetched by MemberId query value and parsed into LoginResponseModel.
     */
    @GET("Setting/getSetting")
    Call<LoginResponseModel> settingsApi(@Query("MemberId") String memberID);

    /**
     * Absolute POST with its own request and response models.
     */
    @POST("https://digitalapis.insurer.example/CarePlix/api/CarePlix/carePlixRequest")
    Call<CarePlixResponse> getCarePlixRequest(@Body CarePlixRequestModel carePlixRequestModel);

    /**
     * Absolute POST for a status lookup, parsed into DHAStatusResponse.
     */
    @POST("https://digitalapis.insurer.example/Opddrm_V2/api/HAAHC/GetStatus")
    Call<DHAStatusResponse> getStatus(@Body DHAStatusRequestModel dhaStatusRequestModel);

    /**
     * Token validation reply is parsed into LoginResponseModel, the same type the login calls use.
     */
    @POST("https://digitalapis.insurer.example/Sandbox_validation/api/MultiplyToken/ValidateToken")
    Call<LoginResponseModel> tokenValidation(@Body TokenValidationRequestModel validationRequestModel);

    /**
     * Sends the JSON body plus the policy number in header p5, the same header convention as
     * getRelationToProposerList.
     */
    @POST("https://digitalapis.insurer.example/JumpForHealth/api/CampaignSource/GetUTMParam")
    Call<UTMResponseModel> postUTMParamsDB(@Body UTMRequestModel utmRequestModel, @Header("p5") String policyNumber);

    /**
     * The referral save call reuses MedicalReportDownloadResponse to parse its reply.
     */
    @POST("ReferAFriend/saveReferenceDetails")
    Call<MedicalReportDownloadResponse> postReferAFriend(@Body ReferAFriendRequestModel referAFriendRequestModel);

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------//
    //                                                                            ACCELEROMETER
    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------//
    @POST("api/Accelerometer/GetAccelerometer")
    Call<AccelerometerResponse> getAccelerometer(@Body AccelerometerRequestData getAccelerometer);

    /**
     * Like getAccelerometer above, the path begins with api/ and resolves beneath the client's
     * base URL, which must end in a slash for that to append.
     */
    @POST("api/Accelerometer/LogActivity")
    Call<LogsActivityResponse> logsActivityData(@Body LogActivityRequest logActivityRequest);

    /**
     * Back-dated step data goes to the same api/Accelerometer family and decodes into
     * AccelerometerResponse, like getAccelerometer.
     */
    @POST("api/Accelerometer/StepAndroidBackDate")
    Call<AccelerometerResponse> stepAndroidBackDate(@Body StepsDataRequest stepsDataRequest);

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------//
    //                                                                            EMOTIONAL WELLNESS ASSESSMENT
    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------//
    @POST("TIN/GetTIHActivity")
    Call<EmotionalWellnessAssessmentResponse> postEmotionalWellnessAssessment(@Body EmotionalWellnessAssessmentRequest emotionalWellnessAssessmentRequest);

    /**
     * Absolute URL, so the version check reaches the same address whatever base URL the client
     * uses.
     */
    @POST("https://digitalapis.insurer.example/healthinsurance/H2ServicesEF/api/Utility/CheckAppVersion")
    Call<CheckAppVersionResponse> postCheckAppVersion(@Body CheckAppVersionRequestModel checkAppVersionRequestModel);

    /**
     * Error logs post to a relative path and parse into GenericResponse.
     */
    @POST("SaveErrorLog/SaveError")
    Call<GenericResponse> postErrorLogs(@Body ErrorRequest errorRequest);

    /**
     * The api query value is fixed in the annotation, and the Authorization header comes from the
     * caller. A null auth omits the header instead of sending it empty.
     */
    @POST("HealthyHeartScore/ChangeSmokingStatus?api=HHSEventsStatus")
    Call<SmokerStatusResponseModel> postSmokerStatus(@Body SmokerStatusRequestModel smokerStatusRequestModel, @Header("Authorization") String auth);
}
