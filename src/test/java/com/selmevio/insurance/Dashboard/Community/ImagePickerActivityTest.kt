/*
 * Drives the image picker screen under Robolectric. On setup the screen must start a content
 * request for images, and the test answers that request as a gallery would. A picked file is
 * expected back as a copy, passed as a File extra together with a matching file URI string. A
 * cancelled pick must finish the screen with the cancel code.
 */
package com.selmevio.insurance.Dashboard.Community

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImagePickerActivityTest {

    @Test
    fun picksAGalleryImageAndHandsBackACopy() {
        // setup() runs create through resume, so the picker request has already been recorded when
        // it is read on the next line.
        val activity = Robolectric.buildActivity(ImagePickerActivity::class.java).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)

        // Known bytes let the returned file be checked by its content rather than by its path.
        val picked = File(activity.filesDir, "gallery.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        val copy = result.getSerializableExtra("imageFile") as File
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), copy.readBytes())
        assertEquals(Uri.fromFile(copy).toString(), result.getStringExtra("imageURI"))
    }

    @Test
    fun cancellingThePickerReturnsNothing() {
        val activity = Robolectric.buildActivity(ImagePickerActivity::class.java).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        // A null data intent models a picker that closed without a choice.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
