/*
 * Turns CameraX frames into single-person pose estimates and feeds them to a calorie calculator.
 * analyze skips frames unless the callback allows analysis; otherwise doanalyze converts the YUV
 * image to a Bitmap and center-crops it to the model's square shape. It then transforms it with
 * scaledBitmap, rotates it again in portrait, and runs Posenet. The detected person goes to the
 * callback with the uncropped frame size. Only full-body poses reach the calculator, whose totals
 * are read separately through calculate and mark10Second. The frame is closed on both the skipped
 * and the analyzed path.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import kotlin.math.abs

class PosenetAnalyzer(
    context: Context,
    calculator: CalorieCalculator?,
    callback: Callback,
) : ImageAnalysis.Analyzer {

    interface Callback {
        fun isAnalyzeAllowed(): Boolean
        fun isBackCamera(): Boolean
        fun isPortrait(): Boolean
        fun onPerson(person: Person, bw: Int, bh: Int)
        fun onVisibility(fullyVisible: Boolean)
        fun onCalorieUpdated(change: Float)

    }

    private val MODEL_WIDTH = 257
    private val MODEL_HEIGHT = 257
    private var context: Context = context

    private var posenet: Posenet = Posenet(context)
    private var callback: Callback? = callback
    /**
     * A null calculator falls back to a CalorieCalculatorNew instance, so calorieCalculator is
     * never null.
     */
    private var calorieCalculator: CalorieCalculator =
        if (calculator != null) calculator else CalorieCalculatorNew()

    override fun analyze(imageProxy: ImageProxy) {

        // With no callback, or when analysis is not allowed, the frame is closed at once so
        // CameraX can deliver the next one.
        if (callback == null || !callback?.isAnalyzeAllowed()!!) {
            imageProxy.close()
        } else {
            doanalyze(imageProxy)
        }

    }

    /**
     * Copies the Y, V and U plane bytes, in that order, into one NV21 array. The array is
     * compressed to a quality-50 JPEG over the full frame and decoded back into a Bitmap.
     */
    fun Image.toBitmap(): Bitmap {
        val yBuffer = planes[0].buffer // Y
        val uBuffer = planes[1].buffer // U
        val vBuffer = planes[2].buffer // V

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21 = ByteArray(ySize + uSize + vSize)

        // NV21 stores the V plane before the U plane
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * Center-crops to the target aspect ratio. For example, a 640x480 bitmap with a 257x257 target
     * has ratio 0.75, below 1, so the else branch trims 160 columns: x starts at 80 and the width
     * becomes 480. Ratios within 1e-5 return the input unchanged.
     */
    fun cropBitmap(bitmap: Bitmap?, imgWidth: Int, imgHeight: Int): Bitmap? {
        if (bitmap == null) {
            return bitmap
        }
        val bitmapRatio = bitmap.height.toFloat() / bitmap.width
        val modelInputRatio = imgHeight.toFloat() / imgWidth
        var croppedBitmap = bitmap

        // Acceptable difference between the modelInputRatio and bitmapRatio to skip cropping.
        val maxDifference = 1e-5

        // Checks if the bitmap has similar aspect ratio as the required model input.
        when {
            abs(modelInputRatio - bitmapRatio) < maxDifference -> croppedBitmap = bitmap
            modelInputRatio < bitmapRatio -> {
                // New image is taller so we are height constrained.
                val cropHeight = bitmap.height - (bitmap.width.toFloat() / modelInputRatio)
                croppedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    (cropHeight / 2).toInt(),
                    bitmap.width,
                    (bitmap.height - cropHeight).toInt()
                )
            }
            else -> {
                val cropWidth = bitmap.width - bitmap.height.toFloat() * modelInputRatio
                croppedBitmap = Bitmap.createBitmap(
                    bitmap,
                    (cropWidth / 2).toInt(),
                    0,
                    (bitmap.width - cropWidth).toInt(),
                    bitmap.height
                )
            }
        }
        return croppedBitmap
    }

    private fun getCameraOrientation(): Boolean {
        val cbc = callback ?: return false
        return cbc.isBackCamera()
    }

    /**
     * The dimensions change in every case here, so setScale replaces the earlier postRotate and
     * the matrix only scales. The filter argument is not read.
     */
    private fun scaledBitmap(
        src: Bitmap,
        dstWidth: Int,
        dstHeight: Int,
        filter: Boolean
    ): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(90f)

        val srcWidth: Int = src.width
        val srcHeight: Int = src.height
        if (srcWidth != dstWidth || srcHeight != dstHeight) {
            val scaleWidth = dstWidth.toFloat() / srcWidth.toFloat()
            val scaleHeight = dstHeight.toFloat() / srcHeight.toFloat()
            // A negative x scale mirrors the image horizontally. This happens whenever the camera
            // is not reported as back-facing, including when there is no callback.
            val scale = scaleWidth * if (getCameraOrientation()) 1 else -1
            matrix.setScale(scale, scaleHeight)
        }
        return Bitmap.createBitmap(src, 0, 0, srcWidth, srcHeight, matrix, true)
    }

    fun isFullBodyVisible(person: Person, keypointThreshScore: Double = 0.5): Boolean {
        // Slicing requires at least 15 keypoints, or it throws. A region counts as visible if any
        // one of its keypoints scores at least the threshold.
        val upperBodyKeypoints = person.keyPoints.slice(listOf(0, 1, 2, 3, 4))
        val lowerBodyKeypoints = person.keyPoints.slice(listOf(13, 14))

        val upperBodyVisible = upperBodyKeypoints.map { it.score }.maxOrNull()!! >= keypointThreshScore
        val lowerBodyVisible = lowerBodyKeypoints.map { it.score }.maxOrNull()!! >= keypointThreshScore

        return upperBodyVisible && lowerBodyVisible
    }


    private fun doanalyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        // Convert Image to Bitmap
        var b: Bitmap? = null
        // These keep the decoded frame size from before cropping, which is what onPerson receives
        // as bw and bh.
        var imgWidth = 0
        var imgHeight = 0
        if (image != null) {
            printTime("image.toBitmap_start")
            b = image.toBitmap()
            printTime("image.toBitmap_end")
        }

        // Resize bitmap to match the pose estimation model width and height
        if (b != null) {
            imgWidth = b.width
            imgHeight = b.height
            printTime("cropBitmap_start")
            b = cropBitmap(b, MODEL_WIDTH, MODEL_HEIGHT)
            printTime("cropBitmap_end")
        }
        if (b != null) {
            printTime("scaledBitmap_start")
            b =
                 scaledBitmap(b, MODEL_WIDTH, MODEL_HEIGHT, true)
            printTime("scaledBitmap_end")
            // The 90-degree rotation swaps width and height, but the 257x257 input stays square.
            if (isPortrait()) {
                b = rotateBitmap(b!!)
            }

        }
        var person: Person? = null
        if (b != null) {
            person = posenet.estimateSinglePose(bitmap = b)
        }
        if (person != null) {
            person.log()
            callback?.onPerson(person = person, bw = imgWidth, bh = imgHeight)

        }
        var personVisible = false
        if (person != null) {
            // Visibility is reported for every detected person, but only fully visible poses are
            // added to the calculator.
            personVisible = isFullBodyVisible(person)
            callback?.onVisibility(personVisible)
            if (personVisible) {
                calorieCalculator.newPerson(person)
            }
        }
        // Closing releases the frame to CameraX. An exception earlier in this method would skip
        // it.
        imageProxy.close()
    }


    private fun isPortrait(): Boolean {

        return callback?.isPortrait() ?: false
    }

    private fun rotateBitmap(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            postRotate(90f)  // You can change the angle as needed
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    /**
     * Asks the calculator for its current total and forwards it to the callback as a Float.
     */
    fun calculate() {
        val cal = calorieCalculator.calculate()
        callback?.onCalorieUpdated(cal.toFloat())


    }

    /**
     * Passes a ten-second marker straight to the calculator. The timing comes from whoever calls
     * this.
     */
    fun mark10Second() {
        calorieCalculator.mark10Seconds()

    }

    // Timing hook; does nothing.
    fun printTime(tag: String) {
    }
}
