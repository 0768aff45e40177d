/*
 * Groups an integer code, a non-null MyHealthData and two nullable strings, so data must always be
 * supplied.
 */
package com.selmevio.insurance.models

data class MyHealthResponseModel(
	val code: Int,
	val data: MyHealthData,
	val msg: String?,
	val error: String?,

	)
