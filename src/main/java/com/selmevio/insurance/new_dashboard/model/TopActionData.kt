/*
 * Holds a member id and policy number with a mutable java.util.ArrayList of ActionItemDto entries.
 */
package com.selmevio.insurance.new_dashboard.model

import java.util.ArrayList

data class TopActionData(
    val Memberid: String,
    val PolicyNumber: String,
    val ActionItemDto: ArrayList<ActionItemDto>
)
