/*
 * Binds one SelectPolicyMemberList to a policy card: selection styling, title-cased product and
 * member names, an optional comment and a currently-logged-in tag. The tag is shown by comparing
 * the item with the member id, policy number and product stored in PrefHelper. Tapping the card
 * logs a tap_member_select analytics event and then reports the position to the adapter listener.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.SelectPolicyMemberList
import com.selmevio.insurance.databinding.ItemSwitchPolicyCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.PrefHelper

class ExpiredPolicySelectViewHolder(parent: ViewGroup, private val ctx: Context, private val navigation: ExpiredPolicySelectAdapter.ExpiredPolicySelectAdapterListener) :
    BaseDataBindingViewHolder<ItemSwitchPolicyCardBinding, SelectPolicyMemberList>(
        parent,
        R.layout.item_switch_policy_card,
        4
    ){
    private var prefHelper:PrefHelper?=null

    fun bindSuggestion(item: SelectPolicyMemberList, position: Int) {
        // PrefHelper is built again from ctx on every bind, and the click listener below reads
        // this same instance later.
        prefHelper=PrefHelper(ctx)
        updateSelectionState(item.isSelected)
        val productName = item.product
        val planName = item.plan
        // With both parts, "ACTIV health" and "PLATINUM" become "Activ Health Platinum". With only
        // a product, its title-cased form is shown. With no product the text is not updated at
        // all, even if a plan exists.
        if(!productName.isNullOrEmpty() && !planName.isNullOrEmpty()){
            val product = "${item.product} ${item.plan}" // Concatenate product and plan with a space
            val finalProduct = formatSentence(product)
            binding.txtProductName.text = finalProduct
        }
        else if(!productName.isNullOrEmpty()){
            val finalProduct = formatSentence(productName)
            binding.txtProductName.text = finalProduct
        }

        val memberId = item.memberId
        // The tag shows only when the member id, policy number and raw product name all equal the
        // stored preference values. Every other path, including an empty member id, hides it.
        if (!memberId.isNullOrEmpty()) {
            if(memberId == prefHelper?.membershipId){
                if(item.policyNumber == prefHelper?.policyNumber){
                    if(productName == prefHelper?.product){
                        binding.cardCurrentlyLoggedInTag.visibility = View.VISIBLE
                    }
                    else{
                        binding.cardCurrentlyLoggedInTag.visibility = View.GONE
                    }
                }
                else{
                    binding.cardCurrentlyLoggedInTag.visibility = View.GONE
                }
            }
            else{
                binding.cardCurrentlyLoggedInTag.visibility = View.GONE
            }
        }
        else{
            binding.cardCurrentlyLoggedInTag.visibility = View.GONE
        }


        // Yields "Full Name - memberId" when both exist, and the name alone or the id alone
        // otherwise. When neither exists, the text view keeps whatever it already held.
        val fullName = item.fullName
        if (!fullName.isNullOrEmpty() && !memberId.isNullOrEmpty()) {
            val finalFullName = formatSentence(fullName)
            binding.txtMemberName.text = "$finalFullName - ${item.memberId}"
        }
        else if(!fullName.isNullOrEmpty()) {
            val finalFullName = formatSentence(fullName)
            binding.txtMemberName.text = finalFullName
        }
        else if (!memberId.isNullOrEmpty()) {
            binding.txtMemberName.text = "${item.memberId}"
        }

        val comment = item.comment
        if (!comment.isNullOrEmpty()) {
            binding.cardComment.visibility = View.VISIBLE
            binding.txtComment.text = item.comment
        }
        else {
            binding.cardComment.visibility = View.GONE
        }


        itemView.setOnClickListener {

            val bundle = Bundle()
            // The event records the stored logged-in member id, not this item's member id,
            // together with this item's product.
            bundle.putString("member_id", prefHelper?.membershipId)
            bundle.putString("product", item.product)
            ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents("tap_member_select", bundle)

            navigation.onExpiredPolicySelected(position)
        }

    }

    /**
     * Selected cards get a red2 radio tint and card stroke. Unselected ones get strokeColor on the
     * radio and main_bg_color on the stroke.
     */
    fun updateSelectionState(isSelected: Boolean) {
        if (isSelected) {
            binding.rBPolicySelect.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.red2)
            binding.rBPolicySelect.isChecked = true
            binding.cardMain.strokeColor = ContextCompat.getColor(ctx, R.color.red2
            )
        } else {
            binding.rBPolicySelect.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.strokeColor
            )
            binding.rBPolicySelect.isChecked = false

            binding.cardMain.strokeColor = ContextCompat.getColor(ctx, R.color.main_bg_color)
        }
    }

    /**
     * Splits on single spaces, lowercases each word and uppercases its first character, so "hELLO
     * wORLD" becomes "Hello World". Repeated spaces produce empty words, which are joined back
     * unchanged.
     */
    fun formatSentence(sentence: String): String {
        return sentence.split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercase() }
        }
    }
}
