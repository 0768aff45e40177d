/*
 * Tracks one file's OCR upload: its names and paths, progress, in-flight Retrofit call, failure
 * flag and verified document results.
 */
package com.selmevio.insurance.OCR

import java.io.File
import retrofit2.Call

data class OCRArrayList(
    var fileName: String,
    var fileUrl: String,
    var progressPercentage: Int,
    var position: Int,
    var isUploading: Boolean,
    var verifiedDocData: ArrayList<VerfiedDocumentModel>,
    var call: Call<UploadOCRDocumentResponse>?,
    var isAPIFailed: Boolean,
    var physicalPath: String,
    var filePath: String,
    var finalFile: File?
)
