/*
 * Immutable visit entry; Gson maps capitalised JSON keys via SerializedName, and moduleName by its
 * own name.
 */
package com.selmevio.insurance.CorporateUser

import com.google.gson.annotations.SerializedName

data class VisitListData(
        val moduleName: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("BackgroundImage") val backgroundImage: String?,
    @SerializedName("RedirectURL") val redirectURL: String?
)
