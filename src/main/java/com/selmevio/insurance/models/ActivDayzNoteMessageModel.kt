/*
 * Wraps one required ADNoteData under the field AD and adds no logic of its own.
 */
package com.selmevio.insurance.models

data class ActivDayzNoteMessageModel(
        val AD: ADNoteData
)
