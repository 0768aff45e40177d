/*
 * Packs a bitmap into normalised float RGB and runs the model. For each of the 17 body parts it
 * takes the highest heatmap cell, refined by its offsets, as that part's keypoint. The mean of the
 * sigmoid scores becomes the person's score.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.graphics.Bitmap
import org.tensorflow.lite.Interpreter
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.exp

/**
 * Single-pose estimation with the PoseNet model that WorkoutActivity downloads to
 * filesDir/MODEL_FILE_NAME. The interpreter is opened on the first estimate.
 */
class Posenet(private val context: Context) {

    /**
     * The interpreter is opened on first access, so an error loading the model file surfaces from
     * that estimateSinglePose call.
     */
    private val interpreter: Interpreter by lazy {
        Interpreter(File(context.filesDir, CalorieMeter.configuration.MODEL_FILE_NAME))
    }

    fun estimateSinglePose(bitmap: Bitmap): Person {
        // The bitmap's own size sets the input; nothing here rescales it.
        val input = ByteBuffer.allocateDirect(bitmap.width * bitmap.height * 3 * 4)
            .order(ByteOrder.nativeOrder())
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (p in pixels) {
            // R, G and B each map 0..255 to about -1..1: 0 gives -1, 128 gives 0, and 255 gives
            // 0.9921875.
            input.putFloat(((p shr 16 and 0xFF) - 128f) / 128f)
            input.putFloat(((p shr 8 and 0xFF) - 128f) / 128f)
            input.putFloat(((p and 0xFF) - 128f) / 128f)
        }
        val outputs = HashMap<Int, Any>()
        // Every output is allocated as a four-dimensional array from its tensor shape.
        for (i in 0 until interpreter.outputTensorCount) {
            val s = interpreter.getOutputTensor(i).shape()
            outputs[i] = Array(s[0]) { Array(s[1]) { Array(s[2]) { FloatArray(s[3]) } } }
        }
        interpreter.runForMultipleInputsOutputs(arrayOf<Any>(input), outputs)

        @Suppress("UNCHECKED_CAST")
        val heatmaps = (outputs[0] as Array<Array<Array<FloatArray>>>)[0]
        @Suppress("UNCHECKED_CAST")
        val offsets = (outputs[1] as Array<Array<Array<FloatArray>>>)[0]
        val rows = heatmaps.size
        val cols = heatmaps[0].size
        val parts = BodyPart.values()

        val person = Person()
        var total = 0f
        for (k in parts.indices) {
            var row = 0
            var col = 0
            for (r in 0 until rows) for (c in 0 until cols) {
                // The strict comparison keeps the first maximum in row-major order when values
                // tie.
                if (heatmaps[r][c][k] > heatmaps[row][col][k]) {
                    row = r
                    col = c
                }
            }
            val keyPoint = person.keyPoints[k]
            keyPoint.bodyPart = parts[k]
            // With 9 rows on a 257-pixel bitmap, row 4 gives 4/8*257 = 128.5 plus the y offset,
            // truncated by toInt.
            keyPoint.position.y = (row * 1f / (rows - 1) * bitmap.height + offsets[row][col][k]).toInt()
            keyPoint.position.x = (col * 1f / (cols - 1) * bitmap.width + offsets[row][col][k + parts.size]).toInt()
            // Sigmoid of the raw value, so a raw 0 scores 0.5.
            keyPoint.score = (1 / (1 + exp(-heatmaps[row][col][k].toDouble()))).toFloat()
            total += keyPoint.score
        }
        person.score = total / parts.size
        return person
    }
}
