/*
 * Serializable data class holding a single string, noOfSessionLeft.
 */
package com.selmevio.insurance.new_dashboard

import java.io.Serializable

data class CounsellingData(
    val noOfSessionLeft: String
):Serializable
