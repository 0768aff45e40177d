package com.dravatro.aktivocore.managers

import android.Manifest
import android.app.Activity
import android.os.Looper
import com.dravatro.aktivocore.data.models.User
import com.dravatro.aktivocore.data.models.queries.ScoreQuery
import com.dravatro.aktivocore.data.models.queries.StepsQuery
import com.dravatro.aktivocore.data.models.score.ScoreStats
import com.dravatro.aktivocore.data.models.steps.StepStats
import com.dravatro.aktivocore.data.repositories.LocalRepository
import com.dravatro.aktivocore.resetSdkSingletons
import com.dravatro.aktivocore.workers.WorkUtils
import com.dravatro.aktivocore.workers.initWorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import io.reactivex.observers.TestObserver
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AktivoManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetSdkSingletons()

    @Test
    fun signInStoresTheMembersTokenAndStartsTheBackgroundSyncsUntilSignOut() {
        val workManager = initWorkManager(context)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val aktivoManager = AktivoManager.getInstance(context)

        aktivoManager.authenticateUser(User("member-1"), activity).blockingAwait()

        val authInfo = aktivoManager.aktivoUserAuthInfo
        assertEquals("member-1", authInfo.userId)
        assertNotEquals("", authInfo.accessToken)
        assertNotEquals("", authInfo.refreshToken)
        for (tag in listOf(WorkUtils.TAG_SYNC_FITNESS_DATA_WORKER, WorkUtils.TAG_SYNC_LOG_WORKER, WorkUtils.TAG_SYNC_EVENTS_WORKER)) {
            assertTrue(tag, workManager.getWorkInfosByTag(tag).get().any { !it.state.isFinished })
        }

        aktivoManager.authenticateUser(User("member-1"), activity).blockingAwait()
        assertEquals(authInfo.accessToken, aktivoManager.aktivoUserAuthInfo.accessToken)

        aktivoManager.invalidateUser(activity).blockingAwait()
        assertEquals("", LocalRepository(context).accessToken)
        assertTrue(workManager.getWorkInfosByTag(WorkUtils.TAG_SYNC_FITNESS_DATA_WORKER).get().all { it.state.isFinished })
    }

    @Test
    fun syncedStepsComeBackAsTheDaysStepsAndScore() {
        initWorkManager(context)
        val options = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ).addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build()
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(GoogleSignInAccount.zab("g-2", null, "member@mail.example", "Member",
            null, null, null, Long.MAX_VALUE / 2000, "g-2", options.impliedScopes.toSet()), GoogleSignInOptions.DEFAULT_SIGN_IN)
        shadowOf(context).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val source = DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW)
            .setStreamName("pedometer").setAppPackageName("com.example.pedometer").build()
        val day = LocalDate.now().minusDays(1)
        val nine = day.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val points = DataSet.builder(source)
        // 30 brisk minutes (120 steps each) and 10 slow ones (40 steps each).
        for (minute in 0 until 40) {
            val start = nine + TimeUnit.MINUTES.toMillis(minute.toLong())
            points.add(DataPoint.builder(source).setTimeInterval(start, start + 60_000, TimeUnit.MILLISECONDS)
                .setField(Field.FIELD_STEPS, if (minute < 30) 120 else 40).build())
        }
        Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context)!!).insertData(points.build())
        val aktivoManager = AktivoManager.getInstance(context)
        aktivoManager.authenticateUser(User("member-2"), Robolectric.buildActivity(Activity::class.java).setup().get()).blockingAwait()

        aktivoManager.syncFitnessData().test().idleUntilDone().assertComplete()
        val result = aktivoManager.query(listOf(ScoreQuery(day.toString(), day.toString()), StepsQuery(day.toString(), day.toString())))
        val (score, steps) = result.test().idleUntilDone().assertNoErrors().values().single()

        val key = org.threeten.bp.LocalDate.parse(day.toString())
        assertEquals(30 * 120 + 10 * 40, (steps[key] as StepStats).value)
        val stats = score[key] as ScoreStats
        assertEquals(1800, stats.scoreMvpa.value)
        assertEquals("positive", stats.scoreMvpa.impact)
        assertEquals("negative", stats.scoreLipa.impact)
    }

    /** Fit's answers come on the main looper and the API's on I/O threads. */
    private fun <T> TestObserver<T>.idleUntilDone(): TestObserver<T> {
        val end = System.currentTimeMillis() + 20_000
        while (!await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        return this
    }
}
