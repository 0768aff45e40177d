/*
 * Fills one breathing exercise card from a BreathingExerciseListModel. Selection sets the
 * background and the visibility and range of the progress bar. Playing state and progress pick the
 * play or pause icon.
 */
package com.selmevio.insurance.breath

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.BreathingExerciseCardBinding
import com.selmevio.insurance.models.BreathingExerciseListModel
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class BreathingExerciseListViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<BreathingExerciseCardBinding, BreathingExerciseListModel>(
        parent,
        R.layout.breathing_exercise_card,
        4
    ) {
    fun onBindSuggestion(data: BreathingExerciseListModel, position: Int, context: Context) {
        binding.txtTitle.text = data.title
        // With breathCount 5 and breathDesc "Calm", the text reads "5X · Calm".
        binding.txtDesc.text = data.breathCount.toString() + "X \u00b7 " + data.breathDesc
        var totalSeconds = 0
        if (data.isSelected) {
            binding.layoutBG.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.selected_item_color
                )
            )

            val myCount = data.breathCount


            // Sixteen seconds per breath, so a count of 5 gives a bar maximum of 80.
            totalSeconds = myCount * 4 * 4//breathing count * no. of phases * duration of each phase in seconds
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.max = totalSeconds
            // A null progress leaves the bar at whatever value the recycled view last held.
            if (data.progress != null) {
                binding.progressBar.progress = data.progress!!
            }


        } else {
            binding.progressBar.visibility = View.GONE
            binding.layoutBG.setBackgroundColor(ContextCompat.getColor(context, R.color.white))


        }

        // totalSeconds is still 0 for an unselected card, so a playing, unselected item shows
        // pause unless its progress is exactly 0. A selected item whose progress has reached the
        // maximum shows play again.
        if (data.isPlaying && data.progress != totalSeconds) {
            binding.imgPlayPause.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.ic_pause
                )
            )
        } else {
            binding.imgPlayPause.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.ic_play_arrow
                )
            )
        }
    }
}
