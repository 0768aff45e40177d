/*
 * Runs Robolectric tests of health-services flows against a live backend reached with OkHttp. One
 * test asks a doctor a question and sends a follow-up. The others pick a location in three ways (a
 * current fix, a search result, a recent place) and check what the network hospital search and the
 * stored recent-locations list then show. waitFor drives the paused main looper while background
 * calls finish, hcm posts straight to the hcmFeatures endpoint to seed or read server state, and
 * row yields one bound item view without a layout pass. Each test first puts its starting member
 * or location into PrefHelper.
 */
package com.selmevio.insurance.HealthServices

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity
import com.selmevio.insurance.HealthServices.conversations_reports.MyQuestionDetailActivity
import com.selmevio.insurance.HealthServices.conversations_reports.MyQuestionsFragment
import com.selmevio.insurance.HealthServices.our_network.HospitalsFragment
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.GoogleWrapperActivity
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionsAndLocationTest {

    /**
     * A getter, so every use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls check for at most 10 seconds. Each round advances the main looper by 100 ms so posted
     * callbacks and timers run, then sleeps 20 ms so network threads can progress. On timeout it
     * returns quietly and leaves the next assertion to report the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Runs synchronously on the test thread and parses the reply as JSON; use closes the response,
     * and a null body fails at the !!.
     */
    private fun hcm(body: String) = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/hcm/hcmFeatures")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Creates a holder of position i's own view type and binds i into it, giving a detached row
     * view for reading or clicking without measuring the list.
     */
    private fun row(list: RecyclerView, i: Int) = list.adapter!!.run { createViewHolder(list, getItemViewType(i)).also { bindViewHolder(it, i) } }.itemView

    @Test
    fun aQuestionAskedEarlierOpensInDetailAndTakesAFollowUp() {
        Start.installProviders()
        PrefHelper(app).setMembershipId("HS-ASK-0001")
        // Seeds the server with an askDoctor question for this member, which the reports screen is
        // then expected to list as its first thread.
        hcm("""{"uuid":"HS-ASK-0001","hcmApiMethod":"askDoctor","askDoctor":{"uuid":"HS-ASK-0001","question":"Is a daily walk enough after a knee injury?","category":"45"}}""")

        val reports = Robolectric.buildActivity(ConversationReportsActivity::class.java).setup().get()
        // single() throws unless exactly one MyQuestionsFragment is attached.
        val list = reports.supportFragmentManager.fragments.filterIsInstance<MyQuestionsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The list has no adapter until the questions arrive, so this waits for the load.
        waitFor { list.adapter != null }
        val thread = row(list, 0)
        assertEquals("Is a daily walk enough after a knee injury?", thread.findViewById<TextView>(R.id.desc_text).text.toString())
        thread.findViewById<View>(R.id.cardview).performClick()

        // Builds the detail screen from the intent the card click started, so it runs with exactly
        // the extras the reports screen passed.
        val detail = Robolectric.buildActivity(MyQuestionDetailActivity::class.java, shadowOf(reports).nextStartedActivity).setup().get()
        assertEquals("Ask a Doctor", detail.findViewById<TextView>(R.id.desc_text).text.toString())
        val messages = detail.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("Is a daily walk enough after a knee injury?", row(messages, 0).findViewById<TextView>(R.id.text_you).text.toString())
        // The date must read as a two-digit day, a three-letter month with a capital first letter,
        // a four-digit year, a comma, then two-digit hours and minutes followed by AM or PM.
        assert(row(messages, 0).findViewById<TextView>(R.id.date_you).text.matches(Regex("\\d\\d [A-Z][a-z]{2} \\d{4}, \\d\\d:\\d\\d [AP]M")))

        // With the box empty, send shows a toast and adds no message, so the count stays at 1.
        Start.tap(detail.findViewById(R.id.image_send))
        assertEquals("Please write a valid message!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, messages.adapter!!.itemCount)
        detail.findViewById<EditText>(R.id.edit_text).setText("It still hurts on stairs.")
        Start.tap(detail.findViewById(R.id.image_send))
        // The second message appears only after the send call returns, and the input box is
        // cleared.
        waitFor { messages.adapter!!.itemCount == 2 }
        assertEquals("It still hurts on stairs.", row(messages, 1).findViewById<TextView>(R.id.text_you).text.toString())
        assertEquals("", detail.findViewById<EditText>(R.id.edit_text).text.toString())
        // Reads the thread back through messageBoxDownload to confirm the follow-up was stored as
        // the second message of the first thread.
        val stored = hcm("""{"uuid":"HS-ASK-0001","hcmApiMethod":"messageBoxDownload","messageBox":{"uuid":"HS-ASK-0001"}}""")
            .getJSONObject("data").getJSONObject("hcmresponse").getJSONArray("threadList").getJSONObject(0).getJSONArray("messageList")
        assertEquals("It still hurts on stairs.", stored.getJSONObject(1).getString("messageBody"))
    }

    @Test
    fun theCurrentLocationChosenIsWhereTheNetworkSearchLooksNext() {
        // Starts the network screen at Mumbai, so a later Pune header can only come from the
        // picker.
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        val network = Robolectric.buildActivity(OurNetworkActivity::class.java, Intent(app, OurNetworkActivity::class.java).putExtra("type", "hospitals")).setup()
        network.get().findViewById<View>(R.id.ll_location).performClick()

        // Location permissions are granted before the picker is built from the intent the location
        // tap started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val picker = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(network.get()).nextStartedActivity).setup().get()
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The network provider is enabled and the fix is simulated after the tap, so a listener
        // registered by the tap receives it.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        picker.findViewById<View>(R.id.current_location).performClick()
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 18.5310; longitude = 73.8470; time = System.currentTimeMillis() })
        // The picker finishes only once it has handled the fix, which includes asynchronous work,
        // hence the wait.
        waitFor { picker.isFinishing }
        assertTrue(picker.isFinishing)

        // The picker's finish returns nothing to this controller, so pausing and resuming the
        // network screen stands in for coming back to it; the header and list are then expected to
        // show Pune.
        network.pause().resume()
        val hospitals = network.get().supportFragmentManager.fragments.filterIsInstance<HospitalsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor { hospitals.adapter?.itemCount == 1 }
        assertEquals("Pune , Maharashtra", network.get().findViewById<TextView>(R.id.header_location_detail).text.toString())
        assertEquals("Deccan City Hospital", row(hospitals, 0).findViewById<TextView>(R.id.text_name).text.toString())
        // The chosen place is appended to the stored recents as "area , city , state".
        assertEquals("Shivajinagar , Pune , Maharashtra", PrefHelper(app).recentLocationsList.last().recentPlaces)
    }

    @Test
    fun aPlacePickedInTheSearchIsWhereTheNetworkSearchLooksNext() {
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        val network = Robolectric.buildActivity(OurNetworkActivity::class.java, Intent(app, OurNetworkActivity::class.java).putExtra("type", "hospitals")).setup()
        val hospitals = network.get().supportFragmentManager.fragments.filterIsInstance<HospitalsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        // Waits first for the two Mumbai hospitals, so a later change of list can be told apart
        // from the initial load.
        waitFor { hospitals.adapter?.itemCount == 2 }
        assertEquals("Lakeview Multispeciality Hospital", row(hospitals, 0).findViewById<TextView>(R.id.text_name).text.toString())
        Start.tap(network.get().findViewById(R.id.ll_location))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val picker = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(network.get()).nextStartedActivity).setup()
        Start.tap(picker.get().findViewById(R.id.search))
        val search = Robolectric.buildActivity(GoogleWrapperActivity::class.java, shadowOf(picker.get()).nextStartedActivity).setup().get()
        // Typing "and" is expected to give exactly one suggestion; childCount counts only the rows
        // that are laid out.
        search.findViewById<EditText>(R.id.edit_search_autocomplete).setText("and")
        val places = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { places.childCount == 1 }
        assertEquals("Andheri East", places.getChildAt(0).findViewById<TextView>(R.id.tvHeading).text.toString())
        assertEquals("Mumbai, Maharashtra, India", places.getChildAt(0).findViewById<TextView>(R.id.tvDetail).text.toString())
        Start.tap(places.getChildAt(0))
        waitFor { search.isFinishing }

        // Stopping and restarting the picker after the search screen finishes brings it back to
        // the foreground, where it is expected to finish with the place the search returned.
        picker.stop().restart()
        assertTrue(picker.get().isFinishing)
        // Keeps the Mumbai adapter, because the new search also has two items; the wait below only
        // ends once a different adapter is set.
        val before = hospitals.adapter
        network.pause().resume()
        waitFor { hospitals.adapter !== before && hospitals.adapter?.itemCount == 2 }
        assertEquals("Andheri Care Hospital", row(hospitals, 0).findViewById<TextView>(R.id.text_name).text.toString())
        assertEquals("Andheri East , Mumbai , Maharashtra", PrefHelper(app).recentLocationsList.last().recentPlaces)
    }

    @Test
    fun aPlaceChosenAgainIsKeptOnceAndAPickedRecentPlaceMovesToTheTop() {
        // Only fine location is granted in this test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Three fixes are simulated: Pune, Powai, then Pune again. Each picker started with
        // "getLocation" true takes its fix without a tap.
        for ((lat, lng) in listOf(18.5308 to 73.8475, 19.1200 to 72.9070, 18.5308 to 73.8475)) {
            val picker = Robolectric.buildActivity(LocationActivity::class.java, Intent(app, LocationActivity::class.java).putExtra("getLocation", true)).setup().get()
            locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
            waitFor { picker.isFinishing }
        }
        // The repeated Pune place is stored once and stays in first position, so the stored list
        // is in order of first pick.
        assertEquals(listOf("Shivajinagar , Pune , Maharashtra", "Powai , Mumbai , Maharashtra"), PrefHelper(app).recentLocationsList.map { it.recentPlaces })

        val picker = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val recent = picker.findViewById<RecyclerView>(R.id.RecentSeacrh)
        // The recent list is shown newest first, which is the reverse of the stored order.
        assertEquals(listOf("Powai , Mumbai , Maharashtra", "Shivajinagar , Pune , Maharashtra"),
            (0 until recent.adapter!!.itemCount).map { row(recent, it).findViewById<TextView>(R.id.text_name).text.toString() })
        // Tapping Shivajinagar sets the network city to Pune and finishes the picker, while the
        // stored order stays as it was.
        row(recent, 1).findViewById<View>(R.id.text_name).performClick()
        assertTrue(picker.isFinishing)
        assertEquals("Pune", PrefHelper(app).networkCity)
        assertEquals(listOf("Powai , Mumbai , Maharashtra", "Shivajinagar , Pune , Maharashtra"), PrefHelper(app).recentLocationsList.map { it.recentPlaces })
    }
}
