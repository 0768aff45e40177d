/*
 * Option lists for profile fields, one string array per field.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the key Frequency_in_a_month into frequency_in_a_month; because every field is an
 * array, generated equals compares them by reference.
 */
data class RangesValues(val incomeRange: Array<String>,
                        val education: Array<String>,
                        val occupation: Array<String>,
                        val activities: Array<String>,
                        val track_your_activity: Array<String>,
                        @SerializedName("Frequency_in_a_month") val frequency_in_a_month: Array<String>)
