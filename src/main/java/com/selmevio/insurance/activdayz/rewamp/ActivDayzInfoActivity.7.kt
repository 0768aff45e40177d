package com.selmevio.insurance.activdayz.rewamp

import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
import com.selmevio.insurance.utils.CleverTapEvents
import com.selmevio.insurance.utils.PrefHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * This screen shows Active Dayz history. VIEW_MODE picks the weekly or monthly list, and FILTER
 * picks the metric shown in the header and rows: calories, steps or gym.
 */
class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, IWeekRowClick {
    /**
     * This is the index into WEEK_TITLES used by every analytics event, so it must stay within the
     * bounds of that list.
     */
    private var WEEK_POSITION = 0
    private var selectedItem: Datum? = null
    private var FILTER: ActivDayzFilter? = null
    /**
     * These lateinit lists back the adapter and must be filled before updateFilter first runs.
     */
    private lateinit var monthRvList: ArrayList<WeekObject>
    private lateinit var weekRvList: ArrayList<Datum>
    private lateinit var WEEK_TITLES: ArrayList<ChartTitles?>
    private lateinit var VIEW_MODE: ActivDayzFilter
    /**
     * This is compared to avtivityDate by plain string equality, so it must use the same date
     * format.
     */
    private var selectedDate: String? = null
    private var syncDataBottomSheetDialog: BottomSheetDialog? = null
    private lateinit var rv_Adaptor: ActivDayzRewampAdapter
    lateinit var binding: ActivityActivDayzInfoBinding
    /**
     * updateFilter reads these cached responses with !!. Weekly data is needed in both view modes,
     * because every analytics event reports its totals.
     */
    private var localWeekData: DataModel? = null
    private var localMonthData: Data? = null
    private var prefHelper: PrefHelper? = null

