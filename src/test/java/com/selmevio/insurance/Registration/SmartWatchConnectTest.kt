/*
 * Logs in through StandInLogin and opens SmartWatchConnectActivity with the intent that
 * ActivDayzActivityNew's ll_gfit_menu starts. Its lists and dialogs load asynchronously, so each
 * test polls: it advances the main looper 100 ms at a time and sleeps 20 ms of real time until a
 * condition holds or 15 seconds pass. The tests check the order of the tracker list, that the
 * Noise row leads to NoiseRegisterActivity, and that connecting Samsung Health shows one device on
 * ActivDayzActivityNew and makes sync start SHealthSyncDataService. An @After step drains for one
 * more second.
 */
package com.selmevio.insurance.Registration

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.noise.NoiseRegisterActivity
import com.selmevio.insurance.shealth.SHealthSyncDataService
import org.robolectric.shadows.ShadowDialog
import com.selmevio.insurance.utils.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmartWatchConnectTest {

    /** The dashboard's home loads still in flight land in this test, not in the next one's set-up. */
    @After
    fun letTheLoadsInFlightLand() {
        // The drain runs for one second of wall clock; anything posted later than that can still
        // reach the next test.
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    @Test
    fun aMemberWhoLoggedInSeesTheirTrackersInTheActivDayzDeviceList() {
        StandInLogin.logIn("9876543210")
        // The preference is set before any screen is built, so ActivDayzActivityNew reads it
        // already true.
        PrefHelper(RuntimeEnvironment.getApplication()).featureTutorialSeen = true
        assertEquals(DashboardActivity::class.java, Start.screens()[1].javaClass)
        val activDayz = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        activDayz.findViewById<View>(R.id.ll_gfit_menu).performClick()
        // Replaying the started intent gives the device screen exactly the extras
        // ActivDayzActivityNew put on it.
        val devices = Robolectric.buildActivity(SmartWatchConnectActivity::class.java, shadowOf(activDayz).nextStartedActivity).setup().get()
        val list = devices.findViewById<RecyclerView>(R.id.recycler_recommended)
        val end = System.currentTimeMillis() + 15_000
        // The adapter stays null until the list has loaded; this is the same loop as waitFor,
        // written inline.
        while (list.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Names come only from attached children, so this extra idle lets the RecyclerView lay out
        // its rows after the adapter arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_tracker_name).text.toString() }
        // Index 1 (Samsung Health) and index 4 (Noise) in this order are the rows the other tests
        // click.
        assertEquals(listOf("Google Fit (Only Steps)", "Samsung Health (Only Steps)", "FitBit", "Garmin", "Noise"), names)
    }

    @Test
    fun aMemberWhoseNumberHasNoNoiseAccountIsLedToRegisterWithNoise() {
        StandInLogin.logIn("9876543210")
        PrefHelper(RuntimeEnvironment.getApplication()).featureTutorialSeen = true
        val activDayz = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        Start.tap(activDayz.findViewById(R.id.ll_gfit_menu))
        val devices = Robolectric.buildActivity(SmartWatchConnectActivity::class.java, shadowOf(activDayz).nextStartedActivity).setup().get()
        val list = devices.findViewById<RecyclerView>(R.id.recycler_recommended)
        // More than four children guarantees that index 4, the Noise row, exists.
        waitFor { list.childCount > 4 }
        val noise = list.getChildAt(4).findViewById<View>(R.id.ll_main)
        // The row is scrolled into view and the looper idled so the scroll settles before the tap.
        Start.scrollTo(noise)
        shadowOf(Looper.getMainLooper()).idle()
        Start.tap(noise)
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured in next during the
        // same call rather than read twice.
        waitFor { shadowOf(devices).nextStartedActivity?.also { next = it } != null }
        assertEquals(NoiseRegisterActivity::class.java.name, next?.component?.className)
    }

    /**
     * Gives up silently after 15 seconds; the caller's following assert is then what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun samsungHealthConnectedFromTheDeviceListIsCountedOnActivDayzAndItsSyncReadsSamsungHealth() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.logIn("9876513303")
        PrefHelper(app).featureTutorialSeen = true
        val activDayz = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        activDayz.findViewById<View>(R.id.ll_gfit_menu).performClick()
        val devices = Robolectric.buildActivity(SmartWatchConnectActivity::class.java, shadowOf(activDayz).nextStartedActivity).setup().get()
        val list = devices.findViewById<RecyclerView>(R.id.recycler_recommended)
        waitFor { list.childCount > 1 }
        list.getChildAt(1).findViewById<View>(R.id.ll_main).performClick()
        // The safe calls yield null while no dialog or text exists, and comparing with true turns
        // that into a false result, so polling continues.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text)?.text?.startsWith("Connected to Samsung Health") == true }

        val again = Robolectric.buildActivity(ActivDayzActivityNew::class.java).setup().get()
        // A fresh ActivDayzActivityNew is built so its count reflects the connection just made.
        waitFor { again.binding.txtDeviceConnected.text.startsWith("1 ") }
        assertEquals("1 device(s) connected", again.binding.txtDeviceConnected.text.toString())
        // Clearing first means the peek below sees only services started by the sync click, not
        // ones from set-up.
        shadowOf(app).clearStartedServices()
        again.binding.llSyncStepsLayout.performClick()
        waitFor { shadowOf(app).peekNextStartedService() != null }
        assertEquals(SHealthSyncDataService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
