/*
 * Five non-null strings describing one service message, including its time.
 */
package com.selmevio.insurance.activdayz.models

data class ServiceMessagesObject(val systemCode: String, val businessCode: String, val businessDesc: String, val serviceMessageType: String, val messageTime: String)
