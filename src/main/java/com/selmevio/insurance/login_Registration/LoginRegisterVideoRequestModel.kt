/*
 * Request body with one mutable flow string, null unless set.
 */
package com.selmevio.insurance.login_Registration

data class LoginRegisterVideoRequestModel(var flow: String? = null)
