/*
 * Robolectric tests for asking a doctor or a specialist. Each test opens the form through a tap on
 * ViewAllActivity, fills it in, submits it, and checks either the refusing toast or the started
 * HCMResultActivity and its GOTO extra. After a successful submit, hcm() posts messageBoxDownload
 * for the same membership id, and the first thread is checked, so the question is read back from
 * the service. waitFor polls in wall time because the answers arrive from other threads. There is
 * no @Before, so each test calls Start.installProviders() itself.
 */
package com.selmevio.insurance.HealthServices

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.HCMResultActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.ViewAllActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.utils.PrefHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AskQuestionsTest {

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 10 s of wall time. Each round advances the main looper by 100 ms and sleeps
     * 20 ms so other threads can post their results. On timeout it simply returns without failing,
     * and the assertion that follows reports the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Posts the JSON body to hcmFeatures synchronously and parses the reply as a JSONObject. use
     * closes the response, and the !! throws if the response has no body.
     */
    private fun hcm(body: String) = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/healthinsurance/hServices_v2/api/hcm/hcmFeatures")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    @Test
    fun aQuestionAskedOfADoctorIsSentAndTheResultScreenShows() {
        Start.installProviders()
        PrefHelper(app).setMembershipId("HS-ASKDOC-01")
        val all = Robolectric.buildActivity(ViewAllActivity::class.java).setup().get()
        all.findViewById<View>(R.id.ll_ask_doctor).performClick()
        // The form is built from the intent that ViewAllActivity started, so it gets whatever
        // extras that intent carries.
        val ask = Robolectric.buildActivity(AskADoctorActivity::class.java, shadowOf(all).nextStartedActivity).setup().get()

        ask.findViewById<EditText>(R.id.comments).setText("Should I worry about a mild headache every evening?")
        ask.findViewById<EditText>(R.id.age).setText("34")
        ask.findViewById<EditText>(R.id.history).setText("None")
        ask.findViewById<View>(R.id.female).performClick()
        ask.findViewById<View>(R.id.btn_submit).performClick()
        // The first submit lacks the yes/no answer, so no screen starts.
        assertNull(shadowOf(ask).nextStartedActivity)

        ask.findViewById<View>(R.id.no).performClick()
        ask.findViewById<View>(R.id.btn_submit).performClick()
        // The form finishes once the submission has gone through; the started screen is read after
        // that.
        waitFor { ask.isFinishing }
        val result = shadowOf(ask).nextStartedActivity
        assertEquals(HCMResultActivity::class.java.name, result.component!!.className)
        // getIntExtra falls back to 0 when GOTO is missing, which would not equal ASK_A_DOCTOR.
        assertEquals(HCMResultActivity.ASK_A_DOCTOR, result.getIntExtra(HCMResultActivity.GOTO, 0))

        // Reads the member's threads back; uuid is the membership id stored above.
        val thread = hcm("""{"uuid":"HS-ASKDOC-01","hcmApiMethod":"messageBoxDownload","messageBox":{"uuid":"HS-ASKDOC-01"}}""")
            .getJSONObject("data").getJSONObject("hcmresponse").getJSONArray("threadList").getJSONObject(0)
        assertEquals("AAD", thread.getString("questionType"))
        assertEquals("Should I worry about a mild headache every evening?", thread.getJSONArray("messageList").getJSONObject(0).getString("messageBody"))
    }

    @Test
    fun aQuestionToASpecialistWaitsForTheSpecialityPickedFromTheServedList() {
        Start.installProviders()
        PrefHelper(app).setMembershipId("HS-ASKSPE-01")
        val all = Robolectric.buildActivity(ViewAllActivity::class.java).setup().get()
        all.findViewById<View>(R.id.ll_ask_specialist).performClick()
        val ask = Robolectric.buildActivity(AskASpecialistActivity::class.java, shadowOf(all).nextStartedActivity).setup().get()
        val spinner = ask.findViewById<Spinner>(R.id.speciality)
        // A count above one means the served specialities have arrived beyond the first entry.
        waitFor { spinner.adapter.count > 1 }
        assertEquals("Dermatology", spinner.adapter.getItem(2))

        ask.findViewById<EditText>(R.id.comments).setText("What helps a rash that keeps coming back?")
        ask.findViewById<EditText>(R.id.age).setText("29")
        ask.findViewById<EditText>(R.id.history).setText("Eczema as a child")
        ask.findViewById<View>(R.id.male).performClick()
        ask.findViewById<View>(R.id.yes).performClick()
        ask.findViewById<View>(R.id.btn_submit).performClick()
        // Everything else is filled in, so the only reason for refusal is the missing speciality.
        assertEquals("Please select a Speciality!", ShadowToast.getTextOfLatestToast())

        spinner.setSelection(2)
        // submit is refused until the picked speciality's lookup has come back
        waitFor { ShadowToast.reset(); ask.findViewById<View>(R.id.btn_submit).performClick(); ShadowToast.getTextOfLatestToast() == null }
        waitFor { ask.isFinishing }
        assertEquals(HCMResultActivity.ASK_A_SPECIALIST, shadowOf(ask).nextStartedActivity.getIntExtra(HCMResultActivity.GOTO, 0))
        val thread = hcm("""{"uuid":"HS-ASKSPE-01","hcmApiMethod":"messageBoxDownload","messageBox":{"uuid":"HS-ASKSPE-01"}}""")
            .getJSONObject("data").getJSONObject("hcmresponse").getJSONArray("threadList").getJSONObject(0)
        assertEquals("AAS", thread.getString("questionType"))
    }

    @Test
    fun aSpecialityPickedAndThenTakenBackToTheHintIsAskedForAgain() {
        Start.installProviders()
        PrefHelper(app).setMembershipId("HS-ASKSPE-02")
        val all = Robolectric.buildActivity(ViewAllActivity::class.java).setup().get()
        all.findViewById<View>(R.id.ll_ask_specialist).performClick()
        val ask = Robolectric.buildActivity(AskASpecialistActivity::class.java, shadowOf(all).nextStartedActivity).setup().get()
        val spinner = ask.findViewById<Spinner>(R.id.speciality)
        waitFor { spinner.adapter.count > 1 }
        ask.findViewById<EditText>(R.id.comments).setText("Is a daily antihistamine safe?")
        ask.findViewById<EditText>(R.id.age).setText("41")
        ask.findViewById<EditText>(R.id.history).setText("None")
        ask.findViewById<View>(R.id.female).performClick()
        ask.findViewById<View>(R.id.no).performClick()

        spinner.setSelection(2)
        // the picked speciality's lookup comes back before the member changes her mind
        val back = System.currentTimeMillis() + 3_000
        waitFor { System.currentTimeMillis() > back }
        spinner.setSelection(0)
        // Runs the selection change before the submit.
        shadowOf(Looper.getMainLooper()).idle()
        // Cleared so that the assertion sees only this submit's toast.
        ShadowToast.reset()
        ask.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please select a Speciality!", ShadowToast.getTextOfLatestToast())
        // The refused submit leaves the form open.
        assertFalse(ask.isFinishing)
    }
}
