/*
 * Shows a list of community groups in which each item's type field picks the row: 0 becomes a
 * GroupViewHolder and 1 a CommunityViewAllGroupsViewHolder. getItemViewType maps the field to a
 * view type, onCreateViewHolder builds the matching holder, and onBindViewHolder checks the
 * holder's class to call its bindSuggestion with the item and position.
 */
package com.selmevio.insurance.new_dashboard.community

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class GroupAdapter(
        private val context: Context,
        private val suggestions: List<CommumityGroups>,
        private val navigation: CommunityNavigation)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; they mirror the
     * item type values 0 and 1.
     */
    companion object {
        private const val TYPE_GROUP = 0
        private const val TYPE_VIEW_ALL = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseDataBindingViewHolder<out ViewDataBinding, CommumityGroups> {
        return when (type) {
            TYPE_GROUP -> GroupViewHolder(parent, navigation, context)
            TYPE_VIEW_ALL -> CommunityViewAllGroupsViewHolder(parent, navigation, context)

            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun getItemCount() = suggestions.size
    /**
     * Any item type other than 0 or 1 throws IllegalArgumentException, so the list must hold only
     * those two values.
     */
    override fun getItemViewType(position: Int): Int {
        when (suggestions[position].type) {
            0 -> return TYPE_GROUP
            1 -> return TYPE_VIEW_ALL
        }

        return throw IllegalArgumentException()

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch here is by holder class rather than by view type, and any other holder class
        // throws.
        when (holder) {
            is GroupViewHolder -> holder.bindSuggestion(suggestions[position], position)
            is CommunityViewAllGroupsViewHolder -> holder.bindSuggestion(suggestions[position], position)

            else -> throw IllegalArgumentException()
        }
    }
}
