/*
 * Describes one breathing exercise, including its phase counts and mutable playback state.
 */
package com.selmevio.insurance.models

import java.io.Serializable

/**
 * Serializable lets it be passed whole; isSelected, isPlaying, max and progress stay mutable and
 * max/progress may be null.
 */
data class BreathingExerciseListModel(
    val title : String,
    val breathId : Int,
    val breathDesc : String,
    val inhale : Int,
    val holdBetween : Int,
    val breathCount : Int,
    val exhale : Int,
    val holdLast : Int,
    var isSelected : Boolean,
    var isPlaying : Boolean,
    var max : Int?,
    var progress : Int?
) : Serializable
