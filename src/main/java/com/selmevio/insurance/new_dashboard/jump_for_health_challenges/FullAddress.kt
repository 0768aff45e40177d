package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

/**
 * Serializable; only district and country may be null, and pincode stays text, keeping leading
 * zeros.
 */
data class FullAddress(val Home_Address_1: String,
                       val Home_Address_2: String,
                       val Home_Address_3: String,
                       val Home_State: String,
                       val Home_District: String?,
                       val Home_City: String,
                       val Home_Pincode: String,
                       val Country: String?
): Serializable
