/*
 * Pairs a challenge id and a member id, both required non-null strings. As a plain class, not a
 * data class, it compares by reference.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

class EnrollDetailRequest (
        val challengeID : String,
        val memberID : String,
        )
