/*
 * Builds an in-memory Room MyDatabase that allows main-thread queries, and closes it after each
 * test. It checks two DAOs: the Google Fit sync queue, where rows marked N are pending upload and
 * deleting them leaves the rest, and the active-days table, queried for a range of dates.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database

import androidx.room.Room
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * Every row gets value 100 unless changed afterwards. uploadStatus N is what the test treats
     * as waiting for upload.
     */
    private fun fitRow(type: String, dataDate: String, status: String) = GoogleFitSyncData().apply {
        this.type = type; this.dataDate = dataDate; value = "100"; uploadStatus = status
    }

    @Test
    fun pendingFitDataIsQueuedForUploadAndRemovedOncePushed() {
        val dao = db.getGoogleFitSyncData()
        dao.insertAll(listOf(fitRow("steps", "2024-01-01", "N"), fitRow("calories", "2024-01-01", "Y")))
        // A second row for the same day and type replaces the first.
        dao.insertAll(listOf(fitRow("steps", "2024-01-01", "N").apply { value = "250" }))

        val pending = dao.getDataToUploadById()
        // Only the replacing steps row, with value 250, is pending; the calories row is marked Y.
        assertEquals(listOf("250"), pending.map { it.value })

        dao.deleteByIds(pending)
        assertEquals(listOf("calories"), dao.getAllGoogleFitData().map { it.type })
    }

    @Test
    fun weekQueryReturnsDaysInRangeInDateOrder() {
        fun day(d: String, millis: Long) = ActiveDayzList().apply { activeDate = d; formattedDate = Date(millis); stepscount = "1" }
        val dao = db.activeDayzListDao()
        dao.insertAll(listOf(day("2024-01-03", 3000), day("2024-01-01", 1000), day("2024-01-09", 9000),
            day("2024-01-02T00:00:00+05:30", 2000)))

        // The row at 9000 ms lies outside the range, and both ends, 1000 and 3000 ms, are expected
        // in date order. The row whose activeDate carries a time and an offset is not expected,
        // though its 2000 ms falls inside the range.
        assertEquals(listOf("2024-01-01", "2024-01-03"), dao.getweekData(Date(1000), Date(3000)).map { it.activeDate })
    }
}
