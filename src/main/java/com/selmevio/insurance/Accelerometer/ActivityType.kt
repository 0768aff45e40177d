/*
 * Pairs a field name with a boolean; data class equality compares both.
 */
package com.selmevio.insurance.Accelerometer

data class ActivityType(val field:String,val value:Boolean)
