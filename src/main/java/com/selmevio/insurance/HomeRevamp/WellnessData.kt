/*
 * Holds one wellness benefit card: title, description, background image, partner name and icon, a
 * URL, a redirection key, a tag and an API-call flag.
 */
package com.selmevio.insurance.HomeRevamp

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each annotated field to the PascalCase JSON key named in its SerializedName, while
 * URL carries no annotation.
 */
data class WellnessData(@SerializedName("Title") val title:String,
                        @SerializedName("Description") val description: String,
                        @SerializedName("BackgroundImage") val backgroundImage: String,
                        @SerializedName("PartnerIcon") val partnerIcon: String,
                        @SerializedName("PartnerName") val partnerName: String,
                        val URL:String,
                        @SerializedName("RedirectionKey") val redirectionKey: String,
                        @SerializedName("TagName") val tagName:String,
                        @SerializedName("TagColorCode") val tagColorCode: String,
                        @SerializedName("IsAPICall") val isAPICall: Boolean) {
}
