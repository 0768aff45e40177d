/*
 * Builds a health screening URL from the model's base data and the stored membership id and token,
 * then puts it into the intent with a title and an onboardingStarted flag.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.utils.Encryption

class HealthScreeningExtras(
    private val model: ForgotUsernameOTPModel,
    private val fragment: HomeNewFragment
):((Intent)->Unit){
    override fun invoke(p1: Intent) {
        // The raw membership id is joined directly onto model.data, then p1 to p4 carry encrypted
        // copies of the id and three fixed strings, and userToken carries the plain token.
        val url = model.data + fragment.prefHelper.membershipId + "&p1=" + Encryption.doEncrypt(fragment.prefHelper.membershipId) + "&p2=" + Encryption.doEncrypt("android") + "&p3=" + Encryption.doEncrypt("7.7") + "&p4=" + Encryption.doEncrypt("health") +
                "&userToken=" + fragment.prefHelper.token
        p1.putExtra("url", url)
        p1.putExtra("title", "Health Screening")
        p1.putExtra("onboardingStarted",true)
    }
}
