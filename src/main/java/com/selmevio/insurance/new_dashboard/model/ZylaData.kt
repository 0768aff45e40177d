/*
 * Holds two strings, redirect and redirectUrl, as one immutable record.
 */
package com.selmevio.insurance.new_dashboard.model

data class ZylaData(
        val redirect: String,
        val redirectUrl: String
)
