/*
 * Opens YourHealthIdActivity with a card address in the "Cardpath" extra and taps the download
 * area. It then inspects the shadow DownloadManager to check that exactly one request was queued,
 * for that same address, titled "active_health".
 */
package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YourHealthIdTest {

    @Test
    fun downloadingTheHealthCardFetchesTheCardItShows() {
        val card = "https://abha.insurer.example/cards/91-1234-5678-9012.png"
        val intent = Intent(RuntimeEnvironment.getApplication(), YourHealthIdActivity::class.java).putExtra("Cardpath", card)
        val screen = Robolectric.buildActivity(YourHealthIdActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.containerDownloadPdf).performClick()
        val downloads = shadowOf(screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // Request ids are not fixed by the test, so the first request found under id 0 or 1 is
        // used.
        val request = shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals(card, request.uri.toString())
        assertEquals("active_health", request.title.toString())
    }
}
