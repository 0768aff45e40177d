package com.dravatro.aktivocore.managers

import android.app.Activity
import com.dravatro.aktivocore.data.models.User
import com.dravatro.aktivocore.data.repositories.LocalRepository
import com.dravatro.aktivocore.resetSdkSingletons
import com.dravatro.aktivocore.workers.WorkUtils
import com.dravatro.aktivocore.workers.initWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
