/*
 * Bundles a module name, a category and a page number to request one page of blog posts.
 */
package com.selmevio.insurance.new_dashboard.model

data class BlogRequestParamModel(
    val moduleName: String,
    val category: String,
    val pageNumber: Int
)
