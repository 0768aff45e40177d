/*
 * Shows one ChipViewHolder row per ChipModelClass entry, and every row receives the same
 * policyNumber and type along with its own item.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChipAdapter(var context: Context, var modelClass: ArrayList<ChipModelClass>,var policyNumber: String,var type: String) :
    RecyclerView.Adapter<ChipViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        return ChipViewHolder(parent, context)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
            // Binding has no guard, so position must lie within modelClass.
            holder.bindSuggestion(modelClass[position],policyNumber,type)
    }

    override fun getItemCount(): Int {
        return modelClass.size
    }

}