    // Fills the header text, the statistics and the list adapter for the chosen view mode and filter.
    override fun updateFilter(filter: ActivDayzFilter) {
        FILTER = filter
        // VIEW_MODE is lateinit, so it must be assigned before the first filter update or this
        // access throws.
        when (VIEW_MODE) {
            ActivDayzFilter.FILTER_WEEKLY -> {
                // The note is hidden first, and only the weekly calories and steps branches show
                // it again. The weekly gym view and the monthly view never show it.
                binding.txtCalorieInfo.visibility = View.GONE
                when (FILTER) {
                    ActivDayzFilter.FILTER_CALORIES -> {
                        binding.txtCalorieInfo.text =
                            "*You need to burn 300 or more calories in a single session to make it an Active Day."
                        var datum: Datum? = null
                        // localWeekData must be loaded before any weekly filter is applied,
                        // because this !! sits outside the try and throws NullPointerException.
                        // The first score whose avtivityDate equals today's date is used, and any
                        // later duplicates are ignored.
                        for (i in localWeekData!!.scores) {
                            if (i.avtivityDate.equals(getTodayDate())) {
                                datum = i
                                break
                            }
                        }
                        if (datum != null) {
                            // Analytics failures are caught and only printed, so the header and
                            // list below still update. This includes a WEEK_POSITION outside
                            // WEEK_TITLES or a null title.
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    datum.steps.toString(),
                                    datum.calories.toString(),
                                    datum.gym.toString(),
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    "",
                                    "",
                                    "",
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.txtCalorieInfo.text =
                            "*You need to burn 300 or more calories in a single session to make it an Active Day."
                        binding.txtCalorieInfo.visibility = View.VISIBLE
                        // The calories view shows no icon, while the steps and gym branches each
                        // set one.
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                        binding.txtDailyInfoTitle.text = "Daily highest calorie count"
                        // The weekly calorie view shows fixed text and computes no sum, unlike the
                        // steps and gym views.
                        binding.txtActivDayz.text = "Showing highest calorie count of each day*"
                    }
                    ActivDayzFilter.FILTER_STEPS -> {
                        binding.txtCalorieInfo.text =
                            "*You need to complete " + prefHelper?.stepCount + " steps in a single day to make it an Active Day."
                        var datum: Datum? = null
                        for (i in localWeekData!!.scores) {
                            if (i.avtivityDate.equals(getTodayDate())) {
                                datum = i
                                break
                            }
                        }
                        if (datum != null) {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    datum.steps.toString(),
                                    datum.calories.toString(),
                                    datum.gym.toString(),
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    "",
                                    "",
                                    "",
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.txtCalorieInfo.text =
                            "*You need to complete " + prefHelper?.stepCount + " steps in a single day to make it an Active Day."
                        binding.txtCalorieInfo.visibility = View.VISIBLE
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_group_9_copy_7, 0, 0, 0
                        )
                        binding.txtDailyInfoTitle.text = "Daily step count"
                        // Only positive step values are added. For example, 4000, -1 and 6000 give
                        // 10000. The total is an Int and wraps past Int.MAX_VALUE.
                        var steps = 0
                        for (i in localWeekData!!.scores.indices) {
                            if (localWeekData!!.scores[i].steps > 0) {
                                steps += localWeekData!!.scores[i].steps
                            }
                        }
                        println(steps)
                        binding.txtActivDayz.text = "$steps steps"
                    }
                    ActivDayzFilter.FILTER_GYM -> {
                        var datum: Datum? = null
                        for (i in localWeekData!!.scores) {
                            if (i.avtivityDate.equals(getTodayDate())) {
                                datum = i
                                break
                            }
                        }
                        if (datum != null) {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    datum.steps.toString(),
                                    datum.calories.toString(),
                                    datum.gym.toString(),
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                    this@ActivDayzInfoActivity,
                                    localWeekData!!.totalActiveDays.toString(),
                                    localWeekData!!.totalSteps.toString(),
                                    localWeekData!!.totalCalories.toString(),
                                    localWeekData!!.totalGym.toString(),
                                    "",
                                    "",
                                    "",
                                    VIEW_MODE.value,
                                    "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                    WEEK_TITLES[WEEK_POSITION]!!.title
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_gym_checkin, 0, 0, 0
                        )
                        binding.txtDailyInfoTitle.text = "Daily gym check-in"
                        // This follows the same rule as the steps total: only positive gym counts
                        // are added, so 1, 0 and 2 give 3. The result is shown as a bare number
                        // with no unit.
                        var i = 0
                        var gym = 0
                        while (i < localWeekData!!.scores.size) {
                            if (localWeekData!!.scores[i].gym > 0) {
                                gym += localWeekData!!.scores[i].gym
                            }
                            i++
                        }
                        println(gym)
                        binding.txtActivDayz.text = gym.toString()
                    }
                    else -> {
                    }
                }
                if (binding.rvInfo != null) {
                    // The adapter is rebuilt on every filter change so that it carries the current
                    // FILTER and VIEW_MODE. weekRvList must already be assigned, or the lateinit
                    // access throws.
                    rv_Adaptor = ActivDayzRewampAdapter(
                        this,
                        weekRvList,
                        FILTER,
                        VIEW_MODE,
                        this@ActivDayzInfoActivity
                    )
                    binding.rvInfo.adapter = rv_Adaptor
                    // This runs only while the sync dialog is open for a selected date. The item
                    // is looked up again in the rebuilt week list. If nothing matches,
                    // selectedItem keeps its earlier value, but the dialog is still refreshed.
                    if (!selectedDate.isNullOrEmpty() && syncDataBottomSheetDialog != null && syncDataBottomSheetDialog!!.isShowing) {
                        val findDate = weekRvList.find {
                            it.avtivityDate.equals(selectedDate)
                        }
                        if (findDate != null)
                            selectedItem = findDate
                        requestStatusDialog()
                    }
                }
                // setBar runs after the adapter is replaced and the texts are set, in every view
                // mode.
                setBar()
            }
            // In monthly mode, monthRvList is swapped in before the texts are set. Its analytics
            // calls still report the weekly totals from localWeekData, with empty fields for the
            // day.
            ActivDayzFilter.FILTER_MONTHLY -> {
                binding.txtCalorieInfo.visibility = View.GONE
                if (binding.rvInfo != null) {
                    rv_Adaptor = ActivDayzRewampAdapter(
                        this,
                        monthRvList,
                        FILTER,
                        VIEW_MODE,
                        this@ActivDayzInfoActivity
                    )
                    binding.rvInfo.adapter = rv_Adaptor
                }
                when (FILTER) {
                    ActivDayzFilter.FILTER_CALORIES -> {
                        try {
                            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                this@ActivDayzInfoActivity,
                                localWeekData!!.totalActiveDays.toString(),
                                localWeekData!!.totalSteps.toString(),
                                localWeekData!!.totalCalories.toString(),
                                localWeekData!!.totalGym.toString(),
                                "",
                                "",
                                "",
                                VIEW_MODE.value,
                                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                WEEK_TITLES[WEEK_POSITION]!!.title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.txtDailyInfoTitle.text = "Weekly calorie count"
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_calories, 0, 0, 0
                        )
                        // Monthly totals come from localMonthData, which is dereferenced outside
                        // any try, so it must be loaded before a monthly filter is applied. Only
                        // positive calorie values are counted.
                        var cal = 0
                        for (i in localMonthData!!.scores.indices) {
                            if (localMonthData!!.scores[i].calories > 0) {
                                cal += localMonthData!!.scores[i].calories
                            }
                        }
                        println(cal)
                        binding.txtActivDayz.text = "$cal calories"
                    }
                    ActivDayzFilter.FILTER_STEPS -> {
                        try {
                            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                this@ActivDayzInfoActivity,
                                localWeekData!!.totalActiveDays.toString(),
                                localWeekData!!.totalSteps.toString(),
                                localWeekData!!.totalCalories.toString(),
                                localWeekData!!.totalGym.toString(),
                                "",
                                "",
                                "",
                                VIEW_MODE.value,
                                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                WEEK_TITLES[WEEK_POSITION]!!.title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.txtDailyInfoTitle.text = "Weekly step count"
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_group_9_copy_7, 0, 0, 0
                        )
                        var steps = 0
                        for (i in localMonthData!!.scores.indices) {
                            if (localMonthData!!.scores[i].steps > 0) {
                                steps += localMonthData!!.scores[i].steps
                            }
                        }
                        println(steps)
                        binding.txtActivDayz.text = "$steps steps"
                    }
                    ActivDayzFilter.FILTER_GYM -> {
                        try {
                            CleverTapEvents.eventActivDaysEarnedCurrentCountLanding(
                                this@ActivDayzInfoActivity,
                                localWeekData!!.totalActiveDays.toString(),
                                localWeekData!!.totalSteps.toString(),
                                localWeekData!!.totalCalories.toString(),
                                localWeekData!!.totalGym.toString(),
                                "",
                                "",
                                "",
                                VIEW_MODE.value,
                                "FILTER_STEPS, FILTER_CALORIES, FILTER_GYM",
                                WEEK_TITLES[WEEK_POSITION]!!.title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.txtDailyInfoTitle.text = "Weekly gym check-in"
                        binding.txtActivDayz.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_gym_checkin, 0, 0, 0
                        )
                        var gym = 0
                        for (i in localMonthData!!.scores.indices) {
                            if (localMonthData!!.scores[i].gym > 0) {
                                gym += localMonthData!!.scores[i].gym
                            }
                        }
                        println(gym)
                        binding.txtActivDayz.text = gym.toString()
                    }
                    else -> {
                    }
                }
                setBar()
            }
            else -> {
                // Any other view mode only redraws the bar and leaves the texts and adapter as
                // they were.
                setBar()
            }
        }
    }
}
