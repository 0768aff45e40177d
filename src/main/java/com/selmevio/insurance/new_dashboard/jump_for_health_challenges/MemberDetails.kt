package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

/**
 * Every field defaults to null, so it can be built without arguments.
 */
data class MemberDetails (
    var MemberId: String? = null,

    var FirstName: String? = null,

    var LastName: String? = null

): Serializable
