/*
 * Holds one page's ID, label, status and error text.
 */
package com.selmevio.insurance.OCR

data class Pages(
    var PageIDx: String,
    var Label: String,
    var Status: String,
    var Error: String
)
