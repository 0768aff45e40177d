/*
 * Click listener that closes the activity's mUserNameDialog and ignores the clicked view.
 */
package com.selmevio.insurance.login_Registration

import android.view.View

class RetrieveUserNameActivityDismissListener(private val activity:RetrieveUserNameActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.mUserNameDialog.dismiss()
    }
}
