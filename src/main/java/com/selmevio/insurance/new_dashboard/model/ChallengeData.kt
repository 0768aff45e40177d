/*
 * Immutable record of one challenge; StartDate and EndDate stay as unparsed strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class ChallengeData(val Title:String, val StartDate:String, val EndDate:String, val Task_Details:String, val prizes:String, val images:String, val app_link:String)
