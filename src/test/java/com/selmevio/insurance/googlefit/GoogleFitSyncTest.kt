/*
 * Tests Google Fit sync end to end. In the first test, steps and calories written through the Fit
 * history and sessions clients are fetched by FetchingGFitDataServiceI, handed to
 * PushFetchedDataWorker and read back from the activity server. In the second, rows in the local
 * googleFitSyncData table are pushed by GoogleFitSyncServerService and the table is emptied.
 * signInToFit must run before recordDay, which takes its clients from the last signed-in account.
 */
package com.selmevio.insurance.googlefit

import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import com.dravatro.aktivocore.resetSdkSingletons
import com.dravatro.aktivocore.workers.initWorkManager
import com.dravatro.aktivocore.workers.workerParams
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataWorker
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GoogleFitSyncTest {

    private val app = ActivHealthApplication.getInstance()

    /** The signed-in account stays in a process-wide cache: later tests start signed out. */
    @After
    fun signOut() = resetSdkSingletons()

    private fun signInToFit() {
        // Clearing the cached singletons first lets the account saved below be the one later
        // lookups return.
        resetSdkSingletons()
        // The account's scopes come from the app's own fitness options, so it holds every scope
        // those options imply.
        val account = GoogleSignInAccount.zab("g-15", null, "member15@mail.example", "Member", null, null, null,
            Long.MAX_VALUE / 2000, "g-15", Utilities.getFitnessOptions().impliedScopes.toSet())
        // Stored as the default account, which GoogleSignIn.getLastSignedInAccount then returns in
        // recordDay.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
    }

    /** A walk of [steps] steps and a run burning [calories] kcal, recorded by other apps on [day]. */
    private fun recordDay(day: LocalDate, steps: Int, calories: Float) {
        // The walk segment and its steps span 07:00 to 07:30 local time. The run session and its
        // calories span 08:00 to 08:30, because seven + 2 * half is one hour after seven.
        val seven = day.atTime(7, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val half = TimeUnit.MINUTES.toMillis(30)
        val pedometer = DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW)
            .setStreamName("pedometer").setAppPackageName("com.example.pedometer").build()
        val segments = DataSource.Builder().setDataType(DataType.TYPE_ACTIVITY_SEGMENT).setType(DataSource.TYPE_RAW)
            .setStreamName("segments").setAppPackageName("com.example.pedometer").build()
        val history = Fitness.getHistoryClient(app, GoogleSignIn.getLastSignedInAccount(app)!!)
        history.insertData(DataSet.builder(segments).add(DataPoint.builder(segments).setTimeInterval(seven, seven + half, TimeUnit.MILLISECONDS)
            .setActivityField(Field.FIELD_ACTIVITY, "walking").build()).build())
        history.insertData(DataSet.builder(pedometer).add(DataPoint.builder(pedometer).setTimeInterval(seven, seven + half, TimeUnit.MILLISECONDS)
            .setField(Field.FIELD_STEPS, steps).build()).build())
        val burner = DataSource.Builder().setDataType(DataType.TYPE_CALORIES_EXPENDED).setType(DataSource.TYPE_RAW)
            .setStreamName("runs").setAppPackageName("com.example.runner").build()
        val run = Session.Builder().setName("Morning run").setActivity("running").setAppPackageName("com.example.runner")
            .setStartTime(seven + 2 * half, TimeUnit.MILLISECONDS).setEndTime(seven + 3 * half, TimeUnit.MILLISECONDS).build()
        // The calories enter as a data set inside the run session, not through the history client,
        // so they belong to that session.
        Fitness.getSessionsClient(app, GoogleSignIn.getLastSignedInAccount(app)!!).insertSession(SessionInsertRequest.Builder().setSession(run)
            .addDataSet(DataSet.builder(burner).add(DataPoint.builder(burner).setTimeInterval(seven + 2 * half, seven + 3 * half, TimeUnit.MILLISECONDS)
                .setField(Field.FIELD_CALORIES, calories).build()).build()).build())
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to ten seconds, idling the main looper 100 ms and sleeping 50 ms per round
        // so background work can finish; on timeout it returns silently and the following asserts
        // report it.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun dayOnServer(wellnessId: String, day: LocalDate): JSONObject {
        // The whole customerId, fromDate and toDate query is URL-encoded into the single
        // QueryParam value, so its & and = stay inside it; fromDate and toDate are equal, asking
        // for one day.
        val url = "https://activity.insurer.example/activedays/api/User/GetActivityData?QueryParam=" +
            java.net.URLEncoder.encode("customerId=$wellnessId&fromDate=$day&toDate=$day", "UTF-8")
        // use closes the response once its body is read; the first entry of Data.Scores is
        // returned, and a reply lacking it throws.
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            .use { JSONObject(it.body!!.string()) }.getJSONObject("Data").getJSONArray("Scores").getJSONObject(0)
    }

    @Test
    fun stepsAndCaloriesReadFromGoogleFitArePushedToTheServer() {
        // WorkManager is initialised before the service can enqueue work and before the tag lookup
        // below.
        initWorkManager(app)
        signInToFit()
        val prefs = PrefHelper(app)
        prefs.setMembershipId("PHM4215001")
        prefs.setWellnessId("W7115001")
        val yesterday = LocalDate.now().minusDays(1)
        // The asserts expect 4321 steps back and, for the 187.5 kcal, 187 calories.
        recordDay(yesterday, 4321, 187.5f)

        // As the ActivDayz screen starts the sync; the system runs the fetch on the service's own thread.
        val intent = Intent(app, FetchingGFitDataServiceI::class.java)
            .putExtra("memberId", prefs.membershipId).putExtra("wellnessId", prefs.wellnessId)
        val service = Robolectric.buildService(FetchingGFitDataServiceI::class.java, intent).create().startCommand(0, 1).get()

        // The service stops only once the fetch has handed the upload on.
        waitFor { shadowOf(service).isStoppedBySelf }
        // Work tagged START_WORK is the fetch's hand-off; here it is only checked as enqueued, not
        // run.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("START_WORK").get().isNotEmpty())
        // The fetch hands the upload to its worker, which the system runs.
        PushFetchedDataWorker(app, workerParams()).doWork()
        // The upload lands asynchronously, so the day is re-read until calories appear, then read
        // once more for the asserts.
        waitFor { dayOnServer("W7115001", yesterday).getInt("Calories") > 0 }
        val day = dayOnServer("W7115001", yesterday)
        assertEquals(4321, day.getInt("Steps"))
        assertEquals(187, day.getInt("Calories"))
    }

    @Test
    fun theServerSyncReceiverPushesStoredRowsAndEmptiesTheTable() {
        PrefHelper(app).setWellnessId("W7115005")
        val dao = app.dbMyDatabase.googleFitSyncData
        val today = LocalDate.now()
        dao.insertAll(listOf("steps" to "6120", "calories" to "215").map { (type, value) ->
            GoogleFitSyncData().apply {
                this.type = type; this.value = value; date = "$today 07:00:00"; dataDate = today.toString(); duration = "30"; uploadStatus = "N"
                sourceName = "com.example.pedometer"; startTime = "$today 07:00:00"; endTime = "$today 07:30:00"
            }
        })

        // The receiver is called directly with an empty intent; the next line reads which service
        // it asked the app to start.
        StartServerSyncServiceReceiver().onReceive(app, Intent())
        val started = shadowOf(app).nextStartedService
        assertEquals(GoogleFitSyncServerService::class.java.name, started.component!!.className)
        // Building the intent service with the recorded intent and calling handleIntent runs its
        // work synchronously on the test thread.
        Robolectric.buildIntentService(GoogleFitSyncServerService::class.java, started).create().handleIntent()

        // An empty table shows both rows were handled; the server must then hold 6120 steps and
        // 215 calories for today.
        waitFor { dao.allGoogleFitData.isEmpty() }
        assertTrue(dao.allGoogleFitData.isEmpty())
        val day = dayOnServer("W7115005", today)
        assertEquals(6120, day.getInt("Steps"))
        assertEquals(215, day.getInt("Calories"))
    }
}
