/*
 * Holds two string arrays; the generated equals and hashCode use their references, not their
 * contents.
 */
package com.selmevio.insurance.new_dashboard.model

data class CustomFields(
    val sub_descr: Array<String>,
    val new_image_ht: Array<String>
)
