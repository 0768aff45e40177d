/*
 * Carries a response's code, data string, message, error and status fields.
 */
package com.selmevio.insurance.new_dashboard

data class WelcomeCureHistoryResponse(val code: Int, val data: String, val msg: String, val error: String, val Status:String)
