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
        assertSame(binding.includeNoInternet.root, binding.root.findViewById(R.id.include_no_internet))
        assertSame(binding.includeNoInternet.txtRetry, binding.root.findViewById(R.id.txt_retry))
        assertEquals(R.id.rv_claims_details, binding.rvClaimsDetails.id)
    }
}
