/*
 * Emits a loading state, then the FAQ result for a fixed id, into the LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<FAQListHTML>>.emitActiveDayzFaqData(viewModel: DashboardViewModel) {
    emit(Resource.loading(data = null))
    // The id is a fixed literal, so no caller input changes it.
    emit(viewModel.apiRepository.getWellbeingScoreFAQ(33))
}
