package com.selmevio.insurance.new_dashboard.my_health

import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * Snack action listener for the HA booking web-call snack in [MyHealthFragment].
 *
 * Simply dismisses the Snackbar attached to this listener.
 *
 * @param snack The [Snackbar] instance this action belongs to.
 */
internal class HABookingWebCallSnackDismissListener(
    private val snack: Snackbar
) : (View) -> Unit {
    /**
     * The clicked view is ignored; any action click dismisses only the snack given at
     * construction.
     */
    override fun invoke(view: View) {
        snack.dismiss()
    }
}
