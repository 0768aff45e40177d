/*
 * Holds the same request fields as ChangeDeviceRequestModel but has no Google Fit profile. The
 * wellness and member IDs default to values read from PrefHelper whenever the caller leaves them
 * out.
 */
package com.selmevio.insurance.new_dashboard.activedayz

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.utils.PrefHelper

/**
 * With only these six properties, equals, hashCode and copy cover exactly the fields listed here.
 */
data class OldChangeDeviceRequestModelval(val WellnessID: String=PrefHelper(ActivHealthApplication.getInstance()).getWellnessId(),
                                          val MemberID: String=PrefHelper(ActivHealthApplication.getInstance()).getMembershipId(),
                                          val DeviceCode:String,
                                          val Connected:String,
                                          val PolicyStartDate:String,
                                          val DeviceName: String)
