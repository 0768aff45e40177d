/*
 * Binds one row of a claims-history list from an OlderClaimsData entry: it fills the text views,
 * reformats dates, colours the status views from the entry's colour value, and shows one of two
 * actions chosen by its Document_Flag. Views are looked up once when the holder is created, and
 * bindOptions is run on every bind. Tapping the card opens ActivityNewClaimDetails. The raise
 * action opens RaisePrePostClaimsActivity, and the upload action logs an analytics event and hands
 * a one-element request list to ClaimsListener.callTrackerApi. The click lambdas read isCashless,
 * localApprovedAmt and listDocuments at tap time, so they see the values from the holder's latest
 * bind.
 */
package com.selmevio.insurance.new_claims

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Holds the row's views and per-bind state; context is used for colour lookups and to start
 * activities from the click listeners.
 */
class ClaimsOlderViewHolder(itemView : View,val context: Context) :RecyclerView.ViewHolder(itemView){

    val txtClaimDate: TextView
    val txtClaimType: TextView
    val txtName: TextView
    val txtPolicyNo: TextView
    val txtClaimAmount: TextView
    val txtApprovedAmount: TextView
    val txtRaisePrePostClaim : TextView
    val txtView :TextView
    val lblApproved: TextView
    val viewStatusColor: View
    val mainContainer: CardView
    val topContainer : ConstraintLayout
    val containerUploadDocuments : ConstraintLayout
    /**
     * Set on every bind and read later by the card click listener as the "is_cashless" extra.
     */
    var isCashless = false
    /**
     * Approved amount sent to the details screen; it is reset to "0" when the amount does not
     * parse as an integer.
     */
    var localApprovedAmt: String = ""
    /**
     * Null when DocName is null, because the safe-call chain stops there; it is passed as the
     * "claims_document" extra by both screens' intents.
     */
    var listDocuments:ArrayList<String>?=null

    init {

        txtClaimDate = itemView.findViewById(R.id.txt_claim_date)
        txtClaimType = itemView.findViewById(R.id.txt_claim_type)
        txtName = itemView.findViewById(R.id.txt_name)
        txtPolicyNo = itemView.findViewById(R.id.txt_policy_no)
        txtClaimAmount = itemView.findViewById(R.id.txt_claimed_value)
        txtApprovedAmount = itemView.findViewById(R.id.txt_approved_value)
        txtRaisePrePostClaim = itemView.findViewById(R.id.txt_raise_prepost_claim)
        txtView = itemView.findViewById(R.id.txt_view)
        lblApproved = itemView.findViewById(R.id.lblApproved)
        viewStatusColor = itemView.findViewById(R.id.viewStatusColor)
        mainContainer = itemView.findViewById(R.id.main_container)
        topContainer = itemView.findViewById(R.id.container_top)
        containerUploadDocuments = itemView.findViewById(R.id.containerUploadDocuments)

    }

