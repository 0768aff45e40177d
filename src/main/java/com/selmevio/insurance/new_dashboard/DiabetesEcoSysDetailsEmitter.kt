/*
 * Emits a loading state, then the repository's getDiabetesEcoSysDetails result, into the extended
 * LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.DiabetesRisk.GetDiabetesEcoSysDetailsResponseModel
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<GetDiabetesEcoSysDetailsResponseModel>>.emitDiabetesEcoSysDetails(
    viewModel: DashboardViewModel
) {
    emit(Resource.loading(null))
    // Takes no input; this emit waits until the repository call returns.
    emit(viewModel.apiRepository.getDiabetesEcoSysDetails())
}
