package com.selmevio.insurance.new_dashboard.model

/**
 * copy() shares the mutable ListResponse list, so edits show in both instances.
 */
data class DataObj(
    val ErrorMessage: String,
    val IsSuccess: Boolean,
    val StatusCode: String,
    val StatusRemark: String,
    val isBooked: Boolean,
    val ListResponse: ArrayList<StatusList>
)
