/*
 * Wraps a list of T read from the JSON key Response.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

import com.google.gson.annotations.SerializedName

data class Data<T>(
    @SerializedName("Response") val response:List<T>
)
