/*
 * Emits loading, then the repository's happiness quotient result for a membership ID read from
 * stored preferences rather than passed in.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.EmotionalWellnessAssessmentRequest
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

internal suspend fun LiveDataScope<Resource<EmotionalWellnessAssessmentResponse>>.happinessQuotientAssesment(viewModel: DashboardViewModel) {

        emit(Resource.loading(null))
        // The request carries only the membership ID, read through a new PrefHelper built on the
        // application instance at each call.
        val emotionalWellnessAssessmentRequest = EmotionalWellnessAssessmentRequest(
                PrefHelper(
                        ActivHealthApplication.getInstance()
                ).membershipId
        )
        // Sent after loading is emitted, so observers always see loading first.
        emit(viewModel.apiRepository.getHappinessQuotient(emotionalWellnessAssessmentRequest))
    
}
