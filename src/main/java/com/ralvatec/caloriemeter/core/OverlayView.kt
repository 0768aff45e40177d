/*
 * Draws a detected pose over a camera preview by mapping key points from a 257 by 257 model space
 * into view pixels. setPerson stores a person with the bitmap and preview sizes and requests a
 * redraw. onDraw derives the scale and offset and passes them to drawPose, which draws the
 * confident joints and bones and records the horizontal span of nose and knees that getXRange
 * returns. calculateXRange repeats that geometry for given inputs without drawing or storing
 * anything.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import java.util.Collections

class OverlayView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Key points live in this square space, and one factor scales both axes.
     */
    private val MODEL_WIDTH = 257
    private val MODEL_HEIGHT = 257

    var previewWidth: Int = 0
    var previewHeight: Int = 0
    var capturedBitmapWidth: Int = 0
    var capturedBitmapHeight: Int = 0
    private var centerFill: Boolean = false
    var paint: Paint = Paint()
    var keyPaint: Paint = Paint()
    /**
     * Drawing needs a score strictly above this, so a score of exactly 0.5 is skipped.
     */
    private val minConfidence = 0.5
    private val circleRadius = 8.0f
    /**
     * Each drawPose call that has a person sets this; clearing the person keeps the old value.
     */
    var lastXRange: XRange
    private var person: Person? = null
    private var posenet: Posenet

    init {
        paint.strokeWidth = 4.0F
        paint.color = Color.WHITE
        keyPaint.color = Color.parseColor("#FF8C00")
        keyPaint.strokeWidth = 16.0F
        lastXRange = XRange()
        isFocusable = true
        isFocusableInTouchMode = true
        posenet = Posenet(context)
    }

    private val label_paint: Paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
        textSize = 10f
    }

    fun getLabel_paint(): Paint {
        return label_paint
    }

    /**
     * Twelve segments cover the arms, shoulders, hips and legs; face points get circles only,
     * since no pair includes them.
     */
    private val bodyJoints = listOf(
        Pair(BodyPart.LEFT_WRIST, BodyPart.LEFT_ELBOW),
        Pair(BodyPart.LEFT_ELBOW, BodyPart.LEFT_SHOULDER),
        Pair(BodyPart.LEFT_SHOULDER, BodyPart.RIGHT_SHOULDER),
        Pair(BodyPart.RIGHT_SHOULDER, BodyPart.RIGHT_ELBOW),
        Pair(BodyPart.RIGHT_ELBOW, BodyPart.RIGHT_WRIST),
        Pair(BodyPart.LEFT_SHOULDER, BodyPart.LEFT_HIP),
        Pair(BodyPart.LEFT_HIP, BodyPart.RIGHT_HIP),
        Pair(BodyPart.RIGHT_HIP, BodyPart.RIGHT_SHOULDER),
        Pair(BodyPart.LEFT_HIP, BodyPart.LEFT_KNEE),
        Pair(BodyPart.LEFT_KNEE, BodyPart.LEFT_ANKLE),
        Pair(BodyPart.RIGHT_HIP, BodyPart.RIGHT_KNEE),
        Pair(BodyPart.RIGHT_KNEE, BodyPart.RIGHT_ANKLE)
    )

    override fun onDraw(canvas: Canvas) {
        // Fit the captured bitmap into the preview, then map the model's
        // coordinate space onto it, centred in this view.
        val scale = if (centerFill) {
            // Cross-multiplied aspect test without division: a 480x640 bitmap in a 1080x1920
            // preview gives 921600 > 691200, so the height ratio 3.0 is used. That is the larger
            // of 2.25 and 3.0, which fills the preview.
            if (capturedBitmapWidth * previewHeight <= previewWidth * capturedBitmapHeight) {
                previewWidth * 1.0f / capturedBitmapWidth
            } else {
                previewHeight * 1.0f / capturedBitmapHeight
            }
        } else {
            // This is the opposite choice: the smaller ratio, so the whole bitmap fits; the
            // example above yields 2.25.
            if (previewWidth * capturedBitmapHeight > capturedBitmapWidth * previewHeight) {
                previewHeight * 1.0f / capturedBitmapHeight
            } else {
                previewWidth * 1.0f / capturedBitmapWidth
            }
        }

        // Converts model pixels to view pixels: 640 * 2.25 / 257 is about 5.6, so the 257-unit
        // square spans about 1440 pixels.
        val modelScale = capturedBitmapHeight * scale / MODEL_HEIGHT

        // Centres the square; the offset can be negative, e.g. about (1080 - 1440) / 2 = -180.
        val left = (width - (MODEL_WIDTH * modelScale).toInt()) / 2
        val top = (height - (MODEL_HEIGHT * modelScale).toInt()) / 2

        drawPose(canvas, modelScale, left, top)
    }

    fun calculateXRange(
        centerFill: Boolean,
        capturedBitmapWidth: Int,
        capturedBitmapHeight: Int,
        previewWidth: Int,
        previewHeight: Int,
        person: Person?
    ): XRange {
        // Max and min pick the same ratio as the cross-multiplied branches in onDraw.
        var scale = if (centerFill) {
            Math.max(
                previewHeight.toFloat() / capturedBitmapHeight,
                previewWidth.toFloat() / capturedBitmapWidth
            )
        } else {
            Math.min(
                previewHeight.toFloat() / capturedBitmapHeight,
                previewWidth.toFloat() / capturedBitmapWidth
            )
        }

        scale = scale * capturedBitmapHeight / MODEL_HEIGHT

        val prevWidthScaled = (MODEL_WIDTH * scale).toInt()
        val prevHeightScaled = (MODEL_HEIGHT * scale).toInt()

        // Uses this view's own width and height, not the preview sizes passed in.
        val left = (width - prevWidthScaled) / 2
        val top = (height - prevHeightScaled) / 2

        return XRange.fromScaledPerson(person, scale, left, top)
    }


    private fun drawPose(canvas: Canvas, scale: Float, left: Int, top: Int) {
        canvas.drawColor(0)

        // Without a person nothing is drawn and lastXRange is left as it was.
        val person = this.person ?: return
        for (line in bodyJoints) {
            // Key points are indexed by BodyPart ordinal, so the list order must match the enum.
            if (person.keyPoints[line.first.ordinal].score > minConfidence &&
                person.keyPoints[line.second.ordinal].score > minConfidence
            ) {
                canvas.drawLine(
                    left + person.keyPoints[line.first.ordinal].position.x * scale,
                    top + person.keyPoints[line.first.ordinal].position.y * scale,
                    left + person.keyPoints[line.second.ordinal].position.x * scale,
                    top + person.keyPoints[line.second.ordinal].position.y * scale,
                    paint
                )
            }
        }

        for (keypoint in person.keyPoints) {
            if (keypoint.score > minConfidence) {
                canvas.drawCircle(
                    left + keypoint.position.x * scale,
                    top + keypoint.position.y * scale,
                    circleRadius,
                    keyPaint
                )
            }
        }

        // Uses the same scale and offset as the drawing, so the span matches what is on screen.
        lastXRange = XRange.fromScaledPerson(person, scale, left, top)
    }

    fun setPerson(
        person: Person?,
        capturedBitmapWidth: Int,
        capturedBitmapHeight: Int,
        previewWidth: Int,
        previewHeight: Int,
        centerFill: Boolean
    ) {
        // Only stores the values; the geometry is computed later in onDraw. invalidate must run on
        // the UI thread.
        this.person = person
        this.capturedBitmapWidth = capturedBitmapWidth
        this.capturedBitmapHeight = capturedBitmapHeight
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight
        this.centerFill = centerFill
        invalidate()
    }

    fun clear() {
        person = null
        invalidate()
    }

    class XRange {
        /**
         * A value of -1 in both fields means no person was given.
         */
        var min_x: Int = -1
        var max_x: Int = -1

        companion object {
            fun fromScaledPerson(
                person: Person?,
                scale: Float,
                left: Int,
                top: Int
            ): XRange {
                val result = XRange()
                if (person != null) {
                    // Uses the nose and both knees whatever their scores. Example: x values 100,
                    // 80 and 130 with scale 2 and left 10 give 210, 170 and 270, so min is 170 and
                    // max is 270.
                    val noseX = left + person.keyPoints[BodyPart.NOSE.ordinal].position.x * scale
                    val kneeLeftX =
                        left + person.keyPoints[BodyPart.LEFT_KNEE.ordinal].position.x * scale
                    val kneeRightX =
                        left + person.keyPoints[BodyPart.RIGHT_KNEE.ordinal].position.x * scale

                    val xRangeList = listOf(
                        noseX.toInt(),
                        kneeLeftX.toInt(),
                        kneeRightX.toInt()
                    )
                    result.min_x = Collections.min(xRangeList)
                    result.max_x = Collections.max(xRangeList)
                }
                return result
            }
        }
    }

    fun getXRange(): XRange {
        return lastXRange
    }
}
