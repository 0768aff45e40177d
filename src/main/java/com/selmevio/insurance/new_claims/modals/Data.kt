package com.selmevio.insurance.new_claims.modals

/**
 * Property names keep their mixed casing and underscores exactly as declared.
 */
data class Data(
    val fileType: String,
    val ocrFlag: Int,
    val ClassificationVM: ClassificationVM,
    val virtualPath: String,
    val physicalPath: String,
    val FileName: String,
    val AppPath: String,
    val IHX_Unique_Number: String
)
