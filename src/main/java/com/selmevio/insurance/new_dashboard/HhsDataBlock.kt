/*
 * Acts as a suspend block over a LiveDataScope, so it can drive a liveData builder. It emits a
 * loading state first, then the HHS result from apiRepository, fetched against
 * RetrofitService.BASE_URL_HHS.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper

internal class HhsDataBlock(private val viewModel: DashboardViewModel) : suspend (LiveDataScope<Resource<GetHhsDetailsResponse>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<GetHhsDetailsResponse>>) {
        scope.emit(Resource.loading(data = null))
        // The token is read from a PrefHelper on the application instance when the block runs, not
        // when it is constructed.
        scope.emit(viewModel.apiRepository.getHHS(RetrofitService.BASE_URL_HHS,PrefHelper(
            ActivHealthApplication.getInstance()).token))
    }
}
