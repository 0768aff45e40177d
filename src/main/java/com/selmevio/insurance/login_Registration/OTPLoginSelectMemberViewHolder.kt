/*
 * Renders one selectable member row for OTP login. It shows an "already registered" label, the
 * selected or unselected look, and the register number or "-". Taps are passed to the navigation
 * callback by position. The holder never changes isSelected itself. A tap only calls
 * onMemberSelected, so the row's look changes only when bindSuggestion runs again with an updated
 * entity.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowRegisterMobSelectMemberBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.DialogUtility

class OTPLoginSelectMemberViewHolder(parent: ViewGroup, private val navigation:ForgotSelectMemberNavigation, private val ctx: Context):
    BaseDataBindingViewHolder<RowRegisterMobSelectMemberBinding,ForgotSelectMemberEntity>(parent,R.layout.row_register_mob_select_member, 4), DialogUtility.AlreadyRegisterListener {
    /**
     * The click listener captures position at bind time. Each rebind replaces the listener, so the
     * reported position matches the most recent bind.
     */
    fun bindSuggestion(suggestion: ForgotSelectMemberEntity,position:Int){
        bind(suggestion)
        // alreadyRegister must be non-null, because a null value throws NullPointerException here.
        // INVISIBLE keeps the label's space, so every row keeps the same height.
        if (suggestion.alreadyRegister!!) {
            binding.lblAlreadyRegister.visibility = View.VISIBLE
        }else{
            binding.lblAlreadyRegister.visibility = View.INVISIBLE
        }

        // Tint, check state and background are set in both branches, so a recycled row never keeps
        // the previous member's look.
        if (suggestion.isSelected){
            binding.radName.setButtonTintList(ContextCompat.getColorStateList(ctx, R.color.speedometer_color))
            binding.radName.isChecked = true
            binding.container.setBackgroundResource(R.drawable.bg_member_list_selected)
        } else {
            binding.radName.setButtonTintList(ContextCompat.getColorStateList(ctx, R.color.light_grey))
            binding.radName.isChecked = false
            binding.container.setBackgroundResource(R.drawable.bg_member_list_unselected)
        }

        // A missing register number shows as "-", and the title and value stay visible either way.
        if (suggestion.registerNumber !=  null) {
            binding.lblRegisterNoTitle.visibility = View.VISIBLE
            binding.lblRegisterNo.visibility = View.VISIBLE
            binding.lblRegisterNo.text = suggestion.registerNumber!!
        } else {
            binding.lblRegisterNoTitle.visibility = View.VISIBLE
            binding.lblRegisterNo.visibility = View.VISIBLE
            binding.lblRegisterNo.text = "-"
        }
        binding.container.setOnClickListener {
            navigation.onMemberSelected(position)
        }
    }

    override fun navigateToLogin() {
    }
}
