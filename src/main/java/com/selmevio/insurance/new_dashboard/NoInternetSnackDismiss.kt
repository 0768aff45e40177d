/*
 * Click listener that hides its Snackbar, taking no action on the clicked view.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar

class NoInternetSnackDismiss(
    private val snack: Snackbar
) : ((View) -> Unit)   {
    override fun invoke(it: View) { snack.dismiss() }
}
