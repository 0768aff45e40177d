/*
 * Starts the app as a launcher tap would, through Start.screens, and checks that a new member goes
 * from the splash to the introduction screen, whose visible texts include the first tutorial
 * title.
 */
package com.selmevio.insurance

import com.selmevio.insurance.Login.SplashActivity
import com.selmevio.insurance.onboarding.AppIntroductionRevampActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun newMemberGoesFromSplashToTheIntro() {
        val screens = Start.screens()
        // Start.screens returns only the splash when no next screen starts within its wait, so
        // this comparison also fails on a timeout.
        assertEquals(listOf(SplashActivity::class.java, AppIntroductionRevampActivity::class.java), screens.map { it.javaClass })
        assertTrue(Start.visibleTexts(screens[1]).contains(RuntimeEnvironment.getApplication().getString(R.string.tutorial_title_one)))
    }
}
