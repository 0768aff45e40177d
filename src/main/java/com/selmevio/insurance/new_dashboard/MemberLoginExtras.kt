/*
 * Fills a login intent with the stored mobile number and empty otp and userMobileToken extras.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

class MemberLoginExtras (
    private val fragment: HomeNewFragment
):((Intent)->Unit) {
    override fun invoke(p1: Intent) {
        p1.putExtra("type", "login")
        p1.putExtra("mobile_number", fragment.prefHelper.mobileNumber)
        p1.putExtra("otp", "")
        p1.putExtra("userMobileToken", "")
    }

}
