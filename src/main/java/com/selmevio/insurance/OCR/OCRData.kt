/*
 * Gson model of one OCR result; classification maps from the "Classification" JSON key.
 */
package com.selmevio.insurance.OCR

import com.google.gson.annotations.SerializedName

data class OCRData(
    var fileType: String,
    var ocrFlag: Int,
    @SerializedName("Classification") var classification: Classification,
    var physicalPath: String,
    var virtualPath: String,
    var appPath: String
)
