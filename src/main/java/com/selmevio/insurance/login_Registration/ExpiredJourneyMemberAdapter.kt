/*
 * Shows a mixed list of ExpireSelectMemberEntity items in a RecyclerView, choosing for each item
 * between a product-name label row and a selectable member row. The item's type field drives
 * getItemViewType, which decides which holder onCreateViewHolder builds. onBindViewHolder then
 * binds by holder class, and member rows also receive the navigation callback and their position.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ExpiredJourneyMemberAdapter(private val context: Context,
                                  private val data:List<ExpireSelectMemberEntity>,
                                  private val navigation:ExpireSelectMemberNavigation) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_LABEL = 0
        private const val TYPE_REGISTER_MOB = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder<out ViewDataBinding, ExpireSelectMemberEntity> {
        return when(viewType) {
            TYPE_LABEL -> ExpiredProductNameViewHolder(parent)
            TYPE_REGISTER_MOB -> ExpiredSelectMemberViewHolder(parent, navigation, context)
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Holders built by onCreateViewHolder are always one of the two classes matched here, so the
     * else branch is not reached for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ExpiredProductNameViewHolder -> holder.bindSuggestion(data[position])
            is ExpiredSelectMemberViewHolder -> holder.bindSuggestion(data[position], position)
            else -> {throw IllegalArgumentException()}
        }
    }

    /**
     * Passes the entity's type straight through as the view type, so only 0 and 1 are accepted.
     * Any other value throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            TYPE_LABEL -> TYPE_LABEL
            TYPE_REGISTER_MOB -> TYPE_REGISTER_MOB
            else -> throw IllegalArgumentException()
        }
    }
}
