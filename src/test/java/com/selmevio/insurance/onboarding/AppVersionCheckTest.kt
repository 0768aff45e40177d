/*
 * Checks that the intro screen looks for an app update again on resume only when the stored update
 * version is newer and marked mandatory. Each call stores the version and flag, builds the
 * activity, clears its update manager, then pauses and resumes it. A manager present afterwards
 * means resume began a new check.
 */
package com.selmevio.insurance.onboarding

import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppVersionCheckTest {

    /** Whether the intro looks for an app update again when it comes back to the front. */
    private fun checksAgainOnResume(version: Float, mandatory: Boolean): Boolean {
        PrefHelper(RuntimeEnvironment.getApplication()).apply { setAppUpdateVersionName(version); setIsAppUpdateMandatory(mandatory) }
        val intro = Robolectric.buildActivity(AppIntroductionRevampActivity::class.java).setup()
        intro.get().appUpdateManager = null
        intro.pause().resume()
        return intro.get().appUpdateManager != null
    }

    @Test
    fun onlyAMandatoryNewerVersionIsLookedForAtEveryResume() {
        Start.installProviders()
        // Expected in order: 11.1 mandatory checks again, 11.1 optional does not, and 11.0
        // mandatory does not.
        assertEquals(listOf(true, false, false), listOf(checksAgainOnResume(11.1f, true), checksAgainOnResume(11.1f, false), checksAgainOnResume(11.0f, true)))
    }
}
