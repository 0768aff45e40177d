package com.selmevio.insurance.OCR

import java.util.ArrayList

/**
 * Mutable holder for one file's per-page entries and its page counts.
 */
data class Classification(
    var FileID : String,
    var FileName : String,
    var Pages : ArrayList<Pages>,
    var Total_Pages : Int,
    var Total_Processed_Pages : Int
)
