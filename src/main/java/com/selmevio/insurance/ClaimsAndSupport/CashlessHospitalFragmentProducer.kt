/*
 * Function object that returns the same fragment it was constructed with on every call.
 */
package com.selmevio.insurance.ClaimsAndSupport

import androidx.fragment.app.Fragment

class CashlessHospitalFragmentProducer(private val fragment: Fragment):() -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
