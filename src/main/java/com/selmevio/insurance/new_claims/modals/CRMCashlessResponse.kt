package com.selmevio.insurance.new_claims.modals

/**
 * Data class, so equality and copy() cover all three properties.
 */
data class CRMCashlessResponse(
    val ResponseCode: Int,
    val ResponseData: ResponseData,
    val ResponseMessage: String
)
