/*
 * Closes the Snackbar passed at construction when invoked as a one-argument action, ignoring the
 * view it receives.
 */
package com.selmevio.insurance.login_Registration

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class RetrieveUserNameActivityOnMemberSelectedSnackbarAction(private val snack : Snackbar) : Function1<View, Unit> {
    override fun invoke(it: View) {
        snack.dismiss()
    }
}
