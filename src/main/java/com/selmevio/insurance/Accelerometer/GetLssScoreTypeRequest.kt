/*
 * Holds a score type with start and end dates, all as strings.
 */
package com.selmevio.insurance.Accelerometer

class GetLssScoreTypeRequest(val LSSType:String,val LSStartDate:String,val LSSEndDate:String)
