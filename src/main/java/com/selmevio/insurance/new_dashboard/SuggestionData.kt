/*
 * Builds a LiveData that reports loading, then the suggestions fetched through the blog
 * repository, with no input needed.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.liveData
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.wellbeing_home.SuggestionResponseModel

fun DashboardViewModel.fetchSuggestionData() = liveData<Resource<SuggestionResponseModel>> {
    emit(Resource.loading(null))
    emit(blogRepository.getSuggestions())
}
