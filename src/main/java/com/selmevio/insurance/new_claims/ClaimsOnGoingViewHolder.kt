/*
 * Binds one ongoing-claim card in a RecyclerView list: bindMoreOption picks an action row from the
 * claim's Document_Flag, fills the texts and status colours from the list data, and wires the
 * click handlers. Those handlers open the pre/post claim screen, call the tracker on
 * ClaimsListener, or open the claim details screen. Binding stores several values in holder fields
 * (document list, amounts, landing date, colour, cashless flag). The click handlers read these
 * fields back only when the user taps, so they reflect whatever the latest bind wrote. The two
 * date helpers turn the server's timestamp into display strings and return an empty string when
 * parsing fails.
 */
package com.selmevio.insurance.new_claims

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import java.text.SimpleDateFormat

/**
 * Holds the card's views, looked up once when the holder is built, plus per-bind state that
 * bindMoreOption rewrites on every bind and the click listeners read back later.
 */
class ClaimsOnGoingViewHolder(itemView: View, val context: Context) :
    RecyclerView.ViewHolder(itemView) {

    val txtName = itemView.findViewById<TextView>(R.id.txt_name)
    val txtView = itemView.findViewById<TextView>(R.id.txt_view)
    val txtClaimType = itemView.findViewById<TextView>(R.id.txt_claim_type)
    val txtPolicyDate = itemView.findViewById<TextView>(R.id.txt_policy_date)
    val txtClaimNo = itemView.findViewById<TextView>(R.id.txt_claim_no)
    val txtClaimAmount = itemView.findViewById<TextView>(R.id.txt_claimed_value)
    val txtApprovedAmountValue = itemView.findViewById<TextView>(R.id.txt_approved_value)
    val txtApprovedAmount = itemView.findViewById<TextView>(R.id.lblApproved)
    val txtStatus = itemView.findViewById<TextView>(R.id.txt_status)
    val txtStatusDate = itemView.findViewById<TextView>(R.id.txt_status_date)
    val txtComment = itemView.findViewById<TextView>(R.id.txt_comment)
    val txtRaisePrePostClaim = itemView.findViewById<TextView>(R.id.txt_raise_prepost_claim)
    val imgStatus = itemView.findViewById<ImageView>(R.id.img_status)
    val imgStatusIndicator = itemView.findViewById<ImageView>(R.id.img_status_indication)
    val vgData = itemView.findViewById<ConstraintLayout>(R.id.vgData)
    val vgStatus = itemView.findViewById<ConstraintLayout>(R.id.vgStatus)
    val viewStatusColor = itemView.findViewById<View>(R.id.viewStatusColor)
    val containerUploadDocuments = itemView.findViewById<ConstraintLayout>(R.id.containerUploadDocuments)
    /**
     * Documents parsed from DocName for flags 1 and 2; it stays null otherwise and is passed as
     * the claims_document extra to both the pre/post claim screen and the details screen.
     */
    var listDocuments : ArrayList<String>? = null
    var isCashless = false
    var dateForLandingPage = ""
    /**
     * Raw Colour string from the claim, forwarded unchanged to the details screen as claim_color.
     */
    var colorStatus = ""

    /**
     * Approved amount as sent on to the details screen; it is set to "0" when the server value is
     * missing or not a whole number, and the display step treats "0" as no approved amount.
     */
    var localApprovedAmt : String? = ""
    var localClaimAmt : String ? = ""

    fun bindMoreOption(onGoingData : List<ClaimOnGoing>,position : Int, claimOnGoingListener: ClaimsListener) {
        // Cleared first because the holder is recycled; without this, a row with no documents
        // could send the previous row's list.
        listDocuments = null
        // Document_Flag "2" shows the raise pre/post claim link and hides the upload container;
        // "1" shows the upload container instead; any other value, including null, hides both of
        // them and the txtView label.
        if (onGoingData[position].Document_Flag != null && onGoingData[position].Document_Flag.equals("2")) {
            txtRaisePrePostClaim.visibility = View.VISIBLE
            containerUploadDocuments.visibility = View.GONE
            if (!onGoingData[position].DocName.isNullOrEmpty()) {
                // Doc names arrive comma-separated with HTML-escaped ampersands, e.g. "PAN ,Bill
                // &amp; Receipt" becomes ["PAN", "Bill & Receipt"].
                listDocuments = onGoingData[position].DocName.split(",").map {
                    it.trim().replace("&amp;", "&")
                } as ArrayList<String>
            }
            txtView.visibility = View.VISIBLE
            // This brown styling is provisional: the colour block later in this method restyles
            // txtView's text and arrow for green, red and yellow statuses.
            txtView.setTextColor(ContextCompat.getColor(context, R.color.tutorial_biometric))
            txtView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_brown,
                0
            )
            // The listener reads listDocuments when tapped, not when bound; every other extra
            // comes straight from the claim at position.
            txtRaisePrePostClaim.setOnClickListener {
                context.startActivity(Intent(context, RaisePrePostClaimsActivity::class.java)
                    .apply {
                        this.putExtra("claims_document", listDocuments)
                        this.putExtra("CLAIM_NUMBER", onGoingData[position].Claim_Number)
                        this.putExtra("Claimamount", onGoingData[position].Claim_Amount)
                        this.putExtra("doc_flag", onGoingData[position].Document_Flag)
                        this.putExtra(
                            "process_type",
                            onGoingData[position].Process_Type
                        )
                        this.putExtra("claim_flag", onGoingData[position].Claim_flag)
                        this.putExtra("memberName", onGoingData[position].Patient_Name)
                        this.putExtra(
                            "PolicyNumber",
                            onGoingData[position].vchPolicyNumber
                        )
                        this.putExtra(
                            "DateofAdmission",
                            onGoingData[position].Date_Of_Admission
                        )
                        this.putExtra(
                            "DateofDischarge",
                            onGoingData[position].Date_Of_Discharge
                        )
                        this.putExtra(
                            "memberid",
                            onGoingData[position].Claim_memberid
                        )
                        this.putExtra(
                            "Hospitalname",
                            onGoingData[position].Hospital
                        )

                    }
                )
            }
        } else if (onGoingData[position].Document_Flag != null && onGoingData[position].Document_Flag.equals("1")) {
            containerUploadDocuments.visibility = View.VISIBLE
            txtRaisePrePostClaim.visibility = View.GONE
            // DocName is split here even when empty; an empty name yields a one-item list holding
            // an empty string.
            listDocuments = onGoingData[position].DocName.split(",").map {
                it.trim().replace("&amp;", "&")
            } as ArrayList<String>
            txtView.visibility = View.VISIBLE
            txtView.setTextColor(ContextCompat.getColor(context, R.color.tutorial_biometric))
            txtView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_brown,
                0
            )
            // Logs the upload-pending event, then hands a one-element request list for this claim
            // to the listener's callTrackerApi; the holder itself starts no screen on this tap.
            containerUploadDocuments.setOnClickListener {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_claims",
                    "screen_claims_history",
                    "select_uploadpending_documents",null
                )

                // Packs the ten claim fields in the constructor's order; the card tap below builds
                // the same request the same way.
                val deficiencyClaimSubmitRequest = arrayListOf<DeficiencyClaimSubmitRequest>(DeficiencyClaimSubmitRequest(
                    onGoingData[position].Claim_Number,
                    onGoingData[position].Process_Type,
                    onGoingData[position].Claim_flag,
                    onGoingData[position].Hospital,
                    onGoingData[position].Date_Of_Admission,
                    onGoingData[position].Date_Of_Discharge,
                    onGoingData[position].Claim_Amount,
                    onGoingData[position].Patient_Name,
                    onGoingData[position].Claim_memberid,
                    onGoingData[position].vchPolicyNumber
                ))
                claimOnGoingListener.callTrackerApi(deficiencyClaimSubmitRequest)
            }

        } else {
            txtRaisePrePostClaim.visibility = View.GONE
            containerUploadDocuments.visibility = View.GONE
            txtView.visibility = View.GONE
        }
        for (position1 in onGoingData.indices) {
            txtName.text = onGoingData[position1].Patient_Name
            localApprovedAmt = onGoingData[position1].Approved_Amount

            // Parses the approved amount as a whole number. "1500" shows "₹ 1500" and "0" shows
            // dashes. A null value (through !!) or a value like "1500.50" throws, and the catch
            // turns that into dashes plus the "0" sentinel.
            try {
                val amountNotNull = onGoingData[position1].Approved_Amount!!

                val amount = Integer.parseInt(amountNotNull)
                if (amount.equals(0)) {
                    txtApprovedAmountValue.text = "-----"
                } else {
                    txtApprovedAmountValue.text = "₹ " + onGoingData[position1].Approved_Amount
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                txtApprovedAmountValue.text = "-----"
                localApprovedAmt = "0"
            }

            // Re-derives the text from localApprovedAmt, so the sentinel set in the catch decides
            // the final display; this runs after the try block and overrides whatever it wrote.
            if (localApprovedAmt.equals("0")) {
                txtApprovedAmountValue.text = "-----"
            } else {
                txtApprovedAmountValue.text = "₹ " + onGoingData[position1].Approved_Amount
            }

            txtClaimAmount.text = "₹ "+ onGoingData[position1].Claim_Amount
            localClaimAmt = onGoingData[position1].Claim_Amount
            txtPolicyDate.text = getDate(onGoingData[position1].Date_Of_Admission)
            txtStatusDate.text = getDate(onGoingData[position1].Date_Of_Admission)
            // Admission date in the longer dd-MMM-yyyy form, kept only for the details screen's
            // date_of_admission extra.
            dateForLandingPage = getDateForClaimsLanding(onGoingData[position1].Date_Of_Admission)
            txtClaimNo.text = onGoingData[position1].Claim_Number
            txtStatus.text = onGoingData[position1].Status
            txtComment.text = onGoingData[position1].Comment
            txtClaimType.text = onGoingData[position1].claimType
            colorStatus = onGoingData[position1].Colour
            // Colour matching ignores case. Green, red and yellow each set backgrounds, icons,
            // text colours and the txtView arrow. Any other value leaves those views as a previous
            // bind left them.
            if (onGoingData[position1].Colour.equals("green", ignoreCase = true)) {
                vgData.setBackgroundResource(R.drawable.claims_green_bg)
                viewStatusColor.setBackgroundResource(R.color.hhs_green_txt)
                vgStatus.setBackgroundResource(R.drawable.claims_approved_status_bg)
                imgStatus.setImageResource(R.drawable.ic_approved)
                txtStatus.setTextColor(ContextCompat.getColor(context, R.color.hhs_green_txt))
                txtApprovedAmount.setTextColor(ContextCompat.getColor(context, R.color.hhs_green_txt))
                txtApprovedAmountValue.setTextColor(ContextCompat.getColor(context, R.color.hhs_green_txt))
                txtStatusDate.setTextColor(ContextCompat.getColor(context, R.color.hhs_green_txt))
                imgStatusIndicator.setImageResource(R.drawable.ic_approved)
                txtView.setTextColor(ContextCompat.getColor(context, R.color.hhs_green_txt))
                txtView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_green,
                    0
                )
            } else if (onGoingData[position1].Colour
                    .equals("red", ignoreCase = true)
            ) {
                vgData.setBackgroundResource(R.drawable.claims_red_bg)
                viewStatusColor.setBackgroundResource(R.color.colorPrimary)
                vgStatus.setBackgroundResource(R.drawable.claims_reject_status_bg)
                imgStatus.setImageResource(R.drawable.ic_rejected_claims)
                txtStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                txtApprovedAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                txtApprovedAmountValue.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                txtStatusDate.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                imgStatusIndicator.setImageResource(R.drawable.ic_rejected_claims)
                txtView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                txtView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_red_arrow_claims,
                    0
                )
            } else if (onGoingData[position1].Colour
                    .equals("yellow", ignoreCase = true)
            ) {
                vgData.setBackgroundResource(R.color.claims_ongoing_process_bg)
                viewStatusColor.setBackgroundResource(R.color.claims_yellow_text)
                vgStatus.setBackgroundResource(R.drawable.claims_process_status_bg)
                imgStatus.setImageResource(R.drawable.ic_with_processing_team)
                txtStatus.setTextColor(ContextCompat.getColor(context, R.color.tutorial_biometric))
                txtApprovedAmount.setTextColor(ContextCompat.getColor(context, R.color.tutorial_biometric))
                txtApprovedAmountValue.setTextColor(ContextCompat.getColor(context, R.color.tutorial_biometric))
                txtStatusDate.setTextColor(ContextCompat.getColor(context, R.color.tutorial_biometric))
                imgStatusIndicator.setImageResource(R.drawable.ic_with_processing_team)
                txtView.setTextColor(ContextCompat.getColor(context, R.color.tutorial_biometric))
                txtView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_brown,
                    0
                )
            }

            // True only when claimType equals "Cashless" ignoring case; forwarded to the details
            // screen as is_cashless.
            isCashless = onGoingData[position1].claimType.equals("Cashless", true)


        }
        // Tapping the card logs a view-details event and opens ActivityNewClaimDetails. The claim
        // number and status are read back from the views, and the amounts, date, colour and
        // cashless flag from holder fields, all at tap time. The request list, document flag and
        // policy number come from the claim at position.
        vgData.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims \u2013 your claim",
                "view details",null
            )

            val deficiencyClaimSubmitRequest = arrayListOf<DeficiencyClaimSubmitRequest>(
                DeficiencyClaimSubmitRequest(
                onGoingData[position].Claim_Number,
                onGoingData[position].Process_Type,
                onGoingData[position].Claim_flag,
                onGoingData[position].Hospital,
                onGoingData[position].Date_Of_Admission,
                onGoingData[position].Date_Of_Discharge,
                onGoingData[position].Claim_Amount,
                onGoingData[position].Patient_Name,
                onGoingData[position].Claim_memberid,
                onGoingData[position].vchPolicyNumber
            ))
            context.startActivity(
                Intent(context, ActivityNewClaimDetails::class.java)
                    .apply {
                    this.putExtra("CLAIM_NUMBER", txtClaimNo.text.toString())
                        this.putExtra("claim_amount", localClaimAmt)
                    this.putExtra("date_of_admission", dateForLandingPage)
                        this.putExtra("approved_amount", localApprovedAmt)
                        this.putExtra("claim_status", txtStatus.text.toString())
                        this.putExtra("claim_color", colorStatus)
                        this.putExtra("is_cashless", isCashless)
                        this.putExtra("doc_flag", onGoingData[position].Document_Flag)
                        this.putExtra("claims_document", listDocuments)
                        this.putExtra("PolicyNumber", onGoingData[position].vchPolicyNumber)
                        // putParcelableArrayListExtra requires DeficiencyClaimSubmitRequest to be
                        // Parcelable; this list always holds exactly one request.
                        this.putParcelableArrayListExtra(
                            "deficiency_claim_submit_request",
                            deficiencyClaimSubmitRequest
                        )
                })
        }
    }

    /**
     * Converts a yyyy-MM-dd'T'HH:mm:ss timestamp into day, short month name and two-digit year (dd
     * MMM,yy), with month names from the device's default locale. A null input or any other layout
     * makes parse throw, and the catch leaves the empty string as the result.
     */
    fun getDate(date_str: String?): String {
        var date = ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd MMM,yy")
            date = outputFormat.format(inputFormat.parse(date_str))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return date
    }
    /**
     * Same parsing as getDate, but the output is dd-MMM-yyyy with a four-digit year; it also
     * returns an empty string on null or unparseable input.
     */
    fun getDateForClaimsLanding(date_str: String?): String {
        var date = ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd-MMM-yyyy")
            date = outputFormat.format(inputFormat.parse(date_str))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return date
    }
}
