/*
 * Health payload holding a list of category details plus member and status strings.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

import com.google.gson.annotations.SerializedName

data class HealthDataResponse (
    @SerializedName("CategoryDetails") val categoryDetails : List<CategoryDetailsData>,
    val MemberCode : String,
    val StatusCode : String,
    val StatusMessage : String,
    val StatusRemarks : String
)
