/*
 * Renders the "view all" entry of the group list with the row_view_all_groups layout, which
 * GroupAdapter picks for items whose type is 1.
 */
package com.selmevio.insurance.new_dashboard.community

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowMentalHealthLabelBinding
import com.selmevio.insurance.models.CommunityAllGroupResponseModel
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class CommunityViewAllGroupsViewHolder(
        parent: ViewGroup,
        private val navigation: CommunityNavigation,
        context: Context

)
    // 4: data binding variable id
    : BaseDataBindingViewHolder<RowMentalHealthLabelBinding, CommunityAllGroupResponseModel.CommumityGroups>(parent, R.layout.row_view_all_groups, 4) {

    fun bindSuggestion(suggestion: CommunityAllGroupResponseModel.CommumityGroups,position: Int) {
        bind(suggestion)
        // Neither the bound item nor the position is forwarded, so every tap on this row triggers
        // the same parameterless callback.
        itemView.setOnClickListener {
            navigation.onViewAllGroupsClick()

        }

    }
}
