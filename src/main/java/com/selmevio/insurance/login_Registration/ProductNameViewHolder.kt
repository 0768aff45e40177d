/*
 * Binds a product-name row by handing the entity to the base data-binding holder. It has no click
 * handling or selection styling, unlike the member rows.
 */
package com.selmevio.insurance.login_Registration

import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowProductNameBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ProductNameViewHolder (parent: ViewGroup) :
    BaseDataBindingViewHolder<RowProductNameBinding, ForgotSelectMemberEntity>(
        parent,
        R.layout.row_product_name,
        4
    ) {

    fun bindSuggestion(suggestion: ForgotSelectMemberEntity) {
        bind(suggestion)
    }
}
