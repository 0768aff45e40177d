/*
 * Holds nullable health-return figures and a message; the key Cumulative maps to cumulative.
 */
package com.selmevio.insurance.new_dashboard.model

import com.google.gson.annotations.SerializedName

data class HealthReturn(@SerializedName("Cumulative") val cumulative : Double?, val ThisMonth : Double?, val HealthReturnMessage : String?)
