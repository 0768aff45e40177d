/*
 * Immutable trio of the Fullname, MobileNumber and MemberId strings; none may be null.
 */
package com.selmevio.insurance.new_dashboard.model

data class ClickToCallData(val Fullname:String, val MobileNumber: String, val MemberId: String)
