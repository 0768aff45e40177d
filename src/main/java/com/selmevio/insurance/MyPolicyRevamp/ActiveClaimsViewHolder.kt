/*
 * Fills one ongoing-claim card and makes it open the claim details screen. bindSuggestion writes
 * the amount, status and claim number, then styles the card border and status text from the Colour
 * value. It also splits the document names and wraps the claim's fields in a one-item deficiency
 * request list. The click listener is set last and reads that state when the card is tapped, so it
 * has to come after the parsing steps.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActiveClaimCardBinding
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails
import com.selmevio.insurance.new_claims.ClaimOnGoing
import com.selmevio.insurance.new_claims.DeficiencyClaimSubmitRequest
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

class ActiveClaimsViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<ActiveClaimCardBinding, ClaimOnGoing>(
        parent,
        R.layout.active_claim_card,
        4
    ) {

    /**
     * Document names of the most recently bound claim; the click handler reads this field when
     * tapped, not when bound.
     */
    var listDocuments: ArrayList<String>? = null

    fun bindSuggestion(modelClass: ClaimOnGoing) {
        // A null amount shows the currency sign alone; a null status or claim number shows empty
        // text.
        binding.amount.text = "\u20b9" + (modelClass.Claim_Amount ?: "")
        binding.statusValue.text = modelClass.Status ?: ""
        binding.initimationAmountValue.text = modelClass.Claim_Number ?: ""

        // Colour is matched ignoring case, with null treated as empty; values other than yellow,
        // red and green leave the card's background and status color as they were.
        if ((modelClass.Colour ?: "").equals("yellow", true)) {
            val shape = GradientDrawable()
            shape.setColor(ctx.resources.getColor(R.color.claims_ongoing_process_bg))
            shape.cornerRadius = 35f
            shape.setStroke(2, ctx.resources.getColor(R.color.claims_yellow_text))
            binding.mainContainer.background = shape
            binding.statusValue.setTextColor(ContextCompat.getColor(ctx, R.color.claims_yellow_text))


        } else if ((modelClass.Colour ?: "").equals("red", true)) {
            val shape = GradientDrawable()
            shape.setColor(ctx.resources.getColor(R.color.white))
            shape.cornerRadius = 35f
            shape.setStroke(2, ctx.resources.getColor(R.color.red_rejected_status_border))
            binding.mainContainer.background = shape
            binding.statusValue.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
        } else if ((modelClass.Colour ?: "").equals("green", true)) {
            val shape = GradientDrawable()
            shape.setColor(ctx.resources.getColor(R.color.white))
            shape.cornerRadius = 35f
            shape.setStroke(2, ctx.resources.getColor(R.color.green_approved_status_border))
            binding.mainContainer.background = shape
            binding.statusValue.setTextColor(ContextCompat.getColor(ctx, R.color.hhs_green_txt))
        }

        // Document names come as a comma-separated list with escaped ampersands
        listDocuments = null
        // Flags "1" and "2" parse DocName the same way; any other flag, or a null DocName, keeps
        // listDocuments null. Because the field was just cleared, a recycled holder never hands
        // the previous claim's documents to the click handler.
        if(modelClass.Document_Flag != null && modelClass.Document_Flag == "2" ) {
            if(modelClass.DocName!=null){
                listDocuments =
                    modelClass.DocName.split(",").map { t -> t.trim().replace("&amp;", "&") } as ArrayList<String>
            }
        }
        else if(modelClass.Document_Flag != null && modelClass.Document_Flag == "1"  && modelClass.DocName!=null) {
            // Example: "Bill, Lab &amp; X-ray" becomes ["Bill", "Lab & X-ray"].
            listDocuments =
                modelClass.DocName.split(",").map { t -> t.trim().replace("&amp;", "&") } as ArrayList<String>
        }

        // A single request built from this claim's fields, in constructor order, travels as a
        // parcelable list extra, so DeficiencyClaimSubmitRequest has to be Parcelable.
        var refernceDataDeficiency: ArrayList<DeficiencyClaimSubmitRequest> = ArrayList()
        refernceDataDeficiency.add(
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

        // Tapping logs an analytics event first and then opens ActivityNewClaimDetails. Each
        // string extra falls back to empty text, except PolicyNumber and claims_document, which
        // may be null.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.mainContainer, View.OnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims","claims \u2013 your claim","view details",null)
            ctx.startActivity(Intent(ctx,ActivityNewClaimDetails::class.java).also {
                it.putExtra("CLAIM_NUMBER", modelClass.Claim_Number ?: "")
                it.putExtra("claim_amount", modelClass.Claim_Amount ?: "")
                it.putExtra("date_of_admission", modelClass.Date_Of_Admission ?: "")
                it.putExtra("approved_amount", modelClass.Approved_Amount ?: "")
                it.putExtra("claim_status", modelClass.Status ?: "")
                it.putExtra("claim_color", modelClass.Colour ?: "")
                it.putExtra("is_cashless", modelClass.Cashless ?: "")
                it.putExtra("doc_flag", modelClass.Document_Flag ?: "")
                it.putExtra("claims_document",listDocuments)
                it.putExtra("PolicyNumber",modelClass.vchPolicyNumber)
                it.putParcelableArrayListExtra("deficiency_claim_submit_request", refernceDataDeficiency)


            }, null)
        })
    }
}
