/*
 * Emits a loading state, then the active-days result fetched with the stored wellness id and
 * token, into the LiveData builder scope.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.ActiveDayzResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

internal suspend fun LiveDataScope<Resource<ActiveDayzResponseModel>>.emitActiveDayz(viewModel: DashboardViewModel) {
    emit(Resource.loading(data = null))
    // The wellness id and token come from two separate PrefHelper instances, each built on the
    // application context.
    emit(
        viewModel.apiRepository.getActiveDayz(
            PrefHelper(
                ActivHealthApplication.getInstance() as Context
            ).wellnessId,
            PrefHelper(
                ActivHealthApplication.getInstance() as Context
            ).token,
        )
    )
}
