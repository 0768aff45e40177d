/*
 * Wraps lists of quick actions and testimonials with a code and messages; only testimonialData
 * reads from a renamed JSON key.
 */
package com.selmevio.insurance.dashboard_revamp.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class QuickActionsResponse(
	val code: Int,
	val data: ArrayList<QuickActionsData>,
	@SerializedName("TestimonialData") val testimonialData: ArrayList<TestimonialData>,
	val msg: String,
	val msg_1: String
)
