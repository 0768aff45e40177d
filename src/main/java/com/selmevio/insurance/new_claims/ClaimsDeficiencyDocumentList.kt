/*
 * Holds one deficiency document's upload state: its requirement type and name, file name, paths
 * and File, the pending Retrofit upload call if any, and four separate flags for uploaded,
 * uploading, failed and not-uploaded.
 */
package com.selmevio.insurance.new_claims

import com.selmevio.insurance.models.UploadDocumentResponseModel

import java.io.File

import retrofit2.Call

class ClaimsDeficiencyDocumentList(
    var requirementType: String,
    var documentName: String,
    var docUploadedSuccessfully: Boolean,
    var isUploading: Boolean,
    var docUploadingFailed: Boolean,
    var docIsNotUploaded: Boolean,
    var call: Call<UploadDocumentResponseModel>?,
    var fileName: String,
    var finalFile: File,
    var physicalPath: String,
    var filePath: String
)
