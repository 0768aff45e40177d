package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The partner logos of the our-partners dialog; each string is a logo's image URL.
 */
class PartnerAdapter(
    private val context: Context,
    private val partners: List<String>
) : RecyclerView.Adapter<PartnerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PartnerViewHolder(parent, context)

    override fun getItemCount() = partners.size

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        holder.bindSuggestion(partners[position], position)
    }
}
