/*
 * Holds a list of template type strings and a PDF flag.
 */
package com.selmevio.insurance.onboarding

data class ApplicationTrackerRequestModel (
    val TemplateType : List<String>,
    val isPDF: Boolean,
    )
