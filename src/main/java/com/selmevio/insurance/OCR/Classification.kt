/*
 * Model that Gson fills from JSON, mapping the keys FileName and Pages and holding the file ID and
 * page totals.
 */
package com.selmevio.insurance.OCR

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Classification(
    var FileID : String,
    @SerializedName("FileName") var fileName : String,
    @SerializedName("Pages") var pages : ArrayList<Pages>,
    var Total_Pages : Int,
    var Total_Processed_Pages : Int
)
