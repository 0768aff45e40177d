/*
 * Handles the three buttons of a dialog that pushes a reminder date seven days out. Every handler
 * moves the shared calendar forward seven days, stores the formatted date as sevenDayzDatePlus in
 * the fragment's preferences and sets sevenDayzDateShow to true. The positive button then sends
 * the user to Google Fit, or offers its store page when it is not installed. The negative button
 * opens SmartWatchConnectActivity.
 */
package com.selmevio.insurance.new_dashboard

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The calendar is changed in place by each click, so repeated clicks keep adding seven days to the
 * same instance; dateformat decides the layout of the stored string.
 */
class SevenDayDialogCallback(
    private val calendar: Calendar,
    private val fragment: HomeFragment,
    private val dateformat: SimpleDateFormat
) : HomeFragmentDialogs.IDialogCallback {
    override fun onPositiveClick() {
        // Example: a calendar on the 3rd of a month becomes the 10th, and that date, formatted, is
        // what sevenDayzDatePlus holds.
        calendar.add(Calendar.DATE, 7)
        fragment.prefHelper.sevenDayzDateShow = true
        fragment.prefHelper.sevenDayzDatePlus = dateformat.format(calendar.time)
        Utilities.showLog("7DaysDate", "" + dateformat.format(calendar.time))
        // fragment.activity!! throws a NullPointerException if the fragment has no activity when
        // the button is clicked.
        if (ActivDayzUtil().isAppInstalled(
                fragment.activity!!,
                "com.google.android.apps.fitness"
            )
        ) {
            Utilities.showLog("Google Fit", "INstalled")
            try {
                // Both branches launch Google Fit; when the last signed-in account already holds
                // the fitness permissions, disableNsignOutFit runs first.
                if (!GoogleSignIn.hasPermissions(
                        GoogleSignIn.getLastSignedInAccount(fragment.activity!!),
                        Utilities.getFitnessOptions()
                    )
                ) {
                    ActivDayzUtil().startGfit(fragment.activity!!)
                } else {
                    fragment.disableNsignOutFit()
                    ActivDayzUtil().startGfit(fragment.activity!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Utilities.showLog("Google Fit", "Not INstalled")
            val alert = AlertDialog.Builder(fragment.activity)
            alert.setTitle("Active Health")
            alert.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?")
            // Tries the market: scheme first and, on ActivityNotFoundException, the web store URL,
            // logging the same analytics event on either path.
            alert.setPositiveButton("Yes") { dialog, which ->
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.apps.fitness")
                        )
                    )
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "GoogleFit", "click-text",
                        "gFit_open_app_store", null
                    )
                } catch (e: ActivityNotFoundException) {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                        )
                    )
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "GoogleFit", "click-text",
                        "gFit_open_app_store", null
                    )
                }
            }

            alert.setNegativeButton("No") { dialog, which -> dialog.cancel() }
            alert.create().show()
        }
    }

    /**
     * Unlike the other handlers, this one launches SmartWatchConnectActivity with from_where set
     * to true before advancing the date.
     */
    override fun onNegativeCLick() {
        val intent = Intent(fragment.activity, SmartWatchConnectActivity::class.java)
        intent.putExtra("from_where", true)
        fragment.startActivity(intent)
        calendar.add(Calendar.DATE, 7)
        fragment.prefHelper.sevenDayzDateShow = true
        fragment.prefHelper.sevenDayzDatePlus = dateformat.format(calendar.time)
        Utilities.showLog("7DaysDate", "" + dateformat.format(calendar.time))
    }

    /**
     * Same date bookkeeping as the other buttons, with no navigation.
     */
    override fun onIgnoreClick() {
        calendar.add(Calendar.DATE, 7)
        fragment.prefHelper.sevenDayzDatePlus = dateformat.format(calendar.time)
        Utilities.showLog("7DaysDate", "" + dateformat.format(calendar.time))
        fragment.prefHelper.sevenDayzDateShow = true
    }
}
