/*
 * Holds a response's code, two messages, status and optional VisitListData list.
 */
package com.selmevio.insurance.CorporateUser

import java.util.ArrayList

data class GetVisitConfirmResponse(
    var code: Int,
    var msg: String?,
    var msg_1:String?,
    var status: String?,
    var data: ArrayList<VisitListData>?
)
