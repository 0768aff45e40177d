/*
 * Response with a status code, two messages and a list of relationship strings.
 */
package com.selmevio.insurance.MyPolicyRevamp

import java.util.ArrayList

class RelationShipResponse(
    val code: Int,
    val msg: String,
    val msg_1: String,
    val data: ArrayList<String>
)
