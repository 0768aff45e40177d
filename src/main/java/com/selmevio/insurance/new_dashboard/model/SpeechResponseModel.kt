package com.selmevio.insurance.new_dashboard.model

/**
 * Data class representing a response model for speech-related data.
 * This class is used to encapsulate the response code and the associated data.
 *
 * @property code The response code.
 * @property data The data associated with the response.
 */
data class SpeechResponseModel(
    val code: Int,
    val data: String
)
