/*
 * Server reply whose code and message are required, while the other fields may be null.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

class AddDataTrackingDetailResponse
    (val code: Int, val msg: String, val data: Any?, val error: Any?, val detailMessage: String?, val statusCode:Int?)
