/*
 * Inflates the policy_card layout through BaseDataBindingViewHolder and fills it from one
 * PolicyDataClass. A null policy number or product becomes an empty string, both on screen and in
 * the selection callback. Plan is passed on as it is and may be null.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.PolicyCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class PolicyDetailsDropDownViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    val eventListener: PolicyDetailsDropDownAdapter.PolicyDropDownEventListener
) : BaseDataBindingViewHolder<PolicyCardBinding, PlanDetailsModel>(
    parent, R.layout.policy_card, 4
) {
    fun bindSuggestion(modelClass: PolicyDataClass,position:Int) {
        try {
            binding.policNumber.text = modelClass.PolicyNumber?:""
            binding.policyName.text = modelClass.Product?:""

            // Each bind replaces the earlier click listener, so a recycled row reports its current
            // item and position.
            binding.policyDetails.setOnClickListener {
                eventListener.selectedPolicy(modelClass.PolicyNumber?:"",modelClass.showRenewButton,modelClass.Product?:"",position,modelClass.Plan)

            }
        }catch (e :java.lang.Exception){
            e.printStackTrace()
        }
    }
}
