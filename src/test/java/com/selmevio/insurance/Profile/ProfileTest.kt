/*
 * Drives the profile screens after StandInLogin.logIn. It covers the landing's policy cards and
 * policy details, and the endorsement screens for phone, name, date of birth and relationship. It
 * also covers the settings pages, the e-card download, the profile picture, and profile completion
 * reached from the dashboard's drawer. Each next screen is built from the intent the previous one
 * started, directly or through StandInLogin.started; tap scrolls a view into the window before
 * tapping it. Tests under native graphics with a w411dp-h891dp screen also hand the window's decor
 * view to Start.shot under a name.
 */
package com.selmevio.insurance.Profile

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Dashboard.Community.ImagePickerActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.StandInLogin
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.codekidlabs.storagechooser.StorageChooser
import java.io.File
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every wait here goes to StandInLogin.waitFor under one shared label.
     */
    private fun waitUntil(done: () -> Boolean) = StandInLogin.waitFor("awaited change", done)

    @Test
    fun theProfileShowsThePolicyAndItsProposersNewPhoneIsEndorsed() {
        StandInLogin.logIn("9876513130")
        val landing = Robolectric.buildActivity(ProfileLanding::class.java).setup().get()
        val cards = landing.findViewById<RecyclerView>(R.id.recycler_policy_list)
        waitUntil { cards.childCount > 0 }
        // This member's first card is policy 31-26-0001313-00.
        assertEquals("31-26-0001313-00", cards.getChildAt(0).findViewById<TextView>(R.id.txt_policy_number_value).text.toString())
        cards.getChildAt(0).findViewById<TextView>(R.id.txt_edit_policy).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PolicyDetailsActivity::class.java.name, opened.component!!.className)

        val details = Robolectric.buildActivity(PolicyDetailsActivity::class.java, opened).setup().get()
        val phone = details.findViewById<TextView>(R.id.txt_member_phone)
        waitUntil { phone.text.isNotEmpty() }
        assertEquals("Rohan Joshi", details.findViewById<TextView>(R.id.txt_member_name).text.toString())
        assertEquals("9876513130", phone.text.toString())
        // Policy dates show as dd MMM, yyyy: 01 Apr, 2026 to 31 Mar, 2027.
        assertEquals(listOf("01 Apr, 2026", "31 Mar, 2027"), listOf(R.id.txt_valid_from, R.id.txt_valid_to).map { details.findViewById<TextView>(it).text.toString() })

        details.findViewById<TextView>(R.id.txt_edit_proposer).performClick()
        val edit = Robolectric.buildActivity(EditPolicyDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        edit.findViewById<android.view.View>(R.id.ll_phone_no).performClick()
        val editPhone = Robolectric.buildActivity(EditPolicyPhoneActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A second of looper time lets the phone screen finish its first load before the number is
        // typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editPhone.findViewById<EditText>(R.id.edt_update_number).setText("9876513131")
        editPhone.findViewById<Button>(R.id.btn_submit).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_feedback_recieved)?.text?.contains("CAS-") == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_feedback_recieved).text.contains("Your Request No. is CAS-"))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_view_details).performClick()
        val reopen = shadowOf(app).nextStartedActivity
        assertEquals(PolicyDetailsActivity::class.java.name, reopen.component!!.className)
        // The reopened screen shows the cached copy first, then the fresh one: the proposer's and the insured member's number are the new one.
        val policy = Robolectric.buildActivity(PolicyDetailsActivity::class.java, reopen).setup().get()
        // The proposer's phone is looked up inside ll_proposer_details, because txt_member_phone
        // also appears in each insured member's row.
        val proposerPhone = policy.findViewById<ViewGroup>(R.id.ll_proposer_details).findViewById<TextView>(R.id.txt_member_phone)
        val members = policy.findViewById<RecyclerView>(R.id.recycler_member_insured)
        // Before a member row binds, the second entry is the string "null", since toString on a
        // null CharSequence gives that, so the wait keeps going.
        val phones = { listOf(proposerPhone.text.toString(), members.getChildAt(0)?.findViewById<TextView>(R.id.txt_member_phone)?.text.toString()) }
        waitUntil { phones() == listOf("9876513131", "9876513131") }
        assertEquals(listOf("9876513131", "9876513131"), phones())
    }

    @Test
    fun theSettingsOpenThePrivacyPolicyAndTheTermsWithTheirText() {
        StandInLogin.logIn("9876513130")
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
        for ((row, heading) in listOf(R.id.ll_privacy_policy to "Privacy policy", R.id.ll_terms_conditions to "Terms and conditions")) {
            settings.findViewById<android.view.View>(row).performClick()
            val opened = shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val page = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<android.app.Activity>, opened).setup().get()
            val text = page.findViewById<TextView>(R.id.tvPrivacyPolicy)
            waitUntil { text.text.isNotEmpty() }
            // On failure the message shows the page's text.
            assertTrue(text.text.toString(), text.text.startsWith(heading))
        }
    }

    @Test
    fun aPhoneChangeIsNotRequestedForABlankOrImproperNumber() {
        StandInLogin.logIn("9876513130")
        val edit = Robolectric.buildActivity(EditPolicyPhoneActivity::class.java, Intent(app, EditPolicyPhoneActivity::class.java)
            .putExtra("policyno", "31-26-0001313-00").putExtra("phone", "9876513130").putExtra("type", "proposer")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val number = edit.findViewById<EditText>(R.id.edt_update_number)
        // Three refusals are expected, each with its own toast. A single space counts as empty,
        // nine digits is too short, and a ten-digit number starting with 5 is rejected.
        for ((typed, refusal) in listOf(" " to "Updated phone should not be empty", "987651313" to "Enter proper mobile no.!", "5876513131" to "Enter proper mobile no.!")) {
            number.setText(typed)
            edit.findViewById<Button>(R.id.btn_submit).performClick()
            assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two more seconds pass with no dialog carrying a request number, so none of the three was
        // raised.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(R.id.txt_feedback_recieved) != null })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aProofPickedWithoutANetworkIsNotLeftUploadingForever() {
        StandInLogin.logIn("9876513130")
        val edit = Robolectric.buildActivity(EditPolicyRelationshipActivity::class.java, Intent(app, EditPolicyRelationshipActivity::class.java)
            .putExtra("policyno", "31-26-0001313-00").putExtra("memberName", "Rohan Joshi").putExtra("relation", "Self").putExtra("type", "member")
            .putExtra("memberid", "PHM1313001").putExtra("phone", "9876513130")).setup().get()
        // The spinner holds more than its prompt once proofs are loaded; the network is cut only
        // after that.
        waitUntil { edit.findViewById<Spinner>(R.id.spnr_select_proof).adapter.count > 1 }
        // Written to external storage, where StorageChooser lists files for the pick.
        File(Environment.getExternalStorageDirectory(), "birth.pdf").writeText("%PDF-1.4 birth")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With no active network, the upload the pick starts runs offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(edit.findViewById(R.id.img_proof))
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_file))
        // StorageChooser keeps its dialog in a static field; the file's row is found by its name.
        val files = (StorageChooser.dialog as AlertDialog).listView
        files.performItemClick(null, (0 until files.count).first { files.getItemAtPosition(it) == "birth.pdf" }, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // No proof row is left behind, so the offline pick does not show an upload that never
        // ends.
        assertEquals(0, edit.findViewById<RecyclerView>(R.id.recycler_proof).adapter!!.itemCount)
        Start.shot(edit.window.decorView, "EditRelationshipOffline")
    }

    /** A finger scrolls [view] into the window and taps it. */
    private fun tap(view: android.view.View) {
        // Scrolling first puts the view inside the window, where the tap lands.
        Start.scrollTo(view)
        Start.tap(view)
    }

    /** The member of [mobile] logs in, and the home's first top action, "Book health assessment", opens My profile. */
    private fun profileFromHome(mobile: String): ProfileLanding {
        StandInLogin.logIn(mobile)
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // A lambda, so recycler_top_action is looked up again on each call.
        val actions = { home.findViewById<RecyclerView>(R.id.recycler_top_action) }
        // The quick actions' answer may bind first; the top actions then bind in front of them, and their shimmer goes.
        waitUntil { actions()?.let { (it.parent as ViewGroup).findViewById<View>(R.id.shimmer).visibility == View.GONE && it.childCount > 0 } == true }
        StandInLogin.settle(home)
        // The first child of the top actions is the booking card, checked by its title before the
        // tap.
        val booking = actions().getChildAt(0)
        assertEquals("Book health assessment", booking.findViewById<TextView>(R.id.txtTitle).text.toString())
        tap(booking)
        Start.shot(home.window.decorView, "HomeHealthAssessmentBooking")
        // The tap is expected to have started ProfileLanding, which started returns built.
        return StandInLogin.started(ProfileLanding::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theHomesHealthAssessmentBookingLeadsToEachDetailsEndorsementWithItsProofsAndANameChangeIsSentWithOne() {
        val landing = profileFromHome("9876513130")
        val cards = landing.findViewById<RecyclerView>(R.id.recycler_policy_list)
        waitUntil { cards.childCount > 0 }
        Start.shot(landing.window.decorView, "ProfileLandingFromHome")
        tap(cards.getChildAt(0).findViewById<TextView>(R.id.txt_edit_policy))
        val details = StandInLogin.started(PolicyDetailsActivity::class.java)
        waitUntil { details.findViewById<TextView>(R.id.txt_member_phone).text.isNotEmpty() }
        tap(details.findViewById<TextView>(R.id.txt_edit_proposer))
        val edit = StandInLogin.started(EditPolicyDetailsActivity::class.java)
        Start.shot(edit.window.decorView, "EditPolicyDetailsFromHome")
        // Opens the edit screen for a details row and waits until its proof spinner holds more
        // than its prompt. It returns that screen with every spinner item, prompt first. Rows
        // start different activities, so the class comes from the started intent.
        fun proofs(row: Int): Pair<android.app.Activity, List<Any?>> {
            edit.findViewById<android.view.View>(row).performClick()
            val next = shadowOf(app).nextStartedActivity
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
            val spinner = screen.findViewById<Spinner>(R.id.spnr_select_proof)
            waitUntil { spinner.adapter.count > 1 }
            return screen to (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }
        }
        // A PAN card change offers exactly one proof.
        assertEquals(listOf("Select a proof", "PAN card"), proofs(R.id.ll_pan_card).second)
        for (row in listOf(R.id.ll_gender, R.id.ll_address, R.id.ll_aadhar, R.id.ll_relationship)) assertTrue(proofs(row).second.size > 1)
        val (name, offered) = proofs(R.id.ll_name)
        assertEquals(listOf("Select a proof", "Passport", "PAN card", "Aadhaar card", "Gazette notification"), offered)

        name.findViewById<EditText>(R.id.edt_name).setText("Rohan S Joshi")
        // Position 1 is Passport, the first proof after the prompt.
        name.findViewById<Spinner>(R.id.spnr_select_proof).setSelection(1)
        File(Environment.getExternalStorageDirectory(), "passport.pdf").writeText("%PDF-1.4 passport")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        name.findViewById<android.view.View>(R.id.img_proof).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_choose_file).performClick()
        val files = (StorageChooser.dialog as AlertDialog).listView
        files.performItemClick(null, (0 until files.count).first { files.getItemAtPosition(it) == "passport.pdf" }, 0)
        // The proof's row, once it shows the uploaded file, keeps its path for the submit.
        val proof = name.findViewById<RecyclerView>(R.id.recycler_proof)
        // Each round, the proof list is measured and laid out at 1080 by 400 so its row binds. The
        // wait ends when PrefHelper's supportPaths holds the upload's path, which submit needs.
        waitUntil { proof.measure(0, 0); proof.layout(0, 0, 1080, 400); !com.selmevio.insurance.utils.PrefHelper(app).supportPaths.isNullOrEmpty() }
        name.findViewById<Button>(R.id.btn_submit).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_feedback_recieved)?.text?.contains("CAS-") == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_feedback_recieved).text.contains("Your Request No. is CAS-"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberWithTwoPoliciesMovesToTheSecondCardAndBackAndItsECardRowDownloadsThatPolicysECard() {
        StandInLogin.logIn("9876543210")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // As the home's e-card route opens the profile.
        val landing = Robolectric.buildActivity(ProfileLanding::class.java, Intent(app, ProfileLanding::class.java)
            .putExtra("fromSupportDashboard", true).putExtra("fromSupportDashboardEcard", true)).setup().get()
        val cards = landing.findViewById<RecyclerView>(R.id.recycler_policy_list)
        waitUntil { cards.childCount > 0 }
        val manager = cards.layoutManager as LinearLayoutManager
        // The shown card is the first visible item, since the arrows move the list one card at a
        // time.
        fun card() = manager.findViewByPosition(manager.findFirstVisibleItemPosition())!!
        fun shown() = listOf(R.id.txt_policy_count, R.id.txt_policy_number_value).map { card().findViewById<TextView>(it).text.toString() }
        // txt_policy_count reads position/total, here 1/2 for the first of two policies.
        assertEquals(listOf("1/2", "31-26-0004217-00"), shown())
        tap(card().findViewById(R.id.btn_scroll_right))
        assertEquals(listOf("2/2", "31-23-0001180-00"), shown())
        Start.shot(landing.window.decorView, "ProfileSecondPolicyCard")

        tap(card().findViewById(R.id.rl_ecard))
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil { downloads.requestCount > 0 }
        // The newest DownloadManager request carries the second policy's number, 31-23-0001180-00,
        // in its e-card URI.
        assertEquals("https://digitalapis.insurer.example/documents/31-23-0001180-00/E-Card.pdf",
            shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())

        // On this card the left arrow has the id btn_consult_scroll_left.
        tap(card().findViewById(R.id.btn_consult_scroll_left))
        assertEquals(listOf("1/2", "31-26-0004217-00"), shown())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aDateOfBirthPickedForAMemberOfThePolicyRaisesItsCorrectionRequest() {
        val landing = profileFromHome("9876513130")
        val cards = landing.findViewById<RecyclerView>(R.id.recycler_policy_list)
        waitUntil { cards.childCount > 0 }
        tap(cards.getChildAt(0).findViewById<TextView>(R.id.txt_edit_policy))
        val details = StandInLogin.started(PolicyDetailsActivity::class.java)
        val members = details.findViewById<RecyclerView>(R.id.recycler_member_insured)
        waitUntil { members.childCount > 0 }
        tap(members.getChildAt(0).findViewById(R.id.txt_edit_member))
        val edit = StandInLogin.started(EditPolicyDetailsActivity::class.java)
        tap(edit.findViewById(R.id.ll_dob))
        val dob = StandInLogin.started(EditPolicyDOBActivity::class.java)
        tap(dob.findViewById(R.id.img_date_of_birth))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from zero, so 1988, 6, 14 is 14 July and shows as 14/07/1988.
        picker.datePicker.updateDate(1988, 6, 14)
        Start.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("14/07/1988", dob.findViewById<TextView>(R.id.txt_date_of_birth).text.toString())
        tap(dob.findViewById(R.id.btn_submit))
        // The screen finishes once the request is raised, and the toast confirms it.
        waitUntil { dob.isFinishing }
        assertEquals("Your request has been raised", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aPicturePickedForTheProfileShowsThereAndAfterTheNextLogin() {
        val landing = profileFromHome("9876513130")
        tap(landing.findViewById(R.id.rl_profile_icon))
        val pick = shadowOf(landing).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        // The gallery hands back a plum-coloured photo.
        val plum = Color.rgb(142, 69, 133)
        // A 96 by 96 bitmap filled with plum, saved as JPEG at quality 100 in the cache directory.
        val photo = File(app.cacheDir, "photo.jpg").apply { outputStream().use { Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(plum) }.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
        // The picker's own request to the gallery is answered with the photo file's URI.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picker's result code and intent go back to the landing as the answer to its request.
        shadowOf(landing).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Samples the centre pixel of the profile image. JPEG shifts colours slightly, so each
        // channel may differ from 142, 69, 133 by up to 7; a missing or non-bitmap drawable counts
        // as not shown.
        fun shown(screen: ProfileLanding) = ((screen.findViewById<ImageView>(R.id.img_profile).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) })
            ?.let { listOf(Color.red(it), Color.green(it), Color.blue(it)).zip(listOf(142, 69, 133)).all { (a, b) -> Math.abs(a - b) < 8 } } == true
        waitUntil { shown(landing) }
        Start.shot(landing.window.decorView, "ProfilePicture")
        assertTrue(shown(landing))
        // After the next login the home keeps the member's settings, its picture among them.
        val again = profileFromHome("9876513130")
        waitUntil { shown(again) }
        assertTrue(shown(again))
    }

    // The home's Menu opens the drawer, whose header opens profile completion.
    private fun profileCompletionFromDrawer(home: DashboardActivity): com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity {
        StandInLogin.openMenu(home)
        // The header's ll_nav_header row is what opens profile completion.
        Start.tap(home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation_view).getHeaderView(0).findViewById(R.id.ll_nav_header))
        return StandInLogin.started(com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun profileCompletionShowsTheMembersOwnNameAndMobileInTheSectionsThatShowOpens() {
        StandInLogin.logIn("9876513130")
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        StandInLogin.settle(home)
        val profile = profileCompletionFromDrawer(home)
        // Each value stands, with its label, in its section: Personal info opens with the details, Contact info at its Show.
        fun texts(v: View, shown: Boolean = true): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it), shown) } }
            ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown || !shown }?.text?.toString())
        val (personal, contact) = listOf(R.id.layout_personal_info, R.id.layout_contact_info).map { profile.findViewById<View>(it) }
        // texts with false also reads hidden views, so the mobile is found while Contact info is
        // closed. An idle main looper means no bind is still pending.
        StandInLogin.waitFor("the member's details") { "9876513130" in texts(contact, false) && shadowOf(Looper.getMainLooper()).isIdle }
        assertTrue(texts(personal).toString(), "Rohan Joshi" in texts(personal))
        // Contact info starts closed, so none of its texts are shown.
        assertTrue(texts(contact).isEmpty())
        tap(profile.findViewById(R.id.txt_contact_info))
        // Tapping the Contact info heading opens the section, and the mobile is now on screen.
        assertTrue(texts(contact).toString(), "9876513130" in texts(contact))
        Start.shot(profile.window.decorView, "ProfileCompletionValues")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun abhaIdsHideHidesTheMembersAbhaRowsOrItsLinkCardAndShowBringsThemBack() {
        // Nandini Rao has a linked ABHA ID, its rows in the list; Rohan Joshi has none, and the card that links one.
        for ((mobile, rows) in listOf("9845091641" to R.id.recyler_abha_details, "9876513130" to R.id.cardView_noAbhaId)) {
            StandInLogin.logIn(mobile)
            val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            StandInLogin.settle(home)
            val profile = profileCompletionFromDrawer(home)
            val (header, shown) = profile.findViewById<TextView>(R.id.txt_abhaId) to profile.findViewById<View>(rows)
            // Data is in when Nandini's rows have bound or Rohan's link card has its click
            // listener, and the main looper is idle.
            waitUntil { (profile.findViewById<RecyclerView>(R.id.recyler_abha_details).childCount > 0 || profile.findViewById<View>(R.id.linkAbhaId).hasOnClickListeners()) && shadowOf(Looper.getMainLooper()).isIdle }
            Start.shot(profile.window.decorView, "ProfileCompletionAbha$mobile")
            // The member's rows or card show before the header is tapped; two taps then hide and
            // show them in turn.
            assertTrue(shown.isShown)
            // Hide, then Show.
            assertEquals(listOf(false, true), (1..2).map { tap(header); shown.isShown })
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun healthGoalsSavedOnTheirScreenShowOnProfileCompletionUnderHealthGoals() {
        StandInLogin.logIn("9876513130")
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        StandInLogin.settle(home)
        val drawer = home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        // The drawer's header opens profile completion, whose Health goals shows its rows at a tap.
        fun healthGoals(): com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity {
            // The drawer slides as frames are drawn.
            waitUntil { Start.shot(home.window.decorView, "HomeMenu"); !drawer.isDrawerVisible(home.findViewById<View>(R.id.layout_navigation_view)) && shadowOf(Looper.getMainLooper()).isIdle }
            val profile = profileCompletionFromDrawer(home)
            val show = profile.findViewById<TextView>(R.id.txt_health_goals)
            // The arrow that Show stands for comes once the member's goals are loaded.
            waitUntil { show.compoundDrawables[2] != null && shadowOf(Looper.getMainLooper()).isIdle }
            // Opening Health goals shows its rows, including the edit icon tapped next.
            tap(show)
            return profile
        }
        tap(healthGoals().findViewById(R.id.img_health_intent_info3))
        val goals = StandInLogin.started(com.selmevio.insurance.new_dashboard.profile_pic.ui.HealthGoalsActivity::class.java)
        waitUntil { goals.findViewById<TextView>(R.id.txt_fitness_task).text.isNotEmpty() }
        assertTrue(Start.visibleTexts(goals).toString(), Start.visibleTexts(goals).containsAll(listOf("Activities", "Times a month", "Tracked with")))
        // Each edit opens a single-choice list. Item 1, item 1 and item 2 give the Running, 6-10
        // days and Smart watch values checked later.
        for ((edit, choice) in listOf(R.id.img_health_intent_info to 1, R.id.img_health_intent_info1 to 1, R.id.img_health_intent_info2 to 2)) {
            tap(goals.findViewById(edit))
            val list = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            Start.tap(list.listView.getChildAt(choice))
            // The checked position updates only after the looper runs, so the positive button
            // waits for it.
            waitUntil { list.listView.checkedItemPosition == choice }
            Start.tap(list.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        Start.shot(goals.window.decorView, "HealthGoals")
        tap(goals.findViewById(R.id.btn_submit))
        waitUntil { goals.isFinishing }
        // The screen finishes after a successful save and shows this toast.
        assertEquals("Activities and Health Goals updated successfully!", ShadowToast.getTextOfLatestToast())

        // healthGoals first waits until the drawer is closed, then reopens profile completion, so
        // the rows are read after the save.
        val profile = healthGoals()
        val rows = profile.findViewById<ViewGroup>(R.id.layout_health_goals)
        // Each row's label and value.
        val shown = { (0 until rows.childCount).map { ((rows.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).let { row -> (1..2).map { i -> (row.getChildAt(i) as TextView).text.toString() } } } }
        // Tracks, Yes is not picked on the goals screen but is expected after the three saved
        // values.
        val saved = listOf(listOf("Activities", "Running"), listOf("Times a month", "6-10 days"), listOf("Tracked with", "Smart watch"), listOf("Tracks", "Yes"))
        // Compared row by row as label and value, only once the section is shown.
        waitUntil { rows.isShown && shown() == saved }
        Start.shot(profile.window.decorView, "ProfileCompletionHealthGoals")
        assertEquals(saved, shown())
    }
}
