/*
 * Drives YourHealthRecordsActivity end to end. Each test first writes member details into
 * PrefHelper, and the first test also posts activity events and questionnaire answers to the
 * backend over HTTP. The test then builds the screen and pumps the main looper in a polling loop,
 * because the records arrive asynchronously. It reads the RecyclerView's attached cards as
 * pipe-joined strings, so every expected value is one line of text. Selecting a tab rebinds the
 * same list to another category. A wellness id with no posted data leads to the alert path, where
 * the list is hidden.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.PrefHelper
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YourHealthRecordsTest {

    /**
     * Sends the JSON synchronously and closes the response unread; the status code is not checked,
     * so a failed seed only surfaces as a later assertion mismatch.
     */
    private fun post(url: String, json: String) =
        OkHttpClient().newCall(Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /**
     * Reads each attached child as "title|subTitle|value|units|flag" in child order; every card
     * must hold all five TextViews, and only cards currently laid out are included.
     */
    private fun cards(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.map { card ->
        listOf(R.id.title, R.id.subTitle, R.id.value, R.id.units, R.id.flag).joinToString("|") { card.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun theRecordsShowTheSyncedActivityAndTheAnsweredQuestionnaires() {
        // Drops cached responses so records loaded by an earlier test are not shown again.
        CacheManager.clearCahce()
        // The nanoTime suffix gives every run a new wellness id, so server data left by earlier
        // runs cannot mix into the counts.
        val wellnessId = "W-records-" + System.nanoTime()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMembershipId("PHM4217002"); setMobileNumber("9876543211"); setWellnessId(wellnessId); setToken("t")
        }
        // Eight Steps events, one per day from today (it = 0) back to seven days ago (it = 7),
        // each worth 12000 steps.
        val events = (0 until 8).joinToString(",") {
            """{"eventDate":"${LocalDate.now().minusDays(it.toLong())}","eventCode":"Steps","eventValues":[{"name":"steps","value":12000}]}"""
        }
        // Both seeds are posted before the activity is built, so the fetch made during setup
        // already sees them.
        post("https://rewards.example/activedays/api/User/PushActivityData", """{"wellnessID":"$wellnessId","events":[$events]}""")
        post("https://api.insurer.example/healthinsurance/H2servicesWellness/api/Questionnaire/SaveUserAnswers_v3",
            """{"WellnessId":"$wellnessId","WellnessCoreModuleCode":"ACTIVAGE","AnswerProvidedToQuestions":[{"QuestionId":1,"IsAnswered":true},{"QuestionId":2,"IsAnswered":true}]}""")

        val screen = Robolectric.buildActivity(YourHealthRecordsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s: idle() runs callbacks posted to the main thread, and the sleep
        // gives the network threads time; the loop ends once two cards are attached.
        while (list.childCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Activity", "Questionnaires"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Eight distinct days in the window give value 8, and 12000 on every day gives a daily
        // average of 12000.
        assertEquals(listOf("ActivDayz|Last 30 days|8|days|Alert", "Steps|Daily average|12000|steps|Normal"), cards(list))

        // The data is already loaded, so one idle after switching tabs is enough to rebind the
        // list.
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Value 2 matches the two answered questions posted above, dated today because they were
        // saved during this test.
        assertEquals(listOf("ACTIVAGE|Answered on ${LocalDate.now()}|2|answers|Normal"), cards(list))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.noDatamssg).visibility)
    }

    @Test
    fun aCategoryWithoutRecordsShowsItsAlertInsteadOfCards() {
        // The cache is cleared again, and a fresh wellness id with nothing posted leaves the
        // Activity category empty.
        CacheManager.clearCahce()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMembershipId("PHM4217002"); setMobileNumber("9876543211"); setWellnessId("W-records-none-" + System.nanoTime()); setToken("t")
        }
        val screen = Robolectric.buildActivity(YourHealthRecordsActivity::class.java).setup().get()
        val alert = screen.findViewById<TextView>(R.id.noDatamssg)
        val end = System.currentTimeMillis() + 10_000
        // The alert starts empty and is filled once the load reports no records, so its text is
        // the readiness signal.
        while (alert.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Sync your fitness tracker to see your activity here", alert.text.toString())
        assertEquals(View.VISIBLE, alert.visibility)
        // The alert and the list are exclusive: the alert is visible and the list is gone.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerView).visibility)
    }
}
