/*
 * Request model whose first name, last name and mobile number may all be null.
 */
package com.selmevio.insurance.CorporateUser

data class GetBajajServiceRequestModel(
  val firstName:String?,
  val lastName:String?,
  val mobileNumber:String?
)
