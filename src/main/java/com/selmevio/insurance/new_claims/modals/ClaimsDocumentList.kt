/*
 * Holds one claim document entry filled from JSON by Gson; fileName is read from the "FileName"
 * key.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class ClaimsDocumentList(
    @SerializedName("FileName") val fileName: String,
    val DisplayName: String,
    val OmniDocImageIndex: String,
    val OmniDocIndex: String,
    val url: String
)
