/*
 * Wraps a result code, an optional message and a CheckPolicyData payload.
 */
package com.selmevio.insurance.models

data class CheckPolicyHolderResponse(
    var code: Int,
    var msg: String?,
    var data: CheckPolicyData
)
