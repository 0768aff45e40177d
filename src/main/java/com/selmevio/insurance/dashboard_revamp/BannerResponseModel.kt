/*
 * Holds one banner entry read from JSON through the Gson annotations repackaged in the AppDynamics
 * library, with each field tied to the key named in its SerializedName. The view holder uses
 * link_url and map_key for routing and tag_value with tag_color for the optional tag.
 */
package com.selmevio.insurance.dashboard_revamp

import com.appdynamics.repacked.gson.annotations.SerializedName

data class BannerResponseModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("button_text")
    val button_text: String,
    @SerializedName("sequence")
    val sequence: Int,
    @SerializedName("bg_image_url")
    val bg_image_url: String,
    @SerializedName("link_url")
    val link_url: String,
    @SerializedName("customer_type")
    val customer_type: String,
    @SerializedName("map_key")
    val map_key: String,
    @SerializedName("tag_color")
    val tag_color: String,
    @SerializedName("tag_value")
    val tag_value: String


)
