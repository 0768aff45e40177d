package com.selmevio.insurance.activdayz.models

/**
 * The week response has no Message field, unlike the day and month wrappers.
 */
data class GetActivityWeekResp(
        val Code: Int,
        val Data: Data
)
