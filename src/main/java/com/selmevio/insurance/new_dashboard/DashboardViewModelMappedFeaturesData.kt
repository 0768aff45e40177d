/*
 * Fetches the features mapped to a product: it emits loading, then the API repository's result for
 * the product name read from preferences.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

internal suspend fun LiveDataScope<Resource<MappedFeatures?>>.`mappedFeaturesData`(
    viewModel: DashboardViewModel
) {
    emit(Resource.loading(null))
    // A new PrefHelper over the application instance is built on each invocation to get the
    // product name.
    emit(
        viewModel.apiRepository.getMappedFeatures(
            PrefHelper(ActivHealthApplication.getInstance()).getProductName()
        )
    )
}
