/*
 * Suspend LiveData block that emits a loading state, then the hospital-detail result for the
 * request given at construction.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.GetHospitalDetailRequest
import com.selmevio.insurance.models.GetHospitalDetailResponse
import com.selmevio.insurance.networking.Resource

internal class HospitalDetailBlock(
    private val viewModel: DashboardViewModel,
    private val getHospitalDetailRequest: GetHospitalDetailRequest?
) :
    suspend (LiveDataScope<Resource<GetHospitalDetailResponse?>>) -> Unit {

    override suspend fun invoke(
        emitter: LiveDataScope<Resource<GetHospitalDetailResponse?>>
    ) {
        emitter.emit(Resource.loading(null))
        // The request must be non-null here. If it is null, !! throws NullPointerException after
        // the loading state has already been emitted.
        emitter.emit(viewModel.apiRepository.GetHospitalDetail(getHospitalDetailRequest!!))
    }
}
