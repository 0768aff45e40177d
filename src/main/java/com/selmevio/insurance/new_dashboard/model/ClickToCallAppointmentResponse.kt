package com.selmevio.insurance.new_dashboard.model

//Response model for click to call  in new dashboard
data class ClickToCallAppointmentResponse(val code : Int, val msg: String, val data: String, val error: String, val Message: String)
