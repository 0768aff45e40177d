/*
 * Holds a file's classification result: its ID, its name, its total and processed page counts, and
 * the entry for each page.
 */
package com.selmevio.insurance.new_claims.modals

import com.google.gson.annotations.SerializedName

data class ClassificationVM(
    val FileID: String,
    @SerializedName("FileName") val fileName: String,
    val Total_Pages: Int,
    val Total_Processed_Pages: Int,
    @SerializedName("Pages") val pages: List<Page>
)
