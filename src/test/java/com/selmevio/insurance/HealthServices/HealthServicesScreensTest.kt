package com.selmevio.insurance.HealthServices

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.Dashboard.ShadowRetrofitPlatform
import com.selmevio.insurance.HealthServices.our_network.HospitalsFragment
import com.selmevio.insurance.HealthServices.our_network.NetworkDoctorsFragment
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessCentersDetailsActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessCentersFragment
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRetrofitPlatform::class], instrumentedPackages = ["retrofit2"])
class HealthServicesScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper until the check holds or ten seconds pass (answers come back a frame-time later). */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The names that a list's rows show. */
    private fun rowNames(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .itemView.findViewById<TextView>(R.id.text_name).text.toString()
        }
    }

    @Test
    fun hospitalSearchShowsTheCitysNetworkHospitalsNearestFirstAndNarrowsThemByTheSearchText() {
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        val activity = Robolectric.buildActivity(OurNetworkActivity::class.java, Intent(app, OurNetworkActivity::class.java).putExtra("type", "hospitals"))
            .setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HospitalsFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        val count = fragment.requireView().findViewById<TextView>(R.id.text_list_length)
        waitFor { rowNames(list).isNotEmpty() }
        assertEquals(listOf("Lakeview Multispeciality Hospital", "Andheri Care Hospital"), rowNames(list))
        assertEquals("All Results (2 Hospitals)", count.text.toString())

        activity.findViewById<EditText>(R.id.edit_search).setText("Andheri")
        waitFor { rowNames(list).size == 1 }
        assertEquals(listOf("Andheri Care Hospital"), rowNames(list))
        assertEquals("All Results (1 Hospitals)", count.text.toString())

        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        val doctors = activity.supportFragmentManager.fragments.filterIsInstance<NetworkDoctorsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor { rowNames(doctors).isNotEmpty() }
        assertEquals(listOf("Dr. Nisha Rao", "Dr. Karan Mehta"), rowNames(doctors))
        assertEquals("", activity.findViewById<EditText>(R.id.edit_search).text.toString())
    }

    @Test
    fun wellnessCentresFollowTheFitnessTypeFilterAndShowWhatACentreOffers() {
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        val controller = Robolectric.buildActivity(WellnessActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<WellnessCentersFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor { rowNames(list).isNotEmpty() }
        assertEquals(listOf("FitZone Powai"), rowNames(list))
        assertEquals("Selected: Gym", activity.findViewById<TextView>(R.id.speciality).text.toString())

        activity.findViewById<View>(R.id.rl_filter).performClick()
        val filter = Robolectric.buildActivity(WellnessFitnessTypeFilterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        filter.findViewById<View>(R.id.ll_yoga).performClick()
        assertTrue(filter.isFinishing)
        controller.pause().resume()
        waitFor { rowNames(list) == listOf("Lotus Yoga Studio") }
        assertEquals(listOf("Lotus Yoga Studio"), rowNames(list))
        assertEquals("Selected: Yoga", activity.findViewById<TextView>(R.id.speciality).text.toString())

        val details = Robolectric.buildActivity(WellnessCentersDetailsActivity::class.java,
            Intent(app, WellnessCentersDetailsActivity::class.java).putExtra("wellness_center_id", "302")).setup().get()
        val equipment = details.findViewById<GridView>(R.id.grid_equipements)
        waitFor { equipment.adapter != null }
        assertEquals("Lotus Yoga Studio", details.findViewById<TextView>(R.id.text_name).text.toString())
        assertEquals("Chakala, Andheri East, Mumbai 400069", details.findViewById<TextView>(R.id.text_address).text.toString())
        assertEquals("Yoga", equipment.adapter.getView(0, null, equipment).findViewById<TextView>(R.id.text).text.toString())
    }
}
