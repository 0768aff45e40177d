/*
 * Lists the ProductBenefit rows of one page, making a ProductBenefitsViewHolder per row and
 * binding the item at each position.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ProductBenefitsAdapter(private val context: Context, private val suggestions: List<ProductBenefit>) :
    RecyclerView.Adapter<ProductBenefitsViewHolder>() {
    override fun getItemCount(): Int {
       return suggestions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductBenefitsViewHolder {
        return ProductBenefitsViewHolder(parent,context)
    }

    /**
     * Only the item and its position are passed; the holder resets its own expand state.
     */
    override fun onBindViewHolder(holder: ProductBenefitsViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position], position)
    }
}
