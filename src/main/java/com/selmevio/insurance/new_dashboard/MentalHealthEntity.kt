/*
 * One row of the mental health list: type picks the row layout in MentalHealthAdapter and bg is a
 * background resource id.
 */
package com.selmevio.insurance.new_dashboard

data class MentalHealthEntity(
    val type: Int,
    val title: String?,
    val desc: String?,
    val viewAll: String?,
    val bg: Int?
) {
    /**
     * Builds a type 0 entry with no viewAll text, with image used as bg.
     */
    constructor(image: Int, title: String?, desc: String?) : this(0, title, desc, null, image)
}
