/*
 * Holds a leaderboard reply: numeric code and message, with optional data and error fields.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class GetLeaderBoardResponse(
    val code: Int,
    val msg: String,
    val data: LeaderBoardData?,
    val error: String?,
    val detailMessage: String?,
    val statusCode: String?
)
