/*
 * Gson model of three numeric scores, read from the YourScore, PeerScore and FullPotential keys.
 */
package com.selmevio.insurance.new_dashboard.my_health

import com.google.gson.annotations.SerializedName

data class ScoreData(
    @SerializedName("YourScore") val yourScore:Double,
    @SerializedName("PeerScore") val peerScore:Double,
    @SerializedName("FullPotential") val fullPotential:Double
)
