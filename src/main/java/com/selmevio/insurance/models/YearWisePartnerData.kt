/*
 * Pairs a Month label with its MonthWisePartnerData entry.
 */
package com.selmevio.insurance.models

data class YearWisePartnerData(val Month: String,
                               val MonthWiseData: MonthWisePartnerData
)
