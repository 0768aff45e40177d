/*
 * Binds one policy card. It shows the policy number and, when isPolicyNameShow is set at
 * construction, the product and plan name. A tap on the details area passes the card's policy and
 * member fields to the PolicyDropDownEventListener.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevio.insurance.MyPolicyRevamp.PlanDetailsModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.PolicyCardBinding
import com.selmevio.insurance.models.PolicyListResponseData

class PolicyListViewHolder(parent: ViewGroup, private val ctx: Context, val isPolicyNameShow: Boolean, val eventListener: PolicytListAdapter.PolicyDropDownEventListener): BaseDataBindingViewHolder<PolicyCardBinding, PlanDetailsModel>(parent, R.layout.policy_card, 4) {

    /**
     * This is overwritten on every tap with the tapped card's memberId, or set to empty when that
     * is null.
     */
    var memberId: String = ""

    /**
     * Creates the UI for a single policy card.
     *
     * @param modelClass
     */
    fun bindSuggestion(modelClass: PolicyListResponseData, position:Int) {
        // Any exception while binding is printed, and the card stays partly bound.
        try {
            val policyNo_TV: TextView = binding.policNumber
            if (modelClass?.policyNumber == null) {
                policyNo_TV.text = ""
            } else {
                policyNo_TV.text = modelClass?.policyNumber
            }

            if(isPolicyNameShow){
                binding.policyName.visibility = View.VISIBLE
                // Product and plan are joined with no separator, so "Basic" and "Plus" give
                // "BasicPlus".
                binding.policyName.text = modelClass.product + modelClass.plan
            } else {
                binding.policyName.visibility = View.GONE
            }


            binding.policyDetails.setOnClickListener {
                if(modelClass.memberId == null) {
                    memberId = ""
                } else {
                    memberId = modelClass.memberId
                }
                // Null text fields are replaced with empty strings, and all values are read at tap
                // time from the captured model.
                eventListener.selectedPolicy(modelClass?.policyNumber?:"",modelClass.isShowRenewButton,memberId,modelClass.product?:"",modelClass.policy_expired?:"",modelClass.email?:"",
                        modelClass.fullName?:"",modelClass.gender?:"",modelClass.mobilePhone?:"",modelClass.lName?:"",modelClass.mName?:"",modelClass.dateOfBirth?:"")
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
