/*
 * Wraps a list of category groups, each of which carries its own posts.
 */
package com.selmevio.insurance.new_dashboard.model

data class RecentPostNew(
    val data: List<PostNewData>
)
