/*
 * Taps the "got it" button on the tutorial screen and checks three results: the seen flag is
 * saved, MainActivity is started, and the tutorial finishes itself.
 */
package com.selmevio.insurance.tutorial

import android.view.View
import com.selmevio.insurance.MainActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @Test
    fun gotItMarksTheTutorialSeenAndGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btnGotIt).performClick()
        assertTrue(PrefHelper(app).featureTutorialSeen)
        // The started intent is read from the application's queue.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // isFinishing is true once the activity has called finish.
        assertTrue(screen.isFinishing)
    }
}
