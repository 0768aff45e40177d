/*
 * Shows past gym check-ins as RecyclerView rows, each with a fitness-center name and a created_at
 * date taken from PastCheckInData.checkins. getItemCount shows at most two rows unless fromViewAll
 * is true. onBindViewHolder reads each row's data by position from that same list. Tapping a row's
 * check-in text passes that entry's finder_name and finder_id to mListener.
 */
package com.selmevio.insurance.GymKotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R

class GymPastCheckInRecyclerAdapter(
        val mContext: Context,
        val listPastCheckIn: PastCheckInData?,
        var fromViewAll: Boolean,
        var mListener: GymListAdapter.GymListAdapterListerner
) : RecyclerView.Adapter<GymPastCheckInRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.gym_pastcheckin_recycler_item, parent, false)
        return ViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        // Example: five check-ins give 2 rows in preview mode and 5 with fromViewAll set, while a
        // null list gives 0 rows in preview mode.
        return if (!fromViewAll) {
            // Only a preview of the first two check-ins unless "view all" is shown
            minOf(2, listPastCheckIn?.checkins?.size ?: 0)
        } else {
            listPastCheckIn?.checkins!!.size
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception while binding, such as a position past the end of checkins, is printed
        // and the row keeps its previous text.
        try {
            holder.txtFitnessCenter.text = listPastCheckIn?.checkins?.get(position)?.finder_name
            holder.txtCheckInDate.text = listPastCheckIn?.checkins?.get(position)?.created_at
            // The click handler keeps the position from bind time, so a tap reports the entry
            // shown when the row was last bound.
            holder.txtCheckIn.setOnClickListener {
                mListener.onGymCheckInButtonClicked(listPastCheckIn?.checkins?.get(position)?.finder_name!!, listPastCheckIn?.checkins?.get(position)?.finder_id!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtFitnessCenter: TextView = itemView.findViewById(R.id.text_fitness_center)
        val txtCheckInDate: TextView = itemView.findViewById(R.id.text_checkin_date)
        val txtCheckIn: TextView = itemView.findViewById(R.id.text_check_in)
    }
}
