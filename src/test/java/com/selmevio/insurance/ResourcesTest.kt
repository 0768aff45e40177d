/*
 * Checks under Robolectric that the built resource table agrees with the generated R class: the
 * app name and the z-axis view id resolve to their entry names, and R.ViewIds holds the same id as
 * R.id.
 */
package com.selmevio.insurance

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun resourceIdsKeepTheValuesThatRHolds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("app_name", context.resources.getResourceEntryName(R.string.app_name))
        assertEquals(R.ViewIds.zAxisTime, R.id.zAxisTime)
        assertEquals("zAxisTime", context.resources.getResourceEntryName(R.id.zAxisTime))
    }
}
