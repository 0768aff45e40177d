/*
 * Click callback that closes the Snackbar passed in; the clicked view is ignored.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar

class NavigateBlogSnackDismiss(
    private val snack: Snackbar,
): ((View) -> Unit) {
    override fun invoke(it: View) { snack.dismiss() }
}
