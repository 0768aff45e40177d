/*
 * Serializable holder of a member's id, first name and last name, each nullable and mutable,
 * mapped from capitalised JSON keys.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MemberDetails (
    @SerializedName("MemberId") var memberId: String? = null,

    @SerializedName("FirstName") var firstName: String? = null,

    @SerializedName("LastName") var lastName: String? = null

): Serializable
