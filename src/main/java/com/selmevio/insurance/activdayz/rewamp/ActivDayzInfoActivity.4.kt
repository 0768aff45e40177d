package com.selmevio.insurance.activdayz.rewamp

import android.animation.Animator
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.activdayz.models.CustomSpinnerModel
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.google.android.material.tabs.TabLayout

/**
 * Info screen for a single metric, with a weekly/monthly tab, a metric dropdown and seven tappable
 * bars.
 */
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, IWeekRowClick {
    private lateinit var binding: ActivityActivDayzInfoBinding
    private var filterList: ArrayList<CustomSpinnerModel>? = null
    private var rv_Adaptor: ActivDayzRewampAdapter? = null
    /**
     * Stays -1 until a spinner item is chosen; after that it is always 0 to 2.
     */
    private var spinnerPosition = -1
    /**
     * FILTER holds the metric (steps, calories or gym) and VIEW_MODE holds weekly or monthly. Both
     * are compared by identity (===).
     */
    private var FILTER: ActivDayzFilter? = null
    private var VIEW_MODE: ActivDayzFilter? = null

    private fun setClickListeners() {
        // Opens the dropdown, then slides the spinner down by its own height while fading it in.
        // The height is 0 before the first layout.
        binding.txtSpinnerText.setOnClickListener {
            binding.spinnerFilter.performClick()
            binding.spinnerFilter.visibility = View.VISIBLE
            binding.spinnerFilter.alpha = 0f
            // setListener(null) clears the listener left by the closing animation, so its
            // onAnimationEnd cannot hide the spinner again after it reopens.
            binding.spinnerFilter.animate()
                .translationY((binding.spinnerFilter.height).toFloat())
                .alpha(1f)
                .setListener(null)
        }
        binding.imgBackButton.setOnClickListener { finish() }
        // Retry reloads whatever metric and mode are currently selected.
        binding.txtRetry.setOnClickListener {
            updateCurrentView()
        }
        binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A null filterList (from !!) or a bad index throws here. The exception is printed
                // and the selection is ignored.
                try {
                    // Only three metrics exist (steps, calories, gym), so any position above 2
                    // falls back to 0. This keeps the index inside filterList and the analytics
                    // branches below.
                    if (position > 2) {
                        spinnerPosition = 0
                    } else {
                        spinnerPosition = position
                    }

                    // The new filter is marked and applied only once the adapter exists. The
                    // clearing loop below runs either way.
                    if (binding.rvInfo != null && rv_Adaptor != null) {
                        filterList!![spinnerPosition].isSelected = true
                        updateFilter(filterList!![spinnerPosition].type)
                    }
                    // Clears every other entry, so at most one filter is marked selected.
                    for (i in filterList!!.indices) {
                        if (i != spinnerPosition) filterList!![i].isSelected = false
                    }
                    // Reverses the open animation: moves the spinner back to 0 and fades it out.
                    binding.spinnerFilter.animate()
                        .translationY(0f)
                        .alpha(0f)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                binding.spinnerFilter.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    // Hides the spinner at once, without waiting for the fade. onAnimationEnd sets
                    // GONE again when the fade finishes.
                    binding.spinnerFilter.visibility = View.GONE
                    binding.txtSpinnerText.text = filterList!![spinnerPosition].name
                    // Sends one analytics event for the metric and the current VIEW_MODE. Nothing
                    // is sent while VIEW_MODE is neither weekly nor monthly, for example while it
                    // is still null.
                    when (spinnerPosition) {
                        0 -> if (VIEW_MODE === ActivDayzFilter.FILTER_WEEKLY) {
                            setGAEvent("steps walked screen", "week")
                        } else if (VIEW_MODE === ActivDayzFilter.FILTER_MONTHLY) {
                            setGAEvent("steps walked screen", "month")
                        }
                        1 -> if (VIEW_MODE === ActivDayzFilter.FILTER_WEEKLY) {
                            setGAEvent("calories burnt screen", "week")
                        } else if (VIEW_MODE === ActivDayzFilter.FILTER_MONTHLY) {
                            setGAEvent("calories burnt screen", "month")
                        }
                        2 -> if (VIEW_MODE === ActivDayzFilter.FILTER_WEEKLY) {
                            setGAEvent("gym check-in screen", "week")
                        } else if (VIEW_MODE === ActivDayzFilter.FILTER_MONTHLY) {
                            setGAEvent("gym check-in screen", "month")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The arrows step the shown period backwards and forwards.
        binding.imgPrevious.setOnClickListener { decrementPosition() }
        binding.imgNext.setOnClickListener { incrementPosition() }
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab 0 is weekly and tab 1 is monthly. The event is built from the current FILTER,
            // and nothing is sent if FILTER is null.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        if (FILTER === ActivDayzFilter.FILTER_STEPS) {
                            setGAEvent("steps walked screen", "week")
                        } else if (FILTER === ActivDayzFilter.FILTER_CALORIES) {
                            setGAEvent("calories burnt screen", "week")
                        } else if (FILTER === ActivDayzFilter.FILTER_GYM) {
                            setGAEvent("gym check-in screen", "week")
                        }

                        VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
                    }
                    1 -> {
                        if (FILTER === ActivDayzFilter.FILTER_STEPS) {
                            setGAEvent("steps walked screen", "month")
                        } else if (FILTER === ActivDayzFilter.FILTER_CALORIES) {
                            setGAEvent("calories burnt screen", "month")
                        } else if (FILTER === ActivDayzFilter.FILTER_GYM) {
                            setGAEvent("gym check-in screen", "month")
                        }

                        VIEW_MODE = ActivDayzFilter.FILTER_MONTHLY
                    }
                    else -> {
                    }
                }
                // Runs after VIEW_MODE is set, so the refresh uses the new mode. Tabs other than 0
                // and 1 refresh without changing the mode.
                updateCurrentView()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.txtDailyInfoTitle.setOnClickListener { v: View? -> }

        // Bar tags hold "<kind>sep<value>sep<label>"
        binding.vwProgressXAxis1.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis1.tag.toString().split("sep")
            // The kind picks the label text. For example, a tag of "stepsweeksep4500sepMon" calls
            // showBarInfo(bar, "4500", "steps on Mon"). A null tag becomes "null" and an unknown
            // kind matches nothing, but a matching kind needs all three parts or the index throws.
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis1, tag[1], "steps on " + tag[2])
            }
        })
        // Bars 2 to 7 use the same tag scheme as bar 1.
        binding.vwProgressXAxis2.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis2.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis2, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis3.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis3.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis3, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis4.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis4.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis4, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis5.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis5.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis5, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis6.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis6.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis6, tag[1], "steps on " + tag[2])
            }
        })
        binding.vwProgressXAxis7.setOnClickListener({ v: View? ->
            val tag = binding.vwProgressXAxis7.tag.toString().split("sep")
            when (tag[0]) {
                "checkinmonth" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "checkin in week " + tag[2])
                "checkinweek" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "checkin on " + tag[2])
                "caloriemonth" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "calories in week " + tag[2])
                "calorieweek" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "calories on " + tag[2])
                "stepsmonth" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "steps in week" + tag[2])
                "stepsweek" -> showBarInfo(binding.vwProgressXAxis7, tag[1], "steps on " + tag[2])
            }
        })
    }
}
