/*
 * Requests the active-age questions for the stored wellness ID and publishes loading, then the
 * result, as LiveData on the IO dispatcher.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse
import kotlinx.coroutines.Dispatchers

fun DashboardViewModel.activeAgeData() = liveData<Resource<GetAllQuestionsResponse>>(Dispatchers.IO) {
    emit(Resource.loading(null))
    // The wellness ID is read from preferences when the block runs, and "QN" is passed as a fixed
    // second argument.
    emit(
        apiRepository.getActiveAge(
            PrefHelper(ActivHealthApplication.getInstance()).wellnessId,
            "QN"
        )
    )
}
