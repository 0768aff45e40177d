/*
 * Holds one suggestion row and looks up its text view once, when the holder is created, so the
 * adapter can set the text, colours and click handler on each bind.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R

class WellbeingSuggestionViewHolder (itemView: View,
                                     context: Context
) :
    RecyclerView.ViewHolder(itemView) {

    val txtSuggestion: TextView = itemView.findViewById(R.id.txt_suggestion)

    val context: Context

    fun bindMoreOption(
        suggestionData: List<WellbeingSuggestionModel>, position: Int
    ) {

    }

    init {
        this.context = context
    }
}
