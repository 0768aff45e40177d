/*
 * Builds the tutorial screen and checks that the first page's title and five pager indicators are
 * shown. It then swipes left once and checks that the title and the background colour have moved
 * to the second page. Titles are read from the first child of the content text container, and
 * touches are sent to the parent of the background container.
 */
package com.selmevio.insurance.onboarding

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTutorialActivityTest {

    /**
     * Sends down, move and up events at one height, from x=600 to x=100 over 40 ms, which is a 500
     * px right-to-left drag. All three share down time t, as the events of one gesture must.
     */
    private fun swipeLeft(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600f, 300f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400f, 300f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100f, 300f, 0))
    }

    @Test
    fun tutorialShowsItsPagesOneAfterAnotherOnSwipe() {
        val activity = Robolectric.buildActivity(OnboardingTutorialActivity::class.java).setup().get()
        // The swipe goes to the parent of the background container, which is taken to be the view
        // handling the gesture.
        val root = activity.findViewById<View>(R.id.onboardingBackgroundContainer).parent as View
        val texts = activity.findViewById<ViewGroup>(R.id.onboardingContentTextContainer).getChildAt(0) as ViewGroup
        val title = texts.getChildAt(0) as TextView

        assertEquals(activity.getString(R.string.onboarding_title1), title.text.toString())
        assertEquals(5, activity.findViewById<LinearLayout>(R.id.onboardingPagerIconsContainer).childCount)

        swipeLeft(root)
        assertEquals(activity.getString(R.string.onboarding_title2), title.text.toString())
        val background = activity.findViewById<View>(R.id.onboardingBackgroundContainer).background as ColorDrawable
        // toInt() turns the Long literal into the signed ARGB int that ColorDrawable.color returns
        // for the second page's colour.
        assertEquals(0xFFF8DED2.toInt(), background.color)
    }
}
