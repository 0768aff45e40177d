/*
 * Holds title, description, alert text and notes, each with a Hindi copy, plus an expiration date
 * string.
 */
package com.selmevio.insurance.new_dashboard.model

data class ActiveDayzAtHomeResponseModel(
	val title: String,

	val title_hindi: String,

	val description: String,

	val description_hindi: String,

	val alert_description: String,

	val alert_description_hindi: String,

	val notes: String,

	val notes_hindi: String,

	val expiration_date: String
)
