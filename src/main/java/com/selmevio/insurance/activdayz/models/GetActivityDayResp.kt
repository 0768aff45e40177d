package com.selmevio.insurance.activdayz.models

/**
 * Day response wrapper; Data is declared non-null, so it always holds a DataModel.
 */
data class GetActivityDayResp (

	val Code : Int,
	val Data : DataModel,
	val Message : String
)
