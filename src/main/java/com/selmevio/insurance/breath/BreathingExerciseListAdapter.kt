/*
 * Shows breathing exercise models in a RecyclerView and reports row taps through the
 * onItemSelected callback, while each holder builds itself from the parent and fills its own
 * views.
 */
package com.selmevio.insurance.breath

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.models.BreathingExerciseListModel

class BreathingExerciseListAdapter(
    var data: List<BreathingExerciseListModel>,
    private val context: Context,
    private val onItemSelected: (BreathingExerciseListModel) -> Unit
) : RecyclerView.Adapter<BreathingExerciseListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BreathingExerciseListViewHolder {
        return BreathingExerciseListViewHolder(parent)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BreathingExerciseListViewHolder, position: Int) {
        val item = data[position]
        holder.onBindSuggestion(data[position], position, context)
        // The listener is set again on every bind, so a recycled row reports the item captured for
        // its current position.
        holder.itemView.setOnClickListener {
            onItemSelected(item)
        }
    }

}
