/*
 * Carries age, sex and an external identifier, all as strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class AktivoUserRequestModel(
    val age: String,
    val sex: String,
    val externalId: String
)
