/*
 * Emits a loading state, then the blog repository's browse-product result, into the LiveData this
 * scope builds; the result type allows null data.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.repository.BlogRepository

internal suspend fun LiveDataScope<Resource<ForgotUsernameOTPModel?>>.fetchBrowseProductData(
    blogRepository: BlogRepository,
) {
    emit(Resource.loading(null))
    emit(blogRepository.getBrowseProduct())
}
