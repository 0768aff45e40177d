/*
 * Animates a gauge whose range is 0 to 30. Each speedTo lasts one second, and 1.1 seconds of
 * looper time is idled to let it finish. A target of 12 must be reached exactly, and a target of
 * 45 must stop at 30.
 */
package com.selmevio.insurance.speedview

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedViewTest {

    @Test
    fun theNeedleMovesToTheValueWithinTheGaugeRange() {
        val gauge = SpeedView(RuntimeEnvironment.getApplication())
        gauge.setMinMaxSpeed(0f, 30f)

        gauge.speedTo(12f, 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // A 0.01 tolerance absorbs float rounding at the animation's end.
        assertEquals(12f, gauge.speed, 0.01f)

        // A value past the top of the scale stops the needle at the top.
        gauge.speedTo(45f, 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(30f, gauge.speed, 0.01f)
    }
}
