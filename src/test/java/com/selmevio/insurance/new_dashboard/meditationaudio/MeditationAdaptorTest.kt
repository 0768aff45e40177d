/*
 * Checks MeditationAdaptor on its own. A holder is created on a bare FrameLayout parent and bound
 * to the first category, and then its layout is clicked. A MeditationClickEvent records what the
 * adaptor hands on, so the test can compare it with the expected audio.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeditationAdaptorTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aMeditationCategoryShowsItsFirstAudioAndPlaysItWhenTapped() {
        // The eighth argument, "Guided", is the text the bound row is expected to show in txtDisc.
        val first = Audio(1, "calm.mp3", 300.0, "", "Calm", "Breathe", "https://cdn.example/calm.mp3", "Guided")
        val second = Audio(2, "sleep.mp3", 600.0, "", "Sleep", "Rest", "https://cdn.example/sleep.mp3", "Music")
        var played: Audio? = null
        val adaptor = MeditationAdaptor(listOf(MeditationData("Relax", "", listOf(first, second))), context,
            object : MeditationAdaptor.MeditationClickEvent { override fun AudioDetails(value: Audio?) { played = value } })
        val holder = adaptor.createViewHolder(FrameLayout(context), 0).also { adaptor.bindViewHolder(it, 0) }
        assertEquals("Relax", holder.title.text.toString())
        assertEquals("Guided", holder.txtDisc.text.toString())
        // A tap on a category hands on its first audio, not the second one.
        holder.layout.performClick()
        assertEquals(first, played)
    }

    @Test
    fun aCategoryWithoutAudiosShowsItsNameAndATapHandsOnNoAudio() {
        var tapped = false
        // The bind must not fail on an empty audio list, and the tap still calls AudioDetails,
        // this time with null.
        val adaptor = MeditationAdaptor(listOf(MeditationData("Coming soon", "", emptyList())), context,
            object : MeditationAdaptor.MeditationClickEvent { override fun AudioDetails(value: Audio?) { tapped = value == null } })
        val holder = adaptor.createViewHolder(FrameLayout(context), 0).also { adaptor.bindViewHolder(it, 0) }
        assertEquals("Coming soon", holder.title.text.toString())
        holder.layout.performClick()
        assertTrue(tapped)
    }
}
