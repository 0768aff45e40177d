/*
 * Holds the product-name label row of the expired member list, inflating row_expire_product_name
 * and handing the entity to the base class.
 */
package com.selmevio.insurance.login_Registration

import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowExpireProductNameBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ExpiredProductNameViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<RowExpireProductNameBinding, ExpireSelectMemberEntity>(
        parent,
        R.layout.row_expire_product_name,
        4
    ) {
    /**
     * Delegates straight to the base class bind.
     */
    fun bindSuggestion(suggestion: ExpireSelectMemberEntity) {
        bind(suggestion)
    }
}
