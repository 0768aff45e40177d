/*
 * Fills one plan card with the plan name, the premium and sum insured with a rupee sign in front,
 * and the term with a singular or plural year label. Any exception during binding is printed, and
 * the fields set before it keep their values.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.PlanDetailsLayoutBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class PlanDetailsViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<PlanDetailsLayoutBinding, PlanDetailsModel>(
        parent,
        R.layout.plan_details_layout,4
    ) {

    fun bindSuggestion(modelClass: PlanDetailsModel) {
        try {
            binding.planName.text = modelClass.planName
            val newPremium:String = modelClass.annualPremium?:""
            binding.premiumValue.text = "\u20B9$newPremium"
            val newSumInsured:String = modelClass.sumInsured?:""
            binding.sumInsuredValue.text = "\u20B9$newSumInsured"
            // An empty term leaves termValue blank.
            binding.termValue.text = ""
            if(modelClass.term.isNotEmpty()) {

                // A term of "1" or "0" gives "1 year" or "0 year", and "5" gives "5 years". A
                // non-numeric term throws here and is caught below, so termValue stays blank.
                if(modelClass.term.toInt() > 1 )
                {
                    binding.termValue.text = modelClass.term + " years"
                }else{
                    binding.termValue.text = modelClass.term + " year"
                }
            }

        }catch (exp:Exception)
        {exp.printStackTrace()
        }

    }

}
