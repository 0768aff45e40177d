/*
 * Runs MeditationAudioActivity under Robolectric, with ShadowMediaPlayer told per URL what a data
 * source holds: a 12-minute track in one test and an IOException in the other. The first test
 * waits for the library grid, taps a category to play its first audio, and checks the title, the
 * play button, the duration and the effect of forward and rewind. The second test opens the player
 * directly with an audio in the intent and checks that the screen stays usable when the source
 * fails.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MeditationAudioActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLibraryListsItsCategoriesAndATapOnOnesNamePlaysItsFirstAudioWhichAFingerSkipsForwardAndBack() {
        val url = "https://api.example/media/meditation/body-scan.mp3"
        // The duration of 720,000 ms is 720 s, which the player shows as 12:00; the 0 is the
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(720_000, 0))
        val activity = Robolectric.buildActivity(MeditationAudioActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.meditationView)
        val end = System.currentTimeMillis() + 10_000
        // The adapter is set once the categories arrive; pumping the looper every 20 ms lets that
        // callback run, for up to ten seconds.
        while (grid.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        val sleep = grid.findViewHolderForAdapterPosition(0) as MeditationAdaptor.MeditationViewHolder
        assertEquals("Sleep", sleep.title.text.toString())
        Start.shot(grid, "MeditationLibrary")
        Start.tap(sleep.title)
        // Two seconds of simulated main-looper time let the player prepare and the screen update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Body scan", activity.findViewById<TextView>(R.id.txt_song_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_play_resume).visibility)
        assertEquals("12:00", activity.findViewById<TextView>(R.id.txt_song_time_end).text.toString())
        Start.shot(grid, "MeditationPlayer")

        // Forward skips 30 s on, Rewind 10 s back, as the time played shows a second later.
        val played = activity.findViewById<TextView>(R.id.txt_song_time_start)
        // Turns the shown time "m:ss" into seconds, so 1:05 becomes 65.
        fun seconds() = played.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val before = seconds()
        Start.tap(activity.findViewById(R.id.imgForward))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val ahead = seconds()
        // A 30 s skip plus up to about a second of play and rounding gives a gain of 30 to 32.
        assertTrue("$before -> $ahead", ahead - before in 30..32)
        Start.tap(activity.findViewById(R.id.imgRewind))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Going 10 s back while about a second plays forward leaves a net loss of 8 to 10.
        assertTrue("$ahead -> ${seconds()}", ahead - seconds() in 8..10)
    }

    @Test
    fun anAudioWhoseAddressCannotBeOpenedLeavesThePlayerShowingItsPlayButton() {
        val url = "https://api.example/media/meditation/missing.mp3"
        // Setting this source will throw an IOException, as a file that cannot be found would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), IOException("not found"))
        val audio = Audio(9, "Missing", 300.0, "", "Missing", "Gone", url, "Guided")
        // The audio is passed as the audioObject extra, so the player opens straight on it without
        // the library.
        val intent = Intent(RuntimeEnvironment.getApplication(), MeditationAudioActivity::class.java).putExtra("audioObject", audio)
        val activity = Robolectric.buildActivity(MeditationAudioActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Missing", activity.findViewById<TextView>(R.id.txt_song_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_play_resume).visibility)
    }
}
