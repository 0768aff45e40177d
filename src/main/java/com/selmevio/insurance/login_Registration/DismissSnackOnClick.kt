/*
 * Function over a view that dismisses the held Snackbar; it never reads the view argument.
 */
package com.selmevio.insurance.login_Registration

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class DismissSnackOnClick(private val snack: Snackbar) : Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    snack.dismiss()
  }
}
