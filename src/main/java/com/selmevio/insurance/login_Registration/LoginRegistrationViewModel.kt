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
 * Each request starts when a value is set on its MutableLiveData trigger. The matching derived
 * LiveData below then runs the call, but only once it has an active observer.
 */
class LoginRegistrationViewModel(private val apiRepository: ApiRepository) : ViewModel() {


    /**
     * Its value is passed as the request body of forgotUsernamePassword. Setting it starts
     * forgotUsrnamePasswordData, which reads it back with !!.
     */
    val forgotUsrnamePasswordResponse = MutableLiveData<RegisterMemberIDResponse>()
    /**
     * These holders feed no derived LiveData in this class, so setting them starts no call here.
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
    val otpVerifyRequestModel = MutableLiveData<OTPVerifyRequestModel>()
    /**
     * Holds the same OTPVerifyRequestModel type as otpVerifyRequestModel, but feeds verifyOTPNew,
     * which returns RegisterOTPVerifyNewModel.
     */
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
    var mobileNumber: MutableLiveData<RegistrationSelectMemberRequestModel> =
        MutableLiveData<RegistrationSelectMemberRequestModel>()

    //RegisteredMemberID
    var registeredMemberFromMobile: LiveData<Resource<RegisteredMemberFromMobileResponse>> = mobileNumber.switchMap {
        // The repository call runs on Dispatchers.IO. Values emitted from a liveData builder still
        // reach observers on the main thread.
        liveData(Dispatchers.IO) {
            // Loading is emitted first, so observers can show progress before the call returns.
            emit(Resource.loading())
            try {
                // This reads mobileNumber.value when the block runs, not the value switchMap
                // passed in, so the request sent is whatever the trigger holds at that moment. If
                // that value is null, the !! throws, and the catch below turns it into an error
                // Resource.
                emit(Resource.success(data = apiRepository.getRegisteredMemberFromMobile(mobileNumber.value!!)?.body()))
            } catch (e: Exception) {
                // When the exception has no message, toString() turns the null into the text
                // "null", so the error message is never null.
                emit(Resource.error(data = null, message = e.message.toString()))
            }
        }
    }

    /**
     * switchMap drops the previous source whenever the trigger changes, so observers only get
     * results for the latest value. The same pattern repeats in every property below.
     */
    var forgotUsrnamePasswordData: LiveData<Resource<RegisterMemberIDResponse>> =
        forgotUsrnamePasswordResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    // A call that returns with a null body still emits success, with null data.
                    // Observers must check data, not just the status.
                    emit(
                        Resource.success(
                            data = apiRepository.forgotUsernamePassword(
                                forgotUsrnamePasswordResponse.value!!
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }

    /**
     * mobileNoOTPResponse's current value is the request body, read with !!, so it must not be set
     * to null.
     */
    var mobileNoOTPData: LiveData<Resource<RegisterMemberIDResponse>> =
        mobileNoOTPResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.getMobileNoOTP(
                                mobileNoOTPResponse.value!!
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }
    /**
     * Same as mobileNoOTPData, but it sends mobileNoOTPResponseNew to getMobileNoOTPNew.
     */
    var mobileNoOTPDataNew: LiveData<Resource<RegisterMemberIDNewResponse>> =
        mobileNoOTPResponseNew.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.getMobileNoOTPNew(
                                mobileNoOTPResponseNew.value!!
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }

    /**
     * Unlike the properties that re-read .value!!, this uses the switchMap argument, so the
     * request is exactly the value that fired. The lambda parameter shadows the property of the
     * same name.
     */
    var userInfoData: LiveData<Resource<UserInfoResponseModel>> =
        userInfoRequest.switchMap { userInfoRequest ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.getUserInfo(
                                userInfoRequest
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }
    var fetchUsernameData: LiveData<Resource<ForgotUsernameOTPModel>> =
        usernameVerifyRequestModel.switchMap { usernameVerifyRequestModel ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.fetchForgotUsernameVerifyOTP(
                                usernameVerifyRequestModel
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }
    //loginRegistrationFAQData
    var loginRegistrationFAQData: LiveData<Resource<FAQListHTML>> =
        loginRegistrationFAQRespone.switchMap {
            // loginRegistrationFAQRespone's current value is the request for
            // getLoginRegistrationFAQ, read with !!.
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.getLoginRegistrationFAQ(
                                loginRegistrationFAQRespone.value!!
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }

    var verifyOTPData: LiveData<Resource<RegisterOTPVerifyModel>> =
        otpVerifyRequestModel.switchMap { otpVerifyRequestModel ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.verifyOTP(
                                otpVerifyRequestModel
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }
    var verifyOTPDataNew: LiveData<Resource<RegisterOTPVerifyNewModel>> =
        otpVerifyRequestNewModel.switchMap { otpVerifyRequestModelNew ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.verifyOTPNew(
                                otpVerifyRequestModelNew
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }

    var forgotPasswordResetData: LiveData<Resource<ForgotPasswordResetResponseModel>> =
        forgotPasswordResetRequestModel.switchMap { forgotPasswordResetRequestModel ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.forgotPasswordReset(
                                forgotPasswordResetRequestModel
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }

    var userRegisterData: LiveData<Resource<LoginResponseModel>> =
        userRegisterRequestMode.switchMap { userRegisterRequestMode ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.userRegister(
                                userRegisterRequestMode
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }
    /**
     * Setting resendOtpMemberIdRequest starts resendOTPMemberIdNoLogin with that exact value.
     */
    var resendMemberIdOtpData: LiveData<Resource<RegisterMemberIDResponse>> =
        resendOtpMemberIdRequest.switchMap { resendMemberIdOTPRequest ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.resendOTPMemberIdNoLogin(
                                resendMemberIdOTPRequest
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }
    var loginInfoData: LiveData<Resource<LoginInfoResponseModel>> =
        loginInfoRequestModel.switchMap { loginInfoRequestModel ->
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.loginInfo(
                                loginInfoRequestModel
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }

    /**
     * userInfoResponse's current value is the request for getUserInfoNew. Like
     * registeredMemberFromMobile, this block re-reads the trigger with !!, so the trigger must not
     * be set to null.
     */
    var userInfoNewData: LiveData<Resource<UserInfoActivExpiredMemberResponse>> =
        userInfoResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading())
                try {
                    emit(
                        Resource.success(
                            data = apiRepository.getUserInfoNew( userInfoResponse.value!!
                            )?.body()
                        )
                    )
                } catch (e: Exception) {
                    emit(Resource.error(data = null, message = e.message.toString()))
                }
            }
        }

}
