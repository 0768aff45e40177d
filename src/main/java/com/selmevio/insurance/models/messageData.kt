/*
 * Immutable pair of one-device message strings, held in separate en and hi fields.
 */
package com.selmevio.insurance.models

data class messageData(val one_device_message_en: String,
                       val one_device_message_hi: String
)
