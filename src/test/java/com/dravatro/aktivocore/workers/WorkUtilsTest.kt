/*
 * Checks the monitor worker that decides whether the sensor service should run. Each test starts
 * with a stored user id and personalizations that switch the extra-sensory worker on. The worker
 * compares the current time with the stored bed and wake times. Inside that window it starts the
 * sensor service in foreground mode, and outside it stops the service. When the member has no
 * sleep times, it must finish without any error reaching the RxJava global handler. Registering
 * the worker twice must leave a single request under its tag.
 */
package com.dravatro.aktivocore.workers

import androidx.work.ListenableWorker
import com.dravatro.aktivocore.data.models.personalize.AndroidFilter
import com.dravatro.aktivocore.data.models.personalize.Personalizations
import com.dravatro.aktivocore.data.models.personalize.WorkerConfigs
import com.dravatro.aktivocore.data.repositories.LocalRepository
import com.dravatro.aktivocore.resetSdkSingletons
import com.dravatro.aktivocore.services.ExtraSensoryService
import com.dravatro.aktivocore.utils.GsonFactory
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalTime

@RunWith(RobolectricTestRunner::class)
class WorkUtilsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val localRepository by lazy { LocalRepository(context) }

    @Before
    fun setUp() {
        resetSdkSingletons()
        initWorkManager(context)
        localRepository.putUserId("member-1")
        // Personalizations are stored as Gson JSON with isExtraSensoryWorkerEnabled set in the
        // worker configs.
        localRepository.putPersonalizations(GsonFactory.getGson().toJson(
            Personalizations(androidFilter = AndroidFilter(workerConfigs = WorkerConfigs(isExtraSensoryWorkerEnabled = true)))))
    }

    @Test
    fun monitorWorkerIsScheduledOnceAndStartsTheSensorServiceInsideTheSleepWindow() {
        WorkUtils.registerMonitorWorker(context)
        // The second registration must not add a request, so the tag count stays at 1.
        WorkUtils.registerMonitorWorker(context)
        assertEquals(1, androidx.work.WorkManager.getInstance(context)
            .getWorkInfosByTag(WorkUtils.TAG_MONITOR_WORKER).get().size)
        // Services recorded during registration are cleared, so the next started service can only
        // come from doWork.
        shadowOf(context).clearStartedServices()

        val now = LocalTime.now()
        // Bed time one hour ago and wake time six hours ahead put now inside the window. At 14:00,
        // for example, the window runs from 13:00 to 20:00.
        localRepository.putBedTime(now.minusHours(1))
        localRepository.putWakeTime(now.plusHours(6))
        assertEquals(ListenableWorker.Result.success(), MonitorWorker(context, workerParams()).doWork())

        val started = shadowOf(context).nextStartedService
        assertEquals(ExtraSensoryService::class.java.name, started.component!!.className)
        // The start intent asks for foreground mode through the IS_FOREGROUND extra.
        assertTrue(started.getBooleanExtra(ExtraSensoryService.IS_FOREGROUND, false))
    }

    @Test
    fun monitorWorkerStopsTheSensorServiceOutsideTheSleepWindow() {
        val now = LocalTime.now()
        // Bed time six hours ahead and wake time nine hours ahead put now before the window. At
        // 14:00, for example, the window runs from 20:00 to 23:00, so nothing starts and a stop is
        // recorded.
        localRepository.putBedTime(now.plusHours(6))
        localRepository.putWakeTime(now.plusHours(9))
        MonitorWorker(context, workerParams()).doWork()

        assertNull(shadowOf(context).nextStartedService)
        assertEquals(ExtraSensoryService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
    }

    @Test
    fun monitorWorkerTakesAProfileWithoutSleepTimesWithoutAnError() {
        // A member whose Aktivo profile has no bed or wake time.
        localRepository.putUserId("member-9")
        // Errors raised inside Rx chains go to the global handler rather than out of doWork, so
        // collecting them here shows failures that the call itself would hide.
        val errors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            MonitorWorker(context, workerParams()).doWork()
            // Background work gets two seconds to fail before the collected errors are checked.
            Thread.sleep(2000)
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            // The default global handler is restored so that other tests are not affected.
            RxJavaPlugins.reset()
        }
    }
}
