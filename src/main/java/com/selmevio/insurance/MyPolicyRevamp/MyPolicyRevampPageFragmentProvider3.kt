package com.selmevio.insurance.MyPolicyRevamp

import androidx.fragment.app.Fragment

/**
 * Returns the given [Fragment] each time it is invoked.
 *
 * @param thisViewModel the [Fragment] to return
 */
private class MyPolicyRevampPageFragmentProvider3(
        private val thisViewModel: Fragment
) : () -> Fragment {
    /**
     * Returns the same captured Fragment on every call.
     */
    override fun invoke() = thisViewModel
}
