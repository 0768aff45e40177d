/*
 * Runs corporate-user network requests for the UI, each started by setting a trigger LiveData and
 * answered through a matching result LiveData. Each result comes from `switchMap` over its
 * trigger: the new value starts a `liveData` block on the IO dispatcher that first emits
 * `Resource.loading(null)` and then emits the repository's response. Several requests read their
 * arguments from other input fields at the time they run, so those inputs must be set before the
 * trigger fires.
 */
package com.selmevio.insurance.CorporateUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HealthDataResponse
import com.selmevio.insurance.HomeRevamp.HomeBannerResponse
import com.selmevio.insurance.login_Registration.RegisterCorporateUserResponse
import com.selmevio.insurance.models.RegisterEmailOTPResponse
import com.selmevio.insurance.models.RegisterMemberIDNewResponse
import com.selmevio.insurance.models.VerifyOTP
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

import kotlinx.coroutines.Dispatchers

class CorporateUserViewModel(private val corporateUserRepository: CorporateUserRepository) :
    ViewModel() {

    /**
     * Trigger fields: most of these values are ignored and only start the request. The two
     * request-model fields at the end are the exception, because their value is the request body.
     */
    val emailOtpResponseNew = MutableLiveData<RegisterEmailOTPResponse>()
    val registerCorporateUserResponse = MutableLiveData<RegisterCorporateUserResponse>()
    val verifyOTP = MutableLiveData<VerifyOTP>()
    val faceScanDetailsResponse = MutableLiveData<GetFaceScanDetailsResponse>()
    val mobileNoOTPResponseNew = MutableLiveData<RegisterMemberIDNewResponse>()
    /**
     * Request inputs read with `!!` when a request runs, so a missing value throws inside the
     * coroutine instead of sending a request.
     */
    val emailId = MutableLiveData<String?>()
    val resendOtp = MutableLiveData<String?>()
    val Otp = MutableLiveData<String?>()
    val userMobileToken = MutableLiveData<String?>()
    val fcmToken = MutableLiveData<String?>()
    val mobileNo = MutableLiveData<String?>()

    val homeBannerResponse = MutableLiveData<HomeBannerResponse>()
    val healthDatResponse = MutableLiveData<HealthDataResponse>()
    val getBajajServiceRequestModel = MutableLiveData<GetBajajServiceRequestModel?>()
    val getVisitConfirmRequestModel = MutableLiveData<GetVisitConfirmRequestModel?>()

    /**
     * A request runs only while its result LiveData has an active observer. A new trigger value
     * replaces the previous inner `liveData`, so the previous request's emissions are no longer
     * delivered.
     */
    var getFaceScanDetails = faceScanDetailsResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(corporateUserRepository.getFaceScanDetails())
        }
    }
    /**
     * Started by `mobileNoOTPResponseNew`, and needs `emailId` and `resendOtp` already set.
     */
    var emailOTPData = mobileNoOTPResponseNew.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(corporateUserRepository.generateEmailOtp(emailId.value!!, resendOtp.value!!))
        }
    }

    /**
     * Started by `emailOtpResponseNew`, and needs `Otp`, `userMobileToken`, `fcmToken` and
     * `mobileNo` all set.
     */
    var emailOTPVefiy = emailOtpResponseNew.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(
                corporateUserRepository.verifyEmailOtp(
                    Otp.value!!,
                    userMobileToken.value!!, fcmToken.value!!, mobileNo.value!!
                )
            )
        }
    }
    /**
     * Sends the current `verifyOTP` value, which must be set before the trigger fires.
     */
    var registerCorporateUser = registerCorporateUserResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(corporateUserRepository.registerCorporateUser(verifyOTP.value!!))
        }
    }

    var corporateHomeBanner = homeBannerResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(corporateUserRepository.getCorporateHomeBanner())
        }
    }
    /**
     * The wellness id is read from preferences again on every trigger.
     */
    var corporateHealthData = healthDatResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(
                corporateUserRepository.getCorporateHealthData(
                    PrefHelper(ActivHealthApplication.getInstance()).getWellnessId()
                )
            )
        }
    }

    /**
     * Posting null to this trigger makes `it!!` throw.
     */
    var bajajService = getBajajServiceRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(corporateUserRepository.getBajajService(it!!))
        }
    }

    var visitConfirm = getVisitConfirmRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(corporateUserRepository.getVisitConfirm(it!!))
        }
    }
}
