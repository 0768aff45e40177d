/*
 * Binds one row of the expired-member selection list. It passes the entity to the base holder's
 * bind, then sets the radio tint, checked state, row background and an already-registered label
 * from alreadyRegister and isSelected, and shows the register number. A tap on the row reports the
 * bound position to the navigation callback. The holder never changes isSelected itself, so a new
 * look only appears when the adapter rebinds the row. As the already-registered listener, it opens
 * the login/registration screen.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowExpireSelectMemberBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.DialogUtility

class ExpiredSelectMemberViewHolder(
    parent: ViewGroup,
    private val navigation: ExpireSelectMemberNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowExpireSelectMemberBinding, ExpireSelectMemberEntity>(parent, R.layout.row_expire_select_member, 4), DialogUtility.AlreadyRegisterListener {

    fun bindSuggestion(
        suggestion: ExpireSelectMemberEntity,
        position: Int,
    ) {
        bind(suggestion) // inject suggestion into binding

        // The !! means a null alreadyRegister throws here. This first block mainly decides whether
        // the already-registered label is visible; its tint and checked values are overwritten
        // below.
        if (suggestion.alreadyRegister!!) {
            binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.light_grey)
            binding.radName.isChecked = true
            binding.lblAlreadyRegister.visibility = View.VISIBLE
        } else {
            binding.lblAlreadyRegister.visibility = View.INVISIBLE
            binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.light_grey)
            binding.radName.isChecked = false
        }

        // In both branches the final radio and background depend only on isSelected. For example,
        // alreadyRegister true with isSelected false gives a visible label, an unchecked grey
        // radio and the unselected background.
        if (!suggestion.alreadyRegister!!) {
            if (suggestion.isSelected) {
                binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.speedometer_color)
                binding.radName.isChecked = true
                binding.container.setBackgroundResource(R.drawable.bg_member_list_selected)
            } else {
                binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.light_grey)
                binding.radName.isChecked = false
                binding.container.setBackgroundResource(R.drawable.bg_member_list_unselected)
            }
        } else {
            if (suggestion.isSelected) {
                binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.speedometer_color)
                binding.radName.isChecked = true
                binding.container.setBackgroundResource(R.drawable.bg_member_list_selected)
            } else {
                binding.radName.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.light_grey)
                binding.radName.isChecked = false
                binding.container.setBackgroundResource(R.drawable.bg_member_list_unselected)
            }
        }

        // Both outcomes show the title and value labels; a null register number is displayed as
        // "-".
        val policyNo = suggestion.registerNumber

        if (policyNo != null) {
            binding.lblRegisterNoTitle.visibility = View.VISIBLE
            binding.lblRegisterNo.visibility = View.VISIBLE
            binding.lblRegisterNo.text = policyNo
        } else {
            binding.lblRegisterNoTitle.visibility = View.VISIBLE
            binding.lblRegisterNo.visibility = View.VISIBLE
            binding.lblRegisterNo.text = "-"
        }

        // The position is captured when the row is bound, so if rows shift without a rebind, the
        // old index is reported.
        binding.container.setOnClickListener {
            navigation.onExpireMemberSelected(position)
        }
    }

    /**
     * CLEAR_TOP brings an existing LoginRegisterActivity in the task to the front and finishes the
     * activities above it; no options bundle is passed.
     */
    override fun navigateToLogin() {
        ctx.startActivity(Intent(ctx, LoginRegisterActivity::class.java).apply{
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }, null)

    }
}
