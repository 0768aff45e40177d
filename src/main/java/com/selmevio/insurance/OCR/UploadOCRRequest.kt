/*
 * Holds the policy number and IHX_Unique_Number as required read-only strings.
 */
package com.selmevio.insurance.OCR

class UploadOCRRequest(
    val PolicyNumber: String,
    val IHX_Unique_Number: String
)
