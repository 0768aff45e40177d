/*
 * Runs the jump-for-health challenge requests through the repository and exposes each result as
 * observable LiveData. Each request has a trigger, which is a mutable LiveData, and a `var` result
 * built on it with `switchMap`. Setting a trigger starts a coroutine on the IO dispatcher that
 * first emits `Resource.loading` and then the repository's result. Several requests read their
 * parameters from other LiveData fields when they run, so those fields must be set before the
 * trigger.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.selmevio.insurance.networking.Resource

import kotlinx.coroutines.Dispatchers

class JumpForHealthViewModel (internal val jumpForHealthRepository: JumpForHealthRepository) : ViewModel() {

    /**
     * The response-typed fields here act only as triggers: their `switchMap` blocks ignore the
     * posted value. Posting any object, even the same one again, reruns the request.
     */
    val challengeResponse: MutableLiveData<ChallengeResponse> = MutableLiveData()
    val challengeDetailsResponse: MutableLiveData<ChallengeDetailResponse>  = MutableLiveData()
    /**
     * `challengeType`, `challengeId` and `policyNumber` are read with `!!` inside the request
     * coroutine. If one is unset, a NullPointerException is thrown there rather than where the
     * trigger was set.
     */
    val challengeType : MutableLiveData<String> = MutableLiveData()
    val jumpCountResponse : MutableLiveData<GetJumpCountResponse>  = MutableLiveData()
    val enrollDetailRequest : MutableLiveData<EnrollDetailRequest>  = MutableLiveData()
    val enrollDetailsResponse : MutableLiveData<EnrollDetailsResponse>  = MutableLiveData()
    val trackOrderReponse : MutableLiveData<TrackOrderReponse>  = MutableLiveData()
    val policyNumber : MutableLiveData<String>  = MutableLiveData()
    val challengeId : MutableLiveData<String>  = MutableLiveData()
    val addJumpDetailRequestModel: MutableLiveData<AddJumpDetailRequestModel>  = MutableLiveData()
    val getLeaderBoardRequestModel: MutableLiveData<GetLeaderBoardRequestModel>  = MutableLiveData()
    val referFriendRequestModel: MutableLiveData<ReferFriendRequestModel>  = MutableLiveData()
    val addDataTrackingRequest: MutableLiveData<AddDataTrackingRequest>  = MutableLiveData()
    val addDataTrackingDetailResponse: MutableLiveData<AddDataTrackingDetailResponse>  = MutableLiveData()
    val deliveryNudgePopupRequest: MutableLiveData<DeliveryNudgePopupRequest>  = MutableLiveData()

    /**
     * Each new trigger value builds a fresh `liveData` block, and `switchMap` forwards only the
     * newest one. A result from an earlier block that arrives late is therefore dropped. Nothing
     * runs until this LiveData has an active observer.
     */
    var challenges: LiveData<Resource<ChallengeResponse>> = challengeResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(jumpForHealthRepository.getChallenges())
        }
    }

    var challengesDetails: LiveData<Resource<ChallengeDetailResponse>> = challengeDetailsResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            // `challengeType` is read when the coroutine runs, not when the trigger was set.
            emit(jumpForHealthRepository.getChallengesDetails(challengeType.value!!))
        }
    }

    var jumpCount: LiveData<Resource<GetJumpCountResponse>> = jumpCountResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            // Both `challengeId` and `challengeType` must be set before posting to
            // `jumpCountResponse`.
            emit(jumpForHealthRepository.getJumpCount(challengeId.value!!,challengeType.value!!))
        }
    }

    var enrollDetail: LiveData<Resource<EnrollDetailsResponse>> = enrollDetailsResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            // The request comes from `enrollDetailRequest`, not from the posted value, so set it
            // first.
            emit(jumpForHealthRepository.enrollDetail(enrollDetailRequest?.value!!))
        }
    }

    /**
     * Here the trigger carries the request itself; posting null makes `it!!` throw.
     */
    var jumpDetail: LiveData<Resource<AddJumpDetailResponse>> = addJumpDetailRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(jumpForHealthRepository.addJumpDetail(it!!))
        }
    }

    var leaderBoard: LiveData<Resource<GetLeaderBoardResponse>> = getLeaderBoardRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(jumpForHealthRepository.getLeaderBoard(it!!))
        }
    }

    var referFriend: LiveData<Resource<AddJumpDetailResponse>> = referFriendRequestModel.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(jumpForHealthRepository.referFriend(it!!))
        }
    }

    var addDataTracking: LiveData<Resource<AddDataTrackingDetailResponse>> = addDataTrackingDetailResponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            // `addDataTrackingRequest` must be set before posting to
            // `addDataTrackingDetailResponse`.
            emit(jumpForHealthRepository.addDataTrackingDetails(addDataTrackingRequest?.value!!))
        }
    }

    var trackOrder: LiveData<Resource<TrackOrderReponse>> = trackOrderReponse.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            // `policyNumber` is read here, and `trackOrderReponse` only triggers the call.
            emit(jumpForHealthRepository.trackOrder(policyNumber.value!!))
        }
    }

    /**
     * The posted request is passed straight to the repository.
     */
    var deliveryNudgePopup: LiveData<Resource<DeliveryNudgePopupResponse>> = deliveryNudgePopupRequest.switchMap {
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(jumpForHealthRepository.deliveryNudgePopup(it!!))
        }
    }
}
