/*
 * Handles the connect-now dialog buttons for its fragment, logging every positive or negative tap
 * as a ConnectFitnessTracker_ConnectNow analytics push event before acting. Positive then
 * registers the fit-sync receiver and opens the smartwatch connect screen. Negative, when online,
 * logs a Firebase click and opens the ActivDayz tutorial on first use or the ActivDayz screen
 * afterwards. The first-time flag in the fragment's preference helper carries over to later taps
 * and is cleared once the tutorial has been started.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActivDayzTutorials
import java.util.HashMap
import java.util.Locale

class HomeNewFragmentOnViewCreated17Callback1(
    private val fragment: HomeNewFragment,
) : HomeFragmentDialogs.IDialogCallback {
    override fun onPositiveClick() {
        // The event properties are the device language code, the membership id, Action Yes and
        // DrivenFrom Connect now. Only Action differs from the negative button's map.
        val eventDetailsMap3: HashMap<String, Any> = HashMap<String, Any>()
        eventDetailsMap3.put("Language", Locale.getDefault().getLanguage())
        eventDetailsMap3.put("CustomerID", fragment.prefHelper.membershipId)
        eventDetailsMap3.put("Action", "Yes")
        eventDetailsMap3.put("DrivenFrom", "Connect now")
        ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent(
            "ConnectFitnessTracker_ConnectNow",
            eventDetailsMap3
        )
        fragment.registerReceiverForFitSync()
        val intent: Intent = Intent(fragment.getActivity(), SmartWatchConnectActivity::class.java)
        intent.putExtra("from_where", true)
        fragment.startActivity(intent)
    }

    override fun onNegativeCLick() {
        val eventDetailsMap3: HashMap<String, Any> = HashMap<String, Any>()
        eventDetailsMap3.put("Language", Locale.getDefault().getLanguage())
        eventDetailsMap3.put("CustomerID", fragment.prefHelper.membershipId)
        // Logged before the online check, so a No tap is recorded even when nothing else happens
        // offline.
        eventDetailsMap3.put("Action", "No")
        eventDetailsMap3.put("DrivenFrom", "Connect now")
        ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent(
            "ConnectFitnessTracker_ConnectNow",
            eventDetailsMap3
        )
        if (Utilities.isOnline(fragment.getActivity()!!.getApplicationContext())) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "dashboard",
                "click-item",
                "dashboard_ActivDays_seeDetails",
                null
            )
            if (fragment.prefHelper.isActDayzTutFirstTime) {
                val intent: Intent = Intent(fragment.getActivity(), ActivDayzTutorials::class.java)
                intent.putExtra("isFromTut", true)
                fragment.startActivity(intent)
                // Set only after startActivity returns, so an exception while launching leaves the
                // tutorial pending for the next tap.
                fragment.prefHelper.isActDayzTutFirstTime = false
            } else if (fragment.getActivity() != null) {
                val activity: Activity = fragment.getActivity()!!
                val newIntent: Intent =
                    Intent(activity, ActivDayzActivityNew::class.java)
                HomeNewFragmentOnViewCreated17NegativeLambda1.invoke(newIntent)
                // -1 as the request code asks for no result, so nothing returns to the activity's
                // result callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    activity.startActivityForResult(newIntent, -1, null)
                } else {
                    activity.startActivityForResult(newIntent, -1)
                }
            }
        }
    }

    override fun onIgnoreClick() {
    }

}
