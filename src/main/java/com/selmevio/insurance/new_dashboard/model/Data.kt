/*
 * Holds the dashboard payload that Gson maps from JSON: steps and active days, ages, policy and
 * health fields, nested posts and info card, customer alert text and colour, and a promotion card.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * The PolicyNumber1 getter ignores its own backing field and rebuilds its value from policyNumber
 * on every read. For example, "12-34" reads as "12&#8211;34", and null stays null. Anything
 * assigned to PolicyNumber1 is never returned.
 */
data class Data(
    var steps: Int,
    @SerializedName("PolicyNumber") val policyNumber: String?,
    var ActivDayz: Int,
    @SerializedName("ActivAge") val activAge: Int,
    val HHS: String?,
    val objHealthreturn: HealthReturn?,
    val recentPosts: RecentPosts?,
    val recentpostnew: RecentPostNew?,
    @SerializedName("HHS_END_DATE") val hhsEndDate: String?,
    @SerializedName("ActualAge") val actualAge: Int,
    val AsOfMonth: String?,
    val info: DashboardInfo,
    val customerAlert: String,
    @SerializedName("CustomerAlertcolor") val customerAlertcolor: String,
    @SerializedName("PromotionCard") val promotionCard: String?
) {
    // Always read from PolicyNumber with dashes turned into HTML en dashes
    var PolicyNumber1: String? = policyNumber
        get() = policyNumber?.replace("-", "&#8211;");
}
