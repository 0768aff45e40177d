/*
 * Mutable response wrapper where only the Int code is non-null and the data may be absent.
 */
package com.selmevio.insurance.CorporateUser

data class GetBajajServiceResponse (

	var code : Int,
	var msg : String?,
	var msg_1 : String?,
	var status : String?,
	var data : BajajServiceData?
)
