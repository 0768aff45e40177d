/*
 * Singleton intent callback that sets the boolean extra fromGuidelineActivity to true on the given
 * intent.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent

internal object PutGuidelineExtra : Function1<Intent, Unit> {
  public override operator fun invoke(it: Intent) {
    it.putExtra("fromGuidelineActivity", true)
  }
}
