package com.selmevio.insurance.GymKotlin

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GymScreensTest {

    @Test
    fun gymsNearTheStoredPlaceAreListed() {
        Start.installProviders()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9000") }
        val activity = Robolectric.buildActivity(GymActivity::class.java, Intent(app, GymActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_gym)
        val end = System.currentTimeMillis() + 15_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("FitZone Powai"), activity.gymList.map { it.name })
        assertEquals("Gyms Around You (1)", activity.findViewById<TextView>(R.id.txt_gym_count).text.toString())
    }
}
