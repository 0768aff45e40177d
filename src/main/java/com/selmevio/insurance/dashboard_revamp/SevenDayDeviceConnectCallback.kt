package com.selmevio.insurance.dashboard_revamp

import com.selmevio.insurance.new_dashboard.HomeFragmentDialogs
import com.selmevio.insurance.utils.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Dialog callback for the seven-day device connect prompt; every choice pushes the next prompt date seven days ahead.
 */

class SevenDayDeviceConnectCallback(private val calendar: Calendar, private val fragment: HomeFragment, private val dateFormat: SimpleDateFormat
) : HomeFragmentDialogs.IDialogCallback  {
    override fun onPositiveClick() {
        // This changes the shared calendar itself, so each call adds another seven days: day 1
        // becomes day 8, then day 15.
        calendar.add(Calendar.DATE, 7)
        // With prefHelper null, nothing is saved, but navigation below still happens.
        fragment.prefHelper?.sevenDayzDateShow = true
        fragment.prefHelper?.sevenDayzDatePlus = dateFormat.format(calendar.time) //add 7days to  current date
        Utilities.showLog("7DaysDate", "${dateFormat.format(calendar.time)}")


        // Runs after the new date is saved.
        fragment.navigateSmartWatchConnect()
    }

    override fun onNegativeCLick() {
        calendar.add(Calendar.DATE, 7)
        fragment.prefHelper?.sevenDayzDatePlus = dateFormat.format(calendar.time) //add 7days to current date
        Utilities.showLog("7DaysDate", "${dateFormat.format(calendar.time)}")
        fragment.prefHelper?.sevenDayzDateShow = true
    }

    override fun onIgnoreClick() {
        calendar.add(Calendar.DATE, 7)
        fragment.prefHelper?.sevenDayzDatePlus = dateFormat.format(calendar.time) //add 7days to current date
        Utilities.showLog("7DaysDate", "${dateFormat.format(calendar.time)}")
        fragment.prefHelper?.sevenDayzDateShow = true
    }
}
