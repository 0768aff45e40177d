/*
 * Holds three axis readings and their three matching time strings, all nullable strings, copied
 * unchanged from the constructor into read-only properties.
 */
package com.selmevio.insurance.Accelerometer

class AccelerometerData(xAxis: String?, yAxis: String?,zAxis: String?,xAxisTime: String?, yAxisTime: String?, zAxisTime: String?,) {
    val xAxis: String?
    val yAxis : String?
    val zAxis: String?
    val xAxisTime: String?
    val yAxisTime : String?
    val zAxisTime: String?
    init {
        this.xAxis = xAxis
        this.yAxis = yAxis
        this.zAxis = zAxis
        this.xAxisTime = xAxisTime
        this.yAxisTime = yAxisTime
        this.zAxisTime = zAxisTime
    }
}
