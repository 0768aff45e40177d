/*
 * Holds a case ID, status and status message; SerializedName binds the capitalized CaseID and
 * Status keys.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("CaseID") val caseID: String,
    @SerializedName("Status") val status: String,
    val StatusMessage: String
)
