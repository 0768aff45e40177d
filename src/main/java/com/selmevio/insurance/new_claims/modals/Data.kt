/*
 * Holds one uploaded file's details as Gson reads them; SerializedName maps the capitalized JSON
 * keys ClassificationVM and FileName onto camel-case properties.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class Data(
    val fileType: String,
    val ocrFlag: Int,
    @SerializedName("ClassificationVM") val classificationVM: ClassificationVM,
    val virtualPath: String,
    val physicalPath: String,
    @SerializedName("FileName") val fileName: String,
    val AppPath: String,
    val IHX_Unique_Number: String
)
