/*
 * Exposes the screen's network calls as LiveData streams that share one pattern: setting a value
 * on a trigger MutableLiveData makes switchMap start a new IO-coroutine liveData block, which
 * emits a loading Resource and then the repository's result. Most blocks ignore the trigger's
 * value and read their inputs elsewhere, either from other LiveData fields or from the mobile
 * number stored in PrefHelper, encrypted. Those input fields must be set before their trigger
 * fires.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.NewServiceRequestRequest
import com.selmevio.insurance.models.NewServiceRequestResponseKt
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import kotlinx.coroutines.Dispatchers

class ProfileDetailsViewModel(private val profileDetailsRepository: ProfileDetailsRepository): ViewModel() {
    /**
     * Trigger fields: setting any value on one starts its matching call. Only requestParamModel's
     * value is passed on to the repository.
     */
    val profileListResponse = MutableLiveData<GetProfileListResponse>()
    val verifyOtpResponse = MutableLiveData<VerifyOtpResponse>()
    val updateDetailsResponse = MutableLiveData<UpdateDetailsResponse>()
    var policyNumer: MutableLiveData<String> = MutableLiveData<String>()
    var otp: MutableLiveData<String> = MutableLiveData<String>()
    var UserMobileToken: MutableLiveData<String> = MutableLiveData<String>()
    val productSuggestionResponse = MutableLiveData<GetProductSuggestionsResponse>()
    val relationShipToProposerResponse= MutableLiveData<RelationShipResponse>()
    val kycResponse= MutableLiveData<KycResponse>()
    val requestParamModel= MutableLiveData<NewServiceRequestRequest>()


    /**
     * When a trigger fires again, switchMap moves to the new block, so observers only see results
     * for the latest request.
     */
    var profileListData: LiveData<Resource<GetProfileListResponse>> =
        profileListResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                // policyNumer must already hold a value when profileListResponse is set, or the
                // non-null assertion throws inside the coroutine.
                emit(profileDetailsRepository.getProfileList(policyNumer.value!!))
            }

        }

    var verifyOtpData: LiveData<Resource<VerifyOtpResponse>> =
        verifyOtpResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                // Both otp and UserMobileToken must be set before verifyOtpResponse fires.
                emit(profileDetailsRepository.verifyOtp(otp.value!!,UserMobileToken.value!!))
            }

        }


    var updateDetailsData: LiveData<Resource<NewServiceRequestResponseKt>> =
        requestParamModel.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                // The posted request itself is sent, so posting null throws. The mobile number is
                // read from preferences each time the call starts.
                emit(profileDetailsRepository.updateDetails(it!!,Encryption.doEncrypt(PrefHelper(
                    ActivHealthApplication.getInstance() as Context).getMobileNumber())))
            }
        }


    var productSuggestion: LiveData<Resource<GetProductSuggestionsResponse>> =
    productSuggestionResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(profileDetailsRepository.productSuggestion(Encryption.doEncrypt(
            PrefHelper(
                ActivHealthApplication.getInstance() as Context
            ).getMobileNumber())))
        }
    }


    var relationShipResponse: LiveData<Resource<RelationShipResponse>> =
        relationShipToProposerResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                emit(profileDetailsRepository.relationShipToProposer(Encryption.doEncrypt(
                    PrefHelper(
                        ActivHealthApplication.getInstance() as Context
                    ).getMobileNumber())))
            }
        }



    var kycDetails: LiveData<Resource<KycResponse>> =
        kycResponse.switchMap {
            liveData(Dispatchers.IO) {
                emit(Resource.loading(data = null))
                // Takes no input: the trigger only starts the fetch.
                emit(profileDetailsRepository.getKycDetails())
            }
        }



}
