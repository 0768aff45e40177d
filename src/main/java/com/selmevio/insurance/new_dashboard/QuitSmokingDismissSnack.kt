/*
 * Click handler that closes its captured Snackbar, whatever view is passed to it.
 */
package com.selmevio.insurance.new_dashboard

import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Lambda

class QuitSmokingDismissSnack(val snack: Snackbar) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        snack.dismiss()
    }
}
