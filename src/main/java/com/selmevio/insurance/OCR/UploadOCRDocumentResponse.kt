/*
 * Pairs an integer code and two nullable messages with an OCRData payload.
 */
package com.selmevio.insurance.OCR

data class UploadOCRDocumentResponse(
    var code: Int,
    var msg: String?,
    var Message: String?,
    var data: OCRData
)
