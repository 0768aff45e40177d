package com.selmevio.insurance.MyPolicyRevamp

import androidx.fragment.app.Fragment

/**
 * Returns the given [Fragment] each time it is invoked.
 *
 * @param thisViewModel the [Fragment] to return
 */
private class MyPolicyRevampPageFragmentProvider1(
        private val thisViewModel: Fragment
) : () -> Fragment {
    /**
     * Always returns the instance captured at construction and never creates a new Fragment.
     */
    override fun invoke() = thisViewModel
}
