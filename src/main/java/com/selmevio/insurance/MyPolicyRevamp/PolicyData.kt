/*
 * An immutable data class of five string fields, filled from JSON by Gson; only Status takes its
 * key, "status", from an annotation, so the others use their property names as keys.
 */
package com.selmevio.insurance.MyPolicyRevamp

import com.google.gson.annotations.SerializedName

data class PolicyData(val DaysLeft: String, val TimePeriod: String, val Message : String, @SerializedName("status") val Status : String,val Color : String) {
}
