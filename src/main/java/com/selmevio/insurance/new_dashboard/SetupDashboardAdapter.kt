/*
 * Shows one setup card per score entity and gives each row the same context and listener, while
 * the holder does all the binding.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SetupDashboardAdapter(
    private val context: Context,
    private val category: List<YourScoreEntity>,
    private val mListener: YourScoreDashboardAdapter.YourScoreListener,

    ) :
    RecyclerView.Adapter<SetupDashboardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupDashboardViewHolder {
        return SetupDashboardViewHolder(parent, context, mListener)
    }

    override fun getItemCount(): Int {
        return category.size
    }

    /**
     * The position is passed along so the holder's click handlers can report which card was acted
     * on.
     */
    override fun onBindViewHolder(holder: SetupDashboardViewHolder, position: Int) {
        holder.bindYourScore(category[position], position)

    }


}
