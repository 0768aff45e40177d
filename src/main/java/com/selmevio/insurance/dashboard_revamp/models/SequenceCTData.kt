package com.selmevio.insurance.dashboard_revamp.models

/**
 * SequenceNo is an Int here, so it sorts numerically: 9 comes before 10.
 */
data class SequenceCTData(
    val MappedKey: String,
    val SequenceNo: Int,
    val Title: String,
    val TitleHindi: String,
    val CustomerType: String
)
