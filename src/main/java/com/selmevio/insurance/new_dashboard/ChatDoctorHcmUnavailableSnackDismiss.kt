/*
 * A view callback whose only effect is dismissing the Snackbar it was constructed with, regardless
 * of view.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class ChatDoctorHcmUnavailableSnackDismiss(private val snack: Snackbar)  : (View) -> Unit{
    override fun invoke(it: View) {
        snack.dismiss()
    }
}
