package com.selmevio.insurance.new_dashboard.profile_pic.modals

/**
 * StatusCode is a String here; constructor order fixes the component1 to component5 order.
 */
data class HealthDataResponse (
    val CategoryDetails : List<CategoryDetailsData>,
    val MemberCode : String,
    val StatusCode : String,
    val StatusMessage : String,
    val StatusRemarks : String
)
