/*
 * Maps the JSON keys LSDate and LSSeconds onto lsDate and lsSeconds.
 */
package com.selmevio.insurance.Accelerometer

import com.google.gson.annotations.SerializedName

class GetLssScoreData(@SerializedName("LSDate") val lsDate:String,@SerializedName("LSSeconds") val lsSeconds:Int)
