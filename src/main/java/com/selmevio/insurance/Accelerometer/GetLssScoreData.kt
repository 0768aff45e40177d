package com.selmevio.insurance.Accelerometer

/**
 * LSSeconds is an Int, so fractional seconds cannot be held.
 */
class GetLssScoreData(val LSDate:String,val LSSeconds:Int)
