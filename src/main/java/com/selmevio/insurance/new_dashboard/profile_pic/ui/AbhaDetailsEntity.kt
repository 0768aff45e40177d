/*
 * Mutable holder for one ABHA record: card path, health ID, ID number and web URL, each a non-null
 * string.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.ui

data class AbhaDetailsEntity(
                             var AbhaCardPath:String,
                             var HealthId: String,
                             var HealthIdNumber: String,
                             var WebUrl:String
)
