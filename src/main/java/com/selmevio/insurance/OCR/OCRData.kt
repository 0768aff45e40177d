package com.selmevio.insurance.OCR

/**
 * The property Classification shares its type's name, and Kotlin resolves each use by context.
 */
data class OCRData(
    var fileType: String,
    var ocrFlag: Int,
    var Classification: Classification,
    var physicalPath: String,
    var virtualPath: String,
    var appPath: String
)
