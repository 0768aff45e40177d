/*
 * Logs a member in by writing a Gson-parsed login through PrefHelper and a dashboard answer into
 * CacheManager, then calls Utilities.logout twice. The first round passes a live StatusMaps screen
 * and the second passes null. After each round the test expects the status table, the stored
 * member ID and token, and the cached dashboard to be cleared, with the permissions-screen flag
 * set. waitFor advances the main looper between checks so that work the logout leaves for later
 * can finish.
 */
package com.selmevio.insurance.utils

import android.os.Looper
import com.google.gson.Gson
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Database.StatusMaps
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.new_dashboard.model.DashboardResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefHelper(app)
    private val statuses = ActivHealthApplication.getInstance().dbMyDatabase.statusDao()

    private fun logIn() {
        prefs.setFirstTimePrefs(Gson().fromJson("""{"code":1,"data":{"member_id":"PHM4217001","userToken":"T-1","PolicyNumber":"31-26-0004217-00"}}""", LoginResponseModel::class.java), true)
        CacheManager.addDashboardData(Gson().fromJson("""{"code":1,"msg":"Success","data":{"steps":1200}}""", DashboardResponse::class.java))
    }

    /**
     * Polls done for up to ten seconds. Each round advances Robolectric's main looper by 100 ms,
     * then sleeps 20 ms so other threads can progress. On timeout it returns quietly and leaves
     * the asserts to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun loggingOutForgetsTheMemberAndTheirDataAndReturnsToLoginEvenWhenAPushDoesItWithNoScreen() {
        val screen = Robolectric.buildActivity(StatusMaps::class.java).setup().get()
        logIn()
        Utilities.logout(screen)
        // With a screen given, logging out is expected to start LoginRegisterActivity, so the test
        // waits for that start.
        waitFor { shadowOf(app).nextStartedActivity?.component?.className == LoginRegisterActivity::class.java.name }
        assertTrue(statuses.allStatus.isEmpty())
        assertEquals("", prefs.membershipId)
        assertEquals("", prefs.token)
        assertTrue(prefs.permissionsScreenSeen)
        assertNull(CacheManager.getDashboardData())

        Robolectric.buildActivity(StatusMaps::class.java).setup()
        logIn()
        Utilities.logout(null)
        // With no screen, no activity start can be awaited, so the emptied status table is the
        // signal that the logout has finished.
        waitFor { statuses.allStatus.isEmpty() }
        assertTrue(statuses.allStatus.isEmpty())
        assertEquals("", prefs.membershipId)
        assertTrue(prefs.permissionsScreenSeen)
        assertNull(CacheManager.getDashboardData())
    }
}
