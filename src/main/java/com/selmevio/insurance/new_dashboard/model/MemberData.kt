/*
 * Holds one member's nullable identity, contact and policy details, and is Serializable.
 */
package com.selmevio.insurance.new_dashboard.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every field except email reads the capitalised key named in its SerializedName; email matches by
 * its own name.
 */
data class MemberData(@SerializedName("MemberId") val memberId : String?, @SerializedName("Product") val product : String?, @SerializedName("FullName") val fullName : String?, @SerializedName("MobileNumber") val mobileNumber : String?, val email : String? , @SerializedName("WellnessId") val wellnessId : String?, @SerializedName("IsRegistered") val isRegistered :Boolean?, @SerializedName("PolicyNumber") val policyNumber : String?) : Serializable
