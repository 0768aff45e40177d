package com.selmevio.insurance.activdayz.models

/**
 * Month response wrapper, using the same Code, Data and Message layout as the day response.
 */
data class GetActivityMonthResp (

	val Code : Int,
	val Data : MonthData,
	val Message : String
)
