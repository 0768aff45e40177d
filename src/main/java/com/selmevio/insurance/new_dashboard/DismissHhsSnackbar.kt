/*
 * Invoking it with any View ignores that View and only dismisses the captured Snackbar.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * DISMISS SNACKBAR
 */
internal class DismissHhsSnackbar(
    private val snack : Snackbar,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        snack.dismiss()
    }
}
