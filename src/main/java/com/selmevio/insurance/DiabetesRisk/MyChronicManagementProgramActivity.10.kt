package com.selmevio.insurance.DiabetesRisk

import android.content.Intent
import android.content.res.Configuration
import android.os.AsyncTask
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

/**
 * Screen that only satisfies the adapter and navigation listener interfaces. Every navigation
 * callback below is a no-op, and the lifecycle overrides only report to the AppDynamics agent.
 */
class MyChronicManagementProgramActivity : AppCompatActivity(), DailyBriefingAdapter.DailyBriefingListener,
    HomeRevampNavigation, BenefitAdapter.WellnessBenefitsListener, PolicytListAdapter.PolicyDropDownEventListener,
    HomeNavigation, BannerAdapter.BannerListener {

    /**
     * The agent is notified before normal dispatch, so each touch is recorded even if a view
     * consumes it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Intentionally empty, like the other listener callbacks that follow.
     */
    override fun naviagateToApplicationTracker() {}

    override fun navigateActiveDayz() {}

    override fun navigateAktivoChallenges() {}

    override fun navigateAktivoPWAFromWellBeingTools(pwaKey: String) {}

    override fun navigateBookHA(memberid: String) {}

    override fun navigateClaimsFAQ() {}

    override fun navigateConnectDevice() {}

    override fun navigateCovidInfo() {}

    override fun navigateFAQs() {}

    override fun navigateHealthReturns() {}

    override fun navigateHealthyHeart() {}

    override fun navigateLeaderboard() {}

    override fun navigateMyPolicy() {}

    override fun navigateMyPolicyTab(isEcard: Boolean) {}

    override fun navigateNetwork() {}

    override fun navigateOurPolicies() {}

    override fun navigateProfileLanding() {}

    override fun navigateRaiseRequest() {}

    override fun navigateRenewPolicy() {}

    override fun onBannerTouch() {}

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    // Fetches an encrypted page address from the given url and opens it in WebViewActivity.
    class someTask(var url: String, var title : String) : AsyncTask<String, String, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // An empty result means the request failed or the server code was not 1, so nothing is
            // opened.
            if(result.isNullOrEmpty()) {
            } else {
                // Flags a face scan refresh before the page is opened, so the refresh is pending
                // when the page is shown.
                if(title.contains("Face Scan")){
                    Utilities.showLog("zzz", "navigated to face scan webview")
                    PrefHelper(ActivHealthApplication.getInstance()).setIsFaceScanRefresh(true)
                }
                // This starts from the application context rather than an Activity, which is why
                // FLAG_ACTIVITY_NEW_TASK is added below.
                ActivHealthApplication.getInstance()?.let { context ->
                    context.startActivity(Intent(
                        context,
                        WebViewActivity::class.java
                    ).apply {
                        putExtra("url", result)
                        putExtra("title", title)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
                DialogUtility.dismissProgressDialog()
            }
        }

        override fun doInBackground(vararg params: String): String {
            // Stays empty on every failure path, because the outer catch swallows all exceptions.
            var result: String = ""
            try {
                // With an empty url, no request is made and the empty result is returned.
                if (url.isEmpty()) {
                } else {
                    // Shadows the url property with the parsed URL.
                    val url = URL(url)
                    val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    conn.setRequestProperty(
                        "x-client-token",
                        "<CLIENT_TOKEN>"
                    )
                    conn.setRequestProperty(
                        "x-abhi-api-key",
                        "<API_KEY>"
                    )
                    conn.setRequestProperty(
                        "x-abhi-token",
                        "<CLIENT_TOKEN>"
                    )
                    conn.setRequestProperty(
                        "p1",
                        Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).membershipId)
                    )
                    conn.setRequestProperty("p2", Encryption.doEncrypt("android"))
                    conn.setRequestProperty(
                        "p3",
                        Encryption.doEncrypt("11.0")
                    )
                    conn.setRequestProperty("p4", Encryption.doEncrypt("health"))
                    conn.setRequestProperty(
                        "userToken",
                        Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).token)
                    )
                    conn.setRequestProperty(
                        "p5",
                        Encryption.doEncrypt(PrefHelper(ActivHealthApplication.getInstance()).mobileNumber)
                    )
                    conn.requestMethod = "GET"
                    conn.setRequestProperty(
                        "Content-Type",
                        "application/json; charset=utf-8"
                    )
                    // Both limits are 60000 ms (60 s), so a stalled server can hold this task for
                    // up to two minutes.
                    conn.readTimeout = 60000
                    conn.connectTimeout = 60000
                    conn.setRequestProperty("Accept-Charset", "UTF-8")
                    // Tells the agent the request is starting. Reading responseCode is what
                    // actually connects.
                    InstrumentationCallbacks.requestAboutToBeSent(conn)
                    val responseCode: Int
                    // An IOException is reported to the agent as a network error, then rethrown to
                    // the outer catch.
                    try {
                        responseCode = conn.responseCode
                        InstrumentationCallbacks.requestHarvestable(conn)
                    } catch (e: IOException) {
                        InstrumentationCallbacks.networkError(conn, e)
                        throw e
                    }
                    // Dismissed once any response code arrives, whether or not it is 200.
                    DialogUtility.dismissProgressDialog()
                    if (responseCode == 200) {
                        val res = InstrumentationCallbacks.getInputStream(conn)
                        val br: BufferedReader = BufferedReader(InputStreamReader(res, "UTF-8"))
                        var resp: String = ""
                        // Only the first line of the body is parsed, so the JSON must arrive on a
                        // single line. An empty body throws here and is caught below.
                        resp = br.readLine()

                        Log.d("responseOfHealth", resp)
                        val jsonObject = JSONObject(resp)
                        var enResponse = jsonObject.getString("_resp").toString()

                        // Turns the literal escape text into '+', so the encrypted payload matches
                        // what doDecrypt expects.
                        enResponse = enResponse!!.replace("\\u002B", "+")
                        val decryptedPostResponse = Encryption.doDecrypt(enResponse)
                        Log.d("decryptionVal", decryptedPostResponse)
                        val jsonObject2 = JSONObject(decryptedPostResponse)
                        // A missing "code" throws, which leaves the result empty.
                        val code = jsonObject2.getInt("code")

                        // Only code 1 yields the page address. Any other code leaves the result
                        // empty.
                        if (code == 1) {
                            val data = jsonObject2.getString("data")
                            result = data
                        }
                        br.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
