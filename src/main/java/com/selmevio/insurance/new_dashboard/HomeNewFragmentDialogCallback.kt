/*
 * Turns button clicks from a HomeFragmentDialogs dialog into screen launches on behalf of
 * HomeNewFragment. The positive button registers the fragment's fit-sync receiver, then opens
 * SmartWatchConnectActivity. The negative button acts only when the device is online: it logs an
 * analytics event, then opens either the ActivDayz tutorial or the ActivDayz screen. Ignoring the
 * dialog does nothing.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials

class HomeNewFragmentDialogCallback(private val fragment: HomeNewFragment) :
    HomeFragmentDialogs.IDialogCallback {
    override fun onPositiveClick() {
        // The receiver is registered before the connect screen starts, so it is already in place
        // while that screen runs.
        fragment.registerReceiverForFitSync()
        val intent = Intent(fragment.activity, SmartWatchConnectActivity::class.java)
        intent.putExtra("from_where", true)
        fragment.startActivity(intent)
    }

    override fun onNegativeCLick() {
        if (fragment.activity?.let { Utilities.isOnline(it.applicationContext) }!!) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("dashboard", "click-item", "dashboard_ActivDays_seeDetails", null)
            if (fragment.prefHelper.isActDayzTutFirstTime) {
                val intent = Intent(fragment.activity, ActivDayzTutorials::class.java)
                intent.putExtra("isFromTut", true)
                fragment.startActivity(intent)
                // Clearing the flag after the launch means the tutorial appears only on the first
                // online negative click; every later click opens ActivDayzActivityNew instead.
                fragment.prefHelper.isActDayzTutFirstTime = false
            } else {
                fragment.activity?.apply {
                    val launchActivity = Intent(this, ActivDayzActivityNew::class.java).apply {
                        putExtra("DrivenFrom", "Home Screen")
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Because the request code is negative, no result is delivered, so this
                        // acts like a plain activity start.
                        startActivityForResult(launchActivity, -1, null)
                    } else {
                        startActivityForResult(launchActivity, -1)
                    }
                }
            }
        }
    }

    override fun onIgnoreClick() {}
}
