/*
 * Wraps the diabetes `Data` together with a status code and messages; `msg_1` and
 * `personaSelected` may be null.
 */
package com.selmevio.insurance.DiabetesRisk

import java.io.Serializable

data class GetDiabetesEcoSysDetailsResponseModel(
    val data: Data,
    val code: Int,
    val msg: String,
    val msg_1: String?,
    val personaSelected: String?
):Serializable
