/*
 * Holds only an integer code, with no message or payload.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

data class DeliveryNudgePopupResponse(val code : Int)
