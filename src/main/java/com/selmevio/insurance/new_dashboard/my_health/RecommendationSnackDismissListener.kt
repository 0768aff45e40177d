package com.selmevio.insurance.new_dashboard.my_health

import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * Snack action listener for recommendation snacks in [MyHealthFragment].
 *
 * Simply dismisses the Snackbar attached to this listener.
 *
 * @param snack The [Snackbar] instance this action belongs to.
 */
internal class RecommendationSnackDismissListener(
    private val snack: Snackbar
) : (View) -> Unit {
    /**
     * The clicked view is ignored; the action only dismisses the snack passed in at construction.
     */
    override fun invoke(view: View) {
        snack.dismiss()
    }
}
