/*
 * Holds a server reply: status code, message texts and the breathing record list.
 */
package com.selmevio.insurance.breath

data class BreathingDataGetResponseModel (
    val code : Int,
    val data:ArrayList<BreathingExerciseDataList>,
    val msg : String,
    val error:String,
    val Message : String
        )
