/*
 * Wraps a single non-null messageData value under a property named data.
 */
package com.selmevio.insurance.models

data class OneDeviceConnectMessageModel(val data: messageData)
