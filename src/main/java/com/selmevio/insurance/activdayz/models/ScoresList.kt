/*
 * One date, its scored flag held as a string, and its activities.
 */
package com.selmevio.insurance.activdayz.models

data class ScoresList(
    val activeDate: String,
    val isScored: String,
    val activities: ArrayList<ActivitiesList>
)
