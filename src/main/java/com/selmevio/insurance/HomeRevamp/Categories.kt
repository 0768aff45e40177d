/*
 * Holds one category record read by Gson, with the Title and Description keys mapped to lowercase
 * properties.
 */
package com.selmevio.insurance.HomeRevamp

import com.google.gson.annotations.SerializedName

data class Categories(val Id: String, val Parent: String, @SerializedName("Title") val title: String, @SerializedName("Description") val description: String, val Slug: String,
                      val Post_count: String)
