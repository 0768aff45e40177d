/*
 * Carries the fields of a device-change request. The wellness and member IDs are filled from
 * PrefHelper on the application instance whenever the caller leaves them out. Device code,
 * connection flag, policy start date and device name must be supplied.
 */
package com.selmevio.insurance.new_dashboard.activedayz

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.provider.GoogleFitData
import com.selmevio.insurance.utils.PrefHelper

/**
 * googlefitProfile is a private constructor property, so it still counts in equals, hashCode and
 * copy but cannot be read from outside.
 */
data class ChangeDeviceRequestModel (val WellnessID: String=PrefHelper(ActivHealthApplication.getInstance()).getWellnessId(),
                                     val MemberID: String=PrefHelper(ActivHealthApplication.getInstance()).getMembershipId(),
                                     val DeviceCode:String,
                                     val Connected:String,
                                     val PolicyStartDate:String,
                                     val DeviceName: String,
                                     private var googlefitProfile: GoogleFitData? = null)
