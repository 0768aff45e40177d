/*
 * Binds a list of PolicyDataClass entries to policy-card rows in a RecyclerView and reports the
 * tapped policy to a caller-supplied listener. Each view holder gets an internal wrapper listener
 * rather than the caller's own. A tap therefore first logs an analytics event and then forwards
 * the same arguments unchanged to eventListener.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication

class PolicyDetailsDropDownAdapter(
    var context: Context,
    var modelClass: List<PolicyDataClass>,
    var eventListener: PolicyDropDownEventListener

) :
    RecyclerView.Adapter<PolicyDetailsDropDownViewHolder>() {

    private val selectionListener = object : PolicyDropDownEventListener {
        override fun selectedPolicy(policyNumber: String, isShowRenew: Boolean, policyName: String, position: Int, plan: String?) {
            // This event fires when a policy is selected from the list.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_endorsment","screen_my_policy","drop_down_select_policy",null)
            eventListener.selectedPolicy(policyNumber, isShowRenew, policyName, position, plan)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PolicyDetailsDropDownViewHolder = PolicyDetailsDropDownViewHolder(parent, context, selectionListener)

    override fun onBindViewHolder(holder: PolicyDetailsDropDownViewHolder, position: Int) {
        // The adapter position is passed to the holder so that the listener learns which row was
        // tapped, along with that row's policy.
        holder.bindSuggestion(modelClass[position],position)

    }

    interface PolicyDropDownEventListener{
        fun selectedPolicy(policyNumber:String,isShowRenew:Boolean,policyName:String,position: Int,plan:String?)
    }

    /**
     * The row count follows the current list, so replacing modelClass only shows up once the
     * adapter is notified.
     */
    override fun getItemCount(): Int  = modelClass.size
}
