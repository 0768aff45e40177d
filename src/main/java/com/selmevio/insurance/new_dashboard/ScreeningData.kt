/*
 * Serializable holder for the remaining session count, kept as a string.
 */
package com.selmevio.insurance.new_dashboard

import java.io.Serializable

data class ScreeningData(
    val noOfSessionLeft: String
): Serializable
