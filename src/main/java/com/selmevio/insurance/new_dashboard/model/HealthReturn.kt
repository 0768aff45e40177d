package com.selmevio.insurance.new_dashboard.model

/**
 * Every field is nullable, so callers must handle each value being absent.
 */
data class HealthReturn(val Cumulative : Double?, val ThisMonth : Double?, val HealthReturnMessage : String?)
