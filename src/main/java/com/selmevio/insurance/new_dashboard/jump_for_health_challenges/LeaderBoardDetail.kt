package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

/**
 * One leaderboard row; only MemberId and LeaderNudge strings are non-null.
 */
data class LeaderBoardDetail (
val Rank_: Int,
val ProfilePicture: String?,
val FullName: String?,
val TotalCount: Int,
val MemberId: String,
val Indicator: String?,
val LeaderNudge: String)
