/*
 * Inflates a view-binding class and a data-binding Impl against real layouts and checks that each
 * binding field is the very view findViewById returns, the included layouts' roots among them.
 */
package com.selmevio.insurance.databinding

import android.view.LayoutInflater
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun viewBindingFindsTheViewsOfItsLayoutAndItsIncludes() {
        val binding = ActivityNewClaimDetailsBinding.inflate(inflater)
        // An included layout gets its own binding whose root is the included view itself, which
        // assertSame checks as identity rather than equality.
        assertSame(binding.includeNoInternet.root, binding.root.findViewById(R.id.include_no_internet))
        assertSame(binding.includeNoInternet.txtRetry, binding.root.findViewById(R.id.txt_retry))
        assertEquals(R.id.rv_claims_details, binding.rvClaimsDetails.id)
    }

    @Test
    fun dataBindingMapsItsTaggedAndIdentifiedViews() {
        // The mapper's last step: the generated Impl maps the inflated tree by tags and ids.
        val root = inflater.inflate(R.layout.layout_home_todays_activity, null)
        val binding = LayoutHomeTodaysActivityBindingImpl(null, root)
        assertSame(root, binding.root)
        assertSame(binding.errorLayout.root, root.findViewById(R.id.errorLayout))
        assertEquals(R.id.stepsCount, binding.stepsCount.id)
        // With no variables set, running the pending bindings must still complete without
        // throwing.
        binding.executePendingBindings()
    }
}
