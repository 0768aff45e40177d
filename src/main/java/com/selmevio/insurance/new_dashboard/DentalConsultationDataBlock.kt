/*
 * Emits loading, then the dental consultation result fetched for the view model's current path.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<DentalConsultationResponseBody>>.dentalConsultationDataBlock(
    viewModel: DashboardViewModel,
) {
    emit(Resource.loading(data = null))
    // Path is read when the block runs; an unset path throws after the loading state is out.
    emit(
        viewModel.apiRepository.getDentalConsultationLayer(viewModel.path.value!!)
    )
}
