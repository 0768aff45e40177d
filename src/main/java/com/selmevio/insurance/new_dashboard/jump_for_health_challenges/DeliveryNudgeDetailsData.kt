package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

/**
 * Serializable holder for a delivery nudge: a delivered flag plus title, image, description and
 * button text, all non-null.
 */
data class DeliveryNudgeDetailsData(
    val IsDelivered: Boolean,
    val Title: String,
    val Image: String,
    val Description: String,
    val ButtonText: String
) : Serializable
