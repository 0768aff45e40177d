/*
 * Shows a RecyclerView list of gym facilities built from two parallel lists. Each row takes its
 * label from listFacilities and loads, with Glide, the string at the same index in
 * listFacilitiesIcon into the row's ImageView. The row count comes from the label list alone, so
 * the icon list must hold at least as many entries or binding will throw.
 */
package com.selmevio.insurance.GymKotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.bumptech.glide.Glide

class GymDetailsRecyclerAdapter(
    val mContext: Context,
    val listFacilities: List<String>,
    val listFacilitiesIcon: ArrayList<String>
) :
    RecyclerView.Adapter<GymDetailsRecyclerAdapter.ViewHolder>() {

    /**
     * Looks up both row views once, when the holder is created, so binding a reused row only sets
     * values.
     */
    class ViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView){
        val txtFacility: TextView = itemView.findViewById(R.ViewIds.text_facilities)
        val imgFacilities: ImageView = itemView.findViewById(R.ViewIds.img_facilities)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gym_facilities_recycler_item,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Counting only labels means three labels and two icons gives three rows, and row 2 then
        // indexes past the icon list.
        return listFacilities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtFacility.text = listFacilities[position]
        // Glide is given the application context rather than mContext, so these loads follow the
        // application's lifecycle, not the screen's.
        Glide.with(ActivHealthApplication.getInstance())
            .load(listFacilitiesIcon[position]).into(holder.imgFacilities)
    }
}
