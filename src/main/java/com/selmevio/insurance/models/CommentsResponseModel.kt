/*
 * Wraps CommentsResponseData with an integer code and nullable msg and error texts.
 */
package com.selmevio.insurance.models

data class CommentsResponseModel(
        val code : Int,
        val data : CommentsResponseData,
        val msg: String?,
        val error: String?)
