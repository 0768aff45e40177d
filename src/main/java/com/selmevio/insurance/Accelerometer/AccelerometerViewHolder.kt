/*
 * Binds one captured reading to a card view: each axis value is shown with the reading's time on a
 * second line, or its text is hidden when that value is empty.
 */
package com.selmevio.insurance.Accelerometer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.AccelerometerDataCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class AccelerometerViewHolder(parent: ViewGroup, var context: Context) :
    BaseDataBindingViewHolder<AccelerometerDataCardBinding, AccelerometerData>(
        parent,
        R.layout.accelerometer_data_card,
        4
    ) {


    fun bingSuggestion(data: CaptureAccelerometer) {
        // Both branches set visibility, so a reused holder never keeps the previous reading's
        // shown or hidden state; GONE also frees the text's space.
        if (data.xAxis.isNullOrEmpty()) {
            binding.xAxisText.visibility = View.GONE
        } else {
            binding.xAxisText.visibility = View.VISIBLE
            // For xAxis "0.12" and time "10:05", the text shows "0.12" with "10:05" on the next
            // line.
            binding.xAxisText.setText(data.xAxis+"\n"+ data.time)
        }
        if (data.yAxis.isNullOrEmpty()) {
            binding.yAxisTime.visibility = View.GONE
        } else {
            binding.yAxisTime.visibility = View.VISIBLE
            binding.yAxisTime.setText(data.yAxis+"\n"+ data.time)

        }
        // A null or empty z value hides its text, as for x and y.
        if (data.zAxis.isNullOrEmpty()) {
            binding.zAxisTime.visibility = View.GONE
        } else {
            binding.zAxisTime.visibility = View.VISIBLE
            binding.zAxisTime.setText(data.zAxis +"\n"+ data.time)
        }
    }
}
