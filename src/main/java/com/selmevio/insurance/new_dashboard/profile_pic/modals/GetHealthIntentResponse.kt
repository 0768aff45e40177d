/*
 * Reply wrapping a HealthDataResponse with code, message, error and an integer StatusCode.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class GetHealthIntentResponse (
    val code : Int,
    val data : HealthDataResponse,
    val msg : String,
    val error : String,
    val StatusCode : Int
)
