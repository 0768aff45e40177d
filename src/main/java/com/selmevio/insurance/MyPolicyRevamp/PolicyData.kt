package com.selmevio.insurance.MyPolicyRevamp

/**
 * All fields are Strings, even DaysLeft and Color; equality compares them as raw text.
 */
data class PolicyData(val DaysLeft: String, val TimePeriod: String, val Message : String, val status : String,val Color : String) {
}
