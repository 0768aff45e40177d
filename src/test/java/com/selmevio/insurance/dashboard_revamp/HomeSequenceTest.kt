/*
 * Parses home-screen section and quick-action JSON with Gson and checks that SequenceComparator
 * and QuickActionsComparator put the parsed items in the server's order.
 */
package com.selmevio.insurance.dashboard_revamp

import com.google.gson.Gson
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.dashboard_revamp.models.SequenceCTResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSequenceTest {

    @Test
    fun homeSectionsFollowTheServersSequenceNumbers() {
        // SequenceNo values 10, 2 and 9 sort ascending to 2, 9, 10, so QuickActions comes first
        // and DailyBriefing last, unlike the order in the JSON.
        val json = """{"data":[{"MappedKey":"DailyBriefing","SequenceNo":10,"Title":"Blogs"},
            {"MappedKey":"QuickActions","SequenceNo":2,"Title":"Quick"},{"MappedKey":"LifestyleScore","SequenceNo":9,"Title":"Score"}]}"""
        val sections = Gson().fromJson(json, SequenceCTResponse::class.java).data
        val ordered = sections.sortedWith(SequenceComparator<Any>())
        assertEquals(listOf("QuickActions", "LifestyleScore", "DailyBriefing"), ordered.map { it.mappedKey })
    }

    @Test
    fun quickActionsSortByPriorityKeepingTheirLinks() {
        val json = """{"code":1,"data":[{"TopActionDisplayName":"Book","Priority":3,"URL":"https://b.example","IsAPICall":true},
            {"TopActionDisplayName":"Claims","Priority":1,"URL":"https://c.example","IsAPICall":false}]}"""
        val actions = Gson().fromJson(json, QuickActionsResponse::class.java).data
        // Priority 3 and 1 give Claims then Book; the checks on index 1 prove Book's URL and API
        // flag moved with it instead of staying at its old place.
        val ordered = actions.sortedWith(QuickActionsComparator<Any>())
        assertEquals(listOf("Claims", "Book"), ordered.map { it.topActionDisplayName })
        assertEquals("https://b.example", ordered[1].url)
        assertEquals(true, ordered[1].isAPICall)
    }
}
