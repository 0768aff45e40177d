/*
 * Holds one master response: status code, BreathingExerciseListData items, and msg, error and
 * Message text.
 */
package com.selmevio.insurance.breath

class GetBreathingMasterResponseModel(
    val code: Int,
    val data: ArrayList<BreathingExerciseListData>,
    val msg: String,
    val error: String,
    val Message: String
)
