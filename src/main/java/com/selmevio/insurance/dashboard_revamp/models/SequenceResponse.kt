/*
 * Wraps sequence rows in data, with a code and two messages.
 */
package com.selmevio.insurance.dashboard_revamp.models

import java.util.ArrayList

data class SequenceResponse(
    val code: Int,
    val data: ArrayList<SequenceData>,
    val msg: String,
    val msg_1: String
)
