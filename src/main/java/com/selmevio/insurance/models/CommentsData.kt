/*
 * Bundles a list of Comments with a separate total count.
 */
package com.selmevio.insurance.models

import java.util.ArrayList

data class CommentsData(
    val total: Int,
    val comments: ArrayList<Comments>
)
