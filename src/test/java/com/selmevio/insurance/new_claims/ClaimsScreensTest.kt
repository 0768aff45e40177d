/*
 * Checks two parts of the claims flow under Robolectric: the screen shown once a claim is filed,
 * and which callback a pending-document upload reaches for a given server answer. The success test
 * builds the activity from an intent that carries the claim number, captures a screenshot,
 * compares the visible texts in order and then taps OK. The upload tests send a Retrofit call to a
 * local MockWebServer and hand it to FileUploaderPendingDocument. They then pump the main looper
 * until one of its callbacks writes a result string.
 */
package com.selmevio.insurance.new_claims

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.models.UploadDocumentResponseModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClaimsScreensTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filedClaimShowsItWasSubmittedWithItsNumberAndOkCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrePostClaimSuccessActivity::class.java)
            .putExtra("CLAIM_NUMBER", "RR-261215-00001")
        // setup() takes the activity through create, start and resume, so its views exist and are
        // filled before the texts are read.
        val controller = Robolectric.buildActivity(PrePostClaimSuccessActivity::class.java, intent).setup()
        val activity = controller.get()
        Start.shot(activity.window.decorView, "PrePostClaimSuccess")
        // The list is compared element by element, so a reordered layout fails here even if the
        // same words are shown.
        assertEquals(listOf("Your claim has been submitted.", "Claim number: ", "RR-261215-00001", "OK"), Start.visibleTexts(activity))
        Start.tap(activity.findViewById(R.id.btn_submit))
        assertTrue(activity.isFinishing)
    }

    /**
     * A Retrofit interface with one endpoint. Its only job is to produce a Call whose response
     * body the mock server controls; "upload" resolves against the server's base URL.
     */
    private interface UploadApi {
        @GET("upload")
        fun upload(): Call<UploadDocumentResponseModel>
    }

    /** Uploads one pending document against a server answer and reports the callback it reached. */
    private fun upload(body: String): String {
        // Each helper call starts its own server with exactly one queued answer, so the single
        // request made below gets that body.
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(body))
        server.start()
        val call = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(UploadApi::class.java).upload()
        // An empty result means no callback has run yet. The polling loop below relies on this,
        // and it returns the empty string if the wait times out.
        var result = ""
        FileUploaderPendingDocument().uploadDocument("bill.pdf", 2, call, object : FileUploaderPendingDocument.PendingDocUploaderCallback {
            override fun onFinish(response: UploadDocumentResponseModel, filename: String, filenumber: Int) {
                // physicalPath is part of the string, so the finish case also proves that the
                // parsed data reached the callback.
                result = "finish $filename $filenumber ${response.data.physicalPath}"
            }
            override fun onProgressUpdate(currentpercent: Int, filenumber: Int) {}
            override fun onError(filename: String, position: Int) {
                result = "error $filename $position"
            }
        })
        // The main looper does not advance on its own here. The loop idles it in 100 ms steps so
        // posted callbacks run, sleeps 20 ms so the server thread can answer, and gives up after
        // 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        server.shutdown()
        return result
    }

    @Test
    fun pendingDocumentUploadNeedsCodeOneAndData() {
        // Code 1 with data finishes. Code 1 without data and code 0 with data both call onError
        // with the same file name and number 2, so onFinish needs both conditions.
        assertEquals("finish bill.pdf 2 /claims/bill.pdf", upload("""{"code":1,"data":{"physicalPath":"/claims/bill.pdf"}}"""))
        assertEquals("error bill.pdf 2", upload("""{"code":1,"msg":"no file"}"""))
        assertEquals("error bill.pdf 2", upload("""{"code":0,"data":{"physicalPath":"/claims/bill.pdf"}}"""))
    }
}
