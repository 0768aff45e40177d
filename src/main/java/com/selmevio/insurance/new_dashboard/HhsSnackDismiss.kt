package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar

class HhsSnackDismiss(
    private val snack: Snackbar
): ((View)->Unit){
    /**
     * Click handler that only dismisses the snackbar it was given.
     */
    override fun invoke(view: View) {
        snack.dismiss()
    }
}
