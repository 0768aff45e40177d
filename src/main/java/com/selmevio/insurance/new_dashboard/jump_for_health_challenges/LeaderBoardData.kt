package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

/**
 * Leaderboard rows plus nullable header, logo and banner strings.
 */
data class LeaderBoardData(val leaderBoardDetails: ArrayList<LeaderBoardDetail>, val HeaderImage: String?,val AbhiLogo:String?,val LeftBanner:String?,val RightBanner:String?)
