/*
 * Renders one health record row. When the record carries ranges, it draws a gauge whose coloured
 * sections follow those ranges, colours a state badge by the range that contains the result, and
 * shows a safe-range label. Otherwise it shows a plain assessment layout with a neutral badge.
 * Both paths end by setting the gauge unit and moving its needle to the numeric result. The two
 * fields are scratch state for a single bind, so bindSuggestion resets them before the section
 * loop.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowHealthRecordDataBinding
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.speedview.components.Section

/**
 * Inflates row_health_record_data through the base holder with the given parent; ctx supplies
 * every colour resolved below.
 */
class HealthRecordViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<RowHealthRecordDataBinding, HealthRecordResponseNew.SubCard>(
        parent,
        R.layout.row_health_record_data,
        4
    ) {

    /**
     * Holds the running total of earlier ranges' width fractions between loop iterations. It is
     * reset at the start of each bind.
     */
    var floatPercent: Float = 0f
    /**
     * Set from the last non-RED range. If every range is RED, the label is empty.
     */
    var safeRange : String = ""
    /**
     * Fills the row from one SubCard and can run again on the same holder for another card, so any
     * view a path leaves untouched keeps what the previous bind set.
     */
    fun bindSuggestion(suggestion: HealthRecordResponseNew.SubCard, position: Int) {
        // Hands the item to the base class's bind before the view-specific setup below.
        bind(suggestion)

        // A non-null, non-empty range list selects the gauge layout; a null or empty list falls to
        // the assessment layout.
        if (suggestion.ranges != null && suggestion.ranges.size > 0) { // Ehr Data Assessment record
            binding.speedView.visibility = View.VISIBLE
            binding.txtState.visibility = View.VISIBLE
            binding.txtState.text = suggestion.resultValue
            binding.urineAssesmentLayout.visibility = View.GONE
            binding.speedView.visibility = View.VISIBLE
            binding.txtTitle.text = suggestion.loincDescription+"/ \n"+suggestion.externalId

            // The gauge spans the first range's min to the last range's max, which assumes
            // ascending order; for ranges 0..5 and 5..10 the scale runs from 0 to 10.
            if (suggestion.ranges.size > 1) {
                binding.speedView.setMinMaxSpeed(suggestion.ranges[0].min.toFloat(), suggestion.ranges[suggestion.ranges.size - 1].max.toFloat()) // Set min and max for speedView
            } else if (suggestion.ranges.size == 1) {
                binding.speedView.setMinMaxSpeed(suggestion.ranges[0].min.toFloat(), suggestion.ranges[0].max.toFloat())
            }

            // Clearing the sections and zeroing both fields drops what an earlier bind left;
            // without this, sections would stack and the running total would start above zero.
            binding.speedView.clearSections()
            floatPercent = 0f
            safeRange = ""
            // Each section value is the earlier ranges' fractions plus this one's, where fraction
            // = getPercent(range) / lastMax / 100. For example, 2..6 with lastMax 10 gives 400 /
            // 10 / 100 = 0.4.
            suggestion.ranges.forEachIndexed { index, range ->
                Log.e("PERCENT", "Name${suggestion.externalId}%%percent${(getPercent(range)/ suggestion.ranges[suggestion.ranges.size - 1].max.toFloat() ) / 100}")
                if (range.color == "RED") {
                    if (index == (suggestion.ranges.size - 1))
                        // The last range always closes at 0.99 of the dial, whatever the running
                        // total reached, so the dial is filled to its end even when the fractions
                        // do not sum to one, for example when the first min is above zero.
                        binding.speedView.addSections(Section(0.99f, ContextCompat.getColor(ctx, R.color.ehr_red)))
                    else
                        binding.speedView.addSections(
                            Section(
                                floatPercent + (getPercent(range) / suggestion.ranges[suggestion.ranges.size-1].max.toFloat())/ 100,
                                ContextCompat.getColor(ctx, R.color.ehr_red)
                            )
                        )
                } else {
                    if (index == (suggestion.ranges.size - 1))
                        binding.speedView.addSections(Section(0.99f, ContextCompat.getColor(ctx, R.color.hhs_green_txt)))
                    else
                        binding.speedView.addSections(Section(floatPercent + (getPercent(range) / suggestion.ranges[suggestion.ranges.size-1].max.toFloat() )/ 100, ContextCompat.getColor(ctx, R.color.hhs_green_txt)))

                    safeRange = "Safe Range [ ${range.min} - ${range.max}]"
                }
                 // Holds the running total of fractions so far.
                 floatPercent += ( getPercent(range) / suggestion.ranges[suggestion.ranges.size-1].max.toFloat() )/ 100
                // A resultValue that does not parse as a number matches no range. When ranges
                // share a bound, the later matching range sets the final state and colours.
                val resultNumber = suggestion.resultValue.toDoubleOrNull()
                // Both bounds are inclusive: a result of 5 matches both 0..5 and 5..10.
                if (resultNumber != null && range.min.toDouble() <= resultNumber && resultNumber <= range.max.toDouble()) {
                    binding.txtState.setBackgroundResource(R.drawable.bg_hhs_state)
                    // mutate() gives this view its own drawable state, so the colour set next does
                    // not spill into other views that use bg_hhs_state.
                    val background: Drawable = binding.txtState.background.mutate()
                    if (range.color == "RED") {
                        (background as GradientDrawable).setColor(ContextCompat.getColor(ctx, R.color.hhs_red_bg))
                        binding.txtState.setBackgroundResource(R.drawable.bg_hhs_state)
                        // Once a range matches, the badge shows the comment instead of the number,
                        // or NA when the comment is null.
                        if (suggestion.comment != null) {
                            binding.txtState.text = suggestion.comment
                        } else {
                            binding.txtState.text = "NA"
                        }
                        binding.txtState.setTextColor(ContextCompat.getColor(ctx, R.color.hhs_red_txt))
                        // The needle and unit text take the matched range's colour.
                        binding.speedView.setSpeedTextColor(ContextCompat.getColor(ctx, R.color.ehr_red))
                        binding.speedView.setUnitTextColor(ContextCompat.getColor(ctx, R.color.ehr_red))
                    } else {
                        (background as GradientDrawable).setColor(ContextCompat.getColor(ctx, R.color.hhs_green_bg))
                        binding.txtState.setBackgroundResource(R.drawable.bg_hhs_state)
                        if (suggestion.comment != null) {
                            binding.txtState.text = suggestion.comment
                        } else {
                            binding.txtState.text = "NA"
                        }
                        binding.txtState.setTextColor(ContextCompat.getColor(ctx, R.color.hhs_green_txt))
                        binding.speedView.setSpeedTextColor(ContextCompat.getColor(ctx, R.color.hhs_green_txt))
                        binding.speedView.setUnitTextColor(ContextCompat.getColor(ctx, R.color.hhs_green_txt))
                    }
                }
            }
            // The label is shown even when it is empty.
            binding.lblSafeRange.visibility = View.VISIBLE
            binding.lblSafeRange.text = safeRange
        } else { // Ehr data related to urineAssesment
            // With INVISIBLE the hidden gauge still keeps its layout space, and the badge shows
            // the raw result in black on the default state colour.
            binding.lblSafeRange.visibility = View.GONE
            binding.txtTitle.text = suggestion.loincDescription
            binding.speedView.visibility = View.INVISIBLE
            binding.txtState.visibility = View.VISIBLE
            binding.txtState.text = suggestion.resultValue
            binding.urineAssesmentLayout.visibility = View.VISIBLE
            binding.txtAssesmentName.text = suggestion.externalId
            binding.txtState.setBackgroundResource(R.drawable.bg_hhs_state)
            val background: Drawable = binding.txtState.background
            (background as GradientDrawable).setColor(ContextCompat.getColor(ctx, R.color.ehr_default_state))
            binding.txtState.setBackgroundResource(R.drawable.bg_hhs_state)
            binding.txtState.setTextColor(ContextCompat.getColor(ctx, R.color.black))
        }

        // Runs for both layouts: toFloat throws on a non-numeric resultValue, the exception is
        // discarded, and speedTo is then never called, although the unit may already be set.
        try {
            binding.speedView.setUnit(suggestion.unitOfMeasurement)
            binding.speedView.speedTo(suggestion.resultValue.toFloat())
        } catch (e: Exception) {
            e.toString()
        }
    }
}
