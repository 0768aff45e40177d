/*
 * Groups a week's WeekDataObject entries with the total steps, calories and gym check-ins as text
 * and the Active Dayz totals per activity as integers.
 */
package com.selmevio.insurance.activdayz.rewamp

import java.util.ArrayList

data class WeekData(var list : ArrayList<WeekDataObject>,
                    var totalSteps : String,
                    var totalCalories : String,
                    var gymCheckIn : String,
                    var totalAD : Int,
                    var totalStepAD : Int,
                    var totalCalAD : Int,
                    var totalGymAD : Int)
