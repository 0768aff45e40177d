package com.selmevio.insurance.HomeRevamp

/**
 * Post_count is held as a String like every other field, not as a number.
 */
data class Categories(val Id: String, val Parent: String, val Title: String, val Description: String, val Slug: String,
                      val Post_count: String)
