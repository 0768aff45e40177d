package com.selmevio.insurance.MyPolicyRevamp

import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption.doDecrypt
import com.selmevio.insurance.utils.Encryption.doEncrypt
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class MyPolicyRevampPage : Fragment(), HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {

    private var isShowDocument = false
    private var isShowClaimStatus = false

    private lateinit var binding: FragmentMyPolicyRevampPageBinding

    private var policyData: ArrayList<PolicyDataClass>? = null


    /**
     * Catches the failure if the view binding is not yet initialised or the fragment is detached,
     * so a missing snackbar never crashes the screen.
     */
    private fun showNoInternetSnackBar() {
        try {

            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clears both the loading shimmer and the details so neither is left showing once the tab is
     * unavailable.
     */
    fun hidePolicyDetailsTab() {
        binding.policyDetailsLayout.shimmer.visibility = View.GONE
        binding.policyDetailsLayout.policyDetailsLayout.visibility = View.GONE

        // Reaches the first tab's view through the tab strip to disable it, so the user can't
        // switch back to policy details.
        val vg: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val vgTab: ViewGroup = vg.getChildAt(0) as ViewGroup
        vgTab.isEnabled = false

        // Moves the selection to tab 1 (documents) or tab 2 (claim status) if either is shown.
        // With neither, the whole tab bar is hidden rather than leaving only a disabled tab.
        if (isShowDocument) {
            binding.tabLayout.getTabAt(1)?.select()
        } else if (isShowClaimStatus) {
            binding.tabLayout.getTabAt(2)?.select()
        } else {
            binding.tabsLayout.visibility = View.GONE
        }
    }

    fun setDocuments(
        policyStartDate: String,
        policyEndDate: String,
        policyNumber: String,
        product: String,
        plan: String,
        cisDocumentVal: String,
        policyData: ArrayList<PolicyData>
    ) {
        binding.documentsLayout.documentsRecyclerview.visibility = View.VISIBLE

        Log.d("CISFLAG", "PolicyNumber" + policyNumber + " CISDocument" + cisDocumentVal)

        val documentsModelClass = ArrayList<DocumentsModelClass>()
        // The CIS Document entry comes first in the list, and only when the flag equals "yes" in
        // any letter case.
        if (cisDocumentVal.toLowerCase().equals("yes")) {
            documentsModelClass.add(
                DocumentsModelClass(
                    requireActivity().resources.getDrawable(R.drawable.policy_wording_icon),
                    "CIS Document",
                    policyNumber, product, plan
                )
            )
        }

        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.e_card_icon),
                "E-Card",
                policyNumber, product, plan
            )
        )

        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.policy_wording_icon),
                "Policy Wording",
                policyNumber, product, plan
            )
        )
        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.certificate_80_d),
                "Premium Certificate (80D)",
                policyNumber, product, plan
            )
        )
        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.policy_summary_icon),
                "Policy Schedule",
                policyNumber, product, plan
            )
        )
        documentsModelClass.add(
            DocumentsModelClass(
                requireActivity().resources.getDrawable(R.drawable.medical_report),
                "Medical Reports",
                policyNumber, product, plan
            )
        )

        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        sdf.parse(policyStartDate)
        // Throws ParseException if the end date is not in dd/MM/yyyy form. The renewal rules below
        // all measure from this date.
        val policyendDate: Date = sdf.parse(policyEndDate)
        calendar.time = policyendDate

        calendar.add(Calendar.DATE, 30)

        val todayDate = Date()

        // The first matching time-period window around policy expiry adds the Renewal Notice
        for (data in policyData) {
            val calendar = Calendar.getInstance()
            calendar.time = policyendDate

            val hyphenSubString: String
            val addTime: Int

            when {
                // "-N" gives a window of N days before expiry. It matches while today is after end
                // minus N days but still before the end date. The value after the sign must parse
                // as an Int, or toInt throws.
                data.timePeriod.contains("-") -> {
                    hyphenSubString =
                        data.timePeriod.substringAfter('-').trim()
                    addTime = hyphenSubString.toInt()
                    calendar.add(Calendar.DATE, -addTime)
                    Log.d("hyphenSubStringMinus", addTime.toString())
                    Log.d("newDateMinus", calendar.time.time.toString())

                    if (todayDate < policyendDate && calendar.time < todayDate && policyendDate > todayDate) {
                        val diff: Long = dateDifference(todayDate, policyendDate)
                        Log.d("daysBetweenMinus", diff.toString())

                        // The inclusive day count must not exceed N. For example, with N = 30 and
                        // expiry 10.5 days away, diff is 10 + 1 = 11, so the notice is added.
                        if (diff <= addTime && diff.toInt() != 0) {
                            documentsModelClass.add(
                                DocumentsModelClass(
                                    requireActivity().resources.getDrawable(R.drawable.renewal_notice_icon),
                                    "Renewal Notice",
                                    policyNumber, product, plan
                                )
                            )
                            break
                        }
                    }
                }
                // "+N" gives a grace window of N days after expiry. It matches while today is past
                // the end date and end plus N days is today or later.
                data.timePeriod.contains("+") -> {
                    hyphenSubString = data.timePeriod.substringAfter('+').trim()
                    addTime = hyphenSubString.toInt()
                    calendar.add(Calendar.DATE, addTime)
                    Log.d("hyphenSubStringAdd", addTime.toString())
                    Log.d("todayDateAdd", todayDate.time.toString())
                    Log.d("newDateAdd", calendar.time.time.toString())

                    if (todayDate > policyendDate &&
                        (calendar.time > todayDate
                                || twoDateIsEqual(calendar.time, todayDate))
                    ) {
                        val diff: Long = dateDifference(todayDate, calendar.time)
                        Log.d("daysBetweenAdd", diff.toString())

                        if (diff <= addTime && diff.toInt() != 0) {
                            documentsModelClass.add(
                                DocumentsModelClass(
                                    requireActivity().resources.getDrawable(R.drawable.renewal_notice_icon),
                                    "Renewal Notice",
                                    policyNumber, product, plan
                                )
                            )
                            break
                        }
                    }
                }
                // ">N" adds nothing itself. Once today is more than N days past expiry, it stops
                // the scan, so rules listed after it are never tried.
                data.timePeriod.contains(">") -> {
                    hyphenSubString = data.timePeriod.substringAfter('>').trim()
                    addTime = hyphenSubString.toInt()
                    calendar.add(Calendar.DATE, addTime)
                    Log.d("hyphenSubStringGreater", addTime.toString())
                    Log.d("todayDateGreater", todayDate.time.toString())
                    Log.d("newDateGreater", calendar.time.time.toString())
                    // Only the first rule that adds a notice or hits a ">" cutoff ends the loop.
                    // Otherwise the remaining rules in policyData are tried in order.
                    if (todayDate > calendar.time) {
                        break
                    }
                }
                // "d" (any case) matches only when today is the expiry date itself.
                data.timePeriod.toLowerCase().equals("d") -> {
                    if (twoDateIsEqual(
                            policyendDate,
                            todayDate
                        )
                    ) {
                        documentsModelClass.add(
                            DocumentsModelClass(
                                requireActivity().resources.getDrawable(R.drawable.renewal_notice_icon),
                                "Renewal Notice",
                                policyNumber, product, plan
                            )
                        )
                        break
                    }
                }
            }

        }

        // The adapter is set to null when the fragment is no longer attached, because
        // requireActivity would throw.
        binding.documentsLayout.documentsRecyclerview.adapter =
            if (activity != null) DocumentsAdapter(
                requireActivity(),
                documentsModelClass,
                this
            ) else null
    }

    /**
     * Counts whole days from startDate to endDate, inclusive of the start day. The division
     * truncates toward zero, so 2.5 days gives 2 + 1 = 3, and the same instant gives 1. Any span
     * shorter than a day in either direction also gives 1.
     */
    fun dateDifference(startDate: Date, endDate: Date): Long {
        //milliseconds
        val different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        return elapsedDays + 1L
    }


    /**
     * Compares only year, month and day in the device's default time zone, so the time of day is
     * ignored.
     */
    fun twoDateIsEqual(policyEndDate: Date, currentDate: Date): Boolean {

        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = policyEndDate
        cal2.time = currentDate

        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
            cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
        ) {
            return true
        }
        return false
    }

    override fun navigateConnectDevice() {

    }

    override fun navigateToDoctorSpecialist() {

    }

    override fun navigateOurPolicies() {

    }

    override fun navigatetEndorsement() {

    }


    /**
     * Fetches a document link and opens it in WebViewActivity with the given title.
     */
    class someTask(var url: String, var title: String) : AsyncTask<String, String, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // An empty result means the request failed, returned non-200, or reported a code other
            // than 1. In that case no screen is opened.
            if (result != null && result.length > 0) {
                ActivHealthApplication.getInstance()?.let {
                    val activity = it
                    val i = Intent(activity, WebViewActivity::class.java)
                    i.putExtra("url", result)
                    i.putExtra("title", title)
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(i, null)
                }
                // The progress dialog is dismissed only on this success path.
                DialogUtility.dismissProgressDialog()
            }
        }

        override fun doInBackground(vararg params: String?): String {
            var json = ""
            var data = ""
            var url1: URL? = null
            try {
                url1 = URL(url)
                val connection = FirebasePerfUrlConnection.instrument(url1.openConnection()) as HttpURLConnection

                connection.setRequestProperty("x-client-token", "YOUR_CLIENT_TOKEN")
                connection.setRequestProperty("x-abhi-api-key", "YOUR_API_KEY")
                connection.setRequestProperty("x-abhi-token", "YOUR_CLIENT_TOKEN")

                connection.setRequestProperty(
                    "p1",
                    doEncrypt(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId
                    )
                )
                connection.setRequestProperty("p2", doEncrypt("android"))
                connection.setRequestProperty("p3", doEncrypt("11.0"))
                connection.setRequestProperty("p4", doEncrypt("health"))
                connection.setRequestProperty(
                    "userToken",
                    doEncrypt(
                        PrefHelper(ActivHealthApplication.getInstance()).token
                    )
                )
                connection.setRequestProperty(
                    "p5",
                    doEncrypt(
                        PrefHelper(ActivHealthApplication.getInstance()).mobileNumber
                    )
                )

                connection.requestMethod = "GET"
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Read and connect timeouts are 60 seconds each.
                connection.readTimeout = 60 * 1000
                connection.connectTimeout = 60 * 1000
                connection.setRequestProperty("Accept-Charset", "UTF-8")
                InstrumentationCallbacks.requestAboutToBeSent(connection);

                // An IOException is reported to the instrumentation as a network error before
                // being rethrown. It is then caught below, so the task returns "".
                val responseCode: Int = try {
                    connection.responseCode
                } catch (e: IOException) {
                    InstrumentationCallbacks.networkError(connection, e);
                    throw e;
                }
                InstrumentationCallbacks.requestHarvestable(connection);

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(
                        InputStreamReader(
                            InstrumentationCallbacks.getInputStream(
                                connection
                            ), "UTF-8"
                        )
                    )
                    // Only the first line of the body is read, so the response is expected as
                    // single-line JSON.
                    data = reader.readLine()
                    Log.d("responseOfHealth", data)
                    val origRespon =
                        JSONObject(data)
                    val _resp = origRespon.getString("_resp").toString()
                    val payloadToDecrypt14 = _resp.replace("\\u002B", "+")
                    val decrypt14 = doDecrypt(payloadToDecrypt14)
                    Log.d("decryptionVal", decrypt14)
                    val jsonObject = JSONObject(decrypt14)
                    // The link is taken from "data" only when the decrypted "code" is 1.
                    val code = jsonObject.getInt("code")
                    if (code == 1) {
                        json = jsonObject.getString("data")
                    }

                    reader.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return json
        }
    }

    override fun onPause() {
        // The instrumentation callback runs before the framework lifecycle call.
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause()
    }
    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop()
    }
}
