/*
 * Request body that nests the step readings one level down, under steps.
 */
package com.selmevio.insurance.Accelerometer

data class StepsDataRequest(
    val steps: Steps
)
