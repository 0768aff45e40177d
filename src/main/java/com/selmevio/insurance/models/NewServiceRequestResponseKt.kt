/*
 * Every field is nullable, so the response still constructs when any of them, including data, is
 * absent.
 */
package com.selmevio.insurance.models

data class NewServiceRequestResponseKt(
    val code: Int?,
    val msg: String?,
    val msg_1: String?,
    val data: NewServiceRequestResponseKtData?
)
