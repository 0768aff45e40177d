/*
 * Holds one policy member parsed by Gson. The SerializedName keys are PascalCase, and email keeps
 * its own lowercase name. Every field is nullable, so absent keys arrive as null.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class PolicyMemberData(
    @SerializedName("MemberId") val memberId: String?,
    @SerializedName("Product") val product: String?,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("MobileNumber") val mobileNumber: String?,
    val email: String?,
    @SerializedName("WellnessId") val wellnessId: String?,
    @SerializedName("IsRegistered") val isRegistered: Boolean?,
    @SerializedName("PolicyNumber") val policyNumber: String?

)
