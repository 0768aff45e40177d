package com.selmevio.insurance.dashboard_revamp.models

/**
 * All thirteen properties are non-null and have no defaults, so each must be supplied.
 */
data class QuickActionsData(
	val TopActionDisplayName: String,
	val RedirectionKey: String,
	val Priority: Int,
	val ActionImageIcon: String,
	val URL: String,
	val TagCode: Int,
	val TagName: String,
	val TagColorCode: String,
	val IsAPICall: Boolean,
	val Descriptions: String,
	val sectionType: String,
	val PartnerName: String,
	val Backgroundimage: String,
)
