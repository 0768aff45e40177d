package com.selmevio.insurance.GymKotlin

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Dashboard.ShadowRetrofitPlatform
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Retrofit's answers reach the screen on the main looper, as on a device: on OkHttp's threads they raced the test's idling. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class], instrumentedPackages = ["retrofit2"])
class GymScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun gymsNearPowai(): GymActivity {
        Start.installProviders()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9000") }
        val activity = Robolectric.buildActivity(GymActivity::class.java, Intent(app, GymActivity::class.java)).setup().get()
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_gym).adapter != null }
        return activity
    }

    @Test
    fun gymsNearTheStoredPlaceAreListed() {
        val activity = gymsNearPowai()
        assertEquals(listOf("FitZone Powai"), activity.gymList.map { it.name })
        assertEquals("Gyms Around You (1)", activity.findViewById<TextView>(R.id.txt_gym_count).text.toString())
    }
}
