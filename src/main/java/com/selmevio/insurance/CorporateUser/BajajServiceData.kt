package com.selmevio.insurance.CorporateUser

/**
 * Holds the metadata of a service response and its list of service entries, and either one may be
 * null.
 */
data class BajajServiceData(
    val metadata: Metadata?,
    val responseList: ArrayList<BajajServiceList>?
)
