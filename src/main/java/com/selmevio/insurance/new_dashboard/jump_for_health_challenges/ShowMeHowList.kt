package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

/**
 * Serializable so it can be passed in Intent or Bundle extras.
 */
data class ShowMeHowList(
    val Description : String,
    val Image : String
        ) : Serializable
