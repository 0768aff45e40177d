/*
 * Seven read-only, non-null strings, compared and copied field by field as a data class.
 */
package com.selmevio.insurance.GymKotlin

data class GymDetailInfo (
    val about: String,
    val additional_info: String,
    val timing: String,
    val delivery_address: String,
    val service: String,
    val gstin: String,
    val terms_and_conditions: String
)
