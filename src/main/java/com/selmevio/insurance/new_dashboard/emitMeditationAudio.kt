/*
 * Emits a loading state, then whatever blogRepository.getMeditationList returns, into a LiveData
 * builder.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioResponse

internal suspend fun LiveDataScope<Resource<MeditationAudioResponse>>.emitMeditationAudio(
    viewModel: DashboardViewModel
) {
        emit(Resource.loading(null))
        // Uses blogRepository, not the apiRepository that the other emitters here call.
        emit(viewModel.blogRepository.getMeditationList())
}
