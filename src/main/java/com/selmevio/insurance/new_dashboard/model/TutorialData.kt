/*
 * Holds one tutorial entry: a title, two description strings and an Int bg value.
 */
package com.selmevio.insurance.new_dashboard.model

data class TutorialData(
        val title: String,
        val desc: String,
        val desc2: String,
        val bg: Int
)
