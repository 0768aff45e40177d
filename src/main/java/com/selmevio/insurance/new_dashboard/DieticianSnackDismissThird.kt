/*
 * Dismisses the Snackbar supplied at construction when invoked with any clicked view at all.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar

class DieticianSnackDismissThird(private val thisSnack: Snackbar) :
    (View) -> Unit {
    override fun invoke(view: View) {
        thisSnack.dismiss()
    }
}
