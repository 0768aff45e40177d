/*
 * Robolectric tests for the health-service screens: network hospitals and doctors, the speciality
 * filter, health providers, wellness centres and their details, the wellness list adapter, the
 * two-part dietician request, the doctor-on-call request, and the conversation reports that list
 * those requests. Each test stores what a screen reads in PrefHelper before building it: place,
 * network city and state, mapped features or membership id. It then waits for the screen's list
 * and reads it with rowNames, which binds every adapter position into a new view holder, so it
 * sees all rows no matter what the layout has drawn. Fragments are found by type in the activity's
 * fragment manager, and single() fails unless exactly one is there.
 */
package com.selmevio.insurance.HealthServices

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selmevio.insurance.HealthServices.our_network.HospitalsFragment
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity
import com.selmevio.insurance.HealthServices.conversations_reports.DieticianFragment
import com.selmevio.insurance.HealthServices.conversations_reports.DoctorFragment
import com.selmevio.insurance.HealthServices.our_network.NetworkDoctorsFragment
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessAdapter_recycler
import com.selmevio.insurance.HealthServices.adapter.WellnessNetworkItem
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.HCMResultActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessCentersDetailsActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessCentersFragment
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity
import com.selmevio.insurance.HealthServices.health_providers.DiagnosticCentersFragment
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity
import com.selmevio.insurance.HealthServices.health_providers.PharmaciesFragment
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin.waitFor
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import com.google.gson.Gson
import com.selmevio.insurance.models.MappedFeatures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HealthServicesScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The names that a list's rows show. */
    private fun rowNames(list: RecyclerView): List<String> {
        // With no adapter yet, the result is an empty list, so a wait on isNotEmpty keeps waiting
        // until an adapter is set.
        val adapter = list.adapter ?: return emptyList()
        // Creates and binds a fresh holder for each position instead of reading the RecyclerView's
        // children, so rows that are not yet laid out or are scrolled away are included. Each row
        // must have a text_name view.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .itemView.findViewById<TextView>(R.id.text_name).text.toString()
        }
    }

    @Test
    fun hospitalSearchShowsTheCitysNetworkHospitalsNearestFirstWhoseCallDialsTheirNumberAndNarrowsThemByTheSearchText() {
        // The place 19.1180, 72.9055 and the network city and state are stored before the screen
        // starts.
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        // The intent carries type=hospitals.
        val activity = Robolectric.buildActivity(OurNetworkActivity::class.java, Intent(app, OurNetworkActivity::class.java).putExtra("type", "hospitals"))
            .setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HospitalsFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        val count = fragment.requireView().findViewById<TextView>(R.id.text_list_length)
        waitFor("hospitals") { rowNames(list).isNotEmpty() }
        // Nearest first: two hospitals, in this order.
        assertEquals(listOf("Lakeview Multispeciality Hospital", "Andheri Care Hospital"), rowNames(list))
        assertEquals("All Results (2 Hospitals)", count.text.toString())
        // A lambda, so each call re-reads the first laid-out child, which layout may replace.
        val call = { list.getChildAt(0)?.findViewById<View>(R.id.call_button) }
        // Waits until the button is enabled and no layout is pending, so the view tapped is the
        // one on screen.
        waitFor("the first hospital's Call") { call()?.isEnabled == true && !list.isLayoutRequested }
        Start.scrollTo(call()!!)
        Start.tap(call()!!)
        // The dial intent from the tap must carry the hospital's number as a tel: URI.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9820012345", dial.dataString)

        activity.findViewById<EditText>(R.id.edit_search).setText("Andheri")
        // Typing narrows the list; the count text then reads 1 Hospitals, keeping the same
        // wording.
        waitFor("the Andheri hospital alone") { rowNames(list).size == 1 }
        assertEquals(listOf("Andheri Care Hospital"), rowNames(list))
        assertEquals("All Results (1 Hospitals)", count.text.toString())
        activity.findViewById<EditText>(R.id.edit_search).setText("Juhu")
        // With no match, the count text changes to No Results Found and the list is empty.
        waitFor("no results") { count.text.toString() == "No Results Found" }
        assertEquals(emptyList<String>(), rowNames(list))

        // Tab 0 is the doctors tab; switching to it also leaves the search box empty.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        val doctors = activity.supportFragmentManager.fragments.filterIsInstance<NetworkDoctorsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor("doctors") { rowNames(doctors).isNotEmpty() }
        assertEquals(listOf("Dr. Nisha Rao", "Dr. Karan Mehta"), rowNames(doctors))
        assertEquals("", activity.findViewById<EditText>(R.id.edit_search).text.toString())
    }

    @Test
    fun theSpecialityFilterOffersTheCitysDoctorsSpecialitiesAndKeepsThePickedOne() {
        // The city is stored and the specialization cleared, so the picked speciality can be
        // checked afterwards.
        PrefHelper(app).apply { setNetworkCity("Mumbai"); setSpecialization("") }
        val activity = Robolectric.buildActivity(SpecializationListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_specialization_filter)
        waitFor("specialities") { rowNames(list).isNotEmpty() }
        assertEquals(listOf("Cardiologist", "Dietician"), rowNames(list))
        // Binds position 1 into a new holder of view type 0 and clicks its name. The pick is then
        // stored as PrefHelper's specialization and the screen finishes.
        list.adapter!!.let { a -> a.createViewHolder(list, 0).also { a.bindViewHolder(it, 1) } }.itemView.findViewById<TextView>(R.id.text_name).performClick()
        assertEquals("Dietician", PrefHelper(app).specialization)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun healthProvidersListTheCitysDiagnosticCentresAndPharmaciesNearestFirst() {
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra")
            // The mapped features are parsed from JSON with both ISACTIVE flags true, so both
            // provider kinds are marked active.
            setMappedFeatures(Gson().fromJson("""{"HS_PHARMACIES":{"ISACTIVE":true},"HS_DIAG_CENTRES":{"ISACTIVE":true}}""", MappedFeatures.DataBean::class.java)) }
        // type=diagnostic_centers opens the screen on the centres.
        val activity = Robolectric.buildActivity(HealthProvidersActivity::class.java, Intent(app, HealthProvidersActivity::class.java).putExtra("type", "diagnostic_centers"))
            .setup().get()
        val centres = activity.supportFragmentManager.fragments.filterIsInstance<DiagnosticCentersFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor("diagnostic centres") { rowNames(centres).isNotEmpty() }
        assertEquals(listOf("Powai Diagnostics", "Andheri Path Lab"), rowNames(centres))

        // Tab 1 is the pharmacies tab.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val pharmacies = activity.supportFragmentManager.fragments.filterIsInstance<PharmaciesFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor("pharmacies") { rowNames(pharmacies).isNotEmpty() }
        assertEquals(listOf("Lakeside Pharmacy"), rowNames(pharmacies))
        // On this screen the filter row is gone and the speciality line is not shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_filter).visibility)
        assertTrue(activity.findViewById<View>(R.id.speciality).isShown.not())
    }

    @Test
    fun withOnlyPharmaciesActiveHealthProvidersListThePharmacies() {
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra")
            // Only pharmacies are marked active.
            setMappedFeatures(Gson().fromJson("""{"HS_PHARMACIES":{"ISACTIVE":true},"HS_DIAG_CENTRES":{"ISACTIVE":false}}""", MappedFeatures.DataBean::class.java)) }
        val activity = Robolectric.buildActivity(HealthProvidersActivity::class.java, Intent(app, HealthProvidersActivity::class.java).putExtra("type", "pharmacies"))
            .setup().get()
        val pharmacies = activity.supportFragmentManager.fragments.filterIsInstance<PharmaciesFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        // The list must be shown and must hold only the pharmacy; this wait is the test's only
        // check.
        waitFor("the pharmacies shown") { pharmacies.isShown && rowNames(pharmacies) == listOf("Lakeside Pharmacy") }
    }

    @Test
    fun wellnessCentresFollowTheFitnessTypeFilterAndShowWhatACentreOffers() {
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9055"); setNetworkCity("Mumbai"); setNetworkState("Maharashtra") }
        // The controller is kept for pause() and resume() after the filter.
        val controller = Robolectric.buildActivity(WellnessActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<WellnessCentersFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_our_network)
        waitFor("wellness centres") { rowNames(list).isNotEmpty() }
        assertEquals(listOf("FitZone Powai"), rowNames(list))
        // The first list and the header follow the Gym type.
        assertEquals("Selected: Gym", activity.findViewById<TextView>(R.id.speciality).text.toString())

        activity.findViewById<View>(R.id.rl_filter).performClick()
        // The filter is built from the intent that the list screen started.
        val filter = Robolectric.buildActivity(WellnessFitnessTypeFilterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        filter.findViewById<View>(R.id.ll_yoga).performClick()
        assertTrue(filter.isFinishing)
        // pause() then resume() brings the list back after the filter has finished; the list then
        // reloads for Yoga.
        controller.pause().resume()
        waitFor("the yoga studio alone") { rowNames(list) == listOf("Lotus Yoga Studio") }
        assertEquals(listOf("Lotus Yoga Studio"), rowNames(list))
        assertEquals("Selected: Yoga", activity.findViewById<TextView>(R.id.speciality).text.toString())

        // The details screen is opened directly for centre id 302.
        val details = Robolectric.buildActivity(WellnessCentersDetailsActivity::class.java,
            Intent(app, WellnessCentersDetailsActivity::class.java).putExtra("wellness_center_id", "302")).setup().get()
        val equipment = details.findViewById<GridView>(R.id.grid_equipements)
        waitFor("the centre's equipment") { equipment.adapter != null }
        assertEquals("Lotus Yoga Studio", details.findViewById<TextView>(R.id.text_name).text.toString())
        assertEquals("Chakala, Andheri East, Mumbai 400069", details.findViewById<TextView>(R.id.text_address).text.toString())
        // getView with a null convertView builds the first grid cell, which is the centre's first
        // offering.
        assertEquals("Yoga", equipment.adapter.getView(0, null, equipment).findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun aWellnessRowReusedFromACentreWithoutCoordinatesStillOffersDirections() {
        // A bare RecyclerView with a LinearLayoutManager serves only as the parent for the
        // holders; it is never attached to a screen.
        val list = RecyclerView(app).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app) }
        // The first centre has an empty latitude and longitude; the second has coordinates.
        val adapter = WellnessAdapter_recycler(app, listOf(WellnessNetworkItem("Home Yoga Club", "Powai", "", "", "310", 0),
            WellnessNetworkItem("FitZone Powai", "Hiranandani Gardens, Powai", "19.1176", "72.9060", "301", 0)), "wellness_centers")
        // One holder is bound to the centre without coordinates and then rebound to the one with
        // them, as a recycled row would be.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }
        assertFalse(row.itemView.findViewById<View>(R.id.map_button).isEnabled)
        adapter.bindViewHolder(row, 1)
        // Rebinding must enable the map button again.
        assertTrue(row.itemView.findViewById<View>(R.id.map_button).isEnabled)
    }

    @Test
    fun aDietRequestFilledInOverTheFormsIsListedInTheMembersDietReports() {
        PrefHelper(app).setMembershipId("HS-DIET-0001")
        val activity = Robolectric.buildActivity(AskADieticianActivity::class.java).setup().get()
        // The form's loader turning GONE means its data has loaded.
        waitFor("the form loaded") { activity.findViewById<View>(R.id.pb_loader).visibility == View.GONE }
        fun text(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)
        // Sets the position and calls the spinner's listener directly, so the activity handles the
        // pick without waiting for the spinner to report it.
        fun pick(id: Int, position: Int) = activity.findViewById<Spinner>(id).run {
            setSelection(position); onItemSelectedListener?.onItemSelected(this, null, position, 0) }
        text(R.id.name_edit, "Asha Kulkarni"); text(R.id.alt_email_edit, "asha@example.com"); text(R.id.age_edit, "34")
        activity.findViewById<View>(R.id.female).performClick()
        // cms_edit is clicked before a position in cms_spinner is picked.
        activity.findViewById<View>(R.id.cms_edit).performClick()
        pick(R.id.cms_spinner, 11)
        text(R.id.weight_edit, "62"); text(R.id.profession_edit, "Teacher")
        pick(R.id.lifestyle_spinner, 1); pick(R.id.food_habit_spinner, 1); pick(R.id.obj_of_diet_req_spinner, 1)
        // The first submit moves to the second form in the same activity; idling lets that switch
        // run.
        activity.findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        text(R.id.diet_obj_edit, "Lose 5 kg"); text(R.id.am_6_edit, "Yoga"); text(R.id.noon_12_edit, "Lunch")
        text(R.id.med_edit, "None"); text(R.id.food_allergies_edit, "Peanuts"); text(R.id.pref_cuisine_edit, "South Indian")
        text(R.id.add_info_edit, "Walks every morning")
        activity.findViewById<View>(R.id.btn_submit).performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in started
        // inside the wait.
        waitFor("the result screen") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(HCMResultActivity::class.java.name, started!!.component!!.className)
        assertTrue(activity.isFinishing)
        // What the request carried for the dietician.
        val sent = org.json.JSONObject(Gson().toJson(activity.askADieticianRequestModel))
        assertEquals("Lose 5 kg", sent.getString("dietObjective"))
        val routine = sent.getJSONObject("dailyRoutine")
        assertEquals("Yoga", routine.getString("6am"))
        assertEquals("Lunch", routine.getString("12noon"))
        assertEquals("Walks every morning", routine.getString("additionaroutineinfo"))

        // The result screen is built from the intent the form started.
        val result = Robolectric.buildActivity(HCMResultActivity::class.java, started).setup().get()
        result.findViewById<View>(R.id.btn_view_all).performClick()
        val reports = Robolectric.buildActivity(ConversationReportsActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        val list = reports.supportFragmentManager.fragments.filterIsInstance<DieticianFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("diet reports") { list.adapter != null }
        // The pager opens on page 1, where the diet reports are.
        assertEquals(1, reports.findViewById<ViewPager>(R.id.cr_pager).currentItem)
        val row = list.adapter!!.run { createViewHolder(list, 0).also { bindViewHolder(it, 0) } }.itemView
        // The row sums up the request as objective, name, age in years and weight in kg, here 34
        // and 62 from the form.
        assertEquals("Weight loss: Asha Kulkarni, 34 years, 62 kg", row.findViewById<TextView>(R.id.comments_value_text).text.toString())
    }

    @Test
    fun aDietRequestTurnedWithThePhoneKeepsItsSecondFormAndWhatTheFirstOneTook() {
        PrefHelper(app).setMembershipId("HS-DIET-0002")
        // The controller is kept for recreate().
        val controller = Robolectric.buildActivity(AskADieticianActivity::class.java).setup()
        var activity = controller.get()
        waitFor("the form loaded") { activity.findViewById<View>(R.id.pb_loader).visibility == View.GONE }
        // activity is a var that these helpers read when they are called, so after recreate() they
        // act on the new instance.
        fun text(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)
        fun pick(id: Int, position: Int) = activity.findViewById<Spinner>(id).run {
            setSelection(position); onItemSelectedListener?.onItemSelected(this, null, position, 0) }
        text(R.id.name_edit, "Meera Shah"); text(R.id.alt_email_edit, "meera@example.com"); text(R.id.age_edit, "45")
        activity.findViewById<View>(R.id.female).performClick()
        activity.findViewById<View>(R.id.cms_edit).performClick()
        pick(R.id.cms_spinner, 11)
        text(R.id.weight_edit, "70"); text(R.id.profession_edit, "Banker")
        pick(R.id.lifestyle_spinner, 1); pick(R.id.food_habit_spinner, 1); pick(R.id.obj_of_diet_req_spinner, 1)
        activity.findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() rebuilds the activity, as turning the phone does, after the first form was
        // submitted.
        activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The new instance must still show the second form.
        assertTrue(activity.findViewById<View>(R.id.med_edit)?.isShown == true)
        text(R.id.med_edit, "None"); text(R.id.food_allergies_edit, "None"); text(R.id.pref_cuisine_edit, "Gujarati")
        text(R.id.add_info_edit, "Desk job")
        activity.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("the result screen") { activity.isFinishing }
        val reports = Robolectric.buildActivity(ConversationReportsActivity::class.java,
            Intent(app, ConversationReportsActivity::class.java).putExtra(HCMResultActivity.GOTO, HCMResultActivity.DIECTICIAN)).setup().get()
        val list = reports.supportFragmentManager.fragments.filterIsInstance<DieticianFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("diet reports") { list.adapter != null }
        val row = list.adapter!!.run { createViewHolder(list, 0).also { bindViewHolder(it, 0) } }.itemView
        // The report keeps the first form's name, age and weight: 45 years and 70 kg.
        assertEquals("Weight loss: Meera Shah, 45 years, 70 kg", row.findViewById<TextView>(R.id.comments_value_text).text.toString())
    }

    @Test
    fun aDoctorOnCallRequestNeedsAMobileNumberAndIsListedInTheDoctorReports() {
        PrefHelper(app).setMembershipId("HS-DOC-0001")
        val activity = Robolectric.buildActivity(DoctorOnCallActivity::class.java).setup().get()
        // A five-digit number is refused with a toast.
        activity.findViewById<EditText>(R.id.contact_no).setText("12345")
        activity.findViewById<EditText>(R.id.comments).setText("Fever since yesterday")
        activity.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please enter valid Contact No!", ShadowToast.getTextOfLatestToast())
        // Ten digits are accepted.
        activity.findViewById<EditText>(R.id.contact_no).setText("9876501234")
        activity.findViewById<View>(R.id.btn_submit).performClick()
        var started: Intent? = null
        // Kept inside the wait because nextStartedActivity removes the intent it returns.
        waitFor("the result screen") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(HCMResultActivity.DOCTOR_ON_CALL, started!!.getIntExtra(HCMResultActivity.GOTO, 0))

        val reports = Robolectric.buildActivity(ConversationReportsActivity::class.java,
            Intent(app, ConversationReportsActivity::class.java).putExtra(HCMResultActivity.GOTO, HCMResultActivity.DOCTOR_ON_CALL)).setup().get()
        val list = reports.supportFragmentManager.fragments.filterIsInstance<DoctorFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("doctor reports") { list.adapter != null }
        val row = list.adapter!!.run { createViewHolder(list, 0).also { bindViewHolder(it, 0) } }.itemView
        // The row shows the number and the comments that were sent.
        assertEquals("9876501234", row.findViewById<TextView>(R.id.contact_no_value_text).text.toString())
        assertEquals("Fever since yesterday", row.findViewById<TextView>(R.id.comments_value_text).text.toString())
    }
}
