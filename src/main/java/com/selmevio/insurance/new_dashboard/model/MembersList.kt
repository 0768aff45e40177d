/*
 * Groups members under a product name, with Gson reading the "Product" and "Memberlist" JSON keys;
 * both fields may be null, and the class is Serializable.
 */
package com.selmevio.insurance.new_dashboard.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MembersList(
    @SerializedName("Product") val product: String?,
    @SerializedName("Memberlist") val memberlist: ArrayList<MemberData>?
) : Serializable
