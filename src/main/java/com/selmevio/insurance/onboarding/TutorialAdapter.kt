/*
 * RecyclerView adapter that shows one TutorialViewHolder per TutorialData item. Each holder is
 * built from the parent and the stored context, then bound with its item and position.
 */
package com.selmevio.insurance.onboarding

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.model.TutorialData

class TutorialAdapter(private val context: Context, private val suggestions: List<TutorialData>) :RecyclerView.Adapter<TutorialViewHolder>() {
    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        return TutorialViewHolder(parent, context)
    }

    override fun getItemCount(): Int {
        return  suggestions.size
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.bindSuggestion(suggestions[position],position)
    }


}
