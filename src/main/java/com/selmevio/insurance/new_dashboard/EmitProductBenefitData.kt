/*
 * Emits a loading Resource, then the blogRepository's product-benefit result for the product name
 * stored in preferences.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

suspend fun LiveDataScope<Resource<ProductBenefitResponse>>.emitProductBenefitData(viewModel: DashboardViewModel) {
    emit(Resource.loading(null))

    // Preferences are read through the application instance rather than a caller's context.
    val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
    val productName = prefHelper.productName
    emit(viewModel.blogRepository.getProductBenefitAPI(productName))
}
