/*
 * Intent callback that copies the model's data field into the url extra and adds a fixed title and
 * an onboardingStarted flag.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import com.selmevio.insurance.models.ForgotUsernameOTPModel

internal class SetTrackerDataExtras(private val data: ForgotUsernameOTPModel) : Function1<Intent, Unit> {
  public override operator fun invoke(it: Intent) {
    it.putExtra("url", data.data)
    it.putExtra("title", "Product Linking")
    it.putExtra("onboardingStarted", true)
  }
}
