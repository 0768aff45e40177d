/*
 * Binds one permission name to a card inflated from challenges_permission_card. The name is
 * lowercased before matching, so the match ignores letter case, and only a recognised name changes
 * the card's text.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.view.ViewGroup
import com.selmevio.insurance.HomeRevamp.BenefitDrawerModel
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ChallengesPermissionCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ChallengesPermissionsViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<ChallengesPermissionCardBinding, BenefitDrawerModel>(parent, R.layout.challenges_permission_card, 4) {
    fun bindSuggestion(data: String) {
        var permissionType = data.lowercase()
        // Only "physical motion", in any letter case such as "Physical Motion", sets a message.
        // Any other name leaves the card's existing text unchanged, including text left from an
        // earlier binding of a recycled holder.
        when (permissionType) {

            "physical motion" -> {
                binding.txtPermission.text = "Enable physical activity permission to start tracking"
            }
        }
    }
}
