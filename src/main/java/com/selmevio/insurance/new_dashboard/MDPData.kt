/*
 * Immutable data class holding a single Status string value.
 */
package com.selmevio.insurance.new_dashboard

data class MDPData(val Status : String

)
