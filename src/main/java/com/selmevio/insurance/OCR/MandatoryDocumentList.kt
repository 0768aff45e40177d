/*
 * Holds one required document's name, upload state and fallback icon for listing.
 */
package com.selmevio.insurance.OCR

import android.graphics.drawable.Drawable

data class MandatoryDocumentList(
    val documentName: String,
    var isUploaded: Boolean,
    var docLabel: String,
    var icon: Drawable,
    var trimDocName: Boolean
)
