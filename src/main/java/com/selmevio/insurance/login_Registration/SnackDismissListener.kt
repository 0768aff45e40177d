/*
 * Wraps a Snackbar as a (View) -> Unit function; calling it ignores the View and dismisses that
 * Snackbar.
 */
package com.selmevio.insurance.login_Registration

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class SnackDismissListener(private val snack: Snackbar) : (View) -> Unit {
    override fun invoke(it: View) {
        this.snack.dismiss()
    }
}
