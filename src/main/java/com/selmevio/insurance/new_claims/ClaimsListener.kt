/*
 * Declares one callback that hands a list of DeficiencyClaimSubmitRequest objects to its
 * implementer.
 */
package com.selmevio.insurance.new_claims

import java.util.ArrayList

interface ClaimsListener {
    fun callTrackerApi(deficiencyClaimSubmitRequest : ArrayList<DeficiencyClaimSubmitRequest>)
}
