/*
 * Request body for a device list, keyed by member and policy start date.
 */
package com.selmevio.insurance.new_dashboard.model

import android.content.Context
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.utils.PrefHelper

data class DeviceListRequestModel(
    val WellnessID: String = PrefHelper(ActivHealthApplication.getInstance() as Context).wellnessId,
    val MemberID: String,
    val PolicyStartDate: String,
    val OS: String
)
