/*
 * Emits loading, then the wellbeing score FAQ list from apiRepository, into a LiveData scope.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.networking.Resource

internal suspend fun DashboardViewModel.wellbeingScoreFAQData(scope: LiveDataScope<Resource<FAQListHTML>>): Unit {
    scope.emit(Resource.loading(null))
    // The argument is a fixed 28 on every call.
    scope.emit(apiRepository.getWellbeingScoreFAQ(28))
}
