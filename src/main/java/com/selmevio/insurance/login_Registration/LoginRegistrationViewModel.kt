/*
 * Runs each network request as a LiveData pipeline. A screen posts a value into a trigger holder,
 * and the matching derived stream, built with switchMap, starts a liveData builder on the IO
 * dispatcher. That builder hands off to the same-named function, and the function's
 * Resource-wrapped results reach whoever observes the stream. A builder runs only while its stream
 * has an active observer, so a trigger posted without one starts no work until observation begins.
 * Field order matters: every trigger is declared above the stream that maps it, because property
 * initializers run top to bottom.
 */
package com.selmevio.insurance.login_Registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotPasswordResetRequestModel
import com.selmevio.insurance.models.ForgotPasswordResetResponseModel
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.LoginInfoRequestModel
import com.selmevio.insurance.models.LoginInfoResponseModel
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.RegisterMemberIDResponse
import com.selmevio.insurance.models.RegisterOTPVerifyModel
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.models.RegisterSetupRequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.repository.ApiRepository
import kotlinx.coroutines.Dispatchers

/**
 * Exposes apiRepository publicly, and all holders and streams live as long as this ViewModel
 * instance.
 */
class LoginRegistrationViewModel(val apiRepository: ApiRepository) : ViewModel() {


    /**
     * Acts only as a trigger for forgotUsrnamePasswordData. The posted value is ignored and never
     * forwarded, so its arrival alone starts the request.
     */
    val forgotUsrnamePasswordResponse = MutableLiveData<RegisterMemberIDResponse>()
    /**
     * Setting these holders starts no call; the requests read them when their trigger fires.
     */
    val memberID = MutableLiveData<String>()
    val wellnessID = MutableLiveData<String>()
    val mobileNo = MutableLiveData<String>()
    val emailId = MutableLiveData<String>()
    val resendOtp = MutableLiveData<String>()
    val otp = MutableLiveData<String>()
    val userMobileToken = MutableLiveData<String>()
    val fcmToken = MutableLiveData<String>()
    val faqID = MutableLiveData<Int>()
    /**
     * Both this holder and otpVerifyRequestNewModel carry the same request type but feed separate
     * streams. Posting here reaches verifyOTPData, and posting there reaches verifyOTPDataNew.
     */
    val otpVerifyRequestModel = MutableLiveData<OTPVerifyRequestModel>()
    val otpVerifyRequestNewModel = MutableLiveData<OTPVerifyRequestModel>()
    val resendOtpMemberIdRequest = MutableLiveData<ResendOTPMemberIDRequest>()
    val usernameVerifyRequestModel = MutableLiveData<UsernameVerifyOTPRequestModel>()
    val mobileNoOTPResponse = MutableLiveData<RegisterMemberIDResponse>()
    val mobileNoOTPResponseNew = MutableLiveData<RegisterMemberIDNewResponse>()
    val userInfoRequest = MutableLiveData<UserInfoRequestModel>()
    val userInfoResponse = MutableLiveData<UserInfoActivExpiredMemberResponse>()
    val fetchUsernameAPIResponse = MutableLiveData<ForgotUsernameOTPModel>()
    val loginRegistrationFAQRespone = MutableLiveData<FAQListHTML>()
    val verifyOTPResponse = MutableLiveData<RegisterOTPVerifyModel>()
    val forgotPasswordResetRequestModel = MutableLiveData<ForgotPasswordResetRequestModel>()
    val userRegisterRequestMode = MutableLiveData<RegisterSetupRequestModel>()
    val loginInfoRequestModel = MutableLiveData<LoginInfoRequestModel>()
    /**
     * Holds a RegistrationSelectMemberRequestModel, not a plain number. Posting one starts
     * registeredMemberFromMobile.
     */
    var mobileNumber: MutableLiveData<RegistrationSelectMemberRequestModel> =
        MutableLiveData<RegistrationSelectMemberRequestModel>()

    //RegisteredMemberID
    var registeredMemberFromMobile: LiveData<Resource<RegisteredMemberFromMobileResponse>> = mobileNumber.switchMap {
        liveData(Dispatchers.IO) {
            // Passes the LiveDataScope, so the called function emits its Resource states straight
            // into this stream.
            registeredMemberFromMobile(this)
        }
    }

    var forgotUsrnamePasswordData: LiveData<Resource<RegisterMemberIDResponse>> =
        forgotUsrnamePasswordResponse.switchMap {
            liveData(Dispatchers.IO) {
                // Unlike the scope-passing streams, this one hands the ViewModel itself to the
                // function.
                forgotUsrnamePasswordData(this@LoginRegistrationViewModel)
            }
        }

