/*
 * Jump result request; Gson writes three fields under the capitalized names TotalJumpCount,
 * UniqueId and Type, and the rest under their property names.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.google.gson.annotations.SerializedName

data class AddJumpDetailRequestModel(
    val challengeID: String,
    val memberID: String,
    @SerializedName("TotalJumpCount") var totalJumpCount:Int,
    var jumpStartTime: String,
    var jumpEndTime: String,
    @SerializedName("UniqueId") var uniqueId:String,
    @SerializedName("Type") var type:String)
