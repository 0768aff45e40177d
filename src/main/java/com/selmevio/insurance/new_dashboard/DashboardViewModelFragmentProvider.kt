/*
 * Returns the same Fragment it was constructed with each time it is invoked.
 */
package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment

class DashboardViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
