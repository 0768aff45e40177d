/*
 * Emits a loading Resource with no data, then the professional/academic result returned by the
 * view model's processGetServiceRepository.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetProfessionalAcademicResp

suspend fun LiveDataScope<Resource<GetProfessionalAcademicResp>>.emitProfessionalAcademi(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))
    emit(viewModel.processGetServiceRepository.getProfessionalAcademic())
}
