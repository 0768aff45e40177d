/*
 * Handles the continue-to-login click on the member id branch of the forgotten username flow. It
 * logs an analytics event, then opens LoginActivity with the activity's mUsernameMem passed as the
 * username extra.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.os.Build
import android.view.View
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Login.LoginActivity

class RetrieveUserNameActivityMemberIdLoginListener(private val activity:RetrieveUserNameActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val instance = ActivHealthApplication.getInstance()
        instance.analyticsClass.setFirebaseLogEvent("registration","forgot username-member id","continue to login",null)
        val mIntent = Intent(activity, LoginActivity::class.java).apply {
            putExtra("username", activity.mUsernameMem)
            // CLEAR_TOP removes any activities above an existing LoginActivity in the task, so
            // login comes to the front instead of being stacked again.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.startActivityForResult(mIntent, -1, null)
        } else {
            activity.startActivityForResult(mIntent, -1)
        }
    }
}
