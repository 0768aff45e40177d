/*
 * Shows sleep totals for one selected week or month as a bar chart, with a line of text for the
 * daily average. Week and month period titles arrive through two ActivDayzViewModel observers,
 * which jump to the last title in each list. The week/month toggle and the previous/next arrows
 * change VIEW_MODE or a position index and then call updateView, which sets the title and calls
 * getData. getData records the period and posts an LSSleep request through DashboardViewModel. The
 * result observer hands the returned list to setWeekLSSData or setMonthLSSData, picked by whatever
 * VIEW_MODE holds when the result is delivered; those fill the shared lists and call drawChart or
 * drawMonthChart, which both draw into the same exercisebarchart view.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.GetLssScoreData
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeRequest
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.rewamp.ChartTitles
import com.selmevio.insurance.databinding.SleepfragmentBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.WeeklyBarDataEntity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
class SleepFragment : Fragment() {

    /**
     * Set in onCreateView, so any use before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SleepfragmentBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Chooses which title list and position the arrows and updateView act on, and which setter
     * lssScoreTypeObserver calls with the result.
     */
    private var VIEW_MODE: ActivDayzFilter = ActivDayzFilter.FILTER_WEEKLY
    /**
     * Index into WEEK_TITLES with a valid range of 0..size-1; each non-empty delivery of week
     * titles moves it to the last index.
     */
    private var WEEK_POSITION = 0
    /**
     * Replaced, not appended to, by the weekTitles observer. While it is empty, updateView only
     * sets the arrows and returns: at position 0 with size 0, previous is hidden, next is shown,
     * and 0 > -1 ends the call before any lookup.
     */
    private var WEEK_TITLES = ArrayList<ChartTitles>()
    private var MONTH_POSITION = 0
    private var MONTH_TITLES = ArrayList<ChartTitles>()
    /**
     * Only setAktivoData reads this, turning it into a JSON log line.
     */
    var mAktivoData: AktivoData? = null
    private val activDayzModel by viewModels<ActivDayzViewModel>()
    /**
     * Minutes per returned entry in weekly mode, in response order; drawChart maps index 0..6 onto
     * the seven day labels.
     */
    val exerciseDataList = ArrayList<Int>()
    val exerciseMonthDataList = ArrayList<Int>()
    /**
     * Per-week minute totals built by setMonthLSSData, which assigns a new list on each call;
     * drawMonthChart draws one bar per element.
     */
    var weeklyEntityList = ArrayList<WeeklyBarDataEntity>()
    var workingWeekList = ArrayList<WeeklyBarDataEntity>()
    /**
     * Resolved through Koin, while activDayzModel comes from the androidx viewModels delegate.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Hold the last period passed to getData.
     */
    var startDate = ""
    var endDate = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sleepfragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = PrefHelper(requireActivity())
        // Both title observers are bound to the view lifecycle, so after the view is destroyed
        // they stop calling updateView.
        activDayzModel.getWeeekTitles().observe(viewLifecycleOwner, weekTitles)
        activDayzModel.getChartMonthdata().observe(viewLifecycleOwner, monthTitles)
        activDayzModel.getAllWeekDates()
        activDayzModel.initiateCalculationForMonthlyChart()
        VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
        // On a first creation the title lists are still empty, so this call only sets the arrow
        // visibility; the fetch starts once titles arrive.
        updateView()

        // The starting toggle styling matches the FILTER_WEEKLY mode set just above.
        binding.exerciseweek.setBackgroundResource(R.drawable.leftrounded_corner_bg)
        binding.exercisemonth.setBackgroundResource(R.drawable.rectangle_grey)
        // Each mode keeps its own index, so returning to weekly fetches the same week that was
        // shown before the switch to monthly.
        binding.exerciseweek.setOnClickListener {

            binding.exerciseweek.setBackgroundResource(R.drawable.leftrounded_corner_bg)
            binding.exerciseweek.setTextColor(Color.parseColor("#C7222A"))
            binding.exercisemonth.setBackgroundResource(R.drawable.rectangle_grey)
            binding.exercisemonth.setTextColor(Color.parseColor("#4c4c4c"))
            exerciseDataList.clear()
            VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
            updateView()
        }

        // Switching to monthly fetches MONTH_TITLES[MONTH_POSITION] through updateView, again
        // keeping the earlier month index.
        binding.exercisemonth.setOnClickListener {

            binding.exercisemonth.setBackgroundResource(R.drawable.rightcorner_rectangle_red)
            binding.exercisemonth.setTextColor(Color.parseColor("#C7222A"))
            binding.exerciseweek.setBackgroundResource(R.drawable.rectangle_grey)
            binding.exerciseweek.setTextColor(Color.parseColor("#4c4c4c"))
            exerciseMonthDataList.clear()
            workingWeekList.clear()
            VIEW_MODE = ActivDayzFilter.FILTER_MONTHLY
            updateView()
        }
        // decrementPosition runs first and may start a new request through updateView and getData;
        // the lists are then emptied, so later setters start from empty lists.
        binding.imgPrevious.setOnClickListener {
            decrementPosition()
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
            workingWeekList.clear()
        }

        binding.imgNext.setOnClickListener {
            incrementPosition()
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
            workingWeekList.clear()
        }
    }

    /**
     * Moves one period forward. Example with four week titles: at index 3, the step to 4 hides
     * next, rolls back to 3 and returns without fetching; at index 1, the step to 2 passes and
     * updateView fetches week 2 and resets both arrows.
     */
    private fun incrementPosition() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION++
            binding.imgPrevious.visibility = View.VISIBLE
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else if (WEEK_POSITION > 0 || WEEK_POSITION < WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.VISIBLE
            }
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
            if (MONTH_POSITION > MONTH_TITLES.size - 1) {
                MONTH_POSITION--
                return
            }
        }
        updateView()
    }

    /**
     * Moves one period back. From index 1 it steps to 0, hides previous and fetches period 0
     * through updateView; from index 0 it steps to -1, rolls back to 0 and returns without
     * fetching.
     */
    private fun decrementPosition() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION--
            binding.imgNext.visibility = View.VISIBLE
            if (WEEK_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (WEEK_POSITION < 0) {
                WEEK_POSITION++
                return
            }
            updateView()
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            MONTH_POSITION--
            binding.imgNext.visibility = View.VISIBLE
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (MONTH_POSITION < 0) {
                MONTH_POSITION++
                return
            }
            updateView()
        }
    }

    /**
     * Update Title TextView
     */
    private fun updateView() {
        // Previous is hidden at index 0 and next at the last index. Example with five month titles
        // at MONTH_POSITION 4: next is hidden, previous is shown, and titles[4] supplies the title
        // text and the dates for getData.
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            if (WEEK_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else if (WEEK_POSITION > 0) {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (WEEK_POSITION == WEEK_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else {
                binding.imgNext.visibility = View.VISIBLE
            }
            // Checked after the arrows are set and before any lookup, so an index outside the list
            // never reaches the array access.
            if (WEEK_POSITION < 0 || WEEK_POSITION > WEEK_TITLES.size - 1) {
                return
            }
            binding.txtDateTitle.text = WEEK_TITLES[WEEK_POSITION].title
            getData(WEEK_TITLES[WEEK_POSITION].startDate, WEEK_TITLES[WEEK_POSITION].endDate)
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else if (MONTH_POSITION > 0) {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (MONTH_POSITION == MONTH_TITLES.size - 1) {
                binding.imgNext.visibility = View.INVISIBLE
            } else {
                binding.imgNext.visibility = View.VISIBLE
            }
            if (MONTH_POSITION < 0 || MONTH_POSITION > MONTH_TITLES.size - 1) {
                return
            }
            // The monthly branch works the same way, using MONTH_TITLES and MONTH_POSITION.
            binding.txtDateTitle.text = MONTH_TITLES[MONTH_POSITION].title
            getData(MONTH_TITLES[MONTH_POSITION].startDate, MONTH_TITLES[MONTH_POSITION].endDate)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * When offline nothing is cleared or requested, so the previous bars and average stay under
     * the new title that updateView has already set.
     */
    private fun getData(startDateval: String, endDateVal: String) {

        if (Utilities.isOnline(requireActivity())) {
            // The weekly setter appends to exerciseDataList, so it must be emptied before each
            // request or one period's minutes would follow another's.
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
            workingWeekList.clear()
            startDate = startDateval
            endDate = endDateVal
            queryWeekMonthLSSData(startDateval, endDateVal)

        }

    }

    private fun queryWeekMonthLSSData(startDate: String, endDate: String) {
        // The score type string and the period's start and end dates form the whole request.
        val request = GetLssScoreTypeRequest("LSSleep", startDate, endDate)
        // The old bars and average are cleared before the request so they aren't shown while the
        // new period loads.
        binding.exercisebarchart.invalidate()
        binding.exercisebarchart.clear()
        binding.averagetime.text = "Your daily average : 0min/day"
        // postValue hands the request to DashboardViewModel, and the result is read from
        // getLssScoretype, observed just below.
        dashboardViewModel.lssScoreTypeRequest.postValue(request)
        // The view lifecycle is the owner, so delivery stops when the view is destroyed. LiveData
        // ignores re-adding the same observer with the same owner, so repeated queries don't stack
        // deliveries.
        dashboardViewModel.getLssScoretype.observe(viewLifecycleOwner, lssScoreTypeObserver)
    }

    /**
     * Empty lists are ignored and the current titles kept. A non-empty list replaces WEEK_TITLES,
     * moves to its last index and calls updateView, which fetches that week.
     */
    val weekTitles = Observer<ArrayList<ChartTitles>> { results ->
        if (results.size > 0) {
            WEEK_TITLES = results
            WEEK_POSITION = WEEK_TITLES.size - 1
            updateView()
        }
    }
    /**
     * Same handling for month titles, using MONTH_TITLES and MONTH_POSITION.
     */
    val monthTitles = Observer<ArrayList<ChartTitles>> { results ->
        if (results.size > 0) {
            MONTH_TITLES = results
            MONTH_POSITION = MONTH_TITLES.size - 1
            updateView()
        }
    }
    /**
     * LOADING shows the progress dialog, and SUCCESS and ERROR dismiss it. A chart is drawn only
     * when code is 1 and the list is non-empty; otherwise the chart stays cleared and the average
     * text keeps the 0min/day value set by queryWeekMonthLSSData.
     */
    private val lssScoreTypeObserver =
        Observer<Resource<GetLssScoreTypeResponse>> { resource: Resource<GetLssScoreTypeResponse> ->
            when (resource.status) {
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(
                        activity,
                        getString(R.string.progressdialog_text)
                    )
                }
                Status.SUCCESS -> {
                    try {
                        DialogUtility.dismissProgressDialog()
                        if (resource.data != null &&
                            resource.data.code == 1 && resource.data?.data != null &&
                            resource.data?.data!!.size > 0
                        ) {
                            Log.d("LSSArraySize", resource.data.data.size.toString())
                            // If the mode was toggled after the request went out, the result goes
                            // to the current mode's setter.
                            if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                                setWeekLSSData(resource.data.data)
                            } else {
                                setMonthLSSData(resource.data.data)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from parsing or drawing ends here, and the dialog is
                        // dismissed again in case the failure came before the first dismiss.
                        Utilities.showLog("zzz", "Error LssScoreByType: ${e.message}")
                        DialogUtility.dismissProgressDialog()
                    }
                }
                Status.ERROR -> DialogUtility.dismissProgressDialog()
            }
        }

    /**
     * Builds one total per week of the month, and the average over the entries whose dates pass
     * Utilities.isDateBeforeOrEqualToday. Example: two entries in week 1 with 25200 s and 28800 s
     * give 420 + 480 = 900 for Week 1, and any week without entries still gets a bar of 0.
     */
    private fun setMonthLSSData(data: java.util.ArrayList<GetLssScoreData>) {

        var totalWeektime = 0
        var countWeek = 0
        weeklyEntityList = ArrayList()
        // LinkedHashMap keyed by the week number, holding summed minutes.
        val weeklyData = LinkedHashMap<Int, Int>()


        // data[0] cannot fail here because the observer passes only non-empty lists; a null date
        // is passed as an empty string.
        val totalWeekInMonth = Utilities.getWeekCountOfMonth(data[0].lsDate ?: "")
        Log.d("totalWeekInMonth", "" + totalWeekInMonth)
        for (lssData in data) {
            val weekCount = Utilities.getWeekNumberInMonth(lssData.lsDate)
            Log.d("weekCount", "" + weekCount)
            // Integer division truncates, so 3599 s counts as 59 minutes.
            val formatMins = lssData.lsSeconds / 60

            val lssDate = lssData.lsDate ?: ""
            if (Utilities.isDateBeforeOrEqualToday(lssDate)) {
                countWeek++
                Log.d("formatMins", "${lssData.lsDate} $formatMins")
                totalWeektime += formatMins
            }

            // only available week in month
            val validCriteria = weekCount in 1..totalWeekInMonth

            if (validCriteria) {
                // The elvis operator binds looser than plus, so the first entry for a week starts
                // the sum at formatMins and later entries add to it.
                weeklyData[weekCount] = weeklyData[weekCount]?.plus(formatMins)
                    ?: 0 + formatMins
            }


        }

        // Emits exactly totalWeekInMonth entities in week order; if that count is below 1 the
        // range is empty and no bars are built.
        for (weekCount in 1..totalWeekInMonth) {
            val lssData = weeklyData[weekCount] ?: 0
            val entity =
                WeeklyBarDataEntity("Week $weekCount", lssData)
            Log.d("weeklyData", "Week Count ${weekCount}data $lssData")
            weeklyEntityList.add(entity)
        }
        // Runs only when at least one entry was counted; otherwise the text keeps the value set
        // before the request.
        if (countWeek > 0) {
            val averageTime = Utilities.getAverageTime(totalWeektime, countWeek)
            binding.averagetime.text = averageTime ?: ""
        }

        drawMonthChart()
    }

    /**
     * Adds one value per entry to exerciseDataList in response order. Example: entries of 25200,
     * 28800 and 27000 s dated up to today give 420, 480 and 450, so 1350 minutes over 3 days goes
     * to Utilities.getAverageTime.
     */
    private fun setWeekLSSData(data: java.util.ArrayList<GetLssScoreData>) {
        binding.averagetime.text = "Your daily average : 0min/day"
        var totalWeektime = 0
        var countWeek = 0
        data.forEach {
            Log.d("seconds", it.lsSeconds.toString())

            val formatMins = formatMins(it.lsSeconds)
            exerciseDataList.add(formatMins)

            Log.d("formatMins", formatMins.toString())

            if (Utilities.isDateBeforeOrEqualToday(it.lsDate ?: "")) {
                countWeek++
                Log.d("formatMins", "${it.lsDate} $formatMins")
                totalWeektime += formatMins
            }

        }

        // The average text is written only while the fragment is visible and at least one entry
        // was counted.
        if (isVisible && countWeek > 0) {
            val averageTime = Utilities.getAverageTime(totalWeektime, countWeek)
            binding.averagetime.text = averageTime ?: ""
        }

        drawChart()
    }

    /**
     * Whole minutes, truncated: 119 s gives 1.
     */
    fun formatMins(timeInSeconds: Int): Int {

        return timeInSeconds / 60
    }

    /**
     * Returns whole hours only: 7500 s gives 2.
     */
    fun formatHours(timeInSeconds: Int): Int {
        val hours = timeInSeconds / 3600
        val secondsLeft = timeInSeconds - hours * 3600
        val minutes = secondsLeft / 60
        return hours
    }

    private fun setAktivoData() {
        Log.e("AKTIVO", "set data")
        Log.i("zzz", "set data")

        // Gson serialises a null mAktivoData as the string null.
        Log.e("zzz", "data : " + Gson().toJson(mAktivoData))
    }

    /**
     * DateUtils.formatElapsedTime gives MM:SS under an hour and H:MM:SS otherwise: 90 gives 01:30
     * and 3725 gives 1:02:05.
     */
    fun convertSecondToMinutes(mSeconds: Int): String {
        return DateUtils.formatElapsedTime(mSeconds.toLong())
    }

    /**
     * Always places seven bars labelled S M T W T F S, taken from exerciseDataList by index;
     * values beyond index 6 are not drawn.
     */
    fun drawChart() {
        try {
            val mDays = arrayListOf("S", "M", "T", "W", "T", "F", "S")
            val barChart = com.selmevio.insurance.utils.BarChart(
                requireActivity(),
                binding.exercisebarchart,
                ContextCompat.getColor(requireActivity(), R.color.ad_underline_color),
                "",
                2000
            )
            for ((index, day) in mDays.withIndex()) {
                var exerciseData = 0F
                try {

                    // A shorter list throws IndexOutOfBoundsException here, and the bar keeps 0:
                    // with five entries, F and S are drawn at 0.
                    exerciseData = exerciseDataList[index].toFloat()
                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: $day:")
                }

                Log.d("barChart", "drawChart: $day:${exerciseData}")

                barChart.setBar(
                    exerciseData,
                    day
                )
            }


            // On an empty list Collections.max throws NoSuchElementException, and the outer catch
            // skips the axis setup and showChart.
            val maxValue = Collections.max(exerciseDataList)

            Log.d("maxValue", "" + maxValue)


            val yAxis = binding.exercisebarchart.axisLeft
            yAxis.setLabelCount(5, false)
            yAxis.granularity = 1f
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = maxValue.toFloat()
            // Axis labels in minutes: 45 shows 45 min, 65 shows 1 hr 05 min, and 120 shows 2 hr.
            yAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var yValue = "${value.toInt()} min"
                    if (value >= 60) {
                        val hour = value.toInt() / 60
                        val min = value.toInt() % 60
                        yValue = if (min > 0) {
                            val mins = String.format("%02d", min)
                            "$hour hr $mins min"
                        } else {
                            "$hour hr"
                        }
                        return yValue
                    }
                    return yValue
                }
            }


            // The chart is shown only when at least one value exists.
            if (exerciseDataList.size > 0)
                barChart.showChart(500, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws one bar per weeklyEntityList element, labelled Week1, Week2 and so on by index, with
     * the axis scaled to the largest weekly total.
     */
    fun drawMonthChart() {
        try {
            val mDays = arrayListOf("Week1", "Week2", "Week3", "Week4", "Week5", "Week6")
            val barChart = com.selmevio.insurance.utils.BarChart(
                requireActivity(),
                binding.exercisebarchart,
                ContextCompat.getColor(requireActivity(), R.color.ad_underline_color),
                "",
                2000
            )
            // one bar per week of the month
            for (index in weeklyEntityList.indices) {
                val day = mDays[index]
                var exerciseData = 0F
                try {

                    exerciseData =
                        weeklyEntityList[index].exData.toFloat()
                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: $day:")
                }

                Log.d("barChart", "drawChart: $day:${exerciseData}")

                barChart.setBar(
                    exerciseData,
                    day
                )
            }


            // maxByOrNull returns null for an empty list, so the axis maximum below falls back to
            // 0.
            val maxValue = weeklyEntityList.maxByOrNull { it.exData }
            Log.d("maxValue", "" + maxValue?.exData)


            val yAxis = binding.exercisebarchart.axisLeft
            yAxis.setLabelCount(5, false)
            yAxis.granularity = 1f
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = maxValue?.exData?.toFloat() ?: 0F
            // Uses the same minutes-to-hours label format as the weekly chart.
            yAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var yValue = "${value.toInt()} min"
                    if (value >= 60) {
                        val hour = value.toInt() / 60
                        val min = value.toInt() % 60
                        yValue = if (min > 0) {
                            val mins = String.format("%02d", min)
                            "$hour hr $mins min"
                        } else {
                            "$hour hr"
                        }
                        return yValue
                    }
                    return yValue
                }
            }

            binding.exercisebarchart.invalidate()

            // The chart is shown only when at least one week entity exists.
            if (weeklyEntityList.size > 0)
                barChart.showChart(
                    500,
                    500
                )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns date2 minus date1 in whole days; two dates ten
     * days apart give 10, and swapping them gives -10.
     */
    private fun Daybetween(date1String: String, date2String: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = sdf.parse(date1String)
            date2 = sdf.parse(date2String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The divisor is the number of milliseconds in a day, 86,400,000, which fits in an Int;
        // Long division truncates any partial day toward zero.
        return (date2!!.time - date1!!.time) / (1000 * 60 * 60 * 24)
    }


}
