/*
 * Verifies a noise OTP through the view model's activeDayzRepository from a LiveData builder. It
 * emits loading first, then the verification Resource.
 */
package com.selmevio.insurance.new_dashboard

import androidx.lifecycle.LiveDataScope
import com.selmevio.insurance.models.OTPVerifyNoiseRequestModel
import com.selmevio.insurance.models.VerifyOTPNoiseResponse
import com.selmevio.insurance.networking.Resource

suspend fun LiveDataScope<Resource<VerifyOTPNoiseResponse>>.emitVerifyNoiseOTP(
    viewModel: DashboardViewModel,
    otpVerifyNoiseRequestModel: OTPVerifyNoiseRequestModel?
) {
    this.emit(Resource.loading(null))
    // A null request model throws on !! after the loading emission.
    emit(viewModel.activeDayzRepository.verifyNoiseOTP(otpVerifyNoiseRequestModel!!))
}
