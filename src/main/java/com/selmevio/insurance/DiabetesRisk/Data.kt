/*
 * Models the result block of a diabetes-risk response. It carries the display text, button
 * styling, the redirect URL, the risk level and a list of user entries. Gson maps the annotated
 * fields by their JSON names and the rest by their own names. Being Serializable, it can travel in
 * Intent extras.
 */
package com.selmevio.insurance.DiabetesRisk

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("Heading") val heading: String,
    @SerializedName("Subheading") val subheading: String,
    val Logo: String,
    @SerializedName("NextTest") val nextTest: String,
    val ButtonText: String,
    val ButtonColor: String,
    val RedirectionUrl: String,
    @SerializedName("RiskLevel") val riskLevel: String,
    val Isdiabetic: Boolean,
    @SerializedName("Retest") val retest: Boolean,
    @SerializedName("UserData") val userData: List<UserData>
):Serializable
