/*
 * Holds one reading's three axis values and its time, all as strings.
 */
package com.selmevio.insurance.Accelerometer

class CaptureAccelerometer(val xAxis:String,
                           val yAxis:String,
                           val zAxis:String,
                           val time:String)
