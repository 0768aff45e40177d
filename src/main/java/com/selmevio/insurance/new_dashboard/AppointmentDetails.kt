/*
 * Serializable appointment record: status, contact details and start/end dates as strings.
 */
package com.selmevio.insurance.new_dashboard

import java.io.Serializable

data class AppointmentDetails(val status:String,
val mobileNumber:String,
val emailId:String,
val appointment_Start_date:String,
val appointment_End_date:String
): Serializable
