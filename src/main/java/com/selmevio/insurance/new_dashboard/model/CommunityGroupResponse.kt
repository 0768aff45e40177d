/*
 * Pairs an Int code with one GroupListData, leaving msg and error nullable.
 */
package com.selmevio.insurance.new_dashboard.model

data class CommunityGroupResponse(
    val code: Int,
    val data: GroupListData,
    val msg: String?,
    val error: String?
)
