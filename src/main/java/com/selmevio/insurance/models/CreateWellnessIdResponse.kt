/*
 * Holds a create-wellness-id result: a code, two nullable messages and WellnessIdData.
 */
package com.selmevio.insurance.models

/**
 * Every field is a var, so it can change after construction.
 */
data class CreateWellnessIdResponse(var code : Int,
                               var msg : String?,
                               var msg_1 : String?,
                               var data : WellnessIdData)
