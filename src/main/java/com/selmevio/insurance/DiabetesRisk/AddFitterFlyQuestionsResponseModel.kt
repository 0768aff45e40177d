package com.selmevio.insurance.DiabetesRisk

/**
 * The answer to saved diabetes risk answers: code 1 saves them, any other code carries msg.
 */
data class AddFitterFlyQuestionsResponseModel(
    val code: Int,
    val msg: String?
)
