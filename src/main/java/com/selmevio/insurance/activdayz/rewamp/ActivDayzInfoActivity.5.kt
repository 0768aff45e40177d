package com.selmevio.insurance.activdayz.rewamp

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.models.CustomSpinnerAdapter
import com.selmevio.insurance.activdayz.models.CustomSpinnerModel
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import java.util.ArrayList

class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    IWeekRowClick {

    lateinit var binding: ActivityActivDayzInfoBinding
    private lateinit var filterList: ArrayList<CustomSpinnerModel>
    private lateinit var WEEK_TITLES: ArrayList<ChartTitles>
    private lateinit var MONTH_TITLES: ArrayList<ChartTitles>
    /**
     * Index into WEEK_TITLES and MONTH_TITLES, kept separately so switching tabs keeps each
     * position.
     */
    private var WEEK_POSITION = 0
    private var MONTH_POSITION = 0
    private lateinit var FILTER: ActivDayzFilter
    private lateinit var VIEW_MODE: ActivDayzFilter
    private lateinit var type_from_previous_page: String


    private fun initView() {
        showBar(true)
        setFilters()
        binding.tablayout.addTab(binding.tablayout.newTab().setText("Weekly"))
        binding.tablayout.addTab(binding.tablayout.newTab().setText("Monthly"))
        binding.rvInfo.apply {
            layoutManager = LinearLayoutManager(context)
        }

        // Hide the x-axis progress markers of the bar chart
        val constrain = ConstraintSet().apply {
            // Cloning the container's current constraints keeps everything else as it is. applyTo
            // then changes only the seven markers' visibility.
            clone(binding.containerBar)
            setVisibility(R.id.vwProgressXAxis1, View.GONE)
            setVisibility(R.id.vwProgressXAxis2, View.GONE)
            setVisibility(R.id.vwProgressXAxis3, View.GONE)
            setVisibility(R.id.vwProgressXAxis4, View.GONE)
            setVisibility(R.id.vwProgressXAxis5, View.GONE)
            setVisibility(R.id.vwProgressXAxis6, View.GONE)
            setVisibility(R.id.vwProgressXAxis7, View.GONE)
            applyTo(binding.containerBar)
        }

        // Animates the next layout changes inside the scroll container with an overshoot.
        TransitionManager.beginDelayedTransition(binding.scrollviewContainer, ChangeBounds().apply {
            interpolator = OvershootInterpolator()
        })

    }

    private fun setFilters() {
        // The order here must match the setSelection indices below: 0 is steps, 1 is calories, 2
        // is gym check-in.
        filterList = arrayListOf<CustomSpinnerModel>().apply {
            add(
                CustomSpinnerModel(
                    "Steps Walked",
                    R.drawable.ic_group_9_copy_7,
                    ActivDayzFilter.FILTER_STEPS,
                    true
                )
            )
            add(
                CustomSpinnerModel(
                    "Calories burnt",
                    R.drawable.ic_filter_calories,
                    ActivDayzFilter.FILTER_CALORIES,
                    false
                )
            )
            add(
                CustomSpinnerModel(
                    "Gym Check-in",
                    R.drawable.ic_filter_gym_checkin,
                    ActivDayzFilter.FILTER_GYM,
                    false
                )
            )
        }
        val adapter = CustomSpinnerAdapter(this, filterList, this)
        binding.spinnerFilter.adapter = adapter

        // Only these three values set FILTER. Any other value leaves the lateinit FILTER unset and
        // the spinner on its first entry. type_from_previous_page must be assigned before initView
        // runs, or reading it throws.
        when (type_from_previous_page) {
            "Steps" -> {
                FILTER = ActivDayzFilter.FILTER_STEPS
                binding.spinnerFilter.setSelection(0)
            }
            "Calories" -> {
                FILTER = ActivDayzFilter.FILTER_CALORIES
                binding.spinnerFilter.setSelection(1)
            }
            "GymCheckIn" -> {
                FILTER = ActivDayzFilter.FILTER_GYM
                binding.spinnerFilter.setSelection(2)
            }
        }
        // Read after setSelection so the label shows the entry just chosen, not the adapter's
        // first item.
        binding.txtSpinnerText.text = (binding.spinnerFilter.selectedItem as CustomSpinnerModel).name
    }

    /**
     * The error container is hidden in both branches. This method never shows it.
     */
    private fun showNoDatFoundCard(value: Boolean) {
        if (value) {
            binding.cardvwNoData.visibility = View.VISIBLE
            binding.containerBar.visibility = View.GONE
            binding.containerBarError.visibility = View.GONE
            binding.txtCalorieInfo.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.constraintBottomRv.visibility = View.GONE
            binding.txtActivDayz.visibility = View.GONE
        } else {
            binding.cardvwNoData.visibility = View.GONE
            binding.containerBar.visibility = View.VISIBLE
            binding.containerBarError.visibility = View.GONE
            binding.txtCalorieInfo.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.constraintBottomRv.visibility = View.VISIBLE
            binding.txtActivDayz.visibility = View.VISIBLE
        }
    }

    /**
     * Clamps an out-of-range position back to the last title and hides Next, but does not redraw
     * the chart.
     */
    private fun updatePrevNextArrow() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (WEEK_POSITION < WEEK_TITLES.size - 1 || WEEK_POSITION > 0) {
                binding.imgNext.visibility = View.VISIBLE
            }
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                WEEK_POSITION--
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (MONTH_POSITION < MONTH_TITLES.size - 1 || MONTH_POSITION > 0) {
                binding.imgNext.visibility = View.VISIBLE
            }
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                MONTH_POSITION--
            }
        }
    }

    private fun incrementPosition() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION++
            binding.imgPrevious.visibility = View.VISIBLE
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (WEEK_POSITION > 0 || WEEK_POSITION < WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.VISIBLE
            }
            // The position may run one past the last title. Example: 4 titles, position 3 becomes
            // 4, Next is hidden, then it steps back to 3 and returns without calling
            // updateCurrentView.
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                WEEK_POSITION--
                return
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            MONTH_POSITION++
            binding.imgPrevious.visibility = View.VISIBLE
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (MONTH_POSITION > 0 || MONTH_POSITION < MONTH_TITLES.size - 1) {
                binding.imgNext.visibility = View.VISIBLE
            }
            // Same clamp as the weekly branch. The early return skips the redraw when there is no
            // later month.
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                MONTH_POSITION--
                return
            }
        }
        updateCurrentView()
    }
}
