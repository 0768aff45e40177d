/*
 * Another handler for the same three-button dashboard dialog, driven by the fragment it wraps.
 * Positive leads to the smartwatch connect screen, negative leads to ActivDayz content when
 * online, and ignore has no effect.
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

class HomeNewFragmentOnViewCreated16Callback2(
    private val fragment: HomeNewFragment,
) : HomeFragmentDialogs.IDialogCallback {
    override fun onPositiveClick() {
        fragment.registerReceiverForFitSync()
        val intent: Intent = Intent(fragment.getActivity(), SmartWatchConnectActivity::class.java)
        intent.putExtra("from_where", true)
        fragment.startActivity(intent)
    }

    override fun onNegativeCLick() {
        // The online check gates both the Firebase click event and navigation, so an offline tap
        // logs nothing and opens nothing.
        if (Utilities.isOnline(fragment.getActivity()!!.getApplicationContext())) {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "dashboard",
                "click-item",
                "dashboard_ActivDays_seeDetails",
                null
            )
            // Example: a true flag opens the tutorial with isFromTut=true and sets the flag to
            // false. The next tap finds it false and takes the else branch to
            // ActivDayzActivityNew.
            if (fragment.prefHelper.isActDayzTutFirstTime) {
                val intent: Intent = Intent(fragment.getActivity(), ActivDayzTutorials::class.java)
                intent.putExtra("isFromTut", true)
                fragment.startActivity(intent)
                fragment.prefHelper.isActDayzTutFirstTime = false
            } else if (fragment.getActivity() != null) {
                val activity: Activity = fragment.getActivity()!!
                val newIntent: Intent =
                    Intent(activity, ActivDayzActivityNew::class.java)
                // The hook receives the intent before launch but leaves it unchanged, so the
                // screen starts with no extras.
                HomeNewFragmentOnViewCreated16NegativeLambda2.invoke(newIntent)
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
