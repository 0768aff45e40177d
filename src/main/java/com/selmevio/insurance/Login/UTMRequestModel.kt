/*
 * Carries the utm fields, deeplink and deviceid, each nullable and null by default.
 */
package com.selmevio.insurance.Login

data class UTMRequestModel(
    var utmSource: String? = null,
    var utmMedium: String? = null,
    var utmCampaign: String? = null,
    var deeplink: String? = null,
    var deviceid: String? = null
)
