/*
 * Data holder wrapping a list of step records for one request body.
 */
package com.selmevio.insurance.Accelerometer

data class Lifestyle(val steps_data: List<StepsData>)
