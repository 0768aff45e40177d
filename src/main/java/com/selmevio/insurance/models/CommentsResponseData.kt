/*
 * Holds one comments response: request ids, a status code and message, the CommentsData payload,
 * and the current time as text and milliseconds.
 */
package com.selmevio.insurance.models

data class CommentsResponseData(
        val reqUid: String,
        val statusCode: Int,
        val statusMsg: String,
        val data: CommentsData,
        val currentDateTime: String,
        val currentDateTimeTimemillis: Long,
        val request_id: String) {
}
