/*
 * Shows one language row with layout row_change_language. bind hands the entity to the base holder
 * under binding variable 4. bindSuggestion then styles the radio button and the background from
 * isSelected, and wires the row click so it reports the row's position to the navigation callback.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowChangeLanguageBinding
import com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity

class ChangeLanguageViewHolder(parent: ViewGroup, private val navigation: ChangeLanguageNavigation, private val ctx: Context) :
    BaseDataBindingViewHolder<RowChangeLanguageBinding, ForgotSelectMemberEntity>(
        // 4 is the data binding variable id for the bound item
        parent, R.layout.row_change_language, 4
    ) {
    fun bindSuggestion(suggestion: ForgotSelectMemberEntity, position: Int) {
        bind(suggestion)
        // Both branches set the tint, the checked state and the background. This way a recycled
        // holder never keeps the styling of the item it showed before.
        if (suggestion.isSelected){
            binding.radName.buttonTintList= ContextCompat.getColorStateList(ctx, R.color.speedometer_color)
            binding.radName.isChecked = true
            binding.container.setBackgroundResource(R.drawable.bg_member_list_selected)
        }else{
            binding.radName.buttonTintList= ContextCompat.getColorStateList(ctx, R.color.light_grey)
            binding.radName.isChecked = false
            binding.container.setBackgroundResource(R.drawable.bg_member_list_unselected)
        }
        // The listener is replaced on each bind and captures the position at that time. The
        // activity calls notifyDataSetChanged after every change, so all rows are rebound with
        // current positions.
        binding.container.setOnClickListener {
            navigation.onLanguageClick(position)
        }
    }
}
