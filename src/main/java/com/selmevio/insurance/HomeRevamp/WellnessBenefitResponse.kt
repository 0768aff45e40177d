/*
 * Wraps a status code, two message strings and a list of WellnessData.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class WellnessBenefitResponse(
        val code: Int,
        val data: ArrayList<WellnessData>,
        val msg: String,
        val msg_1: String
)
