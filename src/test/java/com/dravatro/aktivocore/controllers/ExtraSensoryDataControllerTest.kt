package com.dravatro.aktivocore.controllers

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase
import com.dravatro.aktivocore.data.local.entity.ExtraSensoryDataEntity
import com.dravatro.aktivocore.data.models.motionsensors.DiscreteData
import com.dravatro.aktivocore.data.models.motionsensors.RawSensorData
import com.dravatro.aktivocore.data.repositories.LocalRepository
import com.dravatro.aktivocore.utils.DateTimeUtilities
import com.dravatro.aktivocore.utils.MotionSensorUtils
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.dravatro.aktivocore.resetSdkSingletons
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtraSensoryDataControllerTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetSdkSingletons()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun storedRowsAreReadBackAndCorruptOnesAreReportedToElk() {
        server.enqueue(MockResponse().setBody("{}"))
        LocalRepository(context).setElkBaseUrl(server.url("/").toString())
        val dao = AktivoCoreDatabase.getDatabase(context).extraSensoryDataDao()
        dao.insert(ExtraSensoryDataEntity("2024-01-31T10:00:00.000+00:00", "null", "null", "{\"ringerMode\":\"NORMAL\"}", 24))
        dao.insert(ExtraSensoryDataEntity("2024-01-31T10:01:00.000+00:00", "{broken", "null", "null", 24))

        val data = ExtraSensoryDataController(context).fetchExtraSensoryData(context).blockingGet()

        assertEquals(1, data.size)
        assertEquals("2024-01-31T10:00:00.000+00:00", data[0].timestamp)
        assertNotNull(data[0].discreteData)
        val report = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(report.contains("2024-01-31T10:01:00.000+00:00"))
    }

    @Test
    fun clearingTheStoredRowsEndsInSuccess() {
        val dao = AktivoCoreDatabase.getDatabase(context).extraSensoryDataDao()
        dao.insert(ExtraSensoryDataEntity("2024-01-31T10:00:00.000+00:00", "null", "null", "null", 24))

        dao.deleteAllExtraSensoryDataSingle().test().assertNoErrors()

        assertTrue(dao.getAlltExtraSensoryData().isEmpty())
    }

    @Test
    fun samplesAreAggregatedPerMinuteWithThatMinutesDeviceState() {
        val minute = DateTimeUtilities.getStartOfMinuteInMillis(System.currentTimeMillis())
        fun samples(): List<MotionSensorUtils.VectorUnit> = (0 until 70).map { i ->
            RawSensorData().apply {
                timestamp = minute + i * 100L
                x = (i % 7).toFloat(); y = (i % 3).toFloat(); z = 1f
            }
        }
        val discrete = DiscreteData()

        val points = ExtraSensoryDataController(context).getDataPoints(samples(), samples(), mapOf(minute to discrete))

        assertEquals(1, points.size)
        assertEquals(DateTimeUtilities.toISOString(minute), points[0].timestamp)
        assertNotNull(points[0].accelerometerData)
        assertNotNull(points[0].gyroscopeData)
        assertSame(discrete, points[0].discreteData)
    }
}
