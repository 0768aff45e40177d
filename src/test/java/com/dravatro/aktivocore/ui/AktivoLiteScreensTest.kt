/*
 * Drives the web-card feature end to end under Robolectric. Setup stores personalizations as Gson
 * JSON holding a single card, and both tests use that card. The first test follows a launch: for
 * an authenticated user, launchPWA opens PermissionActivity, which starts Google sign-in. A
 * sign-in result delivered by hand lets that activity finish and start AktivoLiteWebActivity with
 * the card as an extra. The second test opens the web screen directly and checks the loaded URL,
 * JavaScript and the bridge. A message posted through the bridge must end up in the database as
 * one event to sync.
 */
package com.dravatro.aktivocore.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.dravatro.aktivocore.R
import com.dravatro.aktivocore.controllers.DatabaseController
import com.dravatro.aktivocore.data.models.User
import com.dravatro.aktivocore.data.models.aktivolite.AktivoLiteToolbarTheme
import com.dravatro.aktivocore.data.models.personalize.Personalizations
import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfig
import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfigCardItemData
import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfigCardsData
import com.dravatro.aktivocore.data.repositories.LocalRepository
import com.dravatro.aktivocore.managers.AktivoManager
import com.dravatro.aktivocore.resetSdkSingletons
import com.dravatro.aktivocore.ui.aktivolite.AktivoLiteWebActivity
import com.dravatro.aktivocore.ui.aktivolite.JSBridge
import com.dravatro.aktivocore.ui.permissions.PermissionActivity
import com.dravatro.aktivocore.utils.DateTimeUtilities
import com.dravatro.aktivocore.utils.GsonFactory
import com.dravatro.aktivocore.workers.initWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AktivoLiteScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The one card both tests use: its screen URL is what the web view must load, and the whole
     * object must arrive as the intent extra.
     */
    private val challenges = AktivoLiteConfigCardItemData("", "Challenges", "https://lite.service-a.example/app/challenges", "challenges")

    @Before
    fun setUp() {
        resetSdkSingletons()
        // WorkManager is set up to run on the calling thread, so work enqueued during these flows
        // runs inline rather than on a background pool.
        initWorkManager(context)
        LocalRepository(context).putPersonalizations(GsonFactory.getGson().toJson(Personalizations(
            aktivoLiteConfig = AktivoLiteConfig(data = AktivoLiteConfigCardsData(true, arrayListOf(challenges), "selmevio")))))
    }

    /**
     * Polls for up to five seconds and drains the main looper on each pass so that posted
     * callbacks run. The final assert fails the test on timeout instead of returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun launchingAScreenAsksForGoogleFitThenSyncsAndOpensTheCardsPage() {
        // Activity recognition is granted up front, and the launch is then expected to reach the
        // Google sign-in step.
        shadowOf(context).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // A plain activity acts as the caller, and the activities it starts are inspected.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val aktivoManager = AktivoManager.getInstance(context)
        // blockingAwait holds the test until the Completable completes, so the user is
        // authenticated before the launch.
        aktivoManager.authenticateUser(User("member-1"), caller).blockingAwait()
        aktivoManager.launchPWA("Challenges", caller).blockingAwait()
        val launch = shadowOf(caller).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, launch.component!!.className)

        val permissionController = Robolectric.buildActivity(PermissionActivity::class.java, launch).setup()
        val permissionActivity = permissionController.get()
        // PermissionActivity starts sign-in asynchronously, so the test waits until it has started
        // something before checking that it is the sign-in hub.
        waitFor { shadowOf(permissionActivity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(permissionActivity).nextStartedActivity.component!!.className.endsWith("SignInHubActivity"))
        // The sign-in result is delivered by hand with request code 40001 and RESULT_OK, as if the
        // user had signed in.
        shadowOf(permissionActivity).callOnActivityResult(40001, Activity.RESULT_OK, Intent())

        // Waiting until the activity is finishing means the follow-on web screen has already been
        // started and can be read.
        waitFor { permissionActivity.isFinishing }
        val web = shadowOf(permissionActivity).nextStartedActivity
        assertEquals(AktivoLiteWebActivity::class.java.name, web.component!!.className)
        // The card must come through the parcelable extra equal to the one stored in setup.
        assertEquals(challenges, web.getParcelableExtra<AktivoLiteConfigCardItemData>("aktivoLiteConfigCardItemData"))
    }

    @Test
    fun webScreenLoadsTheCardWithItsBridgeAndStoresThePagesEvents() {
        // A user id is stored here because this test skips the authentication that the first test
        // performs.
        LocalRepository(context).putUserId("member-1")
        val theme = AktivoLiteToolbarTheme("#0A5F9E", "#FFFFFF", null)
        val intent = Intent(context, AktivoLiteWebActivity::class.java)
            .putExtra("aktivoLiteConfigCardItemData", challenges)
            .putExtra("aktivoLiteToolbarTheme", theme)
        val activity = Robolectric.buildActivity(AktivoLiteWebActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.aktivoLiteWV)
        assertEquals(challenges.screenUrl, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // The bridge is fetched by the name the activity registered it under, and it is called
        // directly as the page's JavaScript would call it.
        val bridge = shadowOf(webView).getJavascriptInterface("JSBridge") as JSBridge
        // The arguments are a message id, a type and a JSON body, and the stored event must carry
        // the payload's eventType and eventSubType.
        bridge.postMessage("1", "SDK_EVENT", """{"payload":{"eventType":"screen","eventSubType":"challenges_opened"}}""")

        val databaseController = DatabaseController(context)
        // The event is saved off the calling thread, so the test polls the events to sync, queried
        // with the current time, until one appears.
        waitFor { databaseController.getEventsToSync(DateTimeUtilities.getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z()).isNotEmpty() }
        val event = databaseController.getEventsToSync(DateTimeUtilities.getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z()).single()
        assertEquals("screen", event.eventType)
        assertEquals("challenges_opened", event.eventSubType)
        // The event's source is expected to be the activity's simple class name.
        assertEquals("AktivoLiteWebActivity", event.source)
    }
}
