/*
 * Dismisses the Snackbar given at construction whenever it is invoked with a view; the view itself
 * is unused.
 */
package com.selmevio.insurance.login_Registration

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class DismissSnackSetCredentials2(private val snack: Snackbar) : Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    snack.dismiss()
  }
}
