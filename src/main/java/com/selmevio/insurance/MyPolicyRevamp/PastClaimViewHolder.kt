/*
 * Fills one past-claim card and opens the claim details screen when the card is tapped.
 * bindSuggestion writes the amount, status and claim number, and colours the status. It also
 * stores the document list and the cashless state in holder fields, which it resets on every bind.
 * The click listener set here logs an analytics event and then starts ActivityNewClaimDetails,
 * passing the claim's values and a one-item request list as extras.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.PastClaimCardBinding
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails
import com.selmevio.insurance.new_claims.DeficiencyClaimSubmitRequest
import com.selmevio.insurance.new_claims.OlderClaimsData
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class PastClaimViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<PastClaimCardBinding, OlderClaimsData>(
        parent,
        R.layout.past_claim_card, 4
    ) {
    /**
     * Holds document names parsed from DocName; it stays null unless Document_Flag is "1" or "2"
     * and DocName is present.
     */
    var listDocuments: ArrayList<String>? = null
    /**
     * True only when Claimtype equals "Cashless", ignoring case.
     */
    var isCashless: Boolean = false
    fun bindSuggestion(modelClass: OlderClaimsData) {
        var amount: String = modelClass.Claim_Amount ?: ""
        // A null Claim_Amount shows the rupee sign alone, and "5000" shows as ₹5000.
        binding.amount.text = "\u20B9$amount"

        binding.statusValue.text = modelClass.Status?:""


        binding.initimationAmountValue.text = modelClass.Claim_Number
        // Colour names match ignoring case, so "RED" gets colorPrimary; for null or any other
        // value no setTextColor call is made.
        when {
            ( modelClass.colour ?: "").equals("yellow", true) -> {
                binding.statusValue.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.claims_yellow_text
                    )
                )
            }
            (modelClass.colour ?: "").equals("red", true) -> {
                binding.statusValue.setTextColor(
                    ContextCompat.getColor(
                        ctx, R.color.colorPrimary
                    )
                )
            }
            ( modelClass.colour ?: "").equals("green", true) -> {
                binding.statusValue.setTextColor(
                    ContextCompat.getColor(
                        ctx, R.color.hhs_green_txt
                    )
                )
            }
        }

        val doc_flag = modelClass.Document_Flag
        val docname = modelClass.DocName
        // Cleared first so that a recycled holder does not carry the previous claim's documents.
        listDocuments = null

        // With flag "2" or flag "1", the list is set whenever docName is present.
        if (doc_flag == "2") {
            if (docname != null) {
                // "Bill &amp; Receipt, Discharge Summary" becomes ["Bill & Receipt", "Discharge
                // Summary"].
                listDocuments = docname.split(",").map { it.trim() }
                    .map { it.replace("&amp;", "&") } as ArrayList<String>?
            }
        } else if (doc_flag == "1") {
            if (docname != null) {
                listDocuments = docname.split(",").map { it.trim() }
                    .map { it.replace("&amp;", "&") } as ArrayList<String>?
            }
        }


        // isCashless is set for every bind from the claim type.
        isCashless = false
        if ((modelClass.Claimtype ?: "").equals("Cashless", true)) {
            isCashless = true
        }

        // Built as a one-element ArrayList because putParcelableArrayListExtra needs an ArrayList
        // of Parcelable items; it is filled at bind time from the claim's fields.
        val requeat: ArrayList<DeficiencyClaimSubmitRequest> = ArrayList()
        requeat.add(
            DeficiencyClaimSubmitRequest(
                modelClass.Claim_Number,
                modelClass.Process_Type,
                modelClass.Claim_flag,
                modelClass.Hospital,
                modelClass.Date_Of_Admission,
                modelClass.Date_Of_Discharge,
                modelClass.Claim_Amount,
                modelClass.Patient_Name,
                modelClass.Claim_memberid,
                modelClass.vchPolicyNumber
            )
        )

        // The lambda reads isCashless and listDocuments at tap time, so it sees the values from
        // this holder's latest bind.
        binding.mainContainer.setOnClickListener {

            // The analytics event is logged before the details screen starts.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "claims",
                "claims \u2013 your claim",
                "view details",
                null
            )
            val details = Intent(ctx, ActivityNewClaimDetails::class.java).apply {
                putExtra("CLAIM_NUMBER", modelClass.Claim_Number ?: "")
                putExtra("claim_amount", modelClass.Claim_Amount ?: "")
                putExtra("date_of_admission", modelClass.Date_Of_Admission ?: "")
                putExtra("approved_amount", modelClass.Approved_Amount ?: "")
                putExtra("claim_status", modelClass.Status ?: "")
                putExtra("claim_color", modelClass.colour ?: "")
                putExtra("is_cashless", isCashless)
                putExtra("doc_flag", modelClass.Document_Flag ?: "")
                // May be null when no document names were parsed.
                putExtra("claims_document", listDocuments)
                putExtra("PolicyNumber", modelClass.vchPolicyNumber)
                putParcelableArrayListExtra(
                    "deficiency_claim_submit_request",
                    requeat

                )
            }
            // Starts the screen with no options bundle.
            ctx.startActivity(details, null)
        }

    }
}
