/*
 * Gson maps the JumpCounter, TotalCount and TotalMember JSON keys onto these three non-null Int
 * counts.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("JumpCounter") val jumpCounter: Int,
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("TotalMember") val totalMember: Int
)
