/*
 * Gson model for one policy member; every key but email is mapped explicitly, while isSelected is
 * local UI state that starts false.
 */
package com.selmevio.insurance.dashboard_revamp

import com.google.gson.annotations.SerializedName

data class SelectPolicyMemberList(
    @SerializedName("MemberId") val memberId : String,
    @SerializedName("WellnessId") val wellnessId : String,
    @SerializedName("FullName") val fullName : String,
    val email : String,
    @SerializedName("IsRegistered") val isRegistered : Boolean,
    @SerializedName("IsCorporate") val isCorporate : Boolean,
    @SerializedName("PolicyNumber") val policyNumber : String,
    @SerializedName("Product") val product : String,
    @SerializedName("Plan") val plan : String,
    @SerializedName("MobileNumber") val mobileNumber : String,
    @SerializedName("Comment") val comment : String,
    var isSelected : Boolean = false
)
