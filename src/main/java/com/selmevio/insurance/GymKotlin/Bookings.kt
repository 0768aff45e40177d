/*
 * Holds one booking record's fields as plain immutable values for comparison and copying.
 */
package com.selmevio.insurance.GymKotlin

data class Bookings(
	val booking_id: Int,
	val finder_id: Int,
	val finder_name: String,
	val finder_slug: String,
	val schedule_date: String,
	val epoch_time: Int,
	val created_at: String,
	val source: String
)
