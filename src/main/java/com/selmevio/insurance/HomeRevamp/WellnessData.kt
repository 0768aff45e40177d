package com.selmevio.insurance.HomeRevamp

/**
 * Equality spans all ten fields, so items differing only in IsAPICall are unequal.
 */
data class WellnessData(val Title:String,
                        val Description: String,
                        val BackgroundImage: String,
                        val PartnerIcon: String,
                        val PartnerName: String,
                        val URL:String,
                        val RedirectionKey: String,
                        val TagName:String,
                        val TagColorCode: String,
                        val IsAPICall: Boolean) {
}
