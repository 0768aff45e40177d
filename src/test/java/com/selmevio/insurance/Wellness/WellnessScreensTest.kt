/*
 * Runs wellness screens end to end against the insurer's HTTP API. Each test logs a member in by
 * OTP through direct OkHttp calls and writes the login into PrefHelper. Some tests then push data
 * to the server first (questionnaire answers, step events). Each test builds its screen and polls
 * the main looper until the network answers show. The screens get no member in their intents, only
 * what logIn stored, so logIn runs before any screen is built.
 */
package com.selmevio.insurance.Wellness

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.Start
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity
import com.selmevio.insurance.utils.CacheManager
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
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WellnessScreensTest {

    /**
     * The default member's mobile number, used by the heart score, ledger and notification tests.
     */
    private val mobile = "9876547470"

    /**
     * get and post each make a new OkHttpClient, block on the call and parse the whole body as one
     * JSON object; post sends its body as JSON.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }

    private fun post(url: String, body: String) = OkHttpClient().newCall(Request.Builder().url(url)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    /** Logs Vikram (or the user named) in by OTP, gives him a Wellness ID and stores what the login screen stores. */
    private fun logIn(mobile: String = this.mobile, name: String = "Vikram"): String {
        val um = "https://api.insurer.example/UserManagement/api/"
        // GenerateOTP gives a UserMobileToken; the SMS endpoint's text starts with the
        // four-character code; VerifyOTP trades both for a user token, sent with an empty
        // fcmToken.
        val otpToken = get(um + "Token/GenerateOTP?Mobilenumber=$mobile&resend=0").getJSONObject("data").getString("UserMobileToken")
        val otp = get("https://api.insurer.example/stand-in/sms?mobile=$mobile").getString("text").take(4)
        val token = get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken=").getJSONObject("data").getString("userToken")
        // CreateWellnessId answers with the member's ids, product, plan and policy, which fill the
        // preferences below.
        val d = post(um + "User/CreateWellnessId", """{"firstname":"$name","MobileNo":"$mobile","userToken":"$token"}""").getJSONObject("data")
        // The cache is cleared first, as StandInLogin.logIn also does, and then the preferences
        // are set from this login's data.
        CacheManager.clearCahce()
        PrefHelper(RuntimeEnvironment.getApplication()).apply {
            setMobileNumber(mobile); setToken(d.getString("userToken")); setMembershipId(d.getString("MemberId"))
            setWellnessId(d.getString("WellnessPartyId")); setPartyId(d.getString("PartyId")); setName(d.getString("FullName"))
            // The product name is the product and plan strings joined with no separator.
            setProduct(d.getString("Product")); setProductName(d.getString("Product") + d.getString("Plan")); setPlan(d.getString("Plan"))
            setPolicyNumber(d.getString("PolicyNumber")); setFirstName(d.getString("firstname"))
        }
        // The wellness party id is returned because the pushed answers and step events are keyed
        // by it.
        return d.getString("WellnessPartyId")
    }

    /**
     * Unlike StandInLogin.waitFor, this returns quietly after 10 s, so the caller's next assertion
     * is what reports a timeout. Each round advances the main looper by 100 ms, then sleeps 20 ms
     * of real time so the network calls can answer.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theHeartScoreTurnsActiveOnceTheHealthAssessmentIsAnswered() {
        // Sets the process up as a device start would (content providers, messaging token) before
        // a screen is built; the ledger and no-months tests skip this step.
        Start.installProviders()
        val wellnessId = logIn()
        // No assessment answered yet: the score is not active and the booking link shows.
        val before = Robolectric.buildActivity(HealthyHeartScoreActivity::class.java).setup().get()
        val notYet = before.findViewById<TextView>(R.id.txt_hhs_msg)
        waitFor { notYet.text.isNotEmpty() }
        assertEquals("Your Healthy Heart Score is not yet active.", notYet.text.toString())
        // Its link books a health assessment for the policy in force, on the booking page.
        before.findViewById<View>(R.id.txt_hhs_habooking).performClick()
        var booking: android.content.Intent? = null
        // The click's started intent is read off the screen's shadow and polled, since it need not
        // be there right after performClick.
        waitFor { shadowOf(before).nextStartedActivity?.also { booking = it } != null }
        assertEquals(WebViewActivity::class.java.name, booking!!.component!!.className)
        // Only the start is checked: the booking page, this member's policy number and the HA ref.
        assertTrue(booking!!.getStringExtra("url")!!.startsWith("https://www.insurer.example/healthinsurance/health-assessment/book?policy=31-26-0004747-00&ref=HA"))

        // 58, a man, quit smoking, diabetes under medicine: 2 + 1 + 1 + 1 points, a red heart.
        val answers = listOf("AA-L1" to 2, "AA-H2" to 1, "AA-H3" to 2, "AA-A1" to 1)
            .joinToString(",") { (q, a) -> """{"QuestionCode":"$q","AnswerCode":"$q-$a","IsAnswered":true}""" }
        // Each answer code is its question code with the chosen option appended; for example,
        // AA-L1 with option 2 gives AA-L1-2.
        post("https://api.insurer.example/healthinsurance/H2servicesWellness/api/Questionnaire/SaveUserAnswers_v3",
            """{"WellnessId":"$wellnessId","WellnessCoreModuleCode":"QN-ActivAge","AnswerProvidedToQuestions":[$answers]}""")
        // A new screen is built so the score is fetched again after the answers are saved; the
        // first screen is not reused.
        val activity = Robolectric.buildActivity(HealthyHeartScoreActivity::class.java).setup().get()
        val message = activity.findViewById<TextView>(R.id.txt_hhs_msg)
        waitFor { message.text.startsWith("Your heart needs your help") }
        // The full message is compared exactly, with its curly apostrophe and trademark sign.
        assertEquals("Your heart needs your help. You\u2019ve a high possibility of developing a cardiovascular disease! Use Active Dayz\u2122 to improve your health and earn HealthReturnsTM for a healthy life.",
            message.text.toString())
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Male", "58", "I quit", "Yes, controlled with medicine", "Your BMI"),
            listOf(text(R.id.txt_gender), text(R.id.txt_age), text(R.id.txt_smoker), text(R.id.txt_glucose_value), text(R.id.txt_cholestrol_label)))
        // The expiry is one year from the test machine's current date, written as two-digit day,
        // short English month and four-digit year.
        assertEquals("Score Expires On:- " + LocalDate.now().plusYears(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)),
            text(R.id.txt_hhs_expiry))
        // Once a score exists, the booking link is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txt_hhs_habooking).visibility)
    }

    @Test
    fun theFullStatementListsTheYearsMonthsWithTheirHealthReturns() {
        val wellnessId = logIn()
        // 26 days walked last month: 30% of a month's premium (21600 / 12).
        val month = LocalDate.now().withDayOfMonth(1).minusMonths(1)
        val events = (0 until 26).joinToString(",") {
            """{"eventDate":"${month.plusDays(it.toLong())}","eventCode":"Steps","eventValues":[{"name":"steps","value":"11000"}]}"""
        }
        // Each day carries 11000 steps, pushed to the rewards API under the wellness id from
        // logIn.
        post("https://rewards.example/activedays/api/User/PushActivityData", """{"wellnessID":"$wellnessId","events":[$events]}""")

        val returns = Robolectric.buildActivity(HealthReturnsV2Activity::class.java).setup().get()
        val earned = returns.findViewById<TextView>(R.id.txt_earn_value)
        // Waiting for the earned value gives the screen its data before See full statement is
        // tapped.
        waitFor { earned.text.isNotEmpty() }
        returns.findViewById<View>(R.id.txtSeeFullStatement).performClick()
        // The ledger is built from the intent that the tap started, so the extras the returns
        // screen put in it reach the ledger.
        val ledger = Robolectric.buildActivity(MonthlyLedgerActivity::class.java, shadowOf(returns).nextStartedActivity).setup().get()
        // The name shown is the member's full name as the server returned it, not the first name
        // sent at login.
        assertEquals("Vikram Rao", ledger.findViewById<TextView>(R.id.txt_name).text.toString())
        val years = ledger.findViewById<RecyclerView>(R.id.recycler_montly_ledger)
        // The outer list has one row per year; its first row is bound by hand, and inside it a
        // nested list with the same id holds that year's months.
        val year = years.adapter!!.run { createViewHolder(years, getItemViewType(0)).also { bindViewHolder(it, 0) } }.itemView
        assertEquals("2026", year.findViewById<TextView>(R.id.txt_year).text.toString())
        val months = year.findViewById<RecyclerView>(R.id.recycler_montly_ledger)
        val rows = (0 until months.adapter!!.itemCount).map { i -> months.adapter!!.run { createViewHolder(months, getItemViewType(i)).also { bindViewHolder(it, i) } }.itemView }
        // The month with 26 Active Dayz is the pushed one: 21600 a year over 12 is 1800 a month,
        // and 30% of 1800 is 540.
        val last = rows.first { it.findViewById<TextView>(R.id.txt_activ_dayz).text.toString() == "26" }
        assertEquals("₹540", last.findViewById<TextView>(R.id.txt_hr_monthly).text.toString())
    }

    @Test
    fun healthReturnsOfAUserWithNoMonthsYetShowNothingEarned() {
        // A user with no policy: the older health returns call gives him no months.
        logIn("9800012055", "Neel")
        // This is the older HealthReturnActivity, not the V2 screen above, and no activity is
        // pushed for this member.
        val returns = Robolectric.buildActivity(HealthReturnActivity::class.java).setup().get()
        val earned = returns.findViewById<TextView>(R.id.txt_earning_per_policy)
        waitFor { earned.text.isNotEmpty() }
        // Zero is written with the Rs. prefix, not the ₹ sign that the ledger shows.
        assertEquals("Rs.0", earned.text.toString())
    }

    @Test
    fun openedFromANotificationTheScoreMarksItViewedAndGoesBackToTheDashboard() {
        Start.installProviders()
        logIn()
        // The dashboard has stored the product's features, as it does before a push is tapped.
        PrefHelper(RuntimeEnvironment.getApplication()).setMappedFeatures(com.google.gson.Gson().fromJson(get("https://api.insurer.example/healthinsurance/" +
            "H2ServicesEF/api/UserSettings/GetProductWiseFeatureList?ProductName=Activ").getJSONObject("data").toString(), MappedFeatures.DataBean::class.java))
        // The logged-in member's notification list; its first recent entry is the one opened and
        // checked.
        val list = "https://api.insurer.example/healthinsurance/hServices_v2/api/NotificationCentre/NotificationLists_v2?memberid=PHM4747001"
        val id = get(list).getJSONObject("data").getJSONArray("recent").getJSONObject(0).getInt("ID")
        // The extras make the screen act as one opened from a push: it marks notification id as
        // viewed on the server and, on back, goes to the dashboard.
        val activity = Robolectric.buildActivity(HealthyHeartScoreActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(),
            HealthyHeartScoreActivity::class.java).putExtra("fromNotifications", "HHS").putExtra("noti_id", id)).setup().get()
        // viewed reads the list again on each call, so waitFor polls the server until
        // Notification_view turns true.
        fun viewed() = get(list).getJSONObject("data").getJSONArray("recent").getJSONObject(0).optBoolean("Notification_view")
        waitFor { viewed() }
        assertTrue(viewed())
        assertTrue(activity.findViewById<TextView>(R.id.txt_stress_info).text.startsWith("All that stress you take"))

        // onBackPressed is called directly; the next started activity must be the dashboard, and
        // the screen must be finishing.
        activity.onBackPressed()
        val dashboard = shadowOf(activity).nextStartedActivity
        assertEquals(com.selmevio.insurance.new_dashboard.DashboardActivity::class.java.name, dashboard.component!!.className)
        // Masking with the three flags checks that all of them are set while letting any other
        // flags pass.
        assertEquals(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP,
            dashboard.flags and (android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP))
        assertTrue(activity.isFinishing)
    }
}
