/*
 * Shows one text row per string in titleList and reports a touch-down on any row to titleListener
 * with that row's bound position, then lets the row's own touch handling run as usual.
 */
package com.selmevio.insurance.noise

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R

class NoiseInfoTitleAdapter(private val context: Context,private val titleList: List<String>,private val mListener: titleListener) : RecyclerView.Adapter<NoiseInfoTitleAdapter.NoiseInfoTitleViewHolder>() {
    inner class NoiseInfoTitleViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        var noiseInfoTitleViewHold: TextView = itemView.findViewById(R.id.title)

    }

    interface titleListener{
        fun onTitleTouch(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoiseInfoTitleAdapter.NoiseInfoTitleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.noise_info_title_item,parent,false)

        return NoiseInfoTitleViewHolder(view!!)
    }

    /**
     * Binding only sets the text and replaces the touch listener, so a recycled holder reports the
     * position of its latest bind.
     */
    override fun onBindViewHolder(holder: NoiseInfoTitleViewHolder, position: Int) {
        Log.e("zzz", "NoiseInfoTitleAdapter position = $position")
        holder.noiseInfoTitleViewHold.text = titleList[position]

        holder.itemView.setOnTouchListener(object : View.OnTouchListener {


            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val eventaction = event?.action
                if (eventaction == MotionEvent.ACTION_DOWN) {
                    mListener.onTitleTouch(position)
                }
                // The view's own onTouchEvent result is returned, so presses and clicks still
                // work; a null view counts as consumed.
                return v?.onTouchEvent(event) ?: true
            }
        })

    }

    override fun getItemCount(): Int {
       return titleList.size
    }
}
