/*
 * Shows a list of PolicyListResponseData items in a RecyclerView with one PolicyListViewHolder per
 * entry, and hands the adapter's context, name-visibility flag and listener unchanged to every
 * holder it creates.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.models.PolicyListResponseData

class PolicytListAdapter(var context:Context, var modelClass: List<PolicyListResponseData>, var isPolicyNameShow: Boolean, var eventListener : PolicyDropDownEventListener): RecyclerView.Adapter<PolicyListViewHolder>() {

    /**
     * Reports a chosen policy's fields as strings plus a renew flag; the adapter only passes this
     * listener on to holders and never calls it itself.
     */
    interface PolicyDropDownEventListener {
        fun selectedPolicy(policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String, policyExpired: String, email: String, fullName: String, gender: String, mobilePhone: String, lName: String, mName: String, dateOfBirth: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyListViewHolder {
        return PolicyListViewHolder(parent, context, isPolicyNameShow, eventListener)
    }

    override fun onBindViewHolder(holder: PolicyListViewHolder, position: Int) {
        holder.bindSuggestion(modelClass[position], position)
    }

    override fun getItemCount(): Int = modelClass.count()
}
