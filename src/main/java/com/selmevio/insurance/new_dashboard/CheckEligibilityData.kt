package com.selmevio.insurance.new_dashboard

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; nested types must be Serializable too.
 */
data class CheckEligibilityData(
        val screeningData: ScreeningData,
        val counsellingData: CounsellingData,
        val appointmentDetails:List<AppointmentDetails>,
        val MobilePhone: String,
        val Email: String
) : Serializable
