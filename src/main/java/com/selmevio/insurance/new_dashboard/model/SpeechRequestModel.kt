package com.selmevio.insurance.new_dashboard.model

/**
 * Data class representing a request model for speech-related data.
 * This class is used to encapsulate a list of text values.
 *
 * @property textVal An ArrayList of String objects representing the text values.
 */
data class SpeechRequestModel(
    val textVal: ArrayList<String>
)
