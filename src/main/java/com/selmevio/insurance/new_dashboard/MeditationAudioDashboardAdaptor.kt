/*
 * Turns a list of MeditationData into RecyclerView rows, one row for each list entry. The adapter
 * keeps the list it was given and reads its size and entries directly. Each row's holder is built
 * from the parent and the context.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.new_dashboard.meditationaudio.Audio
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationData

class MeditationAudioDashboardAdaptor(
    private val context: Context,
    private val meditationAudioList: List<MeditationData>
) : RecyclerView.Adapter<MeditationAudioDashboardViewHolder>() {

    /**
     * To onclick on item listerner
     */
    interface MeditationClickEvent {
        fun AudioDetails(value: Audio)
    }

    /**
     * create bind
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeditationAudioDashboardViewHolder {
        // viewType is ignored, so every row uses the same holder type.
        return MeditationAudioDashboardViewHolder(parent, context)
    }

    /**
     * to rturn size
     */
    override fun getItemCount(): Int {
        return meditationAudioList.size
    }

    /**
     * to set data to view
     */
    override fun onBindViewHolder(holder: MeditationAudioDashboardViewHolder, position: Int) {
        // The holder receives both the item at this position and the position itself.
        holder.bindSuggestion(meditationAudioList[position], position)
    }
}
