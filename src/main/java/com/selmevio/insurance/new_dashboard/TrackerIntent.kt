/*
 * Fills an intent for a web screen titled "Chat with a dietician". Its url is built from the
 * model's data, the membership id, four values encrypted with Encryption.doEncrypt and the stored
 * token.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.utils.Encryption

class TrackerIntent(
    private val model: ForgotUsernameOTPModel,
    private val fragment: HomeFragment
): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val p1 = Encryption.doEncrypt(fragment.prefHelper.membershipId)
        val p2 = Encryption.doEncrypt("android")
        val p3 = Encryption.doEncrypt("7.7")
        val p4 = Encryption.doEncrypt("health")
        // The url is plain concatenation, so model.data must end where the membership id belongs,
        // e.g. "...id=" giving "...id=123&p1=...". Nothing is URL-encoded here.
        intent.putExtra(
            "url",
            model.data
                .plus(fragment.prefHelper.membershipId)
                .plus("&p1=")
                .plus(p1)
                .plus("&p2=")
                .plus(p2)
                .plus("&p3=")
                .plus(p3)
                .plus("&p4=")
                .plus(p4)
                .plus("&userToken=")
                .plus(fragment.prefHelper.token)
        )
        intent.putExtra("title", "Chat with a dietician")
        intent.putExtra("onboardingStarted", true)
    }
}
