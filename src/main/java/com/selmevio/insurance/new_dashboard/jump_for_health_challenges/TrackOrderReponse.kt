/*
 * Holds the order-tracking reply: a code, a message, optional order data, and error fields.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

data class TrackOrderReponse(
    val code: Int,
    val msg: String,
    val data: OrderData?,
    val error: String?,
    val DetailMessage : String?,
    val StatusCode : Int?,
    val msg_1 : String?
) : Serializable
