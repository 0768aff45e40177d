/*
 * Robolectric tests that drive the gym screens with taps, simulated network locations and
 * main-looper idling, then check the names, headers and panels those screens show. gymsNearPowai
 * is the common start: it enables the network provider, stores a place in PrefHelper, builds
 * GymActivity, waits for the gym list's adapter and idles 300 ms so that row() can find rows.
 * checkedInOnceAtPowai adds one earlier check-in over HTTP for the tests that list past check-ins.
 * Order matters within a test: preferences and permissions are set before the screen that reads
 * them starts. A location is simulated only after the tap that starts a check-in, and the looper
 * is then idled so the results reach the views.
 */
package com.selmevio.insurance.GymKotlin

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.StandInLogin.started
import com.selmevio.insurance.StandInLogin.waitFor
import com.selmevio.insurance.utils.PrefHelper
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GymScreensTest {
    /**
     * The Robolectric application, used here for the location service, PrefHelper and the intents
     * the tests build.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test starts after Start.installProviders().
     */
    @Before
    fun start() = Start.installProviders()

    /**
     * Returns the ActivityController itself, because also hands back its receiver, so a caller can
     * get() the activity or pause and resume it. The default intent carries no extras; the past
     * check-in tests pass fromWhere=gym_checkin instead. All the steps in the block run on that
     * controller before it is returned.
     */
    private fun gymsNearPowai(intent: Intent = Intent(app, GymActivity::class.java)) = Robolectric.buildActivity(GymActivity::class.java, intent).also {
        // Turned on before setup(), so the network provider is already enabled when the activity
        // is created.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Stored as strings before the activity starts. Latitude 19.1180 and longitude 72.9000 are
        // the stored place that the test names refer to.
        PrefHelper(app).apply { setLatitude("19.1180"); setLongitude("72.9000") }
        // setup() takes the activity through create, start and resume until it is visible.
        val activity = it.setup().get()
        // An adapter set on recycler_gym is the sign that the gym list has been loaded.
        waitFor("the gym list") { activity.findViewById<RecyclerView>(R.id.recycler_gym).adapter != null }
        // The extra main-looper time lets posted layout work run, so
        // findViewHolderForAdapterPosition can find rows afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Finds the laid-out view for an adapter position. The !! throws if that position has no view
     * holder yet, for example before layout or when it is off screen, which is why callers idle
     * the looper first.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The member's one earlier check-in, at FitZone Powai, sent to the API stand-in as the app's check-in by location sends it. */
    private fun checkedInOnceAtPowai(member: String) = OkHttpClient().newCall(Request.Builder()
        .url("https://api.insurer.example/healthinsurance/hServices_v2/api/fitternity/api/FitternityDetails/markattendance_Loc").header("p1", member)
        .post("""{"vendor_id":"301","QRCodeString":"","geo":{"lat":19.1203,"lon":72.9066}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun gymsNearTheStoredPlaceAreListed() {
        val activity = gymsNearPowai().get()
        // Both the activity's gymList and the header must report the single gym; the header shows
        // the count in brackets, 1 here.
        assertEquals(listOf("FitZone Powai"), activity.gymList.map { it.name })
        assertEquals("Gyms Around You (1)", activity.findViewById<TextView>(R.id.txt_gym_count).text.toString())
    }

    @Test
    fun onAFirstVisitWithNoStoredPlaceTheFilterOpens() {
        // Unlike gymsNearPowai, no latitude or longitude is stored, so the screen starts without a
        // stored place.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val gyms = Robolectric.buildActivity(GymActivity::class.java).setup().get()
        Start.tap(gyms.findViewById(R.id.img_gym_filter))
        started(GymFilterActivity::class.java)
    }

    @Test
    fun aListedGymOpensItsDetails() {
        val list = gymsNearPowai().get()
        // The click goes to ll_main inside the row, not to the row view itself.
        row(list.findViewById(R.id.recycler_gym), 0).findViewById<View>(R.id.ll_main).performClick()
        val detail = started(GymDetailActivity::class.java)
        val name = detail.findViewById<TextView>(R.id.text_gym_name)
        // The name is filled in after the detail screen starts, so the test waits for it before
        // asserting.
        waitFor("the gym's details") { name.text.isNotEmpty() }
        assertEquals("FitZone Powai", name.text.toString())
        // The expected text keeps the empty part between Mumbai and 400076 as two commas.
        assertEquals("Central Avenue,Powai,Mumbai,,400076", detail.findViewById<TextView>(R.id.text_gym_city_address).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCheckInNowFromAPlaceInNoTownAsksToTryAgainAndHidesItsLoadingPanel() {
        row(gymsNearPowai().get().findViewById(R.id.recycler_gym), 0).findViewById<View>(R.id.ll_main).performClick()
        // Fine location is granted after the list is built but before Check In Now is tapped on
        // the detail screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val detail = started(GymDetailActivity::class.java)
        waitFor("the gym's details") { detail.findViewById<TextView>(R.id.text_gym_name).text.isNotEmpty() }
        val now = detail.findViewById<View>(R.id.txtCheckInNow)
        // txtCheckInNow may lie below the visible part of the detail screen, so it is scrolled
        // into view before the tap.
        Start.scrollTo(now)
        Start.tap(now)
        val loading = detail.findViewById<View>(R.id.include_checkin_loading)
        // The loading panel must be visible right after the tap, before any location has arrived.
        assertTrue(loading.isShown)
        // On the expressway's ghat the fix's address names no town.
        shadowOf(detail.locationManager!!).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 18.7700; longitude = 73.3650 })
        // Main-looper time for the work started by the simulated location to post its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("Please try again.", ShadowToast.getTextOfLatestToast())
        // The toast alone is not enough; the loading panel must also be hidden again.
        assertFalse(loading.isShown)
    }

    @Test
    fun aGymFoundByTypedWordsOpensItsDetails() {
        // Granted before the list is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val list = gymsNearPowai().get()
        val search = list.findViewById<AutoCompleteTextView>(R.id.edit_search)
        // Two words that together match one gym.
        search.setText("yoga andheri")
        // Both conditions are needed: the popup must be showing and must hold exactly one
        // suggestion.
        waitFor("the gym found") { search.isPopupShowing && search.adapter?.count == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The suggestion is read from Robolectric's latest popup window. Its content view is taken
        // as a ViewGroup whose first child is the suggestion's TextView.
        val found = (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(0) as TextView
        assertEquals("Lotus Yoga Studio", found.text.toString())
        Start.tap(found)
        // Lets the suggestion's click run and start the detail screen before started() looks for
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val name = started(GymDetailActivity::class.java).findViewById<TextView>(R.id.text_gym_name)
        waitFor("the gym's details") { name.text.isNotEmpty() }
        assertEquals("Lotus Yoga Studio", name.text.toString())
    }

    @Test
    fun aSuggestionNarrowedByTheTypedLetterOpensThatGym() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val list = gymsNearPowai().get()
        val search = list.findViewById<AutoCompleteTextView>(R.id.edit_search)
        // The single letter first matches two gyms.
        search.setText("l")
        waitFor("the gyms found") { search.isPopupShowing && search.adapter?.count == 2 }
        // A finger back in the box narrows the suggestions to the names with a word that starts with the letter.
        Start.tap(search)
        // After the tap, the popup must show one suggestion instead of two.
        waitFor("the narrowed suggestions") { search.isPopupShowing && search.adapter?.count == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val found = (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(0) as TextView
        assertEquals("Lotus Yoga Studio", found.text.toString())
        Start.tap(found)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val name = started(GymDetailActivity::class.java).findViewById<TextView>(R.id.text_gym_name)
        waitFor("the gym's details") { name.text.isNotEmpty() }
        assertEquals("Lotus Yoga Studio", name.text.toString())
    }

    @Test
    fun aChosenFilterReloadsTheListAndAllFitnessOptionsListsEveryGymAgain() {
        // The controller is kept because choose() pauses and resumes it after each filter pick.
        val screen = gymsNearPowai()
        val list = screen.get()
        // A finger picks the kind named (null: the words All Fitness Options) on the filter, which closes it and lists the gyms named.
        fun choose(kind: String?, gyms: List<String>) {
            Start.tap(list.findViewById(R.id.img_gym_filter))
            val filter = started(GymFilterActivity::class.java)
            val kinds = filter.findViewById<RecyclerView>(R.id.recycler_specialization_filter)
            waitFor("the kinds of fitness") { kinds.adapter != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // With kind null, the All Fitness Options text is tapped. Otherwise every adapter
            // position's row is read, and single() picks the one whose name equals kind; it throws
            // if none or more than one match. Every row must be laid out, or row() throws.
            Start.tap(if (kind == null) filter.findViewById(R.id.txt_selectAll) else (0 until kinds.adapter!!.itemCount).map { row(kinds, it) }
                .single { it.findViewById<TextView>(R.id.txt_fitness_name).text == kind }.findViewById(R.id.ll_main_filter))
            // The pick alone must close the filter.
            assertTrue(filter.isFinishing)
            // pause() then resume() plays the list coming back to the front after the filter
            // closes; the next line waits for the reload.
            screen.pause().resume()
            // Waits for exactly these names in this order, for example only the yoga studio after
            // Yoga is chosen.
            waitFor("$gyms listed") { list.gymList.map { it.name } == gyms }
        }
        choose("Yoga", listOf("Lotus Yoga Studio"))
        // The header names the chosen kind and its count: Yoga, 1.
        assertEquals("Yoga Around You (1)", list.findViewById<TextView>(R.id.txt_gym_count).text.toString())
        choose(null, listOf("FitZone Powai", "Lotus Yoga Studio"))
        // After All Fitness Options, the header reads those words and the count goes back to 2.
        assertEquals("All Fitness Options Around You (2)", list.findViewById<TextView>(R.id.txt_gym_count).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCheckInAtTheGymIsAmongThePastCheckInsWhoseChoiceByLocationChecksInAgain() {
        // The membership id, mobile number and token are stored before any screen starts.
        PrefHelper(app).apply { setMembershipId("PHM1180001"); setMobileNumber("9876543210"); setToken("t") }
        val list = gymsNearPowai().get()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The check-in on row 0 opens a dialog, which the next line confirms.
        row(list.findViewById(R.id.recycler_gym), 0).findViewById<View>(R.id.text_check_in).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the confirm before a location is simulated.
        shadowOf(Looper.getMainLooper()).idle()
        // The simulated fix is 19.1203, 72.9066, the same point that checkedInOnceAtPowai sends.
        shadowOf(list.locationManager!!).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 19.1203; longitude = 72.9066 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val success = list.findViewById<View>(R.id.include_gym_success).findViewById<TextView>(R.id.text_gym_name)
        waitFor("the check-in") { success.text.isNotEmpty() }
        // The success text has a line break and quotes around the gym's name.
        assertEquals("Successfully checked into \n\"FitZone Powai\"!", success.text.toString())

        // A second GymActivity, opened with fromWhere=gym_checkin; its recycler_pastcheckin list
        // is the one the test waits for.
        val again = gymsNearPowai(Intent(app, GymActivity::class.java).putExtra("fromWhere", "gym_checkin")).get()
        waitFor("the past check-ins") { again.findViewById<RecyclerView>(R.id.recycler_pastcheckin).adapter != null }
        // View all opens the past check-ins screen.
        again.findViewById<View>(R.id.text_view_all).performClick()
        val past = started(GymPastCheckInDetailActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val checkIn = row(past.findViewById(R.id.recycler_pastcheckin), 0)
        assertEquals("FitZone Powai", checkIn.findViewById<TextView>(R.id.text_fitness_center).text.toString())
        // Only the text before the first comma is compared, against today's date as dd MMM yyyy
        // with English month names, so whatever follows the comma is not checked.
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)),
            checkIn.findViewById<TextView>(R.id.text_checkin_date).text.toString().substringBefore(','))

        // The past check-in's Check in, then the choice by location, sends the check-in from where the member stands.
        Start.tap(checkIn.findViewById(R.id.text_check_in))
        // ll_viaLocationGymList is the by-location choice, so the next simulated fix is the one
        // the check-in uses.
        Start.tap(past.findViewById(R.id.ll_viaLocationGymList))
        // The same point as the first check-in.
        shadowOf(past.locationManager!!).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 19.1203; longitude = 72.9066 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val done = past.findViewById<View>(R.id.include_gym_success).findViewById<TextView>(R.id.text_gym_name)
        waitFor("the check-in again") { done.text.isNotEmpty() }
        assertEquals("Successfully checked into \n\"FitZone Powai\"!", done.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSingleCheckInIsTheOnlyPastCheckInListed() {
        PrefHelper(app).apply { setMembershipId("PHM1330301"); setMobileNumber("9876513303"); setToken("t") }
        // Adds one check-in over HTTP before the screen opens, so the past check-ins list has an
        // entry to show.
        checkedInOnceAtPowai("PHM1330301")
        val past = gymsNearPowai(Intent(app, GymActivity::class.java).putExtra("fromWhere", "gym_checkin")).get().findViewById<RecyclerView>(R.id.recycler_pastcheckin)
        waitFor("the past check-ins") { past.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Reads the list's laid-out children rather than its adapter positions; one check-in gives
        // a list of one name.
        assertEquals(listOf("FitZone Powai"), (0 until past.childCount).map { past.getChildAt(it).findViewById<TextView>(R.id.text_fitness_center).text.toString() })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCheckInThatFailsAfterASuccessClosedByATapOnItOffersRetry() {
        PrefHelper(app).apply { setMembershipId("PHM2424001"); setMobileNumber("9812324240"); setToken("t") }
        // The added check-in gives the past check-ins screen a row to tap.
        checkedInOnceAtPowai("PHM2424001")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gyms = gymsNearPowai(Intent(app, GymActivity::class.java).putExtra("fromWhere", "gym_checkin")).get()
        waitFor("the past check-ins") { gyms.findViewById<RecyclerView>(R.id.recycler_pastcheckin).adapter != null }
        gyms.findViewById<View>(R.id.text_view_all).performClick()
        val past = started(GymPastCheckInDetailActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Row 0's Check in view is looked up once and reused by both calls of checkInFrom.
        val checkIn = row(past.findViewById(R.id.recycler_pastcheckin), 0).findViewById<View>(R.id.text_check_in)
        // The past check-in's Check in, then the choice by location, from where the member stands.
        fun checkInFrom(latitude: Double, longitude: Double) {
            Start.tap(checkIn)
            Start.tap(past.findViewById(R.id.ll_viaLocationGymList))
            shadowOf(past.locationManager!!).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        // The gym's own point, so this first try succeeds.
        checkInFrom(19.1203, 72.9066)
        val success = past.findViewById<View>(R.id.include_gym_success)
        waitFor("the check-in") { success.isShown }
        // A tap on the success text closes the panel, which the next line checks.
        Start.tap(success.findViewById(R.id.text_gym_name))
        assertFalse(success.isShown)

        // From Pune, far from the gym, the check-in fails: its first failure offers Retry, not a request to support.
        checkInFrom(18.5308, 73.8475)
        val failed = past.findViewById<View>(R.id.include_gym_fail)
        val request = past.findViewById<View>(R.id.include_gym_raisereq)
        // Waits for either panel, so the asserts below decide which one appeared.
        waitFor("the failed check-in") { failed.isShown || request.isShown }
        assertTrue(failed.isShown)
        assertFalse(request.isShown)
    }
}
