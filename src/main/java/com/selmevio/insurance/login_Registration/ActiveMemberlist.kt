/*
 * Gson model grouping MemberData entries under a product string; both fields stay null when
 * missing from JSON.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class ActiveMemberlist (
    @SerializedName("Product") val product: String?,
    @SerializedName("Memberlist") val memberlist: Array<MemberData>?
)
