/*
 * Binds one row of a member-selection list and passes the row's taps back through
 * ForgotSelectMemberNavigation. Selection is not tracked here: the entity's isSelected flag
 * decides how the row looks, and the tap handler only reports the index. Whoever implements the
 * navigation must update the flags and rebind the rows.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowForgotSelectMemberBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ForgotSelectMemberViewHolder(
    parent: ViewGroup,
    private val navigation: ForgotSelectMemberNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowForgotSelectMemberBinding, ForgotSelectMemberEntity>(
    parent,
    R.layout.row_forgot_select_member,
    4 // data binding variable id
) {
    /**
     * Call this rather than bind alone, because the selection styling and the click listener are
     * set only here.
     */
    fun bindSuggestion(suggestion: ForgotSelectMemberEntity, position: Int) {
        // Hands the entity to the base class, which places it in the layout's data binding before
        // the selection styling below is applied.
        super.bind(suggestion)
        // Both branches set tint, checked state and background together. A recycled row therefore
        // never keeps the previous item's selection look.
        if (suggestion.isSelected) {
            binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.speedometer_color)
            binding.radName.isChecked = true
            binding.container.setBackgroundResource(R.drawable.bg_member_list_selected)
        } else {
            binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.light_grey)
            binding.radName.isChecked = false
            binding.container.setBackgroundResource(R.drawable.bg_member_list_unselected)
        }

        // The listener reports the position given to this call, not the adapter's current
        // position. It is replaced on every bind.
        binding.container.setOnClickListener {
            navigation.onMemberSelected(position)
        }
    }

}
