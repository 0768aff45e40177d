package com.selmevio.insurance.Accelerometer

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccelerometerDatabaseTest {

    private val dao = AccelerometerDatabase.getDatabase(RuntimeEnvironment.getApplication()).accelerometerDao()

    @After
    fun tearDown() = runBlocking { dao.deleteAll() }

    private fun row(category: String, timeStamp: Long?) =
        AccelerometerDatabaseTable(category = category, startTime = "22:00", endTime = "06:00",
            unique_number = 7, timeStamp = timeStamp, sleepDate = "2024-01-01")

    @Test
    fun sleepSegmentsAreKeptUntilUploadedAndOnlyOldOnesArePrunedAfterAFailure() = runBlocking {
        val ids = dao.insertData(arrayListOf(row("Movement", 1_000L), row("Movement", 5_000L), row("Movement_Seven", null)))
        assertEquals(3, ids.size)
        assertEquals("Movement_Seven", dao.getLastEntry()!!.category)

        // After a failed upload only rows older than the limit go; a row without a time stays.
        dao.deleteOldData(2_000L)
        assertEquals(listOf(5_000L, null), dao.getAllData().map { it.timeStamp })

        // A row stored after the upload's last read survives the delete that follows success.
        val lastRead = dao.getLastEntry()!!.id.toLong()
        dao.insertData(arrayListOf(row("Movement", 9_000L)))
        dao.deleteUpToLastEntry(lastRead)
        assertEquals(listOf(9_000L), dao.getAllData().map { it.timeStamp })
    }
}
