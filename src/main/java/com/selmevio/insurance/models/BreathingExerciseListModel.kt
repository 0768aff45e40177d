package com.selmevio.insurance.models

import java.io.Serializable

/**
 * Serializable, so any field added must also be serializable; the var fields can change after
 * construction.
 */
data class BreathingExerciseListModel(
    val Title : String,
    val BreathId : Int,
    val BreathDesc : String,
    val Inhale : Int,
    val HoldBetween : Int,
    val BreathCount : Int,
    val Exhale : Int,
    val HoldLast : Int,
    var isSelected : Boolean,
    var isPlaying : Boolean,
    var max : Int?,
    var progress : Int?
) : Serializable
