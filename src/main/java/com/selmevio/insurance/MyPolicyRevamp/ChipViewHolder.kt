/*
 * Binds one member's chip from a ChipModelClass. It shows the name, with the relation added when
 * present, and either a generic profile icon or an initials badge. It also shows an optional
 * member-ID line. Any exception during binding is caught and printed rather than thrown.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.HomeRevamp.BenefitDrawerModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.CustomizeChipLayoutBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ChipViewHolder(parent: ViewGroup, private val ctx: Context) : BaseDataBindingViewHolder<CustomizeChipLayoutBinding, BenefitDrawerModel>(parent, R.layout.customize_chip_layout, 4) {

    fun bindSuggestion(modelClass: ChipModelClass, policyNumber: String, type: String) {

        try {
            // Only an empty relation shows the bare name; any other value is appended in
            // parentheses, e.g. "Name (Self)".
            if (modelClass.relation == "") {
                binding.userName.text = modelClass.name
            } else {
                binding.userName.text = "${modelClass.name} (${modelClass.relation})"
            }

            // The text badge replaces the icon only when there is a non-empty name to take
            // initials from.
            if (modelClass.name != null && modelClass.name!!.isNotEmpty()) {
                val split: List<String> = modelClass.name!!.split(" ")

                binding.profileIcon.visibility = View.GONE
                binding.imgProfileText.visibility = View.VISIBLE
                var initials = ""
                for (part in split) {
                    // One-character words, and the empty pieces left by repeated spaces, add no
                    // initial.
                    if (part.trim().length > 1) {
                        initials += part.substring(0, 1).toUpperCase()
                    }
                }
                // keep only the first and the last initial
                var finalName = ""
                val char = initials.toCharArray()
                // Index 0 and the last index are kept, so "anna maria lopez" gives "AML" and then
                // "AL". A one-word name gives one letter, since the else-if never adds index 0
                // twice. If no word qualifies, the badge is blank.
                char.forEachIndexed { index, ch ->
                    if (index == 0) {
                        finalName += ch
                    } else if (index == char.size - 1) {
                        finalName += ch
                    }
                }
                binding.imgProfileText.text = finalName
            } else {
                binding.profileIcon.visibility = View.VISIBLE
                binding.imgProfileText.visibility = View.GONE
            }

            if (modelClass.memberId.isNullOrEmpty()) {
                binding.memberId.visibility = View.GONE
            } else {
                binding.memberId.text = "Member ID : ${modelClass.memberId}"
                binding.memberId.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

}
