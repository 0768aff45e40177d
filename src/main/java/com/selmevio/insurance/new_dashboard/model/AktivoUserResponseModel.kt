/*
 * Holds a result code and string data; msg and error may be null.
 */
package com.selmevio.insurance.new_dashboard.model

class AktivoUserResponseModel(
    val code: Int,
    val data: String,
    val msg: String?,
    val error: String?

)
