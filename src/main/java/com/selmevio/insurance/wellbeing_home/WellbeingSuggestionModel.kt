/*
 * One selectable suggestion; isSelected is mutable and starts false.
 */
package com.selmevio.insurance.wellbeing_home

data class WellbeingSuggestionModel(val ID: Int,
                                    val Suggestions: String,
                                    var isSelected: Boolean =false)