    var mobileNoOTPData: LiveData<Resource<RegisterMemberIDResponse>> =
        mobileNoOTPResponse.switchMap {
            liveData(Dispatchers.IO) {
                // The posted RegisterMemberIDResponse is not forwarded; only the scope is passed.
                mobileNoOTPData(this)
            }
        }
    var mobileNoOTPDataNew: LiveData<Resource<RegisterMemberIDNewResponse>> =
        mobileNoOTPResponseNew.switchMap {
            liveData(Dispatchers.IO) {
                mobileNoOTPDataNew(this)
            }
        }

    var userInfoData: LiveData<Resource<UserInfoResponseModel>> =
        userInfoRequest.switchMap { userInfoRequest ->
            liveData(Dispatchers.IO) {
                // The lambda parameter shadows the userInfoRequest field, so the value passed is
                // the one that fired this run.
                userInfoData(this, userInfoRequest)
            }
        }
    var fetchUsernameData: LiveData<Resource<ForgotUsernameOTPModel>> =
        usernameVerifyRequestModel.switchMap { usernameVerifyRequestModel ->
            liveData(Dispatchers.IO) {
                fetchUsernameData(this@LoginRegistrationViewModel, usernameVerifyRequestModel)
            }
        }
    //loginRegistrationFAQData
    var loginRegistrationFAQData: LiveData<Resource<FAQListHTML>> =
        loginRegistrationFAQRespone.switchMap {
            liveData(Dispatchers.IO) {
                // The FAQ response holder works only as a trigger here; its posted value is
                // dropped.
                loginRegistrationFAQData(this@LoginRegistrationViewModel)
            }
        }

    var verifyOTPData: LiveData<Resource<RegisterOTPVerifyModel>> =
        otpVerifyRequestModel.switchMap { otpVerifyRequestModel ->
            liveData(Dispatchers.IO) {
                // Forwards the posted request model together with the ViewModel.
                emitVerifyOTPData(this@LoginRegistrationViewModel, otpVerifyRequestModel)
            }
        }
    var verifyOTPDataNew: LiveData<Resource<RegisterOTPVerifyNewModel>> =
        otpVerifyRequestNewModel.switchMap { otpVerifyRequestModelNew ->
            liveData(Dispatchers.IO) {
                emitVerifyOTPDataNew(this@LoginRegistrationViewModel, otpVerifyRequestModelNew)
            }
        }

    var forgotPasswordResetData: LiveData<Resource<ForgotPasswordResetResponseModel>> =
        forgotPasswordResetRequestModel.switchMap { forgotPasswordResetRequestModel ->
            liveData(Dispatchers.IO) {
                // Forwards the posted reset request with the ViewModel, so each new post restarts
                // the call with that exact model.
                forgotPasswordResetData(this@LoginRegistrationViewModel, forgotPasswordResetRequestModel)
            }
        }

    var userRegisterData: LiveData<Resource<LoginResponseModel>> =
        userRegisterRequestMode.switchMap { userRegisterRequestMode ->
            liveData(Dispatchers.IO) {
                // Forwards the posted registration setup model with the ViewModel.
                emitUserRegisterData(this@LoginRegistrationViewModel, userRegisterRequestMode)
            }
        }
    var resendMemberIdOtpData: LiveData<Resource<RegisterMemberIDResponse>> =
        resendOtpMemberIdRequest.switchMap { resendMemberIdOTPRequest ->
            liveData(Dispatchers.IO) {
                // Passes the scope plus the posted resend request, so results are emitted directly
                // here.
                resendMemberIdOtpData(this, resendMemberIdOTPRequest)
            }
        }
    var loginInfoData: LiveData<Resource<LoginInfoResponseModel>> =
        loginInfoRequestModel.switchMap { loginInfoRequestModel ->
            liveData(Dispatchers.IO) {
                // Forwards the posted login info request with the ViewModel.
                loginInfoData(this@LoginRegistrationViewModel, loginInfoRequestModel)
            }
        }

    var userInfoNewData: LiveData<Resource<UserInfoActivExpiredMemberResponse>> =
        userInfoResponse.switchMap {
            liveData(Dispatchers.IO) {
                // Passes only the LiveDataScope, the same as registeredMemberFromMobile and
                // mobileNoOTPData.
                userInfoNewData(this)
            }
        }

}
