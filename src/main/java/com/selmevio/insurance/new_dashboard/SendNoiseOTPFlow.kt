/*
 * Emits loading, then the result of sending a noise OTP to the view model's current mobile number.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.SendOTPNoiseResponse
import com.selmevio.insurance.networking.Resource

internal suspend fun LiveDataScope<Resource<SendOTPNoiseResponse?>>.sendNoiseOTP(
    dashboardViewModel: DashboardViewModel
) {
    emit(Resource.loading(null))
    // mobileNo must hold a value, otherwise !! throws.
    emit(dashboardViewModel.activeDayzRepository.sendNoiseOTP(dashboardViewModel.mobileNo.value!!))
}
