/*
 * Sends one user-setting update built from four of the view model's LiveData fields: key,
 * memberId, wellnessId and value. It emits loading first, then the repository's Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.activdayz.models.UpdateUserSettingsResponse
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<UpdateUserSettingsResponse>>.emitUpdateUserSetting(
    viewModel: DashboardViewModel
) {
    this.emit(Resource.loading(null))
    // Each field is read once, when this block runs. Any of them may be null and is passed on
    // unchanged; later changes are not seen.
    var key: String? = viewModel.key.value
    var member_id: String? = viewModel.memberId.value
    var wellness_id: String? = viewModel.wellnessId.value
    val value: String? = viewModel.value.value

    emit(
        viewModel.apiRepository.updateUserSetting(
            key,
            member_id,
            wellness_id,
            value
        )
    )

}
