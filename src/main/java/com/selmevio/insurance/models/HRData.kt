/*
 * Groups one Year label with its list of YearWisePartnerData entries.
 */
package com.selmevio.insurance.models

data class HRData(
    val Year: String,
    val YearWiseData: List<YearWisePartnerData>
)
