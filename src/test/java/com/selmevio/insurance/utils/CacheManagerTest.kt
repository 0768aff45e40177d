/*
 * Exercises CacheManager's entries for the dashboard response and the last sync time. Each test
 * clears the cache first, since the cache holds state shared between tests. Adding an equal
 * dashboard a second time returns false, while a different one returns true and replaces it. The
 * dashboard read back is the stored object itself, so edits to it stay in the cache until
 * deleteKey or clearCahce removes it.
 */
package com.selmevio.insurance.utils

import com.google.gson.Gson
import com.selmevio.insurance.models.LastSyncResponseModel
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {
    /**
     * Builds a dashboard response from JSON with the given step count.
     */
    private fun dashboard(steps: Int) = Gson().fromJson("""{"code":1,"msg":"Success","data":{"steps":$steps,"ActivDayz":3}}""", DashboardResponse::class.java)

    @Test
    fun theDashboardIsCachedOnceAndPatchedInPlaceUntilTheCacheIsCleared() {
        CacheManager.clearCahce()
        assertTrue(CacheManager.addDashboardData(dashboard(1200)))
        assertFalse(CacheManager.addDashboardData(dashboard(1200)))
        // The home screen writes the newest step count into the cached dashboard it gets back.
        CacheManager.getDashboardData().data.steps = 4321
        assertEquals(4321, CacheManager.getDashboardData().data.steps)
        assertTrue(CacheManager.addDashboardData(dashboard(5000)))
        assertEquals(5000, CacheManager.getDashboardData().data.steps)
        CacheManager.deleteKey(CacheManager.DASHBOARD_DATA)
        assertNull(CacheManager.getDashboardData())
        CacheManager.addDashboardData(dashboard(7))
        CacheManager.clearCahce()
        assertNull(CacheManager.getDashboardData())
    }

    @Test
    fun syncTimesAreCachedOnlyForALoggedInMember() {
        CacheManager.clearCahce()
        val sync = Gson().fromJson("""{"Code":1,"Message":"Success","Data":{"LastSyncTime":"2026-12-14T07:30:00"}}""", LastSyncResponseModel::class.java)
        // Without a membership id, add still returns true, yet nothing can be read back.
        assertTrue(CacheManager.addGetLastSyncTime(sync))
        assertNull(CacheManager.getLastSyncTime())
        PrefHelper(RuntimeEnvironment.getApplication()).setMembershipId("PHM4217001")
        assertTrue(CacheManager.addGetLastSyncTime(sync))
        // The two objects are compared through their Gson JSON form.
        assertEquals(Gson().toJson(sync), Gson().toJson(CacheManager.getLastSyncTime()))
        // Adding the same sync time again returns false.
        assertFalse(CacheManager.addGetLastSyncTime(sync))
    }
}
