/*
 * Callback over a View that dismisses its stored Snackbar and ignores the view it receives.
 */
package com.selmevio.insurance.login_Registration

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class DismissSnackOnCreate2(private val snack: Snackbar) : Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    snack.dismiss()
  }
}
