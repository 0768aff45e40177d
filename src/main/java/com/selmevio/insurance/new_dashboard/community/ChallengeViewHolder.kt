/*
 * Renders one challenge row. The base class binds the ChallengeData to the layout, then Coil loads
 * the thumbnail and crops it to a circle, and a tap on the row reports the challenge Title to
 * CommunityNavigation.
 */
package com.selmevio.insurance.new_dashboard.community

import android.content.Context
import android.view.ViewGroup
import coil.load
import coil.transform.CircleCropTransformation
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowChallengeBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.ChallengeData

class ChallengeViewHolder(
        parent: ViewGroup,
        private val navigation: CommunityNavigation,
        private val ctx: Context
)
    // 4: data binding variable id
    : BaseDataBindingViewHolder<RowChallengeBinding, ChallengeData>(parent, R.layout.row_challenge, 4) {

    fun bindSuggestion(suggestion: ChallengeData,position: Int) {
        bind(suggestion)
        binding.imgThumbnail.load(suggestion.images) {
            crossfade(true)
            allowHardware(false)
            transformations(CircleCropTransformation())
        }

        // The listener is replaced on every bind, so a recycled row always reports the title of
        // the item it currently shows.
        itemView.setOnClickListener {
            navigation.onChallengeTaskDetail(suggestion.Title)

        }

    }

}