    fun bindOptions(
        listOlderClaims: List<OlderClaimsData>,
        position: Int,
        claimsListener: ClaimsListener
    ) {

        var data = listOlderClaims[position]
        // Comma-separated document names, trimmed and with "&amp;" unescaped
        listDocuments = listOlderClaims[position]?.DocName?.split(",")?.map { s -> s.trim().replace("&amp;","&") } as ArrayList<String>?

        if(position == 0)
        {
            // Only the first row shows the top container; the other rows set it to GONE so a
            // recycled holder does not keep it visible.
            topContainer.visibility = View.VISIBLE
        }
        else
        {
            topContainer.visibility = View.GONE
        }

        txtClaimDate.text = getDate(data.Intimation_Date)
        txtClaimType.text = data.Claimtype

        // Matched case-insensitively, so "CASHLESS" also counts as cashless.
        if(data.Claimtype.equals("Cashless", true))
        {
            isCashless = true
        }
        else
        {
            isCashless = false
        }

        txtName.text = data.Client_Name
        txtPolicyNo.text = data.Claim_Number
        txtClaimAmount.text = "₹ "+data.Claim_Amount
        localApprovedAmt = data.Approved_Amount

        try{

            // toInt accepts only whole numbers. "0" shows "--", "2500" shows "₹ 2500", and
            // "2500.50" or an empty string throws NumberFormatException, which lands in the catch.
            if(data.Approved_Amount.toInt()==0){
                txtApprovedAmount.text = "--"
            }
            else{
                txtApprovedAmount.text = "₹ " + data.Approved_Amount
            }

        }catch (e:Exception){
            e.printStackTrace()
            // On a parse failure the row shows "--", and the details screen receives "0" as
            // approved_amount.
            txtApprovedAmount.text = "--"
            localApprovedAmt = "0"
        }

        lblApproved.text = data.Status


        // Only "reimbursement" (any case) gets colorPrimary; every other type, including
        // "Cashless", gets the cashless_claims colour.
        if(data.Claimtype.equals("reimbursement",true))
            txtClaimType.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
        else
            txtClaimType.setTextColor(ContextCompat.getColor(context,R.color.cashless_claims))


        // A single colour value drives three views together; any value other than red or green
        // falls back to cashless_claims.
        if(data.colour.equals("red",true))
        {
            txtApprovedAmount.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            lblApproved.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            viewStatusColor.setBackgroundResource(R.color.colorPrimary)
        }
        else if(data.colour.equals("green",true)){
            txtApprovedAmount.setTextColor(ContextCompat.getColor(context,R.color.hhs_green_txt))
            lblApproved.setTextColor(ContextCompat.getColor(context,R.color.hhs_green_txt))
            viewStatusColor.setBackgroundResource(R.color.hhs_green_txt)
        }
        else{
            txtApprovedAmount.setTextColor(ContextCompat.getColor(context,R.color.cashless_claims))
            lblApproved.setTextColor(ContextCompat.getColor(context,R.color.cashless_claims))
            viewStatusColor.setBackgroundResource(R.color.cashless_claims)
        }

        // A new listener is set on every bind, capturing this position and data, so a recycled
        // card opens the claim it currently shows.
        mainContainer.setOnClickListener {

            // A one-element list sent with putParcelableArrayListExtra, which needs
            // DeficiencyClaimSubmitRequest to be Parcelable.
            var listSubmitRequest:ArrayList<DeficiencyClaimSubmitRequest> = ArrayList()

            listSubmitRequest.add(DeficiencyClaimSubmitRequest(
                    listOlderClaims[position].Claim_Number,
                    listOlderClaims[position].Process_Type,
                    listOlderClaims[position].Claim_flag,
                    listOlderClaims[position].Hospital,
                    listOlderClaims[position].Date_Of_Admission,
                    listOlderClaims[position].Date_Of_Discharge,
                    listOlderClaims[position].Claim_Amount,
                    listOlderClaims[position].Patient_Name,
                    listOlderClaims[position].Claim_memberid,
                    listOlderClaims[position].vchPolicyNumber
            ))

            val intent = Intent(context, ActivityNewClaimDetails::class.java)
            intent.putExtra("CLAIM_NUMBER",data.Claim_Number.toString())
            intent.putExtra("claim_amount",data.Claim_Amount)
            // Converted from "yyyy-MM-dd'T'HH:mm:ss" to "dd-MMM-yyyy"; it becomes an empty string
            // if parsing fails.
            intent.putExtra("date_of_admission",getDateForClaimsLanding(data.Date_Of_Admission))
            intent.putExtra("approved_amount",localApprovedAmt)
            // Reads the label's current text, which this bind set from data.Status.
            intent.putExtra("claim_status",lblApproved.text.toString())
            intent.putExtra("claim_color",data.colour)
            intent.putExtra("is_cashless",isCashless)
            intent.putExtra("doc_flag",listOlderClaims[position].Document_Flag)
            intent.putExtra("claims_document",listDocuments)
            intent.putExtra("PolicyNumber",data.vchPolicyNumber)
            intent.putParcelableArrayListExtra("deficiency_claim_submit_request",listSubmitRequest)
            context.startActivity(intent)

        }

        // Document flag "2": pre/post claim can be raised; "1": documents pending upload
        if(listOlderClaims[position].Document_Flag =="2")
        {
            txtRaisePrePostClaim.visibility = View.VISIBLE
            txtView.visibility = View.VISIBLE
            containerUploadDocuments.visibility = View.GONE
            // Unlike the details intent, this one sends Date_Of_Admission and Date_Of_Discharge
            // unformatted, as they arrive in the data.
            txtRaisePrePostClaim.setOnClickListener {

                val intent = Intent(context, RaisePrePostClaimsActivity::class.java)
                intent.putExtra("claims_document",listDocuments)
                intent.putExtra("CLAIM_NUMBER",listOlderClaims[position].Claim_Number)
                intent.putExtra("Claimamount",listOlderClaims[position].Claim_Amount)
                intent.putExtra("doc_flag",listOlderClaims[position].Document_Flag)
                intent.putExtra("process_type",listOlderClaims[position].Process_Type)
                intent.putExtra("claim_flag",listOlderClaims[position].Claim_flag)
                intent.putExtra("memberName",listOlderClaims[position].Patient_Name)
                intent.putExtra("PolicyNumber",listOlderClaims[position].vchPolicyNumber)
                intent.putExtra("DateofAdmission",listOlderClaims[position].Date_Of_Admission)
                intent.putExtra("DateofDischarge",listOlderClaims[position].Date_Of_Discharge)
                intent.putExtra("memberid",listOlderClaims[position].Claim_memberid)
                intent.putExtra("Hospitalname",listOlderClaims[position].Hospital)
                context.startActivity(intent)



            }
        }
        else if(listOlderClaims[position].Document_Flag =="1")
        {
            // Flag "1" shows the upload container and hides the raise link, the reverse of the "2"
            // branch.
            containerUploadDocuments.visibility = View.VISIBLE
            txtView.visibility = View.VISIBLE
            txtRaisePrePostClaim.visibility = View.GONE

            containerUploadDocuments.setOnClickListener {

                // The analytics event is logged before the listener is called, so it fires even if
                // the tracker call fails.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_claims",
                        "screen_claims_history",
                        "select_uploadpending_documents",null)

                var list = ArrayList<DeficiencyClaimSubmitRequest>()
                list.add(DeficiencyClaimSubmitRequest(
                        listOlderClaims[position].Claim_Number,
                        listOlderClaims[position].Process_Type,
                        listOlderClaims[position].Claim_flag,
                        listOlderClaims[position].Hospital,
                        listOlderClaims[position].Date_Of_Admission,
                        listOlderClaims[position].Date_Of_Discharge,
                        listOlderClaims[position].Claim_Amount,
                        listOlderClaims[position].Patient_Name,
                        listOlderClaims[position].Claim_memberid,
                        listOlderClaims[position].vchPolicyNumber
                ))

                // This path starts no activity itself; what happens next is decided by the
                // ClaimsListener passed through bindOptions.
                claimsListener.callTrackerApi(list)
            }

        }
        else
        {
            // Any other flag value, null included, hides all three action views.
            txtRaisePrePostClaim.visibility = View.GONE
            containerUploadDocuments.visibility = View.GONE
            txtView.visibility = View.GONE
        }


