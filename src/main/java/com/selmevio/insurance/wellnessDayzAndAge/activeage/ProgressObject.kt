/*
 * Holds one question row's title, its current progress value and the maximum its progress bar
 * shows.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage

data class ProgressObject(
    var title: String,
    var progress: Int,
    var max: Int,
)
