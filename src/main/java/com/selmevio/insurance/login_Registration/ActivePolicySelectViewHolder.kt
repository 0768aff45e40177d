/*
 * Binds one policy-member entry into a selectable switch-policy card. bindSuggestion fills the
 * product and member text, shows or hides the logged-in tag and the comment card, and wires the
 * click. The tag is shown by comparing the item with the member, policy and product held in
 * PrefHelper. A click logs an analytics event and passes the bound position to the listener.
 * updateSelectionState can also be called alone to repaint the selected look.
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

import java.util.Locale

class ActivePolicySelectViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    private val navigation: ActivePolicySelectAdapter.ActivePolicySelectAdapterListener
) : BaseDataBindingViewHolder<ItemSwitchPolicyCardBinding, SelectPolicyMemberList>(
    parent,
    R.layout.item_switch_policy_card,
    4
) {


    /**
     * Recreated on every bind; the click handler reads it later when building the analytics
     * bundle.
     */
    private var prefHelper: PrefHelper? = null
    fun bindSuggestion(item: SelectPolicyMemberList, position: Int) {
        prefHelper = PrefHelper(ctx)

        updateSelectionState(item.isSelected)

        // Product alone shows the product; product plus plan joins them, so "HEALTH basic" and
        // "GOLD" give "Health Basic Gold". A plan without a product shows an empty text.
        if (!item.product.isNullOrEmpty() && item.plan.isNullOrEmpty()) {
            binding.txtProductName.text = formatSentence(item.product)

        } else if (!item.product.isNullOrEmpty() && !item.plan.isNullOrEmpty()) {
            binding.txtProductName.text = formatSentence(item.product + " " + item.plan)
        } else {
            binding.txtProductName.text = ""
        }

        // The "currently logged in" tag is shown only for the member, policy and product held in preferences
        if (!item.memberId.isNullOrEmpty()) {
            // All three values must match; a missing memberId never reaches this check.
            if (item.memberId == prefHelper?.membershipId &&
                item.policyNumber == prefHelper?.policyNumber &&
                item.product == prefHelper?.product
            ) {
                binding.cardCurrentlyLoggedInTag.visibility = View.VISIBLE
            } else {
                binding.cardCurrentlyLoggedInTag.visibility = View.GONE
            }
        } else {
            binding.cardCurrentlyLoggedInTag.visibility = View.GONE
        }

        // Name and id are joined with a dash, so "alpha beta" and "12" give "Alpha Beta - 12";
        // either part alone is shown by itself.
        if (!item.fullName.isNullOrEmpty() && !item.memberId.isNullOrEmpty()) {
            binding.txtMemberName.text = "${formatSentence(item.fullName)} - ${item.memberId}"
        } else if (!item.fullName.isNullOrEmpty()) {
            binding.txtMemberName.text = "${formatSentence(item.fullName)}"
        } else if (!item.memberId.isNullOrEmpty()) {
            binding.txtMemberName.text = "${item.memberId}"
        } else {
            binding.txtMemberName.text = ""
        }

        if (!item.comment.isNullOrEmpty()) {
            binding.cardComment.visibility = View.VISIBLE
            binding.txtComment.text = item.comment
        } else {
            binding.cardComment.visibility = View.GONE
        }

        // The listener is replaced on each bind and captures the position at bind time. The
        // event's member_id comes from preferences, not from the item.
        itemView.setOnClickListener() {
            val bundle = Bundle()
            bundle.putString("member_id", prefHelper?.membershipId)
            bundle.putString("product", item.product)
            ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(
                "tap_member_select",
                bundle)
            navigation.onActivePolicySelected(position)
        }
    }

    /**
     * Both branches set the tint, the checked flag and the stroke, so a recycled card never keeps
     * the previous item's look.
     */
    fun updateSelectionState(isSelected: Boolean) {
        if (isSelected) {
            binding.rBPolicySelect.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.red2)
            binding.rBPolicySelect.isChecked = true
            binding.cardMain.setStrokeColor(ContextCompat.getColor(ctx, R.color.red2))
        } else {
            binding.rBPolicySelect.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.strokeColor)
            binding.rBPolicySelect.isChecked = false
            binding.cardMain.setStrokeColor(ContextCompat.getColor(ctx, R.color.main_bg_color))
        }

    }

    // Capitalizes the first letter of each space-separated word and lowercases the rest
    fun formatSentence(sentence: String): String {
        // Splits on single spaces, so repeated spaces are kept as empty words. Locale.ROOT makes
        // the casing independent of the device locale.
        return sentence.split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
    }
}
