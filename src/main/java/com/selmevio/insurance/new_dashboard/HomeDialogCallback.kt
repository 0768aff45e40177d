/*
 * Handles the three buttons of a HomeFragmentDialogs dialog on behalf of a HomeNewFragment. The
 * positive button registers the fragment's fit-sync receiver and then opens
 * SmartWatchConnectActivity with from_where set. The ignore button does nothing. The negative
 * button acts only when the device is online. It logs an analytics event, then opens the ActivDayz
 * tutorials if the tutorial first-time flag is set, or ActivDayzActivityNew otherwise.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials

class HomeDialogCallback(private val fragment: HomeNewFragment) :
    HomeFragmentDialogs.IDialogCallback {

    override fun onPositiveClick() {
        fragment.registerReceiverForFitSync()
        val intent = Intent(fragment.activity, SmartWatchConnectActivity::class.java)
        intent.putExtra("from_where", true)
        fragment.startActivity(intent)
    }

    override fun onIgnoreClick() {
    }

    override fun onNegativeCLick() {
        // Throws if the fragment is detached, because activity is null then.
        fragment.activity!!.let {

            // When offline nothing happens: no event is logged and no screen is opened.
            if (Utilities.isOnline(it.applicationContext)) {
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent(
                        "dashboard", "click-item",
                        "dashboard_ActivDays_seeDetails", null
                    )
                if (fragment.prefHelper.getIsActDayzTutFirstTime()) {
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            ActivDayzTutorials::class.java ).apply {
                            putExtra("isFromTut", true)
                        }
                    )
                    // Cleared after starting the tutorial, so later negative clicks go straight to
                    // ActivDayzActivityNew.
                    fragment.prefHelper.setIsActDayzTutFirstTime(false)
                } else {
                    fragment.activity?.let { activity ->
                        val intent = Intent(activity, ActivDayzActivityNew::class.java)
                        OnNegativeClickLaunchConfig().invoke(intent)
                        // the three-argument overload only exists from API 16 on
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A negative request code means no result is delivered back to
                            // onActivityResult.
                            activity.startActivityForResult(intent, -1, null)
                        } else {
                            activity.startActivityForResult(intent, -1)
                        }

                    }
                }
            }
        }
    }
}
