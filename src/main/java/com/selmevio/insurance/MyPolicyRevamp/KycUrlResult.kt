/*
 * The innermost KYC layer, holding only the startKycUrl string.
 */
package com.selmevio.insurance.MyPolicyRevamp

data class KycUrlResult(
    val startKycUrl: String
)
