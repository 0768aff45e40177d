/*
 * Checks one scanned beacon against the locally stored beacon list and, on a match, records a gym
 * check-in through the activity.
 */
package com.selmevio.insurance.activdayz.rewamp

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R

class BeaconScanRunnable(
    private val uuid: String,
    private val major: String,
    private val minor: String,
    private val activity: ActivDayzActivityNew
) : Runnable {

    override fun run() {
        // The lookup runs on whichever thread runs this Runnable. A null result, meaning the uuid,
        // major and minor match no stored beacon, leaves the activity untouched.
        ActivHealthApplication.getInstance().dbMyDatabase.beaconListDao().getUniqueBeconData(
            uuid,
            major,
            minor
        )?.let {
            // The flag is set on the calling thread before the UI work is queued.
            activity.flag = true
            activity.runOnUiThread {
                activity.disableBluetooth()
                activity.scanHandler.post(activity.scanRunnable)
                activity.text_nodata_found!!.text = activity.getString(
                    R.string.activdayz_toast_gymcheckin3
                )
                // The matched row's partner name, branch and location go to the activity.
                activity.sendBeaconData(
                    it.partnerName,
                    it.partnerBranch,
                    it.partnerLocation
                )
            }
        }
    }
}
