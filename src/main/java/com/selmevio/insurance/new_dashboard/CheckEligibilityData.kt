/*
 * Serializable eligibility result that groups screening, counselling and appointment details with
 * the member's phone and email. SerializedName maps those two fields to capitalized JSON keys.
 */
package com.selmevio.insurance.new_dashboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckEligibilityData(
        val screeningData: ScreeningData,
        val counsellingData: CounsellingData,
        val appointmentDetails:List<AppointmentDetails>,
        @SerializedName("MobilePhone") val mobilePhone: String,
        @SerializedName("Email") val email: String
) : Serializable
