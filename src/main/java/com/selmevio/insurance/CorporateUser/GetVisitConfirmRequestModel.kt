/*
 * Mutable model of nine nullable String fields about a member, plan and policy, any of which may
 * be null.
 */
package com.selmevio.insurance.CorporateUser

data class GetVisitConfirmRequestModel (

	var dob : String?,
	var email : String?,
	var gender : String?,
	var memberID : String?,
	var name : String?,
	var phone : String?,
	var planId : String?,
    var AvailService : String?,
    var policyNo : String?

)
