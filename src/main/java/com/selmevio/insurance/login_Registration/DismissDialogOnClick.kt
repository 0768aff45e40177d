/*
 * Click listener that dismisses the alert dialog passed to its constructor and ignores the clicked
 * view.
 */
package com.selmevio.insurance.login_Registration

import android.app.AlertDialog
import android.view.View

internal class DismissDialogOnClick(private val alertDialog: AlertDialog) : View.OnClickListener {
  public override fun onClick(v: View?) {
    alertDialog.dismiss()
  }
}
