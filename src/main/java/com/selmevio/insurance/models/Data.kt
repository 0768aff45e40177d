/*
 * Holds a list of Result items alongside a status string.
 */
package com.selmevio.insurance.models

data class Data(
    val results: List<Result>,
    val status: String
)
