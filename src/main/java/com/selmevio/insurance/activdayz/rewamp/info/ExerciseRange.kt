/*
 * Defines the two range choices, WEEK and MONTH, for exercise display.
 */
package com.selmevio.insurance.activdayz.rewamp.info

enum class ExerciseRange {
    WEEK, MONTH
}
