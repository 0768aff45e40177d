package com.selmevio.insurance.postlogin.util

/**
 * Capitalised property names stand as they are; renaming changes name-based mapping.
 */
data class ChangeDeviceStatusResponseBody(
    val Code: Int,
    val Message: String
)
