/*
 * Tests jump counting from accelerometer readings fed through Robolectric's shadow SensorManager,
 * at three levels. The first test covers the tracker screen's count, the leaderboard it leads to
 * and the donation shown when the tracker is opened again. The second covers the count kept when
 * the activity is torn down without Stop, and the third covers AccelerometerService's local
 * broadcasts. Each test adds a shadow accelerometer before the component under test starts, then
 * pushes events whose only non-zero axis is Y. Waits go through waitFor, which pumps the main
 * looper so posted work and callbacks run.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class JumpTrackerTest {

    /**
     * Polls done every 20 ms, idling the main looper between checks, for at most ten seconds; on
     * timeout it returns silently, so the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun jumpsCountedFromTheAccelerometerAreSavedRankedAndShownAsTheMembersDonation() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { setMembershipId("PHM4217001"); setMobileNumber("9876543210"); setToken("t") }
        val month = LocalDate.now().withDayOfMonth(1)
        val challenge = "Jump-$month"
        // Posts the member's enrolment in this month's challenge before the tracker opens, and
        // closes the response at once, because only the posting matters.
        OkHttpClient().newCall(Request.Builder().url("https://api.example/JumpForHealth/api/Challege/EntrollDetail")
            .post("""{"challengeID":"$challenge","memberID":"PHM4217001"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The sensor is added before the tracker is built, so it already exists when the screen
        // starts.
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        // The dates span the whole current month: from its first day at midnight to its last day
        // (the first of next month minus one day) at 23:59:59.
        val start = Intent(app, JumpTrackerActivity::class.java).putExtra("challengeId", challenge).putExtra("type", "Jump")
            .putExtra("startDate", "${month}T00:00:00").putExtra("endDate", "${month.plusMonths(1).minusDays(1)}T23:59:59")

        val tracker = Robolectric.buildActivity(JumpTrackerActivity::class.java, start).setup().get()
        // The readings alternate between large and negative values; the expected 3 matches one
        // count per run of large readings: 15, then 16 and 14, then 13.
        for (y in floatArrayOf(15f, -2f, 16f, 14f, -1f, 13f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, y, 0f)).build())
        }
        assertEquals("3", tracker.findViewById<TextView>(R.id.txtJumpsCount).text.toString())
        // Stopping asks for confirmation, which the positive button of the latest dialog gives;
        // the tracker is then expected to finish and start the leaderboard.
        tracker.findViewById<TextView>(R.id.txtStopTracking).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { tracker.isFinishing }
        val board = shadowOf(tracker).nextStartedActivity
        assertEquals(JumpLeaderboardActivity::class.java.name, board.component!!.className)
        // The leaderboard is built from the very intent the tracker started, so it receives the
        // same extras.
        val leaders = Robolectric.buildActivity(JumpLeaderboardActivity::class.java, board).setup().get()
        val rank = leaders.findViewById<TextView>(R.id.rankCount)
        waitFor { rank.text.isNotEmpty() }
        assertEquals("1", rank.text.toString())
        // The leaderboard's rows show, the member's own as You.
        val rows = leaders.findViewById<RecyclerView>(R.id.rvLeaderboardList)
        waitFor { rows.childCount > 0 }
        // Scrolls the outer view down to the list's container, so the rows are on screen when they
        // are drawn.
        leaders.findViewById<View>(R.id.svTop).scrollTo(0, (rows.parent as View).top)
        Start.shot(rows, "JumpLeaderboard")
        assertEquals("You", rows.getChildAt(0).findViewById<TextView>(R.id.txtName).text.toString())

        // A fresh tracker opened with the same intent should show the saved total of 3 once its
        // data arrives.
        val again = Robolectric.buildActivity(JumpTrackerActivity::class.java, start).setup().get()
        val donated = again.findViewById<TextView>(R.id.jumpCounts)
        waitFor { donated.text.isNotEmpty() }
        assertEquals("3", donated.text.toString())
    }

    @Test
    fun jumpsCountedBeforeTheSystemClosesTheTrackerAreKeptForUpload() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).apply { setMembershipId("PHM4217001"); setMobileNumber("9876543210"); setToken("t") }
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val start = Intent(app, JumpTrackerActivity::class.java).putExtra("challengeId", "Jump-${LocalDate.now().withDayOfMonth(1)}").putExtra("type", "Jump")
        // Kept as a controller rather than an activity, so the lifecycle can be driven by hand
        // below.
        val tracker = Robolectric.buildActivity(JumpTrackerActivity::class.java, start).setup()
        // Two runs of large readings, 15 and then 16, so 2 jumps are expected.
        for (y in floatArrayOf(15f, -2f, 16f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, y, 0f)).build())
        }
        // Ends the activity without tapping Stop, and the jumps counted so far are expected in
        // PrefHelper's jumpDetails; a null list sums to 0, which fails the check.
        tracker.pause().stop().destroy()
        assertEquals(2, PrefHelper(app).jumpDetails?.sumOf { it.totalJumpCount } ?: 0)
    }

    @Test
    fun theJumpServiceCountsNothingAtRestAndEachTakeOffOfAnUprightPhone() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val counts = ArrayList<Int>()
        // Collects the jumpCount extra of each "jump-detected" local broadcast in arrival order; a
        // missing extra reads as 0.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { counts += intent.getIntExtra("jumpCount", 0) }
        }, IntentFilter("jump-detected"))
        // Only create is called, so the service is set up without being started by an intent;
        // destroy below ends it.
        val service = Robolectric.buildService(AccelerometerService::class.java).create()
        // Raw Y, gravity in it: at rest, then two take-offs, each followed by its flight.
        for (y in floatArrayOf(9.8f, 9.8f, 21f, 0.2f, 9.8f, 21f, 0.1f, 9.8f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, y, 0f)).build())
        }
        service.destroy()
        // Gravity alone (9.8) gives no broadcast, while each 21 followed by a near-zero reading is
        // one jump; the count carries on, so the broadcasts hold 1 and then 2.
        assertEquals(listOf(1, 2), counts)
    }
}
