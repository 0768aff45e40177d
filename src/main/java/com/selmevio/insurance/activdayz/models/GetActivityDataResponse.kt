package com.selmevio.insurance.activdayz.models

/**
 * Same Code, Data and Message shape as the day and month responses.
 */
data class GetActivityDataResponse (

	val Code : Int,
	val Data : ActivDayzDataMapping,
	val Message : String
)
