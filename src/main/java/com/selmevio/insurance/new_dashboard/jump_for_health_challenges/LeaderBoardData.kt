/*
 * Gson model of a leaderboard; the entry list maps from the JSON key leaderBoardDetails as
 * spelled, and the image fields map from capitalised keys.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

data class LeaderBoardData(val leaderBoardDetails: ArrayList<LeaderBoardDetail>, @SerializedName("HeaderImage") val headerImage: String?,@SerializedName("AbhiLogo") val abhiLogo:String?,@SerializedName("LeftBanner") val leftBanner:String?,@SerializedName("RightBanner") val rightBanner:String?)
