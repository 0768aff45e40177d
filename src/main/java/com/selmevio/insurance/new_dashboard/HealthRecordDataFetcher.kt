/*
 * Loads the health record for the party ID held in preferences, emitting a loading Resource and
 * then the repository's result into the LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

// Data fetcher for healthRecordData
internal class HealthRecordDataFetcher(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(
        scope: LiveDataScope<Resource<HealthRecordResponseNew>>
    ) {
        scope.emit(Resource.loading(null))
        // The party ID is read from a new PrefHelper on each invocation, so a value stored after
        // this fetcher was created is still used.
        scope.emit(
            viewModel.apiRepository.getHealthRecord(
                PrefHelper(ActivHealthApplication.getInstance()).partyId
            )
        )
    }

}
