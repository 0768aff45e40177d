/*
 * Runs the app's Retrofit services through the Koin-provided OkHttpClient, with a network
 * interceptor that records each outgoing request so the test can inspect what actually went on the
 * wire. It logs in by requesting an OTP, reading the SMS text from a separate endpoint and
 * verifying it. It then stores the returned token, member and policy in PrefHelper, fetches the
 * dashboard and pushes activity data. At each step it checks that the wire value is not plain
 * text, that ApiStandIn.decrypt gives it back, and that the decoded answers fill the models. The
 * dashboard call must follow the login, because it reads the member and policy that the login
 * stored in prefs.
 */
package com.selmevio.insurance.networking

import com.selmevio.insurance.activdayz.models.PushDataRequestBody
import com.selmevio.insurance.stubserver.ApiStandIn
import com.selmevio.insurance.utils.PrefHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    @Test
    fun callsAreSentEncryptedAndTheirAnswersComeBackDecryptedIntoTheModels() {
        val wire = mutableListOf<Request>()
        // Network interceptors run after application interceptors, so wire holds each request as
        // any interceptor on the shared client left it.
        val client = GlobalContext.get().get<OkHttpClient>().newBuilder().addNetworkInterceptor { it.proceed(it.request().also(wire::add)) }.build()
        val api = provideApi(client)
        // The token in this answer is passed on to the OTP check.
        val sent = runBlocking { api.getMobileNoOTPNew("9876543210", "0") }
        // The encrypted value goes out percent-escaped, so its '+' signs read back as they were.
        val mobile = wire[0].url.queryParameter("Mobilenumber")!!
        assertNotEquals("9876543210", mobile)
        assertEquals("9876543210", ApiStandIn.decrypt(mobile))
        // A bare client is used, so this fetch is not recorded in wire and wire.last() stays the
        // last API call. The first four characters of the text are sent as the OTP.
        val sms = OkHttpClient().newCall(Request.Builder().url("https://api.insurer.example/stand-in/sms?mobile=9876543210").build())
            .execute().use { JSONObject(it.body!!.string()).getString("text") }
        // The OTP check answers in the shape the login screen reads (MemberId), not LoginResponseModel's member_id.
        val login = runBlocking { api.getVerifyOTPNew(sms.take(4), sent.data.userMobileToken, "") }
        assertEquals("PHM4217001", login.data.memberId)

        val prefs = PrefHelper(RuntimeEnvironment.getApplication())
        prefs.setToken(login.data.userToken)
        prefs.setMembershipId(login.data.memberId)
        prefs.setPolicyNumber(login.data.policyNumber)
        // Membership and policy come back out of prefs, so this call depends on the three setters
        // above.
        val top = runBlocking { provideDashboardApi(client).getTopActionDashboard(prefs.membershipId, prefs.policyNumber) }
        assertEquals("31-26-0004217-00", top.data.PolicyNumber)
        // wire.last() is the dashboard request; its p1 header carries the member ID in encrypted
        // form.
        assertEquals("PHM4217001", ApiStandIn.decrypt(wire.last().header("p1")!!))

        val event = PushDataRequestBody.EventsBean().apply {
            eventCode = "Steps"; eventDate = "2026-12-14"
            eventValues = listOf(PushDataRequestBody.EventsBean.EventValuesBean().apply { name = "steps"; value = "4321" })
        }
        val pushed = runBlocking { provideActiveDayzApi(client).pushActivityDataGFit(PushDataRequestBody("GFIT", "W-R16-NET", listOf(event), false)) }
        assertEquals("ED-1", pushed.data?.messageCode)
        // The request body is copied into a Buffer to read it. It is a JSON object whose first key
        // holds the encrypted JSON of the push request.
        val body = JSONObject(Buffer().also { wire.last().body!!.writeTo(it) }.readUtf8())
        assertEquals("W-R16-NET", JSONObject(ApiStandIn.decrypt(body.getString(body.keys().next()))!!).getString("wellnessID"))
    }
}
