/*
 * Wraps a status code, two message strings and a list of TopActionData.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class TopActionResponse (
        val code: Int,
        val data: ArrayList<TopActionData>,
        val msg: String,
        val msg_1: String
)
