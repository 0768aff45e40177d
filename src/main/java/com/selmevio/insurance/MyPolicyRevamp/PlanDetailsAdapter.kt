/*
 * Shows each PlanDetailsModel in modelClass as one PlanDetailsViewHolder row. Both the row count
 * and binding read modelClass by position, so any change to the list has to be reported to the
 * adapter.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PlanDetailsAdapter(var context: Context, var modelClass: ArrayList<PlanDetailsModel>) :
        RecyclerView.Adapter<PlanDetailsViewHolder>()
{



    override fun getItemCount()= modelClass.size

    override fun onBindViewHolder(holder: PlanDetailsViewHolder, position: Int) {
        holder.bindSuggestion(modelClass.get(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDetailsViewHolder {
        return PlanDetailsViewHolder(parent,context)
    }

}
