package com.selmevio.insurance.new_claims.modals

/**
 * Total_Pages and Total_Processed_Pages are separate counts. Nothing here ties them to Pages.size.
 */
data class ClassificationVM(
    val FileID: String,
    val FileName: String,
    val Total_Pages: Int,
    val Total_Processed_Pages: Int,
    val Pages: List<Page>
)
