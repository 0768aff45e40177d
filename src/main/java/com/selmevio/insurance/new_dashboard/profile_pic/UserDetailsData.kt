/*
 * Holds one user record for Gson; SerializedName maps capitalised JSON keys onto lowercase
 * properties, while Name matches its key directly.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

import com.google.gson.annotations.SerializedName

data class UserDetailsData(
    var Name: String,
    @SerializedName("AbhaCardPath") var abhaCardPath: String,
    @SerializedName("HealthId") var healthId: String,
    @SerializedName("HealthIdNumber") var healthIdNumber: String,
    @SerializedName("WebUrl") var webUrl: String
)
