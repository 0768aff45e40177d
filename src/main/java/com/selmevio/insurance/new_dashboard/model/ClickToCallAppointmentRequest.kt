package com.selmevio.insurance.new_dashboard.model

//Request model for click to call  in new dashboard
data class ClickToCallAppointmentRequest(val mobileNo:String, val fullname: String)
