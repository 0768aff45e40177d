/*
 * Response shape carrying a status code, message, data list, today's score text and an error
 * string.
 */
package com.selmevio.insurance.Accelerometer

class RemainingDataResponse (
val code:Int,
val msg:String,
val data:ArrayList<Data>,
val TodaysScore:String,
val error:String)
