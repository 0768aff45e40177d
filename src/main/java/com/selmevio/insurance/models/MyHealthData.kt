/*
 * Bundles several health-record objects into one model; only activeAgeObj takes a renamed JSON
 * key.
 */
package com.selmevio.insurance.models

import com.google.gson.annotations.SerializedName

data class MyHealthData(
    val ehrObj: EHRObj,
    val faObj: List<FAObj>,
    val hhsObj: HHSObj,
    @SerializedName("ActiveAgeObj") val activeAgeObj: ActiveAgeObj
)
