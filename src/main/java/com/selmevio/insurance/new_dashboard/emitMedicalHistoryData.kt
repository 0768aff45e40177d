/*
 * Emits a loading state, then the result of posting the given request to
 * apiRepository.postViewMedicalHistory.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.MedicalConsulationViewHistoryRequestModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<MedicalConsulationViewHistoryResponseModel>>.emitMedicalHistoryData(
    viewModel: DashboardViewModel,
    medicalHistoryRequestModel: MedicalConsulationViewHistoryRequestModel?
) {
    emit(Resource.loading(null))
    // The !! throws NullPointerException on a null request, after loading has already been
    // emitted.
    emit(viewModel.apiRepository.postViewMedicalHistory(medicalHistoryRequestModel!!))
}
