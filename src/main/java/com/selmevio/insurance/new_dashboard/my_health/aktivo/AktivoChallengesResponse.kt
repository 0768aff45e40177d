/*
 * Holds a show-banner switch, two banner URLs and a Float app version.
 */
package com.selmevio.insurance.new_dashboard.my_health.aktivo

class AktivoChallengesResponse(
        val showBanner: Boolean,
        val bannerURL: String,
        val adBannerURL: String,
        val androidAppVer: Float)
