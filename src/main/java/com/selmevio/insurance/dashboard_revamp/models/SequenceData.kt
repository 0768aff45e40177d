/*
 * Holds a sequence row whose JSON keys match its property names exactly; SequenceNo is a String
 * here.
 */
package com.selmevio.insurance.dashboard_revamp.models

data class SequenceData(
    val ProductPlan: String,
    val EW_Policy: String,
    val Title: String,
    val SequenceNo: String,
    val TitleHindi: String,
    val MappedKey: String
)
