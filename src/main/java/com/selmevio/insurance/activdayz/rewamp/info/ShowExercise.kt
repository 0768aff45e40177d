/*
 * Declares a handler that takes a selected ExerciseRange, WEEK or MONTH.
 */
package com.selmevio.insurance.activdayz.rewamp.info

class ShowExercise {
    fun onExerciseRangeSelect(exerciseRange: ExerciseRange) {
    }
}
