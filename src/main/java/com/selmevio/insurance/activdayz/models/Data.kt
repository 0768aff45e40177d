package com.selmevio.insurance.activdayz.models

/**
 * Weekly totals plus Scores; generated equality compares every field, including the Scores list.
 */
data class Data (

	val week : String,
	val TotalSteps : Int,
	val TotalCalories : Int,
	val TotalGym : Int,
	val TotalActiveDays : Int,
	val Scores : ArrayList<WeekObject>
)
