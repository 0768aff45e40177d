/*
 * Wraps a reply with a code, a msg, a ZylaData payload, and separate error and Message strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class ZylaRegisterResponseModel(
        val code: Int,
        val msg: String,
        val data: ZylaData,
        val error: String,
        val Message :String,
)
