package com.selmevio.insurance.new_dashboard.my_health

/**
 * All three scores are Doubles; no range is checked here.
 */
data class ScoreData(
    val YourScore:Double,
    val PeerScore:Double,
    val FullPotential:Double
)
