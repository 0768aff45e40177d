package com.selmevio.insurance.CorporateUser

/**
 * All four fields are nullable, so consumers must null-check each one.
 */
data class VisitListData(
        val moduleName: String?,
    val Title: String?,
    val BackgroundImage: String?,
    val RedirectURL: String?
)
