/*
 * Shows a fixed list of ProductData recommendations in a RecyclerView, with one
 * ProtectionViewHolder per item.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.HomeRevamp.ProductData

class ProtectionAdapter(var context: Context, val recommendations:List<ProductData>):RecyclerView.Adapter<ProtectionViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProtectionViewHolder {
        // viewType is ignored because every row uses the same holder type.
        return  ProtectionViewHolder(parent, context)
    }

    override fun onBindViewHolder(holder: ProtectionViewHolder, position: Int) {
        // RecyclerView keeps position below getItemCount, so this index is always in range.
        holder.bindSuggestion(recommendations[position])
    }

    override fun getItemCount(): Int {
      return  recommendations.size
    }
}
