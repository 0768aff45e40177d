/*
 * Invoking it with any View ignores that View and only dismisses the Snackbar captured at
 * construction.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * DISMISS SNACKBAR
 */
internal class DismissWelcomeCureSnackbar(
    private val snack : Snackbar,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        snack.dismiss()
    }
}
