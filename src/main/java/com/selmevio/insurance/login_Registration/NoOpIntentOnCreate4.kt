/*
 * Singleton intent callback with an empty body, so invoking it leaves the intent unchanged.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent

internal object NoOpIntentOnCreate4 : Function1<Intent, Unit> {
  public override operator fun invoke(intent: Intent) {
    
  }
}
