package com.selmevio.insurance.new_dashboard.model

import java.io.Serializable

/**
 * Serializable, so MemberData must be Serializable too, or serializing this fails.
 */
data class MembersList(
    val Product: String?,
    val Memberlist: ArrayList<MemberData>?
) : Serializable
