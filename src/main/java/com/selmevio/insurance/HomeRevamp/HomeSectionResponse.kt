/*
 * Groups home section entries into freemium, other and corporate face scan user lists.
 */
package com.selmevio.insurance.HomeRevamp

data class HomeSectionResponse(
    val freemium_user_section: ArrayList<FreemiumUserSection>,
    val other_user_section: ArrayList<OtherUserSection>,
    val corporate_face_scan_section: ArrayList<CoporateUserSection>
)
