/*
 * Wraps a fragment as a function returning that same fragment on every call.
 */
package com.selmevio.insurance.dashboard_revamp

import androidx.fragment.app.Fragment

class FragmentProvider5(private val thisViewModel : Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModel
    }

}
