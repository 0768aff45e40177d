/*
 * Wraps an array of groups together with an event count.
 */
package com.selmevio.insurance.new_dashboard.model

data class GroupListData(val groups: Array<GroupData>, val eventcounts: Int)
