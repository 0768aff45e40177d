/*
 * Immutable category record with an Int id and post_count, plus slug, title and description
 * strings.
 */
package com.selmevio.insurance.new_dashboard.model

data class Categories(val id:Int, val slug:String, val title:String, val description:String, val post_count:Int)
