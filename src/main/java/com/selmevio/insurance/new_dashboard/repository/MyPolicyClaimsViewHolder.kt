/*
 * Shows one policy card in a list of policies and handles its two actions: renewing the policy and
 * downloading its e-card. bindMoreOption fills the card's text views, marks the policy the user is
 * logged in with, and then walks the supplied PolicyData rules against the policy's end date to
 * pick a status, an alert and whether the renew link shows. The renew link calls the companion
 * renew, which asks the renewal service for a page and opens it in WebViewActivity. The download
 * link calls EcardDownload, which posts a template request and passes the returned file URL to the
 * DownloadDocument given to the holder.
 */
package com.selmevio.insurance.new_dashboard.repository

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.MyPolicyRevamp.DownloadDocument
import com.selmevio.insurance.MyPolicyRevamp.PolicyData
import com.selmevio.insurance.MyPolicyRevamp.PolicyDataClass
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.models.EcardDownloadRequestModel
import com.selmevio.insurance.models.EcardDownloadResponseModel
import com.selmevio.insurance.models.PolicyRenewalRequestModel
import com.selmevio.insurance.models.PolicyRenewalResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.tordaza.TordaZa

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call

/**
 * Keeps per-card state only in its views and the fields below, so every bind must reset whatever
 * an earlier bind of this recycled holder could have changed.
 */
