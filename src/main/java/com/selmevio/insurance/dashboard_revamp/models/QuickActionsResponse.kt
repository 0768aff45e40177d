package com.selmevio.insurance.dashboard_revamp.models

import java.util.ArrayList

/**
 * copy() shares these ArrayLists, so mutating one copy's list changes the other's.
 */
data class QuickActionsResponse(
	val code: Int,
	val data: ArrayList<QuickActionsData>,
	val TestimonialData: ArrayList<TestimonialData>,
	val msg: String,
	val msg_1: String
)
