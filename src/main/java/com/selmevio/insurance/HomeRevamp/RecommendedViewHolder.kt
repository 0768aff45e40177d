/*
 * Declares a holder for the recommended_layout_item layout, typed by RecommendedLayoutItemBinding
 * and RecommendedModel, whose construction is delegated to BaseDataBindingViewHolder with the
 * parent view group.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.view.ViewGroup
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RecommendedLayoutItemBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class RecommendedViewHolder(parent: ViewGroup, context: Context) : BaseDataBindingViewHolder<RecommendedLayoutItemBinding, RecommendedModel>(parent, R.layout.recommended_layout_item, 4) {

}
