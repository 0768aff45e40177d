/*
 * Feeds a list of Records into a RecyclerView. Each row gets a new YourHealthRecordsViewHolder,
 * and binding hands the record at that position to its bindSuggestion.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class YourHealthRecordsAdapter(
        val context: Context,
        val list: ArrayList<Records>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourHealthRecordsViewHolder {
        return YourHealthRecordsViewHolder(parent, context)
    }

    override fun getItemCount() = list.size

    /**
     * The cast holds because onCreateViewHolder creates only YourHealthRecordsViewHolder, so every
     * row is that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder as YourHealthRecordsViewHolder).bindSuggestion(list[position])
}
