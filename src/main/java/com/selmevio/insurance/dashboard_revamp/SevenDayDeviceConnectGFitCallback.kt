/*
 * Every call moves the shared Calendar forward in place, so two handled clicks on one instance
 * advance it fourteen days, not seven.
 */
package com.selmevio.insurance.dashboard_revamp

import com.selmevio.insurance.new_dashboard.HomeFragmentDialogs
import com.selmevio.insurance.utils.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Dialog callback for the seven-day Google Fit connect prompt; every handled choice pushes the next prompt date seven days ahead.
 */

class SevenDayDeviceConnectGFitCallback(private val calendar: Calendar, private val fragment: HomeFragment, private val dateFormat: SimpleDateFormat
) : HomeFragmentDialogs.IDialogCallback  {
    override fun onPositiveClick() {

        // For a calendar on day D, sevenDayzDatePlus becomes D+7 formatted by dateFormat, and both
        // writes are skipped when prefHelper is null.
        calendar.add(Calendar.DATE, 7)  //add 7days to current date
        fragment.prefHelper?.sevenDayzDateShow = true
        fragment.prefHelper?.sevenDayzDatePlus = dateFormat.format(calendar.time)
        Utilities.showLog("7DaysDate", "${dateFormat.format(calendar.time)}")


        // The deferral is stored before the Google Fit connection flow starts.
        fragment.connectToGFit()
    }

    override fun onNegativeCLick() {
        // With no activity or a hidden fragment, this choice neither navigates nor moves the
        // stored date.
        if (fragment.activity != null && fragment.isVisible) {
            fragment.navigateSmartWatchConnect()

            // Navigation starts before the date is pushed ahead.
            calendar.add(Calendar.DATE, 7)
            fragment.prefHelper?.sevenDayzDateShow = true
            fragment.prefHelper?.sevenDayzDatePlus =
                dateFormat.format(calendar.time)
            Utilities.showLog("7DaysDate", "${dateFormat.format(calendar.time)}")

        }
    }

    override fun onIgnoreClick() {
        calendar.add(Calendar.DATE, 7)
        fragment.prefHelper?.sevenDayzDatePlus = dateFormat.format(calendar.time) //add 7days to current date
        Utilities.showLog("7DaysDate", "${dateFormat.format(calendar.time)}")

        fragment.prefHelper?.sevenDayzDateShow = true
    }
}
