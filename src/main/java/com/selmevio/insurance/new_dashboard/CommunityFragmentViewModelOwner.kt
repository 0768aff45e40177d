/*
 * A function object whose invoke always returns the fragment it was built with.
 */
package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment

class CommunityFragmentViewModelOwner(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
