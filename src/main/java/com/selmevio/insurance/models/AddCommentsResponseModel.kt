/*
 * Response envelope whose data string is required, while Message and error may each be null.
 */
package com.selmevio.insurance.models

data class AddCommentsResponseModel(
        val code: Int,
        val data: String,
        val Message: String?,
        val error: String?
)
