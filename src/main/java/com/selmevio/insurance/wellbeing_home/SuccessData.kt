/*
 * Describes a service reply: status, message code, description and message type.
 */
package com.selmevio.insurance.wellbeing_home

data class SuccessData(
    val status: String,
    val messageCode: String,
    val messageDesc: String,
    val serviceMessageType: String
)
