/*
 * Click handler that logs an onboarding analytics event through the application singleton, then
 * dismisses the dialog it was given.
 */
package com.selmevio.insurance.login_Registration

import android.app.Dialog
import android.view.View
import com.selmevio.insurance.ActivHealthApplication

internal class CloseUrlDialogOnClick(private val dialog: Dialog) : View.OnClickListener {
  public override fun onClick(v: View?) {
    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_alreadyRegister_close", null)
    dialog.dismiss()
  }
}
