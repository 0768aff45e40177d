package com.selmevio.insurance.activdayz.models

/**
 * Every field is nullable, so readers must handle a missing Data, Message or Code.
 */
data class PushDataRespModel(
    val status : Int?,
    val Data : PushRespData?,
    val Message : String?,
    val Code : Int?
)
