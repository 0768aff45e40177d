/*
 * Carries one page's label and status; only Error may be null.
 */
package com.selmevio.insurance.new_claims.modals

data class Page(
    val PageIDx: String,
    val Label: String,
    val Status: String,
    val Error: String?
)
