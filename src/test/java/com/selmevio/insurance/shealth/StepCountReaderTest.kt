/*
 * Calls StepCountReader.readStepDailyTrend directly. Trends are inserted into the SDK store, and
 * the reader runs over a start and end time while the observer keeps the list passed to onChanged.
 * The main looper is then idled so queued callbacks run. Records are compared as "date type value"
 * strings, which checks content and order together.
 */
package com.selmevio.insurance.shealth

import android.os.Looper
import com.samsung.android.sdk.healthdata.HealthConstants.StepDailyTrend
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepCountReaderTest {

    /**
     * Parses in the JVM's default zone, so each parsed day is that day's local midnight.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Builds one daily trend row; source tells whether the row is a day's total or a single
     * device's share.
     */
    private fun trend(date: String, steps: Int, calories: Float, source: Int) = HealthData().apply {
        putLong(StepDailyTrend.DAY_TIME, day.parse(date)!!.time)
        putInt(StepDailyTrend.COUNT, steps)
        putFloat(StepDailyTrend.CALORIE, calories)
        putInt(StepDailyTrend.SOURCE_TYPE, source)
    }

    @Test
    fun connectedSamsungHealthDaysInTheRangeBecomeStepAndCalorieRecordsToUpload() {
        val store = HealthDataStore(RuntimeEnvironment.getApplication(), object : HealthDataStore.ConnectionListener {
            override fun onConnected() {}
            override fun onConnectionFailed(error: HealthConnectionErrorResult?) {}
            override fun onDisconnected() {}
        })
        // The second day holds two rows, a total of 4000 and a device share of 3000, and only the
        // total must count. The last row lies after the range end.
        HealthDataResolver(store, null).insert(StepDailyTrend.HEALTH_DATA_TYPE, listOf(
            trend("2024-03-01", 9000, 310.5f, StepDailyTrend.SOURCE_TYPE_ALL),
            trend("2024-03-02", 4000, 120f, StepDailyTrend.SOURCE_TYPE_ALL),
            // One device's own share of a day is not counted again.
            trend("2024-03-02", 3000, 90f, 0),
            trend("2024-03-05", 12000, 400f, StepDailyTrend.SOURCE_TYPE_ALL)))

        var records: List<GoogleFitSyncData>? = null
        // The observer keeps only the latest list, and the binning callback is not needed here.
        StepCountReader(store, object : StepCountReader.StepCountObserver {
            override fun onChanged(stepCountList: List<GoogleFitSyncData>) { records = stepCountList }
            override fun onBinningDataChanged(binningData: List<StepCountReader.StepBinningData>) {}
        }).readStepDailyTrend(day.parse("2024-03-01")!!.time, day.parse("2024-03-02")!!.time, true)
        // Runs whatever the reader queued on the main looper before records is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The range end is inclusive, so the second day appears. Each day gives steps then
        // calories, and floats print with a decimal part, so 120f reads 120.0.
        assertEquals(listOf("2024-03-01 steps 9000", "2024-03-01 calories 310.5", "2024-03-02 steps 4000", "2024-03-02 calories 120.0"),
            records!!.map { "${it.dataDate} ${it.type} ${it.value}" })
        // Every fresh record carries upload status N.
        assertEquals(setOf("N"), records!!.map { it.uploadStatus }.toSet())
    }

    @Test
    fun westOfUtcADayIsStoredUnderItsOwnDate() {
        // The default zone is JVM-wide, so it is saved here and restored in finally to keep other
        // tests unaffected.
        val zone = TimeZone.getDefault()
        // New York in July is four hours behind UTC, so a day's UTC midnight falls at 20:00 local
        // time on the previous day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val store = HealthDataStore(RuntimeEnvironment.getApplication(), object : HealthDataStore.ConnectionListener {
                override fun onConnected() {}
                override fun onConnectionFailed(error: HealthConnectionErrorResult?) {}
                override fun onDisconnected() {}
            })
            // Samsung Health keeps a day's total at that day's UTC midnight.
            val dayTime = LocalDate.of(2019, 7, 14).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            HealthDataResolver(store, null).insert(StepDailyTrend.HEALTH_DATA_TYPE, listOf(HealthData().apply {
                putLong(StepDailyTrend.DAY_TIME, dayTime)
                putInt(StepDailyTrend.COUNT, 7000)
                putFloat(StepDailyTrend.CALORIE, 210f)
                putInt(StepDailyTrend.SOURCE_TYPE, StepDailyTrend.SOURCE_TYPE_ALL)
            }))

            var records: List<GoogleFitSyncData>? = null
            // Start and end are the same instant, so exactly that one day is read.
            StepCountReader(store, object : StepCountReader.StepCountObserver {
                override fun onChanged(stepCountList: List<GoogleFitSyncData>) { records = stepCountList }
                override fun onBinningDataChanged(binningData: List<StepCountReader.StepBinningData>) {}
            }).readStepDailyTrend(dayTime, dayTime, true)
            shadowOf(Looper.getMainLooper()).idle()

            // The record must keep the stored day's own date, not the previous local day.
            assertEquals(listOf("2019-07-14 steps 7000", "2019-07-14 calories 210.0"), records!!.map { "${it.dataDate} ${it.type} ${it.value}" })
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
