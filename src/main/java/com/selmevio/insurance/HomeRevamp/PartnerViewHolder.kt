/*
 * Shows one partner image in a list item by setting its URL string as the bound variable and
 * loading it with Glide.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.PartnerLayoutItemBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.bumptech.glide.Glide

// 4 is the data-binding variable id the item is bound to
class PartnerViewHolder(parent: ViewGroup, context: Context) : BaseDataBindingViewHolder<PartnerLayoutItemBinding,String>(parent, R.layout.partner_layout_item, 4) {

    private  var context: Context = context;
    fun bindSuggestion(list: String, position: Int) {
        this.bind(list)
        // Glide loads the string into the imPartener view, using the context passed in at
        // construction.
        Glide.with(context).load(list).into(binding.imPartener);
    }
}
