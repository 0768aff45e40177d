/*
 * Row holder for the forgot-username-by-member-ID list. It passes the entity to the base holder's
 * bind and forwards a tap on the row as its adapter position to the navigation callback.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowForgotNameMemberIdBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ForgotNameUsingMemIdViewHolder(
    parent: ViewGroup,
    private val navigation: ForgotSelectMemberNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowForgotNameMemberIdBinding, ForgotSelectMemberEntity>(parent, R.layout.row_forgot_name_member_id, 4) {

    fun bindSuggestion(
        suggestion: ForgotSelectMemberEntity,
        position: Int
    ) {
        bind(suggestion) // inject suggestion into binding

        // The position is fixed at bind time; a shifted row reports its old index until rebound.
        binding.container.setOnClickListener {
            navigation.onMemberSelected(position)
        }
    }
}
