/*
 * Carries three strings, title, subtitle and value, as one data-class record.
 */
package com.selmevio.insurance.GymKotlin

data class Payment_options(
        val title : String,
        val subtitle : String,
        val value : String
)
