/*
 * Emits a loading state, then the result of posting the booking request through the repository;
 * the scope's type lets the response model be null.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.models.MedicalConsulationBookingRequestModel
import com.selmevio.insurance.models.MedicalConsulationBookingResponseModel
import com.selmevio.insurance.networking.Resource

suspend fun DashboardViewModel.bookMedicalConsultationDataBlock(
    scope: LiveDataScope<Resource<MedicalConsulationBookingResponseModel?>>,
    bookRequestData:MedicalConsulationBookingRequestModel?
)
{

    scope.emit(Resource.loading(data = null))

    // A null bookRequestData throws here before anything is posted.
    scope.emit(apiRepository.postBookMedicalConsultation(bookRequestData!!))

}
