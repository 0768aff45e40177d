/*
 * An immutable blog item holding an id, a thumbnail string and a title.
 */
package com.selmevio.insurance.new_dashboard.home

data class BlogEntity(
    val id: Int,
    val thumbnail: String,
    val title: String
)
