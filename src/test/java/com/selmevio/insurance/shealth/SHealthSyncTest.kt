/*
 * Puts daily step trends into the Samsung Health SDK store and runs SHealthSyncDataService, then
 * checks the rows it queues in the upload table. The first test also runs
 * GoogleFitSyncServerService with the intent the sync service started, and reads the day back from
 * the activity API. The second test passes an explicit date range in extras and checks that only
 * that range is read. The @After hook empties the upload table so rows never carry from one test
 * into the next.
 */
package com.selmevio.insurance.shealth

import android.content.Intent
import android.os.Looper
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthConstants.StepDailyTrend
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.googlefit.GoogleFitSyncServerService
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class SHealthSyncTest {

    private val app = ActivHealthApplication.getInstance()

    /**
     * Same polling as in the other tests: up to ten seconds, each round idling the looper 100 ms
     * and sleeping 50 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Encodes customerId, fromDate and toDate, with both dates equal to day, into one QueryParam
     * value. It returns the first Scores entry under Data. LocalDate.toString gives the ISO
     * year-month-day form, and a response of another shape throws JSONException.
     */
    private fun dayOnServer(wellnessId: String, day: LocalDate): JSONObject {
        val url = "https://activity.insurer.example/activedays/api/User/GetActivityData?QueryParam=" +
            java.net.URLEncoder.encode("customerId=$wellnessId&fromDate=$day&toDate=$day", "UTF-8")
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            .use { JSONObject(it.body!!.string()) }.getJSONObject("Data").getJSONArray("Scores").getJSONObject(0)
    }

    /** The phone's Samsung Health holds [steps] steps and [calories] kcal for [day]. */
    private fun samsungHealthHolds(day: LocalDate, steps: Int, calories: Float) {
        // The store only serves as a handle for the resolver, so the connection callbacks do
        // nothing.
        val store = HealthDataStore(app, object : HealthDataStore.ConnectionListener {
            override fun onConnected() {}
            override fun onConnectionFailed(error: HealthConnectionErrorResult?) {}
            override fun onDisconnected() {}
        })
        HealthDataResolver(store, null).insert(StepDailyTrend.HEALTH_DATA_TYPE, listOf(HealthData().apply {
            // The day is keyed at its local midnight in the JVM's default zone.
            putLong(StepDailyTrend.DAY_TIME, day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            putInt(StepDailyTrend.COUNT, steps)
            putFloat(StepDailyTrend.CALORIE, calories)
            // SOURCE_TYPE_ALL marks the row as the day's combined total.
            putInt(StepDailyTrend.SOURCE_TYPE, StepDailyTrend.SOURCE_TYPE_ALL)
        }))
    }

    private val dao = app.dbMyDatabase.googleFitSyncData

    /**
     * The upload table lives in the application's database, which persists across tests in this
     * class.
     */
    @After
    fun emptyTheUploadTable() = dao.delete()

    @Test
    fun samsungHealthStepsOfTheDaysSinceTheLastSyncAreStoredAndPushedToTheServer() {
        val prefs = PrefHelper(app)
        prefs.setMembershipId("PHM4215101")
        prefs.setWellnessId("W7115101")
        val yesterday = LocalDate.now().minusDays(1)
        // Yesterday lies inside the days since the last sync, so the service should pick it up.
        samsungHealthHolds(yesterday, 11234, 356.4f)

        // As the home screen starts it once Samsung Health is connected.
        Robolectric.buildService(SHealthSyncDataService::class.java).create().startCommand(0, 1)
        var upload: Intent? = null
        // upload keeps the first started service, because nextStartedService removes it from the
        // queue. The wait also continues until both of the day's rows are in the table.
        waitFor { upload = upload ?: shadowOf(app).nextStartedService; upload != null && dao.dataToUploadById.size == 2 }
        // Each day yields a steps row followed by a calories row, with the values as stored.
        assertEquals(listOf("$yesterday steps 11234", "$yesterday calories 356.4"), dao.dataToUploadById.map { "${it.dataDate} ${it.type} ${it.value}" })
        assertEquals(GoogleFitSyncServerService::class.java.name, upload!!.component!!.className)

        // handleIntent runs the service's work on the test thread.
        Robolectric.buildIntentService(GoogleFitSyncServerService::class.java, upload).create().handleIntent()
        waitFor { dayOnServer("W7115101", yesterday).getInt("Steps") > 0 }
        val day = dayOnServer("W7115101", yesterday)
        assertEquals(11234, day.getInt("Steps"))
        // JSONObject.getInt truncates a fractional number, so 356.4 kcal reads back as 356.
        assertEquals(356, day.getInt("Calories"))
    }

    @Test
    fun aRangeChosenOnTheActivDayzScreenIsReadInsteadOfTheDaysSinceTheLastSync() {
        val prefs = PrefHelper(app)
        prefs.setMembershipId("PHM4215102")
        prefs.setWellnessId("W7115102")
        // Two consecutive days are stored, but the range given to the service covers only the
        // first.
        val chosen = LocalDate.now().minusDays(75)
        samsungHealthHolds(chosen, 8100, 240f)
        samsungHealthHolds(chosen.plusDays(1), 9100, 260f)

        // As the ActivDayz screen starts it for the range its chart shows.
        val intent = Intent(app, SHealthSyncDataService::class.java)
            .putExtra("selected_start_date", chosen.toString()).putExtra("selected_end_date", chosen.toString())
        Robolectric.buildService(SHealthSyncDataService::class.java, intent).create().startCommand(0, 1)
        waitFor { dao.dataToUploadById.isNotEmpty() }
        // The second day, with 9100 steps, is absent, and 240f is written as 240.0.
        assertEquals(listOf("$chosen steps 8100", "$chosen calories 240.0"), dao.dataToUploadById.map { "${it.dataDate} ${it.type} ${it.value}" })
    }
}
