/*
 * Gson model pairing a product name with its array of policy members.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class ExpiredMemberlist(
    @SerializedName("Product") val product: String?,
    @SerializedName("Memberlist") val memberlist: Array<PolicyMemberData>?
)
