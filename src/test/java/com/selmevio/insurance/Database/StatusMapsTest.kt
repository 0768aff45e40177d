/*
 * One Robolectric test checks four things: opening StatusMaps seeds the status table, a second
 * launch adds no rows, raw claim statuses map to their display labels, and the DAO's delete
 * empties the table.
 */
package com.selmevio.insurance.Database

import com.selmevio.insurance.ActivHealthApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusMapsTest {

    @Test
    fun claimStatusesAreSeededOnceAndMappedToTheirLabelsUntilLogoutDeletesThem() {
        val dao = ActivHealthApplication.getInstance().dbMyDatabase.statusDao()
        val screen = Robolectric.buildActivity(StatusMaps::class.java).setup().get()
        val rows = dao.allStatus.size
        assertTrue(rows > 40)
        Robolectric.buildActivity(StatusMaps::class.java).setup()
        assertEquals(rows, dao.allStatus.size)
        assertEquals("Under Deficiency", screen.getStatsValue("Deficient 2nd Reminder"))
        assertEquals("Claim Approved", screen.getStatsValue("Approved"))
        // With a trailing space the key finds no mapping, so lookups do not trim.
        assertTrue(dao.findStatusMapping("approved ").isEmpty())
        dao.delete()
        assertTrue(dao.allStatus.isEmpty())
    }
}
