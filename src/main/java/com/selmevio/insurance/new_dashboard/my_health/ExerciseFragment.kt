/*
 * Shows a user's exercise minutes as a bar chart, either one bar per day of a week or one bar per
 * week of a month, with arrows to step between periods and a daily average beneath.
 * ActivDayzViewModel supplies the lists of period titles. Their observers jump to the last title
 * and call updateView. updateView sets the title and arrows, then getData posts a request to
 * DashboardViewModel. The response observer sends the rows to setWeekLSSData or setMonthLSSData,
 * chosen by VIEW_MODE, which fill the shared data lists and then redraw the chart. VIEW_MODE, the
 * two positions and the title lists are fragment fields that every step reads, so changing the
 * mode or a position must be followed by updateView.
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
import com.selmevio.insurance.databinding.ExercisefragmentBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.WeeklyBarDataEntity
import com.selmevio.insurance.utils.BarChart
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class ExerciseFragment : Fragment() {
    private lateinit var binding: ExercisefragmentBinding
    var mAktivoData: AktivoData? = null
    private lateinit var prefHelper: PrefHelper

    /**
     * MONTH_POSITION and WEEK_POSITION index into MONTH_TITLES and WEEK_TITLES. Each is kept
     * separately, so switching tabs returns to the period last shown in that mode.
     */
    private var MONTH_POSITION = 0
    private var WEEK_POSITION = 0
    /**
     * VIEW_MODE is read in three places: to pick the title list in updateView, to pick the bound
     * in the arrow handlers, and, at response time, to pick which setter parses the returned rows.
     */
    private var VIEW_MODE: ActivDayzFilter = ActivDayzFilter.FILTER_WEEKLY
    private var WEEK_TITLES = ArrayList<ChartTitles>()
    private var MONTH_TITLES = ArrayList<ChartTitles>()
    private val activDayzModel: ActivDayzViewModel by viewModels()
    /**
     * exerciseDataList holds one whole-minute value per returned day, in response order. drawChart
     * reads its first seven entries as Sunday to Saturday.
     */
    val exerciseDataList = ArrayList<Int>()
    val exerciseMonthDataList = ArrayList<Int>()

    /**
     * weeklyEntityList holds one entry per week of the month, in week order, and is rebuilt by
     * setMonthLSSData for drawMonthChart.
     */
    var weeklyEntityList = ArrayList<WeeklyBarDataEntity>()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.exercisefragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = PrefHelper(requireActivity())

        // Both observers are registered before the calculations are triggered below, so the title
        // lists they produce reach updateView.
        activDayzModel.getWeeekTitles().observe(viewLifecycleOwner, weekTitles)
        // Month title
        activDayzModel.getChartMonthdata().observe(viewLifecycleOwner, monthTitles)

        activDayzModel.getAllWeekDates()
        activDayzModel.initiateCalculationForMonthlyChart()
        VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
        // Here the title lists may still be empty. WEEK_POSITION 0 against a last index of -1
        // fails the bounds check, so nothing is fetched until the weekTitles observer delivers
        // titles.
        updateView()
        // Week tab: restyles both tabs, then re-fetches for the week position kept from before.
        // The month position is left untouched.
        binding.exerciseweek.setOnClickListener {
            binding.exerciseweek.setBackgroundResource(R.drawable.leftrounded_corner_bg)
            binding.exerciseweek.setTextColor(Color.parseColor("#C7222A"))
            binding.exercisemonth.setBackgroundResource(R.drawable.rectangle_grey)
            binding.exercisemonth.setTextColor(Color.parseColor("#4c4c4c"))
            exerciseDataList.clear()
            VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
            updateView()

        }

        // Month tab: the mirror of the week tab. updateView fetches the month at MONTH_POSITION
        // and clears the chart first.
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
        // decrementPosition already fetches for the new period, and getData cleared the lists
        // before posting. The clears here run after that request has been posted.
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
     * Ignores an empty list. Otherwise it jumps to the last title, so 5 titles give WEEK_POSITION
     * 4, and shows that week.
     */
    val weekTitles = Observer<ArrayList<ChartTitles>> {
        if (it.size > 0) {
            WEEK_TITLES = it
            WEEK_POSITION = it.size - 1
            updateView()
        }
    }

    /**
     * Steps forward within the current mode's title list. With 5 titles at position 4, the
     * position becomes 5, which is past the last index 4. The next arrow is hidden, the position
     * goes back to 4, and the method returns without updating the view.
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
     * Steps back within the current mode's title list. For example, going from 1 to 0 hides the
     * previous arrow, shows the next arrow and fetches title 0. A step below 0 is undone before
     * updateView runs.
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
     * This method is to calculate and view the updated data for the swiped week/month
     */
    private fun updateView() {
        // Arrows follow the position. Previous is hidden at index 0 and next is hidden at the last
        // index, so with one title both are hidden.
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

            // This guard covers an empty title list or a position out of range. The arrows are
            // already set, but the title and data are left as they were.
            if (WEEK_POSITION < 0 || WEEK_POSITION > WEEK_TITLES.size - 1) {
                return
            }

            binding.txtDateTitle.text = WEEK_TITLES[WEEK_POSITION].title

            // for getting data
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

            binding.txtDateTitle.text = MONTH_TITLES[MONTH_POSITION].title

            // for getting data
            getData(MONTH_TITLES[MONTH_POSITION].startDate, MONTH_TITLES[MONTH_POSITION].endDate)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getData(startDate: String, endDate: String) {
        // When offline, nothing is cleared or requested, so the previous chart and title data stay
        // as they are.
        if (Utilities.isOnline(requireActivity())) {
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
            workingWeekList.clear()
            // Stores the requested range in the fragment fields; the two parameters shadow these
            // fields, hence the this-qualified assignment.
            this.startDate = startDate
            this.endDate = endDate
            queryWeekMonthLSSData(startDate, endDate)
        }
    }

    var startDate: String = ""
    var endDate: String = ""
    private fun queryWeekMonthLSSData(startDate: String, endDate: String) {
        // The request asks for the "LSExercise" score type over the selected range.
        val request = GetLssScoreTypeRequest("LSExercise", startDate, endDate)
        // The chart and average are cleared before the request so the old period's are not shown
        // while loading.
        binding.exercisebarchart.invalidate()
        // The chart and average are reset to zero minutes before the request, so a failed or empty
        // response leaves them at zero.
        binding.exercisebarchart.clear()
        binding.averagetime.text = "Your daily average : 0min/day"
        // The request travels through a LiveData value on the shared view model. The response
        // arrives through getLssScoretype, observed with this fragment's view lifecycle.
        dashboardViewModel.lssScoreTypeRequest.postValue(request)
        dashboardViewModel.getLssScoretype.observe(viewLifecycleOwner, lssScoreTypeObserver)
    }

    /**
     * Parses only a SUCCESS response whose body has code 1 and a non-empty data list. Any other
     * success leaves the chart cleared. The non-empty check is what allows setMonthLSSData to read
     * data[0].
     */
    private val lssScoreTypeObserver = Observer<Resource<GetLssScoreTypeResponse>> { it ->
        when (it.status) {
            Status.SUCCESS -> {
                try {
                    DialogUtility.dismissProgressDialog()
                    if (it.data != null && it.data?.code == 1) {
                        if (it.data?.data != null && it.data?.data!!.size > 0) {
                            if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) setWeekLSSData(
                                it.data?.data!!
                            ) else setMonthLSSData(it.data?.data!!)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Utilities.showLog("zzz", "Error LssScoreByType: " + e.message)
                    DialogUtility.dismissProgressDialog()
                }

            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            // LOADING opens the progress dialog, and both SUCCESS and ERROR close it.
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    activity,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * Every returned day adds a bar value, but only days on or before today count toward the
     * average. For example, 1800 s and 2700 s on past days plus a future day give 30 + 45 = 75
     * minutes over 2 days.
     */
    private fun setWeekLSSData(data: ArrayList<GetLssScoreData>) {
        binding.averagetime.text = "Your daily average : 0min/day"
        var weekCount: Int = 0
        // Despite its name, totalSeconds accumulates whole minutes from formatMins.
        var totalSeconds = 0
        var ddate = ""

        for (item in data) {
            Log.d("seconds", item.lsSeconds.toString())
            var formatMins = formatMins(item.lsSeconds)
            exerciseDataList.add(formatMins)
            Log.d("formatMins", formatMins.toString())
            ddate = item.lsDate ?: ""
            if (Utilities.isDateBeforeOrEqualToday(ddate)) {
                weekCount++
                Log.d("formatMins", item.lsDate + " " + formatMins)
                totalSeconds += formatMins
            }
        }
        // The average text is written only while the fragment is visible; drawChart still runs
        // either way.
        if (isVisible) {
            if (weekCount > 0) {
                var averageDailyMins = Utilities.getAverageTime(totalSeconds, weekCount)
                binding.averagetime.text = averageDailyMins ?: ""
            }
        }
        drawChart()


    }

    /**
     * Integer division truncates, so 119 seconds gives 1 minute and 59 seconds gives 0.
     */
    fun formatMins(seconds: Int): Int {
        return seconds / 60
    }


    /**
     * Only logs mAktivoData as JSON; it draws nothing.
     */
    private fun setAktivoData() {
        Log.e("AKTIVO", "set data")
        Log.i("zzz", "set data")
        Log.e("zzz", "data : " + Gson().toJson(mAktivoData))

    }


    /**
     * DateUtils.formatElapsedTime gives M:SS or H:MM:SS, for example 3725 seconds → "1:02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }

    /**
     * Draws exactly seven bars labelled S to S. Index i takes exerciseDataList[i], and a missing
     * index is caught and drawn as 0, so three returned days leave the last four bars at zero.
     */
    fun drawChart() {
        try {
            val list = arrayListOf("S", "M", "T", "W", "T", "F", "S")
            val chart = BarChart(
                requireActivity(), binding.exercisebarchart, ContextCompat.getColor(
                    requireActivity(),
                    R.color.activDayz_dashboard_blue
                ), "", 2000
            )

            for (i in list.indices) {
                var value = 0f
                try {
                    value = exerciseDataList[i].toFloat()
                } catch (e: java.lang.Exception) {
                    Log.d("barChart", "drawChart: ${list[i]}:")
                }
                Log.d("barChart", "drawChart: ${list[i]}:${value}")
                chart.setBar(value, list[i])
            }

            // The chart is shown only when there is at least one day value.
            if (exerciseDataList.size > 0) chart.showChart(500, 500)
            // The axis top is the largest daily minute value, so the tallest bar reaches the top
            // of the chart.
            var maxValue: Int = Collections.max(exerciseDataList)
            Log.d("maxValue", maxValue.toString())
            val leftAxis: YAxis = binding.exercisebarchart.axisLeft
            leftAxis.setLabelCount(5, false)
            leftAxis.granularity = 1f
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = maxValue.toFloat()
            // Labels are in minutes below 60 and hours with zero-padded minutes above that. For
            // example, 135 → "2 hr 15 min", 120 → "2 hr" and 45 → "45 min".
            leftAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value >= 60) {
                        val hours = ((value.toInt()) / 60) // floor division to get hours
                        val minutes = ((value.toInt()) % 60)
                        if (minutes > 0) {
                            "${hours} hr ${String.format("%02d", minutes)} min"
                        } else {
                            "${hours} hr"
                        }
                    } else {
                        "${value.toInt()} min"
                    }
                }
            }

            Log.i("Barview", "drawChart: ")
            binding.exercisebarchart.visibility = View.VISIBLE


            binding.exercisebarchart.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var workingWeekList = ArrayList<WeeklyBarDataEntity>()
    /**
     * Sums minutes per week of the month. The week count comes from the first row's date, and each
     * row's week number comes from its own date. Rows whose week falls outside 1 to the week count
     * are left out of the bars but still count toward the average.
     */
    private fun setMonthLSSData(data: ArrayList<GetLssScoreData>) {
        // A fresh list replaces the old one, so entries from the previous month never carry over.
        weeklyEntityList = ArrayList()
        val weeklyData: MutableMap<Int, Int> = mutableMapOf()

        var samplelsDate = data[0].lsDate
        var ddate = ""
        val totalWeekInMonth: Int = Utilities.getWeekCountOfMonth(samplelsDate ?: "")
        Log.d("totalWeekInMonth", totalWeekInMonth.toString())
        var weekCount = 0
        var totalSeconds = 0
        for (item in data) {
            val weekNumber: Int = Utilities.getWeekNumberInMonth(item.lsDate)
            Log.d("weekCount", weekNumber.toString())
            var formatMins = formatMins(item.lsSeconds)
            ddate = item.lsDate ?: ""
            if (Utilities.isDateBeforeOrEqualToday(ddate)) {
                weekCount++
                Log.d("formatMins", item.lsDate + " " + formatMins)
                totalSeconds += formatMins
            }
            // For example, with 5 weeks and rows of 20 and 10 minutes in week 1, weeklyData
            // becomes {1: 30}.
            if (weekNumber in 1..totalWeekInMonth) {
                weeklyData[weekNumber] = (weeklyData[weekNumber] ?: 0) + formatMins
            }
        }
        // Each week from 1 to the count gets an entry, with 0 for weeks without rows. In the
        // example above, that gives Week 1 = 30 and Weeks 2–5 = 0.
        if (1 <= totalWeekInMonth) {
            for (weekNumber in 1..totalWeekInMonth) {
                val data = weeklyData[weekNumber] ?: 0
                val weekEntity = WeeklyBarDataEntity("Week " + weekNumber, data)
                Log.d("weeklyData", "Week Count " + weekNumber + "data " + data)
                weeklyEntityList.add(weekEntity)
            }
        }
        // As in the weekly view, the average is over days up to today, not over weeks;
        // totalSeconds again holds minutes.
        if (weekCount > 0) {
            var averageDailyMins = Utilities.getAverageTime(totalSeconds, weekCount)
            binding.averagetime.text = averageDailyMins ?: ""
        }
        drawMonthChart()
    }

    /**
     * Draws one bar per entry of weeklyEntityList, labelled Week1 to Week6 by position, using the
     * same axis formatting as drawChart.
     */
    fun drawMonthChart() {
        try {
            val list = arrayListOf("Week1", "Week2", "Week3", "Week4", "Week5", "Week6")
            val chart = BarChart(
                requireActivity(),
                binding.exercisebarchart,
                ContextCompat.getColor(requireActivity(), R.color.activDayz_dashboard_blue),
                "",
                2000
            )

            for (i in weeklyEntityList.indices) {
                var value = 0f
                try {
                    value = weeklyEntityList[i].exData.toFloat()
                } catch (e: java.lang.Exception) {
                    Log.d("barChart", "drawChart: ${list[i]}:")
                }
                Log.d("barChart", "drawChart: ${list[i]}:${value}")
                chart.setBar(value, list[i])
            }

            if (weeklyEntityList.size > 0) chart.showChart(500, 500)
            // With no entries, the max is null and the axis top falls back to 0.
            var maxValueEntity = weeklyEntityList.maxByOrNull { it.exData }
            Log.d("maxValue", maxValueEntity?.exData.toString())
            val leftAxis: YAxis = binding.exercisebarchart.axisLeft
            leftAxis.setLabelCount(5, false)
            leftAxis.granularity = 1f
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = (maxValueEntity?.exData ?: 0).toFloat()
            leftAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value >= 60) {
                        val hours = ((value.toInt()) / 60) // floor division to get hours
                        val minutes = ((value.toInt()) % 60)
                        if (minutes > 0) {
                            "${hours} hr ${
                                String.format(
                                    "%02d",
                                    minutes
                                )
                            } min"
                        } else {
                            "${hours} hr"
                        }
                    } else {
                        "${value.toInt()} min"
                    }
                }
            }

            binding.exercisebarchart.invalidate()
            binding.exercisebarchart.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Behaves the same as weekTitles: it ignores an empty list and otherwise shows the last month
     * title.
     */
    val monthTitles = Observer<ArrayList<ChartTitles>> {
        if (it.size > 0) {
            MONTH_TITLES = it
            MONTH_POSITION = it.size - 1
            updateView()
        }
    }


    /**
     * Parses two yyyy-MM-dd strings and returns the whole days from date1 to date2. Integer
     * division truncates toward zero, and the result is negative when date2 is earlier.
     */
    private fun Daybetween(date1: String, date2: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var dt1: Date? = null
        var dt2: Date? = null
        try {
            dt1 = sdf.parse(date1)
            dt2 = sdf.parse(date2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Convert both the milliseconds to days
        val days = (dt2!!.time - dt1!!.time) / (1000 * 60 * 60 * 24)
        return days
    }
}
