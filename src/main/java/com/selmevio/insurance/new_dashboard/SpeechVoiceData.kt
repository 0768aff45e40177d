/*
 * Builds a LiveData that reports loading, then the result of saving speech data through the blog
 * repository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.SpeechRequestModel
import com.selmevio.insurance.new_dashboard.model.SpeechResponseModel

fun DashboardViewModel.fetchSpeechVoiceData(speechRequestModel: SpeechRequestModel?) = liveData<Resource<SpeechResponseModel>> {
    emit(Resource.loading(null))
    // A null request throws here, after loading has already been emitted.
    emit(blogRepository.saveSpeechData(speechRequestModel!!))
}
