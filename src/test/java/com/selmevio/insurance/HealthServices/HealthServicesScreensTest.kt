package com.selmevio.insurance.HealthServices

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HealthServices.adapter.OurNetworkAdapter_recyclerNew
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthServicesScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper until the check holds or ten seconds pass (answers come back on OkHttp threads). */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The names that the hospital list's rows show for these results. */
    private fun rowNames(items: List<OurNetworkItemNew>): List<String> {
        val adapter = OurNetworkAdapter_recyclerNew(app, items, "hospitals")
        val parent = RecyclerView(app).apply { layoutParams = FrameLayout.LayoutParams(1080, 1920) }
        return items.indices.map { i ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.text_name).text.toString()
        }
    }

    @Test
    fun hospitalSearchFindsTheCitysNetworkHospitalsNearestFirstAndNarrowsThemByTheSearchText() {
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        val controller = Robolectric.buildActivity(OurNetworkActivity::class.java, Intent(app, OurNetworkActivity::class.java).putExtra("type", "hospitals"))
            .create().start().postCreate(null)
        var results: List<OurNetworkItemNew>? = null
        controller.get().pS_Hospitals_sendData.filter { it.first == "sendData_Hospitals" }.subscribe { results = ArrayList(it.second) }
        controller.resume()
        waitFor { results != null }
        assertEquals(listOf("Lakeview Multispeciality Hospital", "Andheri Care Hospital"), rowNames(results!!))

        results = null
        controller.get().findViewById<EditText>(R.id.edit_search).setText("Andheri")
        waitFor { results != null }
        assertEquals(listOf("Andheri Care Hospital"), rowNames(results!!))
    }
}
