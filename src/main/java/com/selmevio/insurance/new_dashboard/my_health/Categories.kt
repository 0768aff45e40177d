/*
 * Gson model of one category with its records; alertMsg and image map from the JSON keys
 * "AlertMsg" and "Image".
 */
package com.selmevio.insurance.new_dashboard.my_health

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Categories(
    val name: String,
    val records: ArrayList<Records>,
    @SerializedName("AlertMsg") val alertMsg:String,
    @SerializedName("Image") val image:String
)
