/*
 * Renders one member row for mobile registration and passes taps to the navigation callback by
 * position. bindSuggestion first sets the radio button and the "already registered" label from
 * alreadyRegister. It then sets tint, check state and background again from isSelected. So the
 * final radio and background depend only on isSelected, while the label depends only on
 * alreadyRegister. As the AlreadyRegisterListener, navigateToLogin returns the user to
 * LoginRegisterActivity.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowRegisterMobSelectMemberBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.DialogUtility

class RegisterMobSelectMemberViewHolder(parent: ViewGroup, private val navigation:ForgotSelectMemberNavigation, private val ctx: Context):
    BaseDataBindingViewHolder<RowRegisterMobSelectMemberBinding, ForgotSelectMemberEntity>(parent,
        R.layout.row_register_mob_select_member, 4), DialogUtility.AlreadyRegisterListener {
    fun bindSuggestion(suggestion: ForgotSelectMemberEntity,position:Int){
        bind(suggestion)

        // alreadyRegister must be non-null, because a null value throws NullPointerException
        // before any row view is styled.
        var alreadyRegisterFlag = suggestion.alreadyRegister!!
        // From this block only the label visibility lasts. The radio tint and check state are set
        // again below from isSelected.
        if (alreadyRegisterFlag) {
            binding.radName.setButtonTintList(ContextCompat.getColorStateList(ctx, R.color.light_grey))
            binding.radName.isChecked = true
            binding.lblAlreadyRegister.visibility = View.VISIBLE
        }else{
            binding.lblAlreadyRegister.visibility = View.INVISIBLE
            binding.radName.setButtonTintList(ContextCompat.getColorStateList(ctx, R.color.light_grey))
            binding.radName.isChecked = false
        }

        // Both branches apply the same isSelected styling. For example, with alreadyRegister=true
        // and isSelected=false, the label is visible but the radio is unchecked and grey on the
        // unselected background.
        if (!suggestion.alreadyRegister!!) {
            if (suggestion.isSelected) {
                binding.radName.setButtonTintList(
                    ContextCompat.getColorStateList(
                        ctx,
                        R.color.speedometer_color
                    )
                )
                binding.radName.isChecked = true
                binding.container.setBackgroundResource(R.drawable.bg_member_list_selected)
            } else {
                binding.radName.setButtonTintList(
                    ContextCompat.getColorStateList(
                        ctx,
                        R.color.light_grey
                    )
                )
                binding.radName.isChecked = false
                binding.container.setBackgroundResource(R.drawable.bg_member_list_unselected)
            }
        } else {
            if (suggestion.isSelected) {
                binding.radName.setButtonTintList(
                    ContextCompat.getColorStateList(
                        ctx,
                        R.color.speedometer_color
                    )
                )
                binding.radName.isChecked = true
                binding.container.setBackgroundResource(R.drawable.bg_member_list_selected)
            } else {
                binding.radName.setButtonTintList(
                    ContextCompat.getColorStateList(
                        ctx,
                        R.color.light_grey
                    )
                )
                binding.radName.isChecked = false
                binding.container.setBackgroundResource(R.drawable.bg_member_list_unselected)
            }
        }
        // A missing register number shows as "-". The title and value stay visible in both cases,
        // so recycled rows never hide them.
        if (suggestion.registerNumber !=  null) {
            binding.lblRegisterNoTitle.visibility = View.VISIBLE
            binding.lblRegisterNo.visibility = View.VISIBLE
            binding.lblRegisterNo.text = suggestion.registerNumber!!
        } else {
            binding.lblRegisterNoTitle.visibility = View.VISIBLE
            binding.lblRegisterNo.visibility = View.VISIBLE
            binding.lblRegisterNo.text = "-"
        }
        // The position is captured at bind time, and each rebind replaces the listener with the
        // current position.
        binding.container.setOnClickListener {
            navigation.onMemberSelected(position)
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing LoginRegisterActivity in the
     * task instead of stacking a new copy on them. The activity is started from ctx with no
     * options bundle.
     */
    override fun navigateToLogin() {
        val intent = Intent(ctx, LoginRegisterActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        ctx.startActivity(intent, null)
    }
}