class MyPolicyClaimsViewHolder(itemView: View, val context: Context, var document: DownloadDocument) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Assigned at the start of each bind; the click listeners set up there read it later.
     */
    private lateinit var prefHelper: PrefHelper
    val txtPolicyNO: TextView = itemView.findViewById(R.id.policyNo)
    val txtProduct: TextView = itemView.findViewById(R.id.planName)
    val txtPolicyState: TextView = itemView.findViewById(R.id.statusValue)
    val renewLayout: LinearLayout = itemView.findViewById(R.id.renewLayout)
    val txtStartDate: TextView = itemView.findViewById(R.id.startDateValue)
    val txtEndDate: TextView = itemView.findViewById(R.id.endDateValue)
    val downloadECard: LinearLayout = itemView.findViewById(R.id.downloadECard)
    val alertMssg: TextView = itemView.findViewById(R.id.alertMssg)
    val loggedInTag: TextView = itemView.findViewById(R.id.loggedIn)
    /**
     * Text shown in the progress dialog while the e-card request runs.
     */
    private var mssg = "Documents can take up to a minute to download"
    private var downloadMssg = "Download Success"
    /**
     * Fetched on each bind; it may stay null, so EcardDownload checks it before pushing an event.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Rules in policyData are tried in list order, and the first one that matches sets the status
     * and stops the loop. If nothing matches, the card keeps the green "Active" default. The
     * position parameter is not read here.
     */
    fun bindMoreOption(
        profileLandingListModel: PolicyDataClass,
        position: Int,
        policyData: ArrayList<PolicyData>
    ) {
        prefHelper = PrefHelper(context)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
        // Resets the renew link and the e-card tint on every bind, because a matching rule below
        // may change both.
        renewLayout.visibility = View.GONE
        downloadECard.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.wellbeing_bg))
        // A corporate user never gets the e-card link switched on here, even when the model allows
        // it.
        when (profileLandingListModel.ShowDownloadDocument) {
            true -> {
                if (!prefHelper.corporateUser) {
                    downloadECard.visibility = View.VISIBLE
                }
            }
            false -> downloadECard.visibility = View.GONE

        }
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        txtPolicyNO.text = profileLandingListModel.PolicyNumber ?: ""
        txtProduct.text = profileLandingListModel.Product ?: ""
        txtStartDate.text = profileLandingListModel.PolicyStartDate ?: ""
        txtEndDate.text = profileLandingListModel.PolicyEndDate ?: ""
        // True only when the card's policy number is non-null and equals the stored one; a missing
        // stored number compares as an empty string.
        var currentPolicyLogin = profileLandingListModel.PolicyNumber?.let {
            it == (prefHelper.policyNumber ?: "")
        } ?: run {
            false
        }
        if (currentPolicyLogin) {
            loggedInTag.visibility = View.VISIBLE
        } else {
            loggedInTag.visibility = View.GONE
        }
        try {
            // Cleared first, so a date that fails to parse shows no status or alert left over
            // from the previous policy bound to this recycled holder.
            alertMssg.visibility = View.GONE
            txtPolicyState.text = ""
            val calendar: Calendar = Calendar.getInstance()
            // Both dates must be in dd/MM/yyyy form. A null or malformed date makes parse throw,
            // so control jumps to the catch and the status stays blank.
            val policyStartDate: Date = format.parse(profileLandingListModel.PolicyStartDate ?: "")
            val policyEndDate: Date = format.parse(profileLandingListModel.PolicyEndDate ?: "")
            calendar.time = policyEndDate
            calendar.add(Calendar.DATE, 30)
            val thirtyPlusDate = calendar.time

            val TodayDate = Date()
            Utilities.showLog(
                "30days Plus",
                "TodayDate:::::::" + TodayDate + ";;;;;;;30daysplusdate::::" + thirtyPlusDate
            )
            alertMssg.visibility = View.GONE
            // Default status and colour, replaced only if a rule below matches.
            setPolicyStatus("Active", "", "", "#3D964A")

            for (policyData in policyData) {
                val calendar1 = Calendar.getInstance()
                calendar1.setTime(policyEndDate)
                // A "-N" rule covers the last N days before expiry, for example "-30" for the
                // final 30 days. The calendar is moved back N days from the end date to mark where
                // that window starts.
                if (policyData.TimePeriod?.contains("-") == true) {
                    val hyphenSubString = policyData.TimePeriod?.substringAfter('-')?.trim()
                    // A part after the hyphen that is not a number makes toInt throw, and the
                    // outer catch then ends rule matching with the status set so far.
                    val days: Int = hyphenSubString?.toInt() ?: 0
                    calendar1.add(Calendar.DATE, -days)
                    Log.d("hyphenSubStringMinus", days.toString())
                    Log.d("newDateMinus", calendar1.getTime().time.toString())
                    // The rule needs today to fall strictly between end-minus-N and the end date
                    // itself.
                    if (TodayDate.compareTo(policyEndDate).compareTo(0) < 0 && calendar1.getTime()
                            .compareTo(TodayDate).compareTo(0) < 0 && policyEndDate.compareTo(TodayDate)
                            .compareTo(0) > 0
                    ) {
                        // Take today at 14:00 on the 1st and an end date at 00:00 on the 11th.
                        // That gap is 9.4 days, which truncates to 9, and dateDifference adds 1 to
                        // give 10 days left. With N = 30 this matches.
                        val daysBetween = dateDifference(TodayDate, policyEndDate)
                        Log.d("daysBetweenMinus", daysBetween.toString())
                        if (daysBetween.compareTo(days) <= 0 && daysBetween.toInt() != 0) {
                            renewLayout.visibility = View.VISIBLE
                            downloadECard.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.white))
                            // With one day left, "days" in the message becomes "day" before the
                            // count is put in.
                            if (daysBetween.toInt() == 1) {
                                setPolicyStatus(
                                    policyData.Status, policyData.Message?.replace(
                                        "days",
                                        "day"
                                    ) ?: "", daysBetween.toString(), policyData.Color ?: ""
                                )
                                break
                            } else {
                                setPolicyStatus(
                                    policyData.Status, policyData.Message ?: "",
                                    daysBetween.toString(), policyData.Color ?: ""
                                )
                                break
                            }
                        }
                    }
                } else if (policyData.TimePeriod?.lowercase() == "d") {
                        // A "d" rule matches only on the expiry day itself, comparing by calendar
                        // day and ignoring the time. It shows the message with no day count.
                        if(twoDateIsEqual(policyEndDate,TodayDate)){
                        renewLayout.visibility = View.VISIBLE
                        downloadECard.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.white))
                        setPolicyStatus(
                            policyData.Status,
                            policyData.Message ?: "",
                           "",
                            policyData.Color ?: ""
                        )
                        break
                    }
                } else if (policyData.TimePeriod?.contains("+") == true) {
                    // A "+N" rule covers a grace window of N days after expiry. The calendar is
                    // moved forward to the end date plus N.
                    val hyphenSubString = policyData.TimePeriod?.substringAfter('+')?.trim()?.toInt()
                    if (hyphenSubString != null) {
                        calendar1.add(Calendar.DATE, hyphenSubString)
                        Log.d("hyphenSubStringAdd", hyphenSubString.toString())
                        Log.d("todayDateAdd", TodayDate.getTime().toString())
                        Log.d("newDateAdd", calendar1.getTime().time.toString())
                        // This rule applies only once today is past the end date.
                        if (TodayDate.compareTo(policyEndDate).compareTo(0) > 0) {
                            // Counts the days from today until the grace window closes, inclusive.
                            // For an end date at 00:00 on the 1st, N = 30, and today at 12:00 on
                            // the 5th, the gap is 25.5 days, which truncates to 25 and becomes 26
                            // after adding 1.
                            var daysBetween = dateDifference(TodayDate, calendar1.time)
                            // The window still counts on its last calendar day, even after the
                            // closing moment has passed: the negative partial day truncates to 0
                            // and becomes 1.
                            if (calendar1.getTime().compareTo(TodayDate).compareTo(0) > 0 || twoDateIsEqual(calendar1.time,TodayDate)) {
                                Log.d("daysBetweenAdd", daysBetween.toString())
                                if (daysBetween.compareTo(hyphenSubString) <= 0 && daysBetween.toInt() != 0) {
                                    renewLayout.visibility = View.VISIBLE
                                    downloadECard.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.white))
                                    setPolicyStatus(
                                        policyData.Status,
                                        policyData.Message ?: "",
                                        daysBetween.toString(),
                                        policyData.Color ?: ""
                                    )
                                    break
                                }
                            }
                        }
                    }
                } else if (policyData.TimePeriod?.contains(">") == true) {
                    // A ">N" rule matches once today is past the end date plus N days. It sets
                    // only the status and message and leaves the renew link hidden.
                    val hyphenSubString = policyData.TimePeriod?.substringAfter('>')?.trim()?.toInt()
                    if (hyphenSubString != null) {
                        calendar1.add(Calendar.DATE, hyphenSubString)
                        Log.d("hyphenSubStringGreater", hyphenSubString.toString())
                        Log.d("todayDateGreater", TodayDate.getTime().toString())
                        Log.d("newDateGreater", calendar1.getTime().time.toString())
                        if (TodayDate.compareTo(calendar1.getTime()).compareTo(0) > 0) {
                                setPolicyStatus(
                                    policyData.Status,
                                    policyData.Message ?: "",
                                    "",
                                    policyData.Color ?: ""
                                )
                                break
                        }
                    }
                }


            }
        } catch (e: Exception) {
            // A failed date parse, a non-numeric rule value or a colour string that cannot be
            // parsed all end up here, leaving whatever status was set before the failure.
            Log.d("dateException", "function")
            e.printStackTrace()
        }

        // Logs the tap, then starts renewal with the card's policy number, proposal mobile number
        // and proposal number.
        renewLayout.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "module_endorsment", "screen_my_policy",
                "text_link_renew", null
            );
            renew(context, profileLandingListModel.PolicyNumber, profileLandingListModel.ProposalMobileNo, profileLandingListModel.ProposalNumber)
        }
        // Builds the analytics parameters for the tap; claim_id is always sent empty from this
        // card.
        downloadECard.setOnClickListener {
            val params = Bundle()
            params.putString("member_id", prefHelper.membershipId);
            params.putString("link_category", "my policy");
            params.putString("link_action", "click");
            params.putString("link_label", "download e-card");
            params.putString("screen_name", "MyPolicyRevampPage");
            params.putString("userd_id",Encryption.doEncrypt(prefHelper.mobileNumber))
            params.putString("member_id", prefHelper.membershipId);
            params.putString("policy_number",profileLandingListModel.PolicyNumber);
            params.putString("product",profileLandingListModel.Product);
            params.putString("claim_id",""); //this value will be blank
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("",""
                ,"policy_download_e_card",params);
            // A card with no policy number sends an empty one to the e-card request.
            EcardDownload(profileLandingListModel.PolicyNumber ?: "");
        }

    }

    /**
     * Records the tap with both analytics libraries and then posts the e-card request. The
     * progress dialog opened here is closed in the response callback, whether the call succeeds or
     * fails.
     */
    fun EcardDownload(policyNumber: String) {
        val singleUserCampaignParam = HashMap<String, Any>()
        singleUserCampaignParam["Name"] = "e-card"
        singleUserCampaignParam["category"] = "e-card"
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance?.pushEvent("Button Tapped", singleUserCampaignParam)
        }
        // A failure in this logging call is caught, so it cannot stop the download request below.
        try {
            TordaZa.logEvent("Button Tapped", singleUserCampaignParam);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DialogUtility.showProgressDialog(context, mssg)
        var ecardDownloadRequest = EcardDownloadRequestModel()
        // The request names the e-card template and passes the policy number under the key
        // POLICYNUMBER, with no extra template data.
        ecardDownloadRequest.setURL("Ecard")
        var data = EcardDownloadRequestModel.EcardDownloadRequestData()
        data.setTemplateId("F643E5310E084E23835E")
        data.setToken("YOUR_TOKEN")
        data.setTemplateData(ArrayList())
        var list = ArrayList<EcardDownloadRequestModel.TemplateKey>()
        var template = EcardDownloadRequestModel.TemplateKey()
        template.setKey("POLICYNUMBER")
        template.setValue(policyNumber)
        list.add(template)
        data.setTemplateKey(list)
        data.setTemplateDataPassed(false)
        ecardDownloadRequest.setPostData(data)
        var call: Call<EcardDownloadResponseModel> = RetrofitService.createService().create(
            API::class.java
        ).postEcard(ecardDownloadRequest)
        // The cast requires the holder's context to be an Activity; any other context throws here
        // before the call is queued.
        call.enqueue(
            GenericCallBack(
                context as Activity,
                true,
                GenericCallBack.OriginalResponse<EcardDownloadResponseModel> { isSuccess, ecardResponse ->
                    DialogUtility.dismissProgressDialog()
                    if (isSuccess) {
                        // The file URL is taken only from the first data item, and only when that
                        // item and its responseData are present.
                        if (ecardResponse!!.data != null && ecardResponse.data.size > 0 && ecardResponse.data.get(0) != null && ecardResponse.data.get(
                                0
                            ).responseData != null
                        ) {
                            download(ecardResponse.data.get(0).responseData.fileURL)
                        } else {
                            // If the first item has no responseData, its responseMessage, when
                            // present, is shown as a toast instead. A success with no data items
                            // shows nothing.
                            if (ecardResponse.data != null && ecardResponse.data.size > 0) {
                                if (ecardResponse.data.get(0).responseMessage != null) {
                                    Toast.makeText(
                                        context,
                                        "" + ecardResponse.data.get(0).responseMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            )
        )

    }

    /**
     * Replaces the placeholder '_x_', including its single quotes, with the day count. An empty
     * message leaves the alert as it was, and an empty colour keeps the current text colour.
     * Color.parseColor throws on a malformed colour string.
     */
    fun setPolicyStatus(status: String, message: String, daysBetween: String, color: String) {
        if (message.isNotEmpty()) {
            alertMssg.visibility = View.VISIBLE
            alertMssg.setText(message.replace("\'_x_\'", daysBetween))
        }
        txtPolicyState.text = status
        if (color.isNotEmpty()) {
            txtPolicyState.setTextColor(Color.parseColor(color))
        }

    }

    /**
     * Hands the returned file URL to the DownloadDocument passed into the constructor.
     */
    fun download(url: String) {
        document.downloadPdf(url)
    }

    /**
     * Compares year, month and day of month in the default time zone, so times within the same day
     * count as equal.
     */
    fun twoDateIsEqual(policyEndDate: Date, currentDate: Date): Boolean {
        val cal1: Calendar = Calendar.getInstance()
        val cal2: Calendar = Calendar.getInstance()
        cal1.time = policyEndDate
        cal2.time = currentDate
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(
            Calendar.DAY_OF_MONTH
        ) == cal2.get(Calendar.DAY_OF_MONTH)

    }

    /**
     * Uses whole days between the two instants, truncated toward zero, plus one, so the count
     * includes the current day. An end date later the same day gives 0 + 1 = 1.
     */
    fun dateDifference(startDate: Date, endDate: Date): Long {
        val daysdiff: Long = (endDate.getTime() - startDate.getTime()) / (1000L * 60L * 60L * 24L)
        return daysdiff + 1
    }

    companion object {
        /** The renewal service answers the policy's renewal page, which opens in the app's web view (the profile's policy cards renew the same way). */
        @JvmStatic
        fun renew(context: Context, policyNumber: String?, proposalMobileNo: String?, proposalNumber: String?) {
            // The dialog cannot be cancelled by the user; only the response callback dismisses it.
            var progressDialog = ProgressDialog(context)
            progressDialog.setMessage("Loading...")
            progressDialog.setCancelable(false)
            progressDialog.show()
            var policyRenewalRequest = PolicyRenewalRequestModel()
            policyRenewalRequest.PolicyNo = policyNumber
            // The proposal mobile number goes in as MobileNo; if it is null or empty, the proposal
            // number is sent in that field instead.
            if (TextUtils.isEmpty(proposalMobileNo)) {
                policyRenewalRequest.MobileNo = proposalNumber
            } else {
                policyRenewalRequest.MobileNo = proposalMobileNo
            }
            policyRenewalRequest.SourceName = "Android native app"
            // Uses the renewal service client, not the one the e-card request uses. The cast of
            // context below likewise requires an Activity.
            var call: Call<PolicyRenewalResponseModel> = RetrofitService.createServiceRenewPolicy().create(
                API::class.java
            ).postSpecificUserCampaign(policyRenewalRequest)
            call.enqueue(
                GenericCallBack(
                    context as Activity,
                    true,
                    GenericCallBack.OriginalResponse<PolicyRenewalResponseModel> { isSuccess, data ->
                        progressDialog.dismiss()
                        if (isSuccess) {
                            // The page opens only when the response code is 1 and data is present;
                            // the tracking query string is appended to the returned address.
                            if (data!!.getCode() == 1 && data.getData() != null) {
                                var i = Intent(context, WebViewActivity::class.java)
                                i.putExtra(
                                    "url",
                                    data.getData()
                                        .toString() + "?fromApp&utm_source=App-MyPolicy&utm_medium=App&utm_campaign=App-Renewal"
                                )
                                i.putExtra("title", "Policy Renew")
                                context.startActivity(i)
                            }
                        }


                    }
                )
            )
        }
    }
}
