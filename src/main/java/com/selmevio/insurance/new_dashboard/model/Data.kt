package com.selmevio.insurance.new_dashboard.model

/**
 * steps and ActivDayz can change after construction. info, customerAlert and CustomerAlertcolor
 * are non-null, unlike most other text fields.
 */
data class Data(
    var steps: Int,
    val PolicyNumber: String?,
    var ActivDayz: Int,
    val ActivAge: Int,
    val HHS: String?,
    val objHealthreturn: HealthReturn?,
    val recentPosts: RecentPosts?,
    val recentpostnew: RecentPostNew?,
    val HHS_END_DATE: String?,
    val ActualAge: Int,
    val AsOfMonth: String?,
    val info: DashboardInfo,
    val customerAlert: String,
    val CustomerAlertcolor: String,
    val PromotionCard: String?
) {
    // Always read from PolicyNumber with dashes turned into HTML en dashes
    var PolicyNumber1: String? = PolicyNumber
        get() = PolicyNumber?.replace("-", "&#8211;");
}
