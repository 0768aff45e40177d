/*
 * Function over a view that dismisses its held Snackbar; the view parameter plays no part.
 */
package com.selmevio.insurance.login_Registration

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class DismissSnackShowError(private val snack: Snackbar) : Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    snack.dismiss()
  }
}
