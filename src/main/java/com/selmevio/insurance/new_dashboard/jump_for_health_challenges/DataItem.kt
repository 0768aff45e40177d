package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

/**
 * All counts are non-null Ints. This class is not Serializable.
 */
data class DataItem(
    val JumpCounter: Int,
    val TotalCount: Int,
    val TotalMember: Int
)
