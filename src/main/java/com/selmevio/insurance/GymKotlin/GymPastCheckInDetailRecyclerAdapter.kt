/*
 * Shows past gym check-ins as rows of center name and check-in date. Each row has a check-in
 * button that reports the booking's finder name and finder id through the GymListAdapter listener
 * interface. Outside the view-all screen the count is capped, so only a short preview appears.
 */
package com.selmevio.insurance.GymKotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R

class GymPastCheckInDetailRecyclerAdapter(val mContext: Context, val listPastCheckIn: ArrayList<Bookings>, var fromViewAll: Boolean
                                          , var mListener: GymListAdapter.GymListAdapterListerner) :
    RecyclerView.Adapter<GymPastCheckInDetailRecyclerAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val txtFitnessCenter: TextView = itemView.findViewById(R.id.text_fitness_center)
        val txtCheckInDate: TextView = itemView.findViewById(R.id.text_checkin_date)
        val txtCheckIn: TextView = itemView.findViewById(R.id.text_check_in)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gym_pastcheckin_recycler_item, parent, false)
        return ViewHolder(view)
    }

    // Outside the "view all" screen only two entries are shown
    override fun getItemCount(): Int {
        if(!fromViewAll)
        // For example, 5 bookings give 2 rows, 1 booking gives 1 row and an empty list gives 0, so
        // binding never reads past this count.
        return minOf(2, listPastCheckIn.size)
        else
            return listPastCheckIn.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtFitnessCenter.text = listPastCheckIn[position].finder_name
        holder.txtCheckInDate.text = listPastCheckIn[position].created_at
        holder.txtCheckIn.setOnClickListener {
            // The !! assertions throw a NullPointerException if the tapped booking's finder_name
            // or finder_id is null.
            mListener.onGymCheckInButtonClicked(listPastCheckIn?.get(position)?.finder_name!!, listPastCheckIn?.get(position)?.finder_id!!)
        }
    }

}
