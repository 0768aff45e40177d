package com.selmevio.insurance.DiabetesRisk

import java.io.Serializable

/**
 * Serializable so it can ride in an Intent or Bundle. Every UserData element must also serialize.
 */
data class Data(
    val Heading: String,
    val Subheading: String,
    val Logo: String,
    val NextTest: String,
    val ButtonText: String,
    val ButtonColor: String,
    val RedirectionUrl: String,
    val RiskLevel: String,
    val Isdiabetic: Boolean,
    val Retest: Boolean,
    val UserData: List<UserData>
):Serializable
