/*
 * Pairs a title with a list of HealthRecordResponseNew.SubCard entries.
 */
package com.selmevio.insurance.models

data class EHRChild(
    val title: String,
    val subCard: List<HealthRecordResponseNew.SubCard>
)
