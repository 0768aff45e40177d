/*
 * Checks the pose analyzer's calorie estimate and its full-body test, using synthetic people. The
 * calculator is given each frame through newPerson, and mark10Second is called halfway through.
 * calculate then reports a result through onCalorieUpdated, which the test records. Arms that
 * swing on alternate frames in both halves give a fixed estimate, and a still person gives zero.
 * The calculator starts over after each calculation.
 */
package com.ralvatec.caloriemeter.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class PosenetAnalyzerTest {

    private val updates = ArrayList<Float>()
    /**
     * The callback allows analysis, reports a front camera in landscape, and records only the
     * calorie updates.
     */
    private val callback = object : PosenetAnalyzer.Callback {
        override fun isAnalyzeAllowed() = true
        override fun isBackCamera() = false
        override fun isPortrait() = false
        override fun onPerson(person: Person, bw: Int, bh: Int) {}
        override fun onVisibility(fullyVisible: Boolean) {}
        override fun onCalorieUpdated(change: Float) {
            updates.add(change)
        }
    }
    private val calculator = CalorieCalculatorNew()
    private val analyzer = PosenetAnalyzer(RuntimeEnvironment.getApplication(), calculator, callback)

    // Every keypoint is seen; the arms swing between two angles on alternate frames.
    private fun person(frame: Int, armsSwing: Boolean): Person = Person().apply {
        score = 0.9f
        keyPoints.forEachIndexed { i, p ->
            p.bodyPart = BodyPart.values()[i]
            p.score = 0.9f
            val arm = p.bodyPart in listOf(BodyPart.LEFT_ELBOW, BodyPart.RIGHT_ELBOW, BodyPart.LEFT_WRIST, BodyPart.RIGHT_WRIST)
            // Points that are not arms sit at 20+i degrees on a circle of radius 100, so point 0
            // lies at (93, 34). When swinging, arm points move to 70 degrees on odd frames.
            val degrees = if (armsSwing && arm && frame % 2 == 1) 70.0 else 20.0 + i
            // toInt truncates toward zero, so the coordinates are whole pixels rounded down in
            // size.
            p.position.x = (100 * cos(Math.toRadians(degrees))).toInt()
            p.position.y = (100 * sin(Math.toRadians(degrees))).toInt()
        }
    }

    private fun workout(armsSwing: Boolean): Float {
        for (frame in 0 until 40) {
            // The mark at frame 20 splits the 40 frames into two halves of 20.
            if (frame == 20) analyzer.mark10Second()
            // newPerson must accept every frame, or the halves would hold fewer than 20.
            assertTrue(calculator.newPerson(person(frame, armsSwing)))
        }
        analyzer.calculate()
        return updates.last()
    }

    @Test
    fun movingArmsInBothHalvesBurnCaloriesAndStandingStillBurnsNone() {
        // Arms swinging in both halves give about 2.742, within a tolerance of 0.001.
        assertEquals(2.742f, workout(armsSwing = true), 0.001f)
        // The calculator starts over after each calculation.
        analyzer.calculate()
        assertEquals(0f, updates.last(), 0f)
        assertEquals(0f, workout(armsSwing = false), 0f)
    }

    @Test
    fun fullBodyNeedsAHeadPointAndAKneeSeen() {
        val person = person(0, false)
        assertTrue(analyzer.isFullBodyVisible(person))
        // With one knee's score dropped to 0.2 the other knee is still seen, so the body counts as
        // visible. Once both knees are low, it does not.
        person.keyPoints[BodyPart.LEFT_KNEE.ordinal].score = 0.2f
        assertTrue(analyzer.isFullBodyVisible(person))
        person.keyPoints[BodyPart.RIGHT_KNEE.ordinal].score = 0.2f
        assertFalse(analyzer.isFullBodyVisible(person))
    }
}
