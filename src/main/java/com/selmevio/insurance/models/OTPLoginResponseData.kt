/*
 * Two nullable, reassignable strings; reassigning either changes this data class's equality and
 * hash.
 */
package com.selmevio.insurance.models

data class OTPLoginResponseData(var userMobileToken: String?,
                                var mobileNumber: String?) {
}
