/*
 * Holds one day's activity record keyed by activeDate. Counts and the scored flag are stored as
 * strings, and steps and calories each keep a source name.
 */
package com.selmevio.insurance.activdayz.restructure.room

import java.util.Date

data class EntityActivDayzData (
    var activeDate: String, var stepscount : String?, var stepsSource:String?,
    var gymcheckin:String?, var caloriesburned:String?,var caloriesburnedSource:String?,
    var isScored: String?, var type: String?,
   var  formattedDate: Date?, var last_update: Date?
    )
