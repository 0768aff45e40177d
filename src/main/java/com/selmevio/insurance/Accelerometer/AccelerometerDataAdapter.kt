/*
 * Feeds a list of CaptureAccelerometer items to a RecyclerView: each row gets an
 * AccelerometerViewHolder built from the parent and the stored context, and binding passes the
 * item at that position to the holder's bingSuggestion.
 */
package com.selmevio.insurance.Accelerometer

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class AccelerometerDataAdapter(val context: Context,val accelerometerData: ArrayList<CaptureAccelerometer>): RecyclerView.Adapter<AccelerometerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccelerometerViewHolder {
        return AccelerometerViewHolder(parent,context)
    }

    override fun getItemCount(): Int {
        return accelerometerData.size
    }

    override fun onBindViewHolder(holder: AccelerometerViewHolder, position: Int) {
        return holder.bingSuggestion(accelerometerData[position])
    }



}
