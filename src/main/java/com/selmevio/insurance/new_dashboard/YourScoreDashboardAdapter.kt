/*
 * Shows YourScoreEntity cards in a RecyclerView. Each holder gets its item, its position and one
 * shared listener, through which cards call back to the host for scores, device lists, health
 * assessment booking, skipping and navigation.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class YourScoreDashboardAdapter(private val context: Context, private val category: List<YourScoreEntity>, private val mListener: YourScoreListener) : RecyclerView.Adapter<YourScoreViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourScoreViewHolder {
        return YourScoreViewHolder(parent,context,mListener)
    }

    override fun getItemCount() = category.size

    override fun onBindViewHolder(holder: YourScoreViewHolder, position: Int) {
        holder.bindYourScore(category[position],position)
    }

    /**
     * Every row calls back on the single listener passed to the adapter, so one object handles the
     * actions of all cards.
     */
    interface YourScoreListener {
        fun callWellbeingScoreAPIListener()
        fun skipItNow(pos: Int)
        fun callDeviceListAPI()
        fun callBookHAAPI(pos: Int)
        fun navigateToActiveDayz()
    }
}
