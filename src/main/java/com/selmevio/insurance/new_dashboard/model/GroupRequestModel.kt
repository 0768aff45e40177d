/*
 * Carries a paged group request for one member.
 */
package com.selmevio.insurance.new_dashboard.model

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.utils.PrefHelper

/**
 * memberid defaults to the membership id read through PrefHelper at construction, unless the
 * caller passes one.
 */
data class GroupRequestModel (val memberid : String? = PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                              val page : Int,
                              val pageSize : Int) {

}
