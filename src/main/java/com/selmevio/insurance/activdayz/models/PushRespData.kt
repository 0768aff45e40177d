/*
 * Nullable strings describing the result held in a push response's data field.
 */
package com.selmevio.insurance.activdayz.models

data class PushRespData(
    val status : String?,
    val messageCode : String?,
    val messageDesc : String?,
    val serviceMessageType : String?
)
