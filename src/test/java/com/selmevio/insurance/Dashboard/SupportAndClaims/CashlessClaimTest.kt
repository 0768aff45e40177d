/*
 * Walks the cashless claim's hospital details step, from choosing a state, city and hospital
 * through dates, times and amount, to the success dialog and the hand-off to claims tracking.
 * Lists and submission arrive asynchronously, so every step that depends on them waits through
 * waitFor, which pumps the main looper and sleeps in real time. pick and the date and time helpers
 * replace taps on drop-down suggestions and picker dialogs. The second test checks that changing
 * the city reloads the hospital list with that city's hospitals alone.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.selmevio.insurance.ClaimsAndSupport.CashlessActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import java.time.LocalDate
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
class CashlessClaimTest {
    /** The list of cities that the city and hospital fields show until the stand-in answers. */
    private var placeholder: Any? = null

    /**
     * Polls for up to ten seconds of wall time. Each round advances the main looper by 20 ms of
     * simulated time, which over several rounds passes the 100 ms delay that
     * ShadowRetrofitPlatform puts on Retrofit callbacks, and sleeps 20 ms so network threads can
     * answer. On timeout it returns quietly, so the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Picks the entry of a drop-down that reads [text], as a tap on its suggestion does, once the screen has replaced its first list. */
    private fun pick(field: AutoCompleteTextView, text: String) {
        // The field's first adapter is the shared placeholder, so picking before the screen swaps
        // in its loaded list would search the wrong entries.
        waitFor { field.adapter != null && field.adapter !== placeholder }
        // onItemClick needs an AdapterView parent; this unattached ListView only carries the
        // adapter for the listener to read.
        val list = ListView(field.context).apply { adapter = field.adapter }
        val shown = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        val i = shown.indexOf(text).also { assertTrue("$text not in $shown", it >= 0) }
        // Passing false keeps the text change from running the filter and opening suggestions.
        field.setText(text, false)
        field.onItemClickListener.onItemClick(list, null, i, i.toLong())
    }

    private fun date(view: View, day: LocalDate) {
        view.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months run from 0, so a LocalDate in March (3) is set as 2.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun time(view: View, hour: Int) {
        view.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCashlessClaimAtANetworkHospitalIsIntimatedAndLeadsToTracking() {
        val app = RuntimeEnvironment.getApplication()
        // Stored before the activity is built, so the value is already in preferences from the
        // first lifecycle call.
        PrefHelper(app).setMembershipId("PHM4217001")
        val activity = Robolectric.buildActivity(CashlessActivity::class.java).setup().get()
        val details = CashlessClaimHospitalDetailFragment().apply {
            arguments = Bundle().apply {
                putString("policy_no", "31-26-0004217-00"); putString("patient_name", "Meera Verma")
                putString("cover_code", "IPH"); putString("userMemberID", "PHM4217003")
            }
        }
        // commitNow attaches the fragment synchronously, so requireView below already has a view.
        activity.supportFragmentManager.beginTransaction().add(R.id.cashless_container, details).commitNow()
        val view = details.requireView()
        placeholder = view.findViewById<AutoCompleteTextView>(R.id.auto_complete_city).adapter

        // State, city and hospital are picked in that order, and each list waits on the choice
        // before it. The hospital pick is what fills the address checked below.
        pick(view.findViewById(R.id.auto_complete_state), "Maharashtra")
        val city = view.findViewById<AutoCompleteTextView>(R.id.auto_complete_city)
        pick(city, "Pune")
        pick(view.findViewById(R.id.auto_complete_hospital_name), "Deccan City Hospital")
        assertEquals("FC Road, Shivajinagar, Pune 411005", view.findViewById<EditText>(R.id.edt_hospital_address).text.toString())

        val today = LocalDate.now()
        // Admission three days ago and discharge yesterday keep the two dates distinct and in the
        // past.
        date(view.findViewById(R.id.img_date_of_admission), today.minusDays(3))
        date(view.findViewById(R.id.img_date_of_discharge), today.minusDays(1))
        time(view.findViewById(R.id.txt_time_of_admission), 9)
        time(view.findViewById(R.id.txt_time_of_discharge), 17)
        view.findViewById<EditText>(R.id.edt_claim_amount).setText("45000")
        view.findViewById<EditText>(R.id.edt_description_ailment).setText("Appendicitis")
        view.findViewById<CheckBox>(R.id.chk_term_condition).isChecked = true
        view.findViewById<View>(R.id.btn_submit).performClick()

        var done: Dialog? = null
        // Loading and other dialogs also become the latest dialog, so only a dialog holding the
        // feedback text view counts as the success dialog.
        waitFor { done = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.txt_feedback_recieved) != null }; done != null }
        assertTrue("no success dialog; toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", done != null)
        val message = done!!.findViewById<TextView>(R.id.txt_feedback_recieved).text.toString()
        // Only the number's shape is checked: 1111 followed by eleven digits.
        assertTrue(message, message.matches(Regex("Your cashless claim 1111\\d{11} has been intimated")))
        // Returning must open HostingActivity on its claims host and finish this activity.
        done!!.findViewById<View>(R.id.btn_return).performClick()
        val tracking = shadowOf(activity).nextStartedActivity
        assertEquals(HostingActivity::class.java.name, tracking.component!!.className)
        assertEquals("claims", tracking.getStringExtra("host"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHospitalResetListsOnlyTheHospitalsOfTheCityNowChosen() {
        val activity = Robolectric.buildActivity(CashlessActivity::class.java).setup().get()
        val details = CashlessClaimHospitalDetailFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(R.id.cashless_container, details).commitNow()
        val view = details.requireView()
        placeholder = view.findViewById<AutoCompleteTextView>(R.id.auto_complete_city).adapter
        val hospital = view.findViewById<AutoCompleteTextView>(R.id.auto_complete_hospital_name)

        pick(view.findViewById(R.id.auto_complete_state), "Maharashtra")
        pick(view.findViewById(R.id.auto_complete_city), "Mumbai")
        // The Mumbai choice must have loaded two hospitals before the city changes. Otherwise the
        // later count of one could be met by a list that never reloaded.
        waitFor { hospital.adapter !== placeholder && hospital.adapter.count == 2 }
        pick(view.findViewById(R.id.auto_complete_city), "Pune")
        waitFor { hospital.adapter.count == 1 }
        // Tapping the hospital icon after the reset must not bring back the earlier city's
        // hospitals.
        view.findViewById<View>(R.id.img_hospital_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Deccan City Hospital"), (0 until hospital.adapter.count).map { hospital.adapter.getItem(it).toString() })
    }
}
