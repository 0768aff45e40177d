/*
 * Robolectric tests drive the GoogleFitTutorial screen through its connect button in three cases:
 * the fitness app installed and the request granted, the same path followed into the sync service
 * it starts, and the fitness app missing. Each test builds the screen through tutorial(), so the
 * first test can check that the notification extra and claim id reach the dashboard. The package
 * must be installed or deleted before the click, because the click's branch depends on it. Prefs
 * are reset to unsynced first, so any synced value read afterwards comes from the connect path.
 */
package com.selmevio.insurance.Dashboard.walkthrough

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.app.AlertDialog
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.googlefit.GoogleFitLocalSyncService
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GoogleFitTutorialTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Launches the screen with a notifications extra and a claim id. setup() carries it through
     * create, start and resume, so its views can be clicked at once.
     */
    private fun tutorial() = Robolectric.buildActivity(GoogleFitTutorial::class.java, Intent(app, GoogleFitTutorial::class.java)
        .putExtra("fromNotifications", "claims_details").putExtra("claim_id", "CL-77")).setup().get()

    @Test
    fun connectingGoogleFitRecordsTheDeviceAndProceedsToTheDashboardWithTheNotificationsClaim() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        val prefs = PrefHelper(app).apply { setSynced(false, false) }
        val screen = tutorial()
        screen.findViewById<View>(R.id.btn_connect).performClick()
        // The connect click is expected to start an activity for result. Replaying that same
        // request intent with RESULT_OK plays the granted answer into the screen's result
        // handling.
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent())

        assertTrue(prefs.getSynced())
        assertEquals("GoogleFit", prefs.getPrimaryDeviceConnected())
        // The success message and its button are looked up in the dialog's own window, not in the
        // activity.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Connected to Google Fit. Your health tracker will now allow you track your Active Dayz\u2122",
            dialog.findViewById<TextView>(R.id.text).text.toString())
        dialog.findViewById<View>(R.id.rl_button).performClick()
        // Other activities may be started before the dashboard, so the queue is drained until the
        // dashboard appears. If it never appears, nextStartedActivity returns null and the loop
        // throws on next rather than hanging.
        var next = shadowOf(screen).nextStartedActivity
        while (next.component?.className != DashboardActivity::class.java.name) next = shadowOf(screen).nextStartedActivity
        assertEquals("CL-77", next.getStringExtra("claim_id"))
        // The CLEAR_TASK bit is tested with a bitwise and, so other flags on the intent don't
        // affect the check.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSyncStartedOnConnectingGoogleFitRunsAndEndsItself() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        PrefHelper(app).setSynced(false, false)
        val screen = tutorial()
        screen.findViewById<View>(R.id.btn_connect).let { Start.scrollTo(it); Start.tap(it) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // The first service the application started must be the local sync service; its intent is
        // reused below to build that service.
        val started = shadowOf(app).nextStartedService
        assertEquals(GoogleFitLocalSyncService::class.java.name, started.component!!.className)
        // Started as the system starts it: onStartCommand hands the intent to the service's worker thread.
        val sync = Robolectric.buildService(GoogleFitLocalSyncService::class.java, started).create().startCommand(0, 1).get()
        // The service is polled for up to five seconds, in 20 ms real sleeps, until it stops
        // itself, since its work is not driven by the main looper.
        val end = System.currentTimeMillis() + 5_000
        while (!shadowOf(sync).isStoppedBySelf && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(shadowOf(sync).isStoppedBySelf)
        // The controller was only taken through startCommand, so onDestroy is called by hand to
        // end the service's lifecycle.
        sync.onDestroy()
    }

    @Test
    fun withoutGoogleFitInstalledTheMemberIsOfferedItsStorePage() {
        // Without the package, the click shows an AlertDialog instead of starting a request.
        shadowOf(app.packageManager).deletePackage("com.google.android.apps.fitness")
        val screen = tutorial()
        screen.findViewById<View>(R.id.btn_connect).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The main looper is drained so anything the positive button posted runs before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.google.android.apps.fitness", store.dataString)
    }
}
