/*
 * Exercises the medical consultation, homeopathy and dental plan screens under Robolectric against
 * a backend reached over HTTP. Each test first writes a logged-in member into PrefHelper and
 * builds a landing activity. It clicks the landing screen's action and uses started to pump the
 * main looper until an intent is launched, then often builds the next activity from that same
 * intent so its extras carry over. Some tests also call the backend directly with OkHttp to seed
 * data, run a login, or read back state the screens changed. Assertions cover the launched
 * component, the page URL and the texts shown.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConsultationScreensTest {
    /**
     * JUnit creates a new test instance per test, so this is the application Robolectric built for
     * the current test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Stores what the login screen stores for a member of the policy whose rider covers consultations. */
    private fun logIn(memberId: String, mobile: String) = PrefHelper(app).apply {
        // The mobile number stored here is what the booking screens prefill, as the edit-field
        // checks below show.
        setMembershipId(memberId); setMobileNumber(mobile); setToken("t"); setPolicyNumber("31-26-0009164-00")
    }

    /**
     * Returns the first intent the activity starts within 10 s, idling the main looper each round.
     * nextStartedActivity consumes the intent, so repeated calls return successive launches. On
     * timeout, next!! throws instead of returning null.
     */
    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        return next!!
    }

    private fun consultationBookingScreen(): Activity {
        // The booking screen is reached through the home screen, so it gets exactly the extras the
        // home screen puts on its intent.
        val home = Robolectric.buildActivity(MedicalConsultationActivity::class.java).setup().get()
        home.findViewById<View>(R.id.txtBookMedicalConsultation).performClick()
        val next = started(home)
        assertEquals(BookAppointmentMedicalConsultationActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(BookAppointmentMedicalConsultationActivity::class.java, next).setup().get()
    }

    @Test
    fun aConsultationBookedForAMemberOfTheRidersPolicyOpensItsBookingPage() {
        logIn("PHM9164001", "9845091641")
        val book = consultationBookingScreen()
        assertEquals("GP Physical & Tele Consultation", book.findViewById<TextView>(R.id.txt_options).text.toString())
        val spinner = book.findViewById<Spinner>(R.id.spnr_member)
        // The spinner holds two entries for this member's policy. Selecting index 1 should fill
        // the mobile field with that other member's number.
        assertEquals(2, spinner.adapter.count)
        spinner.setSelection(1)
        // Runs the selection callback that is posted to the looper before the field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("9845091642", book.findViewById<EditText>(R.id.edt_mobile).text.toString())
        book.findViewById<View>(R.id.txtSubmitRequest).performClick()
        val page = started(book)
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The five digits after MC vary, so a regex is used. The actual URL is passed as the
        // assertion message so it shows on failure.
        assertTrue(page.dataString, page.dataString!!.matches(Regex("https://care.insurer.example/consultations/book/MC\\d{5}\\?member=PHM9164002")))
    }

    @Test
    fun aMobileNumberEditedToAnInvalidOneBooksNothing() {
        logIn("PHM9164001", "9845091641")
        val book = consultationBookingScreen()
        // The edit control is clicked before setText, the way a user would unlock the field;
        // submit must then reject the number.
        book.findViewById<View>(R.id.txtEditMobile).performClick()
        book.findViewById<EditText>(R.id.edt_mobile).setText("5845091641")
        book.findViewById<View>(R.id.txtSubmitRequest).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Please enter valid mobile number!", ShadowToast.getTextOfLatestToast())
        // After 2 s of idling nothing was started, so the rejected number stopped the booking.
        assertNull(shadowOf(book).nextStartedActivity)
    }

    @Test
    fun viewingTheHistoryOffersThePolicysMembersAndOpensThePickedOnesConsultations() {
        logIn("PHM9164001", "9845091641")
        val home = Robolectric.buildActivity(MedicalConsultationActivity::class.java).setup().get()
        home.findViewById<View>(R.id.txtViewHistory).performClick()
        val end = System.currentTimeMillis() + 10_000
        // The wait continues while no dialog exists (childCount is null) or its member list has no
        // rows yet.
        while (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.my_list)?.childCount.let { it == null || it == 0 } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val members = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.my_list)
        // Rows are read in adapter order, so the order of the policy's members is part of the
        // check.
        assertEquals(listOf("Nandini Rao", "Vikram Rao"), (0 until members.childCount).map { members.getChildAt(it).findViewById<TextView>(R.id.textView).text.toString() })
        // Clicking the second member opens a page whose URL carries that member's id rather than
        // the logged-in one.
        members.getChildAt(1).findViewById<View>(R.id.textView).performClick()
        val page = started(home)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString, page.dataString!!.startsWith("https://care.insurer.example/consultations/PHM9164002?booked="))
    }

    @Test
    fun aHomeopathyConsultationIsOfferedWithTheMembersContactsAndOnceBookedShowsAsRequestedWithItsHistory() {
        logIn("PHM9164001", "9845091641")
        // Each call builds a new landing screen and follows its button again, so a second call
        // shows the state left by the earlier booking.
        fun bookingScreen(): Activity {
            val landing = Robolectric.buildActivity(WelcomeCureActivity::class.java).setup().get()
            landing.findViewById<View>(R.id.txtBookConsultation).performClick()
            val next = started(landing)
            assertEquals(BookAppointmentMDPWelcomCureActivity::class.java.name, next.component!!.className)
            return Robolectric.buildActivity(BookAppointmentMDPWelcomCureActivity::class.java, next).setup().get()
        }
        val book = bookingScreen()
        assertEquals("Book Homeopathy Consultation", book.findViewById<TextView>(R.id.lblTitle).text.toString())
        assertEquals("9845091641", book.findViewById<EditText>(R.id.edt_mobile).text.toString())
        assertEquals("nandini.rao@mail.example", book.findViewById<EditText>(R.id.edt_email).text.toString())
        book.findViewById<View>(R.id.txtSubmitRequest).performClick()
        val end = System.currentTimeMillis() + 10_000
        // The submit is taken as answered once any dialog is showing; the dialog's content is not
        // checked.
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // The booking screen opened after submission shows the requested status and relabels its
        // button to open the history.
        val booked = bookingScreen()
        assertEquals("Booking requested", booked.findViewById<TextView>(R.id.txtBookingStatus).text.toString())
        assertEquals("We will call you on 9845091641 to fix the time of your appointment", booked.findViewById<TextView>(R.id.txtBookingStatusMsg).text.toString())
        assertEquals("View my history", booked.findViewById<TextView>(R.id.txtSubmitRequest).text.toString())
        booked.findViewById<View>(R.id.txtSubmitRequest).performClick()
        val history = started(booked)
        // The history opens in the app's WebViewActivity through a url extra, not as an
        // ACTION_VIEW intent.
        assertEquals(WebViewActivity::class.java.name, history.component!!.className)
        assertEquals("https://care.insurer.example/welcome-cure/history/PHM9164001?sessions=1", history.getStringExtra("url"))
    }

    @Test
    fun aMemberOfAnExpiredPolicyIsNotOfferedAHomeopathyConsultation() {
        // A member of a different policy, set directly rather than through logIn; the booking
        // action should end in the API failure text.
        PrefHelper(app).apply { setMembershipId("PHM1180001"); setMobileNumber("9876543210"); setToken("t"); setPolicyNumber("31-23-0001180-00") }
        val landing = Robolectric.buildActivity(WelcomeCureActivity::class.java).setup().get()
        landing.findViewById<View>(R.id.txtBookConsultation).performClick()
        val error = app.getString(R.string.error_api_fail)
        // Collects the text of every TextView under v, depth first. Leaves that are not TextViews
        // add nothing.
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        val end = System.currentTimeMillis() + 10_000
        // Searches the whole window, because the failure text may appear in any view rather than
        // in a known id.
        while (error !in texts(landing.window.decorView) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(error in texts(landing.window.decorView))
        // Besides the error text, no screen is launched.
        assertNull(shadowOf(landing).nextStartedActivity)
    }

    @Test
    fun aDentalVisitIsBookedOnThePartnersPageForTheMember() {
        logIn("PHM9164002", "9845091642")
        val landing = Robolectric.buildActivity(MyDentalPlanActivity::class.java).setup().get()
        landing.findViewById<View>(R.id.txtBookVisit).performClick()
        val page = started(landing)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The dental page URL is built from the member and policy stored in PrefHelper by logIn.
        assertEquals("https://care.insurer.example/dental/book?member=PHM9164002&policy=31-26-0009164-00", page.getStringExtra("url"))
    }

    @Test
    fun openedFromANotificationTheDentalPlanReportsItViewedAndBackOpensAFreshDashboard() {
        logIn("PHM9164002", "9845091642")
        // One client serves every backend call in this test.
        val client = OkHttpClient()
        // GETs when json is null and otherwise POSTs it as JSON. The body is parsed into a
        // JSONObject, and use closes the response.
        fun call(url: String, json: String? = null) = client.newCall(Request.Builder().url("https://api.insurer.example$url")
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()).execute().use { JSONObject(it.body!!.string()) }
        // Its answer is not used; only the call itself matters before the notification list is
        // read.
        call("/UserManagement/api/User/CreateWellnessId", """{"MobileNo":"9845091642"}""")
        // Reads the first entry of data.recent, and the test treats it as the member's newest
        // notification.
        fun newest() = call("/healthinsurance/hServices_v2/api/NotificationCentre/NotificationLists_v2?memberid=PHM9164002").getJSONObject("data").getJSONArray("recent").getJSONObject(0)
        val id = newest().getInt("ID")
        // fromNotifications "1" together with noti_id and member_id make the screen act as if it
        // was opened from that notification.
        val intent = Intent(app, MyDentalPlanActivity::class.java).putExtra("fromNotifications", "1").putExtra("noti_id", id).putExtra("member_id", "PHM9164002")
        val landing = Robolectric.buildActivity(MyDentalPlanActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Checks the server's flag rather than the screen, idling the looper so the activity's
        // request and its callbacks can run.
        while (!newest().getBoolean("Notification_view") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The same ID at the head of the list confirms that the viewed flag landed on the
        // notification passed in, not on a new one.
        assertEquals(id, newest().getInt("ID"))
        assertTrue(newest().getBoolean("Notification_view"))
        landing.onBackPressed()
        val next = shadowOf(landing).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        // Exact equality, so any extra flag on the dashboard intent also fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags)
        assertTrue(landing.isFinishing)
    }

    @Test
    fun aDentalPlanOpenedFromANotificationCountsItOnceThoughTheScreenIsRecreated() {
        logIn("PHM9164002", "9845091642")
        // Starts at 2. One opening from a notification brings the count to 1, and counting again
        // on recreate would leave 0.
        PrefHelper(app).setNotificationCount(2)
        val intent = Intent(app, MyDentalPlanActivity::class.java).putExtra("fromNotifications", "1").putExtra("member_id", "PHM9164002")
        // recreate() destroys the activity and builds it again with the same intent, repeating its
        // creation path.
        Robolectric.buildActivity(MyDentalPlanActivity::class.java, intent).setup().recreate()
        assertEquals(1, PrefHelper(app).notificationCount)
    }

    @Test
    fun theRiderPolicysLoginCarriesItsRiderAndMyPolicysBenefitsOpenTheMedicalConsultation() {
        Start.installProviders()
        // The login screen's own store of the OTP login answer.
        val um = "https://api.insurer.example/UserManagement/api/"
        fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // GenerateOTP returns the UserMobileToken that VerifyOTP expects back with the code.
        val otpToken = JSONObject(get(um + "Token/GenerateOTP?Mobilenumber=9845091641&resend=0")).getJSONObject("data").getString("UserMobileToken")
        // The first four characters of the SMS text are taken as the OTP.
        val otp = JSONObject(get("https://api.insurer.example/stand-in/sms?mobile=9845091641")).getString("text").take(4)
        // The verify answer is parsed with Gson into LoginResponseModel and stored the way the
        // login screen stores it.
        PrefHelper(app).setFirstTimePrefs(Gson().fromJson(get(um + "Token/VerifyOTP?otp=$otp&UserMobileToken=$otpToken&fcmToken="), LoginResponseModel::class.java), true)
        // The rider flag must come out of that stored login answer for the later benefit check to
        // mean anything.
        assertTrue(PrefHelper(app).getIsRetailsRider())

        StandInLogin.logIn("9845091641")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_menu).selectedItemId = R.id.my_policy
        // Lets the tab switch commit its fragment transaction, so the fragment and its view exist
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val benefits = dashboard.supportFragmentManager.findFragmentByTag("myPolicyFragment")!!.requireView().findViewById<RecyclerView>(R.id.recycler_benefits)
        val end = System.currentTimeMillis() + 10_000
        // Waits until at least three benefit items are loaded before clicking through them.
        while ((benefits.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // For each position, scrolls, lays out a 1080x600 window so that holder is bound, clicks
        // it, and records the activity it started. mapNotNull drops clicks that started nothing.
        val opened = (0 until benefits.adapter!!.itemCount).mapNotNull { i ->
            benefits.scrollToPosition(i); benefits.measure(0, 0); benefits.layout(0, 0, 1080, 600)
            benefits.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            shadowOf(app).nextStartedActivity?.component?.className
        }
        // The list of opened screens is the assertion message, so a failure shows what each
        // benefit led to.
        assertTrue(opened.toString(), MedicalConsultationActivity::class.java.name in opened)
    }

    @Test
    fun thePharmacyAndTeleconsultationCardsShowTheirOffersFromTheConfigDefaults() {
        Start.installProviders()
        // Both card screens go through the same check.
        for (screen in listOf(PharmEasyActivity::class.java, TeleconsultationActivity::class.java)) {
            val card = Robolectric.buildActivity(screen).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val texts = listOf(R.id.title, R.id.description, R.id.couponCode).map { card.findViewById<TextView>(it).text.toString() }
            // Title, description and coupon code must all be non-empty. The list of texts is the
            // message on failure.
            assertTrue(texts.toString(), texts.all { it.isNotEmpty() })
        }
    }
}
