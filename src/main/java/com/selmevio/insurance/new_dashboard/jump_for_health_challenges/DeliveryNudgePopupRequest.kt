/*
 * Bundles the policy number, member id and nudge-triggered flag, each nullable.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class DeliveryNudgePopupRequest(
        val PolicyNumber : String?,
        val MemberId : String?,
        val NudgeTriggered : Boolean?
)
