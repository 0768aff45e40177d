package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Has the same shape as WellbeingVideoAdapter, but it builds WellbeingVideoListingViewHolder.
 * Those rows keep the width their layout gives them, where the other adapter's rows are resized to
 * a share of the screen width.
 */
class WellbeingVideoListingAdapter(private val context: Context,
                            private val suggestions: List<CategoryVideoListData>,
                            private val navigation: WellbeingAtHomeNavigation
) : RecyclerView.Adapter<WellbeingVideoListingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellbeingVideoListingViewHolder {
        return WellbeingVideoListingViewHolder(
            parent,
            navigation,
            context
        )
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: WellbeingVideoListingViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position], position)

    }

}
