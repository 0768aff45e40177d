/*
 * Adds three string extras to a launch Intent: a fixed source tag, plus the member's mobile number
 * and full name from the stored response.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse

internal class ClickToCallExtras(
    private val response : ClickToCallUserInfoResponse,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("fromWhere", "activ mind")
        intent.putExtra("mobileNo", response.data.MobileNumber)
        intent.putExtra("memberName", response.data.Fullname)
    }
}
