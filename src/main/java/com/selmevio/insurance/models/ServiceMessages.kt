/*
 * Holds a service message's codes, description, type and time as strings.
 */
package com.selmevio.insurance.models

data class ServiceMessages(
    val systemCode: String,
    val businessCode: String,
    val businessDesc: String,
    val serviceMessageType: String,
    val messageTime: String
)
