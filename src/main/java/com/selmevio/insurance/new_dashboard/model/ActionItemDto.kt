/*
 * Holds one action entry's display name, redirection key, priority and icon.
 */
package com.selmevio.insurance.new_dashboard.model

data class ActionItemDto(
    val TopActionDisplayName: String,
    val RedirectionKey: String,
    val Priority: Int,
    val ActionImageIcon: String
)
