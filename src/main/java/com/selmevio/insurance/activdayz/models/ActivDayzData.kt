/*
 * Holds an entity's period score total, its gym, steps, calories and events subtotals, and score
 * entries.
 */
package com.selmevio.insurance.activdayz.models

data class ActivDayzData(val transformedEntityId :String, val totalScoreForPeriod :Int, val totalScoreForGym:Int, val totalScoreForSteps :Int, val totalScoreForCalories :Int, val totalScoreForEvents :Int, val scores :ArrayList<ScoresList>)
