/*
 * Pairs an Int code with an EventData array; the generated equals compares that array by
 * reference, not by contents.
 */
package com.selmevio.insurance.new_dashboard.model

data class CommunityEventResponse(
    val code: Int,
    val data: Array<EventData>,
    val msg: String?,
    val error: String?
)
