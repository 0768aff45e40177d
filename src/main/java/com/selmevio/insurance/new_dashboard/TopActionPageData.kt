/*
 * Wraps a single mutable ArrayList of action item models.
 */
package com.selmevio.insurance.new_dashboard

import com.selmevio.insurance.new_dashboard.model.ActionItemDto
import java.util.ArrayList

data class TopActionPageData(
    val actionItemDuplicate: ArrayList<ActionItemDto>,
)
