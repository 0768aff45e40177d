package com.selmevio.insurance.new_dashboard.meditationaudio

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MeditationAudioActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLibraryListsItsCategoriesAndATapOnOnesNamePlaysItsFirstAudio() {
        val url = "https://api.example/media/meditation/body-scan.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(720_000, 0))
        val activity = Robolectric.buildActivity(MeditationAudioActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.meditationView)
        val end = System.currentTimeMillis() + 10_000
        while (grid.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        val sleep = grid.findViewHolderForAdapterPosition(0) as MeditationAdaptor.MeditationViewHolder
        assertEquals("Sleep", sleep.title.text.toString())
        Start.shot(grid, "MeditationLibrary")
        Start.tap(sleep.title)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Body scan", activity.findViewById<TextView>(R.id.txt_song_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_play_resume).visibility)
        assertEquals("12:00", activity.findViewById<TextView>(R.id.txt_song_time_end).text.toString())
    }
}
