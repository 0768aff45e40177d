/*
 * Holds the list of step readings carried inside StepsDataRequest.
 */
package com.selmevio.insurance.Accelerometer

data class Steps(
    val steps_data: List<StepsData>
)
