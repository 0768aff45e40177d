/*
 * Holds one week's activity totals and scores as Gson parses them from JSON.
 */
package com.selmevio.insurance.activdayz.models

import com.google.gson.annotations.SerializedName

/**
 * The unannotated week field uses its own name as its JSON key.
 */
data class Data (

	val week : String,
	@SerializedName("TotalSteps") val totalSteps : Int,
	@SerializedName("TotalCalories") val totalCalories : Int,
	@SerializedName("TotalGym") val totalGym : Int,
	@SerializedName("TotalActiveDays") val totalActiveDays : Int,
	@SerializedName("Scores") val scores : ArrayList<WeekObject>
)