        // Only green, red and yellow change txtView's colour and trailing arrow drawable; yellow
        // pairs the tutorial_biometric colour with the brown arrow.
        if(listOlderClaims[position].colour.equals("green",true))
        {
            txtView.setTextColor(ContextCompat.getColor(context,R.color.hhs_green_txt))
            txtView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_green,0)
        }
        else if(listOlderClaims[position].colour.equals("red",true))
        {
            txtView.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            txtView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_red_arrow_claims,0)
        }
        else if(listOlderClaims[position].colour.equals("yellow",true))
        {
            txtView.setTextColor(ContextCompat.getColor(context,R.color.tutorial_biometric))
            txtView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_brown,0)
        }



    }

    /**
     * The input is read as epoch seconds and multiplied by 1000 because Date takes milliseconds;
     * formatting uses the default time zone and locale.
     */
    fun convertEpochToString(epochDate: Long):String {
        val expiry = Date(epochDate * 1000L)
        val sdf = SimpleDateFormat("dd, MMM yyyy")
        System.out.println(sdf.format(expiry))
        return sdf.format(expiry)
    }



     /**
      * Parses a timestamp like "yyyy-MM-dd'T'HH:mm:ss" and rewrites it as "dd-MMM-yyyy"; any
      * failure, including a null or malformed string, returns an empty string.
      */
     fun getDateForClaimsLanding(date_str: String?): String {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val newSDF = SimpleDateFormat("dd-MMM-yyyy")
            val date_object = sdf.parse(date_str)
            newSDF.format(date_object)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Turns a "dd-MM-yyyy" string into day, short month name and two-digit year; the month name
     * follows the default locale, and unparseable input gives an empty string.
     */
    fun getDate(date_str: String): String {
        return try {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val newSDF = SimpleDateFormat("dd MMM,yy")
            val date_object = sdf.parse(date_str)
            newSDF.format(date_object)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }





}
