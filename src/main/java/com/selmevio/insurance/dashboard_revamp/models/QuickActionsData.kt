/*
 * Holds one quick action entry as Gson reads it from JSON, with its display text, icon, tag,
 * redirection target and priority.
 */
package com.selmevio.insurance.dashboard_revamp.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each property from the capitalised JSON key in its annotation, but sectionType has no
 * annotation, so its JSON key must be sectionType exactly.
 */
data class QuickActionsData(
	@SerializedName("TopActionDisplayName") val topActionDisplayName: String,
	@SerializedName("RedirectionKey") val redirectionKey: String,
	@SerializedName("Priority") val priority: Int,
	@SerializedName("ActionImageIcon") val actionImageIcon: String,
	@SerializedName("URL") val url: String,
	@SerializedName("TagCode") val tagCode: Int,
	@SerializedName("TagName") val tagName: String,
	@SerializedName("TagColorCode") val tagColorCode: String,
	@SerializedName("IsAPICall") val isAPICall: Boolean,
	@SerializedName("Descriptions") val descriptions: String,
	val sectionType: String,
	@SerializedName("PartnerName") val partnerName: String,
	@SerializedName("Backgroundimage") val backgroundImage: String,
)
