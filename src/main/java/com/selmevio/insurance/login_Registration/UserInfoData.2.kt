package com.selmevio.insurance.login_Registration

/**
 * Product is an Array, so generated equals and hashCode compare it by reference, not content.
 */
data class UserInfoData(
    val userDetails : InfoUserDetails,
    val Product: Array<String>,
    val dynamicUserName: ArrayList<String>
)
