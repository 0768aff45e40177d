/*
 * Emits a loading state, then the blog post result that the blog repository returns for the given
 * request parameters.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope

import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.BlogRequestParamModel
import com.selmevio.insurance.new_dashboard.model.BlogResponse

suspend fun DashboardViewModel.blogDataBlock(
    scope: LiveDataScope<Resource<BlogResponse>>,
    blogRequestParamModel: BlogRequestParamModel?
)
{

    scope.emit(Resource.loading(data = null))

    // The parameter is nullable, yet a null here throws before any request is made.
    scope.emit(blogRepository.getBlogPost(blogRequestParamModel!!))

}
