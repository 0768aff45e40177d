/*
 * Gson model whose two fields serialize under the keys _index and _type.
 */
package com.dravatro.aktivoelk.data.models

import com.google.gson.annotations.SerializedName

data class CreateSchema(
    @SerializedName("_index") val index: String,
    @SerializedName("_type") val type: String
)
