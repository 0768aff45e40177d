/*
 * Five required strings per record; TotalActiveDays and both earned fields stay text, so callers
 * must parse numbers themselves.
 */
package com.selmevio.insurance.models

data class ActiveDaysHR(
        val PolicyNumber: String,
        val MemberCode: String,
        val TotalActiveDays: String,
        val _x0032_75HREarned: String,
        val _x0033_25HREarned: String
)
