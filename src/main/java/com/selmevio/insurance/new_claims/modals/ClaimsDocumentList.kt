package com.selmevio.insurance.new_claims.modals

/**
 * Every field is a non-null String, and data class equality compares all five fields.
 */
data class ClaimsDocumentList(
    val FileName: String,
    val DisplayName: String,
    val OmniDocImageIndex: String,
    val OmniDocIndex: String,
    val url: String
)
