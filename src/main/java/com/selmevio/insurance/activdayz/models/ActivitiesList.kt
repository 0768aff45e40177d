/*
 * One activity record: name, textual value, integer score, event date and source.
 */
package com.selmevio.insurance.activdayz.models

data class ActivitiesList(val name :String, val value :String, val score : Int, val eventDate : String,val sourceName:String)
