package com.selmevio.insurance.new_dashboard.profile_pic.modals

/**
 * StatusCode is a String, so checks against it compare text, not numbers.
 */
data class DataHealthIntent(
        val MemberId: String,
        val StatusCode: String,
        val StatusMessage: String,
        val StatusRemarks:String
)
