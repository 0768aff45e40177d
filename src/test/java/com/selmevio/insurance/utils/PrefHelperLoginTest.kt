/*
 * Stores a Gson-parsed login through PrefHelper.setFirstTimePrefs and reads back the member ID,
 * wellness ID, token, EW policy flag and policy dates. The dates are expected as the date part of
 * the ISO timestamps. A second call with false and an empty policy number must leave the first
 * token and policy number in place.
 */
package com.selmevio.insurance.utils

import com.google.gson.Gson
import com.selmevio.insurance.models.LoginResponseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefHelperLoginTest {
    /**
     * Builds a login answer in which only the token and the policy number vary; every other field
     * is fixed.
     */
    private fun login(token: String, policy: String) = Gson().fromJson("""{"code":1,"msg":"Success","data":{"member_id":"PHM4217001","userToken":"$token",
        "wellness_id":"W1000001","EW_Policy":"Y","PolicyNumber":"$policy","PolicyStartDate":"2026-04-01T00:00:00","PolicyEndDate":"2029-03-31T00:00:00"}}""", LoginResponseModel::class.java)

    @Test
    fun aLoginIsStoredWithItsPolicyDatesAndALaterRefreshKeepsTheTokenAndPolicy() {
        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.setFirstTimePrefs(login("T-1", "31-26-0004217-00"), true)
        assertEquals("PHM4217001", prefs.membershipId)
        assertEquals("W1000001", prefs.wellnessId)
        assertEquals("T-1", prefs.token)
        assertEquals("2029-03-31", prefs.policyEndDate)
        assertEquals("2026-04-01", prefs.policyStartDate)
        assertEquals("Y", prefs.getEWPolicy())
        // The dashboard's refresh stores its answer without the token, and an empty policy number keeps the stored one.
        prefs.setFirstTimePrefs(login("T-2", ""), false)
        assertEquals("T-1", prefs.token)
        assertEquals("31-26-0004217-00", prefs.policyNumber)
    }
}
