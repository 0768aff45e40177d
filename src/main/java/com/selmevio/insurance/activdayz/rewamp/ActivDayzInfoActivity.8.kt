package com.selmevio.insurance.activdayz.rewamp

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.Data
import com.selmevio.insurance.activdayz.models.DataModel
import com.selmevio.insurance.activdayz.models.Datum
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.models.WeekObject
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities

/**
 * Bar-chart screen for ActivDayz data. setBar redraws the chart for the current VIEW_MODE (monthly
 * or weekly) and FILTER (steps, calories or gym). It edits one ConstraintSet and applies it once
 * at the end.
 */
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, IWeekRowClick {

    lateinit var binding: ActivityActivDayzInfoBinding
    /**
     * Monthly series. It is read with !!, so it must be non-null whenever setBar runs with
     * VIEW_MODE set to FILTER_MONTHLY.
     */
    private var localMonthData : Data? = null
    /**
     * Weekly series. It is read with !!, so it must be non-null whenever setBar runs with
     * VIEW_MODE set to FILTER_WEEKLY.
     */
    private var localWeekData : DataModel? = null

    /**
     * FILTER picks the metric and VIEW_MODE picks monthly or weekly. Both are lateinit, so both
     * must be assigned before setBar runs; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var FILTER : ActivDayzFilter
    private lateinit var VIEW_MODE : ActivDayzFilter

    /**
     * Top of the weekly steps axis. Up to this value the axis stays fixed; above it the chart
     * rescales to the week's max. The weekly labels for this case are hard-coded strings, so
     * changing this constant does not change them.
     */
    private val LIMIT_STEPS = 10000
    /**
     * Top of the weekly calorie axis. It is also the threshold passed to getPercent when deciding
     * whether a calorie bar is shown. The 300 and 150 labels derive from it; the 60 label does
     * not.
     */
    private val LIMIT_CALORIES = 300
    /**
     * Top of the monthly gym axis. Monthly gym bars are scaled against this value, so a week with
     * 7 check-ins reaches the top label.
     */
    private val LIMIT_GYM = 7


    /**
     * Redraws the whole chart. For steps and calories the matching scores list must not be empty:
     * maxByOrNull then returns null and the following !! throws. Bars exist only for slots 0..6,
     * so scores past index 6 match no case and are skipped.
     */
    private fun setBar() {
        val constraintSet = ConstraintSet()
        // The clone starts from the layout's current constraints. Any view this pass does not
        // touch keeps its visibility, height and anchors from the previous call. That is why each
        // branch resets lblYAxis3's anchor and the y-axis and underline visibilities explicitly.
        constraintSet.clone(binding.containerBar)


        when(VIEW_MODE)
        {
            ActivDayzFilter.FILTER_MONTHLY -> //monthly
            {

                // This puts lblYAxis3 back above lblYAxis2. The weekly over-limit branch anchors
                // it to the parent bottom, and the clone would otherwise carry that anchor into
                // the monthly view.
                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())
                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                // The monthly view has no overflow label, so the fourth y label and its line stay
                // hidden.
                constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)

                // The monthly view uses five x slots, so slots 6 and 7 are hidden here.
                constraintSet.setVisibility(R.id.lblXAxis6, View.GONE)
                constraintSet.setVisibility(R.id.lblXAxis7, View.GONE)
                constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                constraintSet.setVisibility(R.id.vwUnderline3, View.VISIBLE)
                constraintSet.setVisibility(R.id.vwUnderline3Max, View.GONE)
                // This runs before the per-slot loops below, so their visibility and height
                // settings for the same ids take precedence.
                setBarDefaultState(constraintSet)
                // Colours set directly on the views apply at once, not through applyTo. The gym
                // branch overrides them further down.
                binding.vwUnderline3.setBackgroundColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.pastcheckin_recycler_border))
                binding.lblYAxis3.setTextColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.wellbeing_faq_row_title))

                // Fills the x labels from each score's week. A null localMonthData throws here. An
                // empty list gives the range 0..-1, so there are no iterations.
                localMonthData!!.scores.let { arrayOfWeek ->
                    for (number in 0..(arrayOfWeek.size-1))
                    {
                        when(number)
                        {
                            0 ->
                            {
                                binding.lblXAxis1.visibility = View.VISIBLE
                                arrayOfWeek[0].let {
                                    binding.lblXAxis1.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                }

                            }
                            1 ->
                            {
                                binding.lblXAxis2.visibility = View.VISIBLE
                                arrayOfWeek[1].let {
                                    binding.lblXAxis2.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                }
                            }
                            2 ->
                            {
                                binding.lblXAxis3.visibility = View.VISIBLE
                                arrayOfWeek[2].let {
                                    binding.lblXAxis3.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                }
                            }
                            3 ->
                            {
                                binding.lblXAxis4.visibility = View.VISIBLE
                                arrayOfWeek[3].let {
                                    binding.lblXAxis4.text = it.week
                                    constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                }
                            }
                            4 ->
                            {
                                binding.lblXAxis5.visibility = View.VISIBLE
                                arrayOfWeek[4].let {
                                    constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                    constraintSet.setVisibility(R.id.XAxisIndicator5, View.VISIBLE)
                                    constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                    binding.lblXAxis5.text = it.week
                                }
                            }
                            else ->
                            {
                                constraintSet.setVisibility(R.id.XAxisIndicator5, View.GONE)
                                constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                binding.lblXAxis5.text =""
                                binding.lblXAxis5.visibility = View.GONE
                            }
                        }
                    }
                }

                // The monthly y labels and bar heights depend on which metric is selected.
                when(FILTER)
                {
                    ActivDayzFilter.FILTER_STEPS ->
                    {
                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : WeekObject?= localMonthData!!.scores.maxByOrNull { it.steps }

                        //YAXIS3

                        binding.lblYAxis3.setText(maxWeek?.steps.toString())
                        // The !! throws when scores is empty. Integer division truncates: a max of
                        // 12345 shows 6172.
                        binding.lblYAxis2.setText("${maxWeek!!.steps/2}")
                        // The lowest label comes from getTwentyPercent applied to the same max.
                        binding.lblYAxis1.setText("${getTwentyPercent(maxWeek.steps)}")


                        // A zero monthly total draws no bars; the else branch shows the zero-state
                        // message instead.
                        if(localMonthData!!.totalSteps > 0)
                        {
                            // Slot i draws scores[i]. Indices past 6 match no case and are
                            // ignored.
                            for (number in 0..(localMonthData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[0].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            // Height is getPercent of this week against the
                                            // month's largest week, so the week equal to the max
                                            // gets the tallest bar.
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localMonthData!!.scores[0].steps, maxWeek.steps))
                                            // The tag packs a metric-and-period prefix, the value
                                            // and the week label, joined by "sep". Every bar in
                                            // every branch uses the same shape. A bar hidden by
                                            // the else keeps whatever tag an earlier pass gave it.
                                            binding.vwProgressXAxis1.tag = "stepsmonthsep${localMonthData!!.scores[0].steps} sep ${localMonthData!!.scores[0].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[1].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localMonthData!!.scores[1].steps, maxWeek.steps))
                                            binding.vwProgressXAxis2.tag = "stepsmonthsep${localMonthData!!.scores[1].steps} sep ${localMonthData!!.scores[1].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[2].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localMonthData!!.scores[2].steps, maxWeek.steps))
                                            binding.vwProgressXAxis3.tag = "stepsmonthsep${localMonthData!!.scores[2].steps} sep ${localMonthData!!.scores[2].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[3].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localMonthData!!.scores[3].steps, maxWeek.steps))
                                            binding.vwProgressXAxis4.tag = "stepsmonthsep${localMonthData!!.scores[3].steps} sep ${localMonthData!!.scores[3].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[4].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localMonthData!!.scores[4].steps, maxWeek.steps))
                                            binding.vwProgressXAxis5.tag = "stepsmonthsep${localMonthData!!.scores[4].steps} sep ${localMonthData!!.scores[4].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[5].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localMonthData!!.scores[5].steps, maxWeek.steps))
                                            binding.vwProgressXAxis6.tag = "stepsmonthsep${localMonthData!!.scores[5].steps} sep ${localMonthData!!.scores[5].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[6].steps, 300) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localMonthData!!.scores[6].steps, maxWeek.steps))
                                            binding.vwProgressXAxis7.tag = "stepsmonthsep${localMonthData!!.scores[6].steps} sep ${localMonthData!!.scores[6].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {

                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_step_month)

                            // disableBar runs first. The settings below then override it for any
                            // ids both touch.
                            disableBar(constraintSet)

                            // INVISIBLE rather than GONE keeps lblYAxis2's box in place. lblYAxis3
                            // is anchored above it, and a GONE target collapses to zero size and
                            // would move lblYAxis3.
                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            // Only the underlines are removed outright; nothing here is anchored
                            // to them.
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }
                    }
                    // Same layout as the steps branch, driven by calories and LIMIT_CALORIES.
                    ActivDayzFilter.FILTER_CALORIES ->
                    {
                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : WeekObject?= localMonthData!!.scores.maxByOrNull { it.calories }

                        //YAXIS3

                        binding.lblYAxis3.setText(maxWeek?.calories.toString())
                        binding.lblYAxis2.setText("${maxWeek!!.calories/2}")
                        binding.lblYAxis1.setText("${getTwentyPercent(maxWeek.calories)}")


                        if(localMonthData!!.totalCalories > 0)
                        {
                            for (number in 0..(localMonthData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[0].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localMonthData!!.scores[0].calories, maxWeek.calories))
                                            binding.vwProgressXAxis1.tag = "caloriemonthsep${localMonthData!!.scores[0].calories} sep ${localMonthData!!.scores[0].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[1].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localMonthData!!.scores[1].calories, maxWeek.calories))
                                            binding.vwProgressXAxis2.tag = "caloriemonthsep${localMonthData!!.scores[1].calories} sep ${localMonthData!!.scores[1].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[2].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localMonthData!!.scores[2].calories, maxWeek.calories))
                                            binding.vwProgressXAxis3.tag = "caloriemonthsep${localMonthData!!.scores[2].calories} sep ${localMonthData!!.scores[2].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[3].calories, maxWeek.calories) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localMonthData!!.scores[3].calories, maxWeek.calories))
                                            binding.vwProgressXAxis4.tag = "caloriemonthsep${localMonthData!!.scores[3].calories} sep ${localMonthData!!.scores[3].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[4].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localMonthData!!.scores[4].calories, maxWeek.calories))
                                            binding.vwProgressXAxis5.tag = "caloriemonthsep${localMonthData!!.scores[4].calories} sep ${localMonthData!!.scores[4].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[5].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localMonthData!!.scores[5].calories, maxWeek.calories))
                                            binding.vwProgressXAxis6.tag = "caloriemonthsep${localMonthData!!.scores[5].calories} sep ${localMonthData!!.scores[5].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localMonthData!!.scores[6].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localMonthData!!.scores[6].calories, maxWeek.calories))
                                            binding.vwProgressXAxis7.tag = "caloriemonthsep${localMonthData!!.scores[6].calories} sep ${localMonthData!!.scores[6].week}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {

                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_calorie_month)

                            disableBar(constraintSet)


                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }                    }
                    // Monthly gym uses a fixed scale from 0 to LIMIT_GYM and shows only the top
                    // label.
                    ActivDayzFilter.FILTER_GYM ->
                    {

                        // These override the monthly colours set above.
                        binding.vwUnderline3.setBackgroundColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.refer_btn_share))
                        binding.lblYAxis3.setTextColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.refer_btn_share))
                        binding.lblYAxis3.setText("${LIMIT_GYM}")

                        // INVISIBLE keeps lblYAxis2's box, so lblYAxis3 stays anchored above it.
                        constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        // A month with no check-ins shows the zero-state message instead of bars.
                        if(localMonthData!!.totalGym > 0) {
                            for (number in 0..(localMonthData!!.scores.size-1)) {
                                when (number) {
                                    0 -> {
                                        if(getPercent(localMonthData!!.scores[0].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            // Height is scaled against LIMIT_GYM rather than a
                                            // data max, so every month shares the same 0 to 7
                                            // scale.
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localMonthData!!.scores[0].gym, LIMIT_GYM))
                                            // The tag has the same shape as the steps and calorie
                                            // tags, with the prefix "checkinmonth".
                                            binding.vwProgressXAxis1.setTag("checkinmonthsep${localMonthData!!.scores[0].gym} sep ${localMonthData!!.scores[0].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 -> {
                                        if(getPercent(localMonthData!!.scores[1].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localMonthData!!.scores[1].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis2.setTag("checkinmonthsep${localMonthData!!.scores[1].gym} sep ${localMonthData!!.scores[1].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 -> {
                                        if(getPercent(localMonthData!!.scores[2].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localMonthData!!.scores[2].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis3.setTag("checkinmonthsep${localMonthData!!.scores[2].gym} sep ${localMonthData!!.scores[2].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 -> {
                                        if(getPercent(localMonthData!!.scores[3].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localMonthData!!.scores[3].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis4.setTag("checkinmonthsep${localMonthData!!.scores[3].gym} sep ${localMonthData!!.scores[3].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 -> {
                                        if(getPercent(localMonthData!!.scores[4].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localMonthData!!.scores[4].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis5.setTag("checkinmonthsep${localMonthData!!.scores[4].gym} sep ${localMonthData!!.scores[4].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 -> {
                                        if(getPercent(localMonthData!!.scores[5].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localMonthData!!.scores[5].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis6.setTag("checkinmonthsep${localMonthData!!.scores[5].gym} sep ${localMonthData!!.scores[5].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 -> {
                                        if(getPercent(localMonthData!!.scores[6].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localMonthData!!.scores[6].gym, LIMIT_GYM))
                                            binding.vwProgressXAxis7.setTag("checkinmonthsep${localMonthData!!.scores[6].gym} sep ${localMonthData!!.scores[6].week}")
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            // Each metric has its own zero-state string for the month.
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_gym_month)


                            disableBar(constraintSet)


                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }


                    }
                    else ->
                    {

                    }
                }

            }
            // The weekly view has seven fixed day slots.
            ActivDayzFilter.FILTER_WEEKLY ->  //weekly
            {
                // Slots 6 and 7 come back here because the monthly branch hides them and the clone
                // would otherwise keep them GONE.
                constraintSet.setVisibility(R.id.lblXAxis6, View.VISIBLE)
                constraintSet.setVisibility(R.id.lblXAxis7, View.VISIBLE)

                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                constraintSet.setVisibility(R.id.XAxisIndicator6, View.VISIBLE)
                constraintSet.setVisibility(R.id.XAxisIndicator7, View.VISIBLE)
                constraintSet.setVisibility(R.id.XAxisIndicator5, View.VISIBLE)
                constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                // The weekly view shows the vwUnderline3Max line in place of vwUnderline3.
                constraintSet.setVisibility(R.id.vwUnderline3,View.GONE)
                constraintSet.setVisibility(R.id.vwUnderline3Max,View.VISIBLE)
                // Called before the loops below, so the per-slot settings there take precedence
                // for the same ids.
                setBarDefaultState(constraintSet)
                // Day labels are fixed. scores[0] must be Sunday and scores[6] Saturday for the
                // bars to line up with the labels.
                binding.lblXAxis1.text = "SUN"
                binding.lblXAxis2.text = "MON"
                binding.lblXAxis3.text = "TUE"
                binding.lblXAxis4.text = "WED"
                binding.lblXAxis5.text = "THU"
                binding.lblXAxis6.text = "FRI"
                binding.lblXAxis7.text = "SAT"

                // Shows the bar and label for each day present. With fewer than seven scores, the
                // remaining slots keep their state from the clone.
                for (number in 0..(localWeekData!!.scores.size-1))
                {
                    when(number)
                    {
                        0 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                            binding.lblXAxis1.visibility = View.VISIBLE
                        }
                        1 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                            binding.lblXAxis2.visibility = View.VISIBLE
                        }
                        2 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                            binding.lblXAxis3.visibility = View.VISIBLE
                        }
                        3 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                            binding.lblXAxis4.visibility = View.VISIBLE
                        }
                        4 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                            binding.lblXAxis5.visibility = View.VISIBLE
                        }
                        5 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                            binding.lblXAxis6.visibility = View.VISIBLE
                        }
                        6 ->
                        {
                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                            binding.lblXAxis7.visibility = View.VISIBLE
                        }
                    }
                }

                // Only the label colour is set here; vwUnderline3 is GONE in the weekly view.
                binding.lblYAxis3.setTextColor(ContextCompat.getColor(this, com.selmevio.insurance.R.color.refer_btn_share))

                when(FILTER)
                {
                    ActivDayzFilter.FILTER_STEPS ->
                    {


                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : Datum?= localWeekData!!.scores.maxByOrNull { it.steps }

                        // Set to true when the week's max exceeds LIMIT_STEPS. The bars then scale
                        // against that max instead of the fixed limit.
                        var isThousandFour = false

                        when
                        {
                            // The !! throws on an empty week. At or below 10,000 steps the axis
                            // stays fixed and the fourth label is hidden.
                            maxWeek?.steps!! <= LIMIT_STEPS ->
                            {constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)
                                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                                // Restores the normal anchor, undoing the parent-bottom anchor the
                                // over-limit branch may have left in the clone.
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())

                                // These strings are hard-coded. 5,000 and 2,000 are a half and a
                                // fifth of 10,000, and none of them follow LIMIT_STEPS.
                                binding.lblYAxis3.setText("10,000")
                                binding.lblYAxis2.setText("5,000")
                                binding.lblYAxis1.setText("2,000")

                            }
                            else ->
                            {
                                // Above the limit, the fourth label shows the week's max at the
                                // top of the axis.
                                constraintSet.setVisibility(R.id.lblYAxis4, View.VISIBLE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.VISIBLE)
                                // lblYAxis3 is hidden but still labelled and repositioned. It is
                                // anchored to the parent bottom at a height from
                                // plotBenchmark(getTotalBenchMarkPercent(LIMIT_STEPS, max)).
                                constraintSet.setVisibility(R.id.lblYAxis3, View.INVISIBLE)
                                binding.lblYAxis3.setText("10,000")
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, plotBenchmark(getTotalBenchMarkPercent(LIMIT_STEPS,maxWeek!!.steps)))
                                binding.lblYAxis4.setText("${maxWeek.steps}")
                                // Integer division: a max of 15001 shows 7500.
                                binding.lblYAxis2.text = "${maxWeek!!.steps/2}"
                                binding.lblYAxis1.text = "${getTwentyPercent(maxWeek.steps)}"
                                isThousandFour = true
                            }
                        }


                        // A week with no steps shows the zero-state message instead of bars.
                        if(localWeekData!!.totalSteps > 0)
                        {
                            for (number in 0..(localWeekData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        // The show/hide test always compares against LIMIT_STEPS,
                                        // even when the height is scaled against the max.
                                        if(getPercent(localWeekData!!.scores[0].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)

                                            // Below the limit, heights are relative to 10,000.
                                            // Above it, they are relative to the week's max, so
                                            // the highest day fills the axis.
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].steps, maxWeek!!.steps))

                                            // The tag carries the day's avtivityDate where monthly
                                            // tags carry the week label.
                                            binding.vwProgressXAxis1.tag = "stepsweeksep${localWeekData!!.scores[0].steps} sep ${localWeekData!!.scores[0].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[1].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis2.tag = "stepsweeksep${localWeekData!!.scores[1].steps} sep ${localWeekData!!.scores[1].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[2].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)

                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].steps, maxWeek!!.steps))

                                            binding.vwProgressXAxis3.tag = "stepsweeksep${localWeekData!!.scores[2].steps} sep ${localWeekData!!.scores[2].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[3].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis4.tag = "stepsweeksep${localWeekData!!.scores[3].steps} sep ${localWeekData!!.scores[3].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[4].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis5.tag = "stepsweeksep${localWeekData!!.scores[4].steps} sep ${localWeekData!!.scores[4].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[5].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis6.tag = "stepsweeksep${localWeekData!!.scores[5].steps} sep ${localWeekData!!.scores[5].avtivityDate}"
                                        }
                                        else
                                        constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[6].steps, LIMIT_STEPS) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].steps, LIMIT_STEPS))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].steps, maxWeek!!.steps))
                                            binding.vwProgressXAxis7.tag = "stepsweeksep${localWeekData!!.scores[6].steps} sep ${localWeekData!!.scores[6].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            // The week zero-state strings differ from the month ones.
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_step)


                            disableBar(constraintSet)


                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }

                    }
                    // Mirrors the weekly steps branch, using calories and LIMIT_CALORIES.
                    ActivDayzFilter.FILTER_CALORIES ->
                    {

                        constraintSet.setVisibility(R.id.lblYAxis2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.VISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline2, View.VISIBLE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        //check maximum value of display in graph
                        val maxWeek : Datum?= localWeekData!!.scores.maxByOrNull { it.calories }

                        // Set to true when the week's max exceeds LIMIT_CALORIES, switching bar
                        // heights to scale against that max.
                        var isThousandFour = false

                        when
                        {
                            // The !! throws on an empty week. At or below 300 the axis stays
                            // fixed.
                            maxWeek?.calories!! <= LIMIT_CALORIES ->
                            {constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)
                                constraintSet.setVisibility(R.id.lblYAxis3, View.VISIBLE)
                                // Restores the normal anchor in case an earlier over-limit pass
                                // re-anchored lblYAxis3.
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())

                                binding.lblYAxis3.setText("${LIMIT_CALORIES}")
                                // 300 / 2 gives 150.
                                binding.lblYAxis2.setText("${LIMIT_CALORIES/2}")
                                // 60 is hard-coded: a fifth of 300, and it is not recomputed if
                                // LIMIT_CALORIES changes.
                                binding.lblYAxis1.setText("60")

                            }
                            else ->
                            {
                                constraintSet.setVisibility(R.id.lblYAxis4, View.VISIBLE)
                                constraintSet.setVisibility(R.id.vwUnderline4, View.VISIBLE)
                                constraintSet.setVisibility(R.id.lblYAxis3, View.INVISIBLE)
                                binding.lblYAxis3.setText("${LIMIT_CALORIES}")
                                // As in the steps branch, the hidden lblYAxis3 is placed at a
                                // height derived from LIMIT_CALORIES against the week's max.
                                constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, plotBenchmark(getTotalBenchMarkPercent(LIMIT_CALORIES, maxWeek!!.calories)))
                                binding.lblYAxis4.setText("${maxWeek.calories}")
                                // Integer division: a max of 451 shows 225.
                                binding.lblYAxis2.text = "${maxWeek!!.calories/2}"
                                binding.lblYAxis1.text = "${getTwentyPercent(maxWeek.calories)}"
                                isThousandFour = true
                            }
                        }


                        if(localWeekData!!.totalCalories > 0)
                        {
                            for (number in 0..(localWeekData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        // The show test uses LIMIT_CALORIES whichever scale the
                                        // height uses.
                                        if(getPercent(localWeekData!!.scores[0].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis1.tag = "calorieweeksep${localWeekData!!.scores[0].calories} sep ${localWeekData!!.scores[0].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[1].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis2.tag = "calorieweeksep${localWeekData!!.scores[1].calories} sep ${localWeekData!!.scores[1].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[2].calories,LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis3.tag = "calorieweeksep${localWeekData!!.scores[2].calories} sep ${localWeekData!!.scores[2].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[3].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis4.tag = "calorieweeksep${localWeekData!!.scores[3].calories} sep ${localWeekData!!.scores[3].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[4].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis5.tag = "calorieweeksep${localWeekData!!.scores[4].calories} sep ${localWeekData!!.scores[4].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[5].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis6.tag = "calorieweeksep${localWeekData!!.scores[5].calories} sep ${localWeekData!!.scores[5].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[6].calories, LIMIT_CALORIES) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            if(!isThousandFour)
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].calories, LIMIT_CALORIES))
                                            else
                                                constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].calories, maxWeek!!.calories))
                                            binding.vwProgressXAxis7.tag = "calorieweeksep${localWeekData!!.scores[6].calories} sep ${localWeekData!!.scores[6].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_calorie)


                            disableBar(constraintSet)


                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }

                    }
                    // Weekly gym has a fixed axis top of "1", and every day is scaled against 1.
                    ActivDayzFilter.FILTER_GYM ->
                    {
                        //just need to show scores

                        binding.lblYAxis3.setText("1")
                        // Restores the normal anchor, which the steps or calorie over-limit branch
                        // may have moved.
                        constraintSet.connect(R.id.lblYAxis3, ConstraintSet.BOTTOM, R.id.lblYAxis2, ConstraintSet.TOP, plotNormalYAxis3())
                        constraintSet.setVisibility(R.id.vwUnderline3Max, View.VISIBLE)
                        // Weekly gym never rescales, so the overflow label and its line stay
                        // hidden.
                        constraintSet.setVisibility(R.id.lblYAxis4, View.GONE)
                        constraintSet.setVisibility(R.id.vwUnderline4, View.GONE)

                        // INVISIBLE keeps lblYAxis2's box, so lblYAxis3 stays anchored above it.
                        constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                        constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                        constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                        constraintSet.setVisibility(R.id.lblStateZero, View.GONE)

                        // A week with no check-ins shows the zero-state message instead of bars.
                        if(localWeekData!!.totalGym > 0)
                        {
                            for (number in 0..(localWeekData!!.scores.size-1))
                            {
                                when(number)
                                {
                                    0 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[0].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.VISIBLE)
                                            // The height is scaled against 1, the same value as
                                            // the top label.
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis1, getPercent(localWeekData!!.scores[0].gym, 1))
                                            // The tag has the same shape as the other weekly tags,
                                            // with the prefix "checkinweek".
                                            binding.vwProgressXAxis1.tag = "checkinweeksep${localWeekData!!.scores[0].gym} sep ${localWeekData!!.scores[0].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis1, View.GONE)
                                    }
                                    1 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[1].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis2, getPercent(localWeekData!!.scores[1].gym, 1))
                                            binding.vwProgressXAxis2.tag = "checkinweeksep${localWeekData!!.scores[1].gym} sep ${localWeekData!!.scores[1].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis2, View.GONE)
                                    }
                                    2 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[2].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis3, getPercent(localWeekData!!.scores[2].gym, 1))
                                            binding.vwProgressXAxis3.tag = "checkinweeksep${localWeekData!!.scores[2].gym} sep ${localWeekData!!.scores[2].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis3, View.GONE)
                                    }
                                    3 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[3].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis4, getPercent(localWeekData!!.scores[3].gym, 1))
                                            binding.vwProgressXAxis4.tag = "checkinweeksep${localWeekData!!.scores[3].gym} sep ${localWeekData!!.scores[3].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis4, View.GONE)
                                    }
                                    4 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[4].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis5, getPercent(localWeekData!!.scores[4].gym, 1))
                                            binding.vwProgressXAxis5.tag = "checkinweeksep${localWeekData!!.scores[4].gym} sep ${localWeekData!!.scores[4].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis5, View.GONE)
                                    }
                                    5 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[5].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis6, getPercent(localWeekData!!.scores[5].gym, 1))
                                            binding.vwProgressXAxis6.tag = "checkinweeksep${localWeekData!!.scores[5].gym} sep ${localWeekData!!.scores[5].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis6, View.GONE)
                                    }
                                    6 ->
                                    {
                                        if(getPercent(localWeekData!!.scores[6].gym, 1) > 0) {
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.VISIBLE)
                                            constraintSet.constrainHeight(R.id.vwProgressXAxis7, getPercent(localWeekData!!.scores[6].gym, 1))
                                            binding.vwProgressXAxis7.tag = "checkinweeksep${localWeekData!!.scores[6].gym} sep ${localWeekData!!.scores[6].avtivityDate}"
                                        } else
                                            constraintSet.setVisibility(R.id.vwProgressXAxis7, View.GONE)
                                    }
                                }
                            }
                        } else
                        {
                            // Each metric has its own zero-state string for the week.
                            binding.lblStateZero.text = getString(com.selmevio.insurance.R.string.activ_dayz_zero_gym)


                            disableBar(constraintSet)


                            constraintSet.setVisibility(R.id.lblYAxis2, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.lblYAxis1, View.INVISIBLE)
                            constraintSet.setVisibility(R.id.vwUnderline1, View.GONE)

                            constraintSet.setVisibility(R.id.vwUnderline2, View.GONE)
                            constraintSet.setVisibility(R.id.lblStateZero, View.VISIBLE)

                        }

                    }
                    else ->
                    {

                    }
                }

            }
            else ->
            {

            }
        }

        // Every ConstraintSet edit above takes effect here in a single pass.
        constraintSet.applyTo(binding.containerBar)
        // ChangeBounds with OvershootInterpolator animates changes to view bounds, briefly passing
        // the final size before settling.
        val transition = ChangeBounds()
        transition.interpolator = OvershootInterpolator()
        TransitionManager.beginDelayedTransition(binding.scrollviewContainer, transition)
    }

}
