/*
 * Stateless object that takes an intent and does nothing with it, so the intent stays as it was.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent

internal object NoOpIntentSetCredentials1 : Function1<Intent, Unit> {
  public override operator fun invoke(intent: Intent) {
    
  }
}
