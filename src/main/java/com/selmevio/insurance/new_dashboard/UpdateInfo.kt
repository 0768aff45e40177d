/*
 * Holds the list of app update entries read from an update check.
 */
package com.selmevio.insurance.new_dashboard

data class UpdateInfo(

    var updates: ArrayList<Updates>

)
