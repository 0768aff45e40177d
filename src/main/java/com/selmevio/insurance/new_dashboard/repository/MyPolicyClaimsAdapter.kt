/*
 * Feeds policy cards to a RecyclerView. The row count comes from listPolicies. Each card is bound
 * by MyPolicyClaimsViewHolder, which is given the shared DownloadDocument and also receives the
 * policyData list.
 */
package com.selmevio.insurance.new_dashboard.repository

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.MyPolicyRevamp.DownloadDocument
import com.selmevio.insurance.MyPolicyRevamp.PolicyData
import com.selmevio.insurance.MyPolicyRevamp.PolicyDataClass
import com.selmevio.insurance.R

class MyPolicyClaimsAdapter(
    private val context: Context,
    private val listPolicies: List<PolicyDataClass>,
    var documentsDownloadDocument: DownloadDocument,
    val policyData: ArrayList<PolicyData>
) : RecyclerView.Adapter<MyPolicyClaimsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPolicyClaimsViewHolder {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView itself, while
        // parent still supplies layout params.
        val listViewItem: View =
            LayoutInflater.from(context).inflate(R.layout.mypolicy_card, parent, false)
        return MyPolicyClaimsViewHolder(listViewItem, context, documentsDownloadDocument);
    }

    override fun getItemCount(): Int {
        // Only listPolicies sets the row count, so the size of policyData never adds or removes
        // rows.
        return listPolicies.size
    }

    override fun onBindViewHolder(holder: MyPolicyClaimsViewHolder, position: Int) {
        // Every row receives the full policyData list.
        holder.bindMoreOption(listPolicies.get(position), position, policyData);
    }
}
