/*
 * Holds one sequence entry read from capitalised JSON keys: a mapped key, an integer order,
 * English and Hindi titles, and a customer type.
 */
package com.selmevio.insurance.dashboard_revamp.models

import com.google.gson.annotations.SerializedName

data class SequenceCTData(
    @SerializedName("MappedKey") val mappedKey: String,
    @SerializedName("SequenceNo") val sequenceNo: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("TitleHindi") val titleHindi: String,
    @SerializedName("CustomerType") val customerType: String
)
