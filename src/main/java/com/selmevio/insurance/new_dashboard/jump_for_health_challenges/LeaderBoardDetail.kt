/*
 * Gson model of one leaderboard row, holding rank, total count, member id and display fields, all
 * mapped from capitalised JSON keys.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

data class LeaderBoardDetail (
@SerializedName("Rank_") val rank_: Int,
@SerializedName("ProfilePicture") val profilePicture: String?,
@SerializedName("FullName") val fullName: String?,
@SerializedName("TotalCount") val totalCount: Int,
@SerializedName("MemberId") val memberId: String,
@SerializedName("Indicator") val indicator: String?,
@SerializedName("LeaderNudge") val leaderNudge: String)
