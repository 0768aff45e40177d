/*
 * Feeds apiRepository.getMFineURL into a LiveData builder as two emissions.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse

internal suspend fun LiveDataScope<Resource<MFineURLResponse>>.emitMFineUrlData(
    viewModel: DashboardViewModel
) {
        // Loading goes first, so observers see it before the result.
        emit(Resource.loading(null))
        emit(viewModel.apiRepository.getMFineURL())
}
