/*
 * View-taking function that only dismisses the captured Snackbar and leaves the passed view
 * untouched.
 */
package com.selmevio.insurance.login_Registration

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class DismissSnackOnCreate5(private val snack: Snackbar) : Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    snack.dismiss()
  }
}
