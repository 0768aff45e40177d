/*
 * Gson model splitting members into active and expired lists; either array stays null when missing
 * from the JSON.
 */
package com.selmevio.insurance.login_Registration

import com.google.gson.annotations.SerializedName

data class ActivExpiredMemberData (
    @SerializedName("ActiveMemberlist") val activeMemberlist: Array<ActiveMemberlist>?,
    @SerializedName("ExpiredMemberlist") val expiredMemberlist: Array<ExpiredMemberlist>?
)
