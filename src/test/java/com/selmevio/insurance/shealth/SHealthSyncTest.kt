package com.selmevio.insurance.shealth

import android.os.Looper
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthConstants.StepDailyTrend
import com.samsung.android.sdk.healthdata.HealthData
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.ShadowRetrofitPlatform
import com.selmevio.insurance.googlefit.GoogleFitSyncServerService
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class], instrumentedPackages = ["retrofit2"])
class SHealthSyncTest {

    private val app = ActivHealthApplication.getInstance()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun dayOnServer(wellnessId: String, day: LocalDate): JSONObject {
        val url = "https://activity.insurer.example/activedays/api/User/GetActivityData?QueryParam=" +
            java.net.URLEncoder.encode("customerId=$wellnessId&fromDate=$day&toDate=$day", "UTF-8")
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            .use { JSONObject(it.body!!.string()) }.getJSONObject("Data").getJSONArray("Scores").getJSONObject(0)
    }

    @Test
    fun samsungHealthStepsOfTheDaysSinceTheLastSyncAreStoredAndPushedToTheServer() {
        val prefs = PrefHelper(app)
        prefs.setMembershipId("PHM4215101")
        prefs.setWellnessId("W7115101")
        val yesterday = LocalDate.now().minusDays(1)
        // The phone's Samsung Health holds yesterday's total.
        val store = HealthDataStore(app, object : HealthDataStore.ConnectionListener {
            override fun onConnected() {}
            override fun onConnectionFailed(error: HealthConnectionErrorResult?) {}
            override fun onDisconnected() {}
        })
        HealthDataResolver(store, null).insert(StepDailyTrend.HEALTH_DATA_TYPE, listOf(HealthData().apply {
            putLong(StepDailyTrend.DAY_TIME, yesterday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            putInt(StepDailyTrend.COUNT, 11234)
            putFloat(StepDailyTrend.CALORIE, 356.4f)
            putInt(StepDailyTrend.SOURCE_TYPE, StepDailyTrend.SOURCE_TYPE_ALL)
        }))

        // As the home screen starts it once Samsung Health is connected.
        Robolectric.buildService(SHealthSyncDataService::class.java).create().startCommand(0, 1)
        val dao = app.dbMyDatabase.googleFitSyncData
        var upload: android.content.Intent? = null
        waitFor { upload = upload ?: shadowOf(app).nextStartedService; upload != null && dao.dataToUploadById.size == 2 }
        assertEquals(listOf("$yesterday steps 11234", "$yesterday calories 356.4"), dao.dataToUploadById.map { "${it.dataDate} ${it.type} ${it.value}" })
        assertEquals(GoogleFitSyncServerService::class.java.name, upload!!.component!!.className)

        Robolectric.buildIntentService(GoogleFitSyncServerService::class.java, upload).create().handleIntent()
        waitFor { dayOnServer("W7115101", yesterday).getInt("Steps") > 0 }
        val day = dayOnServer("W7115101", yesterday)
        assertEquals(11234, day.getInt("Steps"))
        assertEquals(356, day.getInt("Calories"))
    }
}
