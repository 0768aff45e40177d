/*
 * Feeds a fixed list of disclaimer items into a RecyclerView. It creates one
 * DHADisclaimerViewHolder per row, using the adapter's context, and binds each row to the item at
 * its position.
 */
package com.selmevio.insurance.postlogin

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.models.DHADisclaimerResponse

class DHADisclaimerAdapter(
    private val context: Context,
    private val suggestions: List<DHADisclaimerResponse>
) : RecyclerView.Adapter<DHADisclaimerViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DHADisclaimerViewHolder {
        return DHADisclaimerViewHolder(
            parent,
            context
        )
    }

    /**
     * Row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(
        holder: DHADisclaimerViewHolder,
        position: Int
    ) {
        holder.bindSuggestion(suggestions[position], position)
    }
}
