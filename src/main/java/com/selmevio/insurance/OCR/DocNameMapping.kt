/*
 * Immutable record pairing a label and document name with two paths and an icon drawable.
 */
package com.selmevio.insurance.OCR

import android.graphics.drawable.Drawable

data class DocNameMapping(
    val labelName: String,
    val docName: String,
    val virtualPath : String,
    val physicalPath : String,
    val icon : Drawable
)
