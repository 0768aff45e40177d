/*
 * Pairs a status code and message with the MFineURLData that holds the redirect URL.
 */
package com.selmevio.insurance.new_dashboard.model

data class MFineURLResponse(val code: Int,val msg: String,val data: MFineURLData)
