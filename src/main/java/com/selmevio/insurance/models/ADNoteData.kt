/*
 * Immutable value holding a hide flag and two note strings, ADNoteHindi and ADNoteEng, all
 * required.
 */
package com.selmevio.insurance.models

data class ADNoteData(
        val ADNoteHide: Boolean,
        val ADNoteHindi: String,
        val ADNoteEng: String
)
