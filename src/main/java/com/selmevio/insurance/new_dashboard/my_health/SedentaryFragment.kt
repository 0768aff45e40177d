/*
 * Shows a bar chart of sedentary minutes for one week or one month at a time, with buttons to
 * switch between the two modes and to step back and forth through periods. Period titles and date
 * ranges come from ActivDayzViewModel through two observers that jump to the last period in the
 * list. updateView then shows the title and calls getData, which posts a request of type
 * LSSedentary to DashboardViewModel. The response observer hands the entries to setWeekLSSData or
 * setMonthLSSData, which fill the shared lists, set the daily average text and redraw the chart.
 * WEEK_POSITION, MONTH_POSITION and VIEW_MODE are the shared state the navigation code reads
 * before updateView runs.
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
import com.selmevio.insurance.databinding.SedentaryfragmentBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.WeeklyBarDataEntity
import com.selmevio.insurance.utils.BarChart
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class SedentaryFragment : Fragment() {

    /**
     * Index into WEEK_TITLES of the shown week. It is 0 until titles arrive, then weekTitles sets
     * it to the last index, and the arrow buttons move it one step at a time.
     */
    private var WEEK_POSITION = 0
    /**
     * Index into MONTH_TITLES of the shown month, set and moved the same way as WEEK_POSITION.
     */
    private var MONTH_POSITION = 0

    /**
     * Decides which titles, position and chart builder updateView and the response observer use.
     * It is set to weekly on view creation and changed after that only by the week and month
     * buttons.
     */
    private var VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
    /**
     * Each entry supplies a title and the startDate and endDate strings passed to getData. The
     * observers replace the whole list and never edit it in place.
     */
    private var WEEK_TITLES = arrayListOf<ChartTitles>()
    private var MONTH_TITLES = arrayListOf<ChartTitles>()
    private lateinit var binding: SedentaryfragmentBinding


    var mAktivoData: AktivoData? = null
    private var prefHelper: PrefHelper? = null
    private val activDayzModel: ActivDayzViewModel by viewModels()
    /**
     * Whole minutes for each entry of the weekly response, in response order. drawChart reads
     * index i for the i-th day label.
     */
    val exerciseDataList = arrayListOf<Int>()
    val exerciseMonthDataList = arrayListOf<String>()
    /**
     * One entry per week of the month holding summed minutes. setMonthLSSData rebuilds it and
     * drawMonthChart reads it.
     */
    var weeklyEntityList = arrayListOf<WeeklyBarDataEntity>()
    val workingDayList = arrayListOf<String>()
    var workingWeekList = arrayListOf<WeeklyBarDataEntity>()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Range of the last request sent by getData.
     */
    var startDate = ""
    var endDate = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.sedentaryfragment, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = PrefHelper(requireActivity())
        // Both title observers reset the position to the last title and call updateView, which
        // acts on whatever VIEW_MODE is current. A month-title update while in weekly mode
        // therefore refetches the current week.
        activDayzModel.getWeeekTitles().observe(viewLifecycleOwner, weekTitles)
        activDayzModel.getChartMonthdata().observe(viewLifecycleOwner, monthTitles)
        activDayzModel.getAllWeekDates()
        activDayzModel.initiateCalculationForMonthlyChart();
        VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
        // Runs before any titles arrive. With an empty WEEK_TITLES the range check in updateView
        // is 0..-1, so no request goes out. Only the arrows are set, with previous hidden and next
        // shown.
        updateView()
        // Switching mode keeps the other mode's position, so returning to weekly fetches the week
        // last shown rather than the last title.
        binding.exerciseweek.setOnClickListener {
            binding.exerciseweek.setBackgroundResource(R.drawable.leftrounded_corner_bg)
            binding.exerciseweek.setTextColor(Color.parseColor("#C7222A"))
            binding.exercisemonth.setBackgroundResource(R.drawable.rectangle_grey)
            binding.exercisemonth.setTextColor(Color.parseColor("#4c4c4c"))
            exerciseDataList.clear()
            workingDayList.clear()
            VIEW_MODE  = ActivDayzFilter.FILTER_WEEKLY
            updateView();
        }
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
        // The step runs first and may already have sent a new request through updateView. The
        // clears that follow only empty the local lists.
        binding.imgPrevious.setOnClickListener {
            decrementPosition()
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
            workingDayList.clear()
            workingWeekList.clear()
        }
        binding.imgNext.setOnClickListener {
            incrementPosition()
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
            workingDayList.clear()
            workingWeekList.clear()
        }


    }

    /**
     * Moves one period forward in the current mode. If the new index would pass the last title,
     * the step is rolled back and nothing is fetched. Otherwise updateView fetches the period and
     * fixes both arrows. Example: with five week titles and WEEK_POSITION 3, the index becomes 4
     * and stays in range, and updateView hides next because 4 is the last index.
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
            // Past the end: undo the step and return before updateView, so no request is sent for
            // an index that has no title.
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                --WEEK_POSITION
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
        // Reached by both modes after a step that stayed in range.
        updateView()
    }

    /**
     * Moves one period backward in the current mode. A step below zero is undone and returns
     * without fetching. A valid step calls updateView directly inside its own branch.
     */
    private fun decrementPosition() {

        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION--
            binding.imgNext.visibility = View.VISIBLE
            // Hides previous once the first period is reached, for example when moving from index
            // 1 to 0.
            if (WEEK_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else  {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (WEEK_POSITION < 0) {
                ++WEEK_POSITION
                return
            }
            updateView()
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            MONTH_POSITION--
            binding.imgNext.visibility = View.VISIBLE
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.visibility = View.INVISIBLE
            } else  {
                binding.imgPrevious.visibility = View.VISIBLE
            }
            if (MONTH_POSITION < 0) {
                ++MONTH_POSITION
                return
            }
            updateView()
        }
    }


    /**
     * Sets the arrows from the current position: previous is hidden at index 0 and next at the
     * last index. Only when the position is a valid index does it show that period's title and
     * request its data. Example: with three month titles and MONTH_POSITION 2, next is hidden,
     * previous is shown and the range of MONTH_TITLES[2] is fetched.
     */
    private fun updateView() {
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

            // Guards against an empty title list, where size - 1 is -1 and the range is empty.
            if (WEEK_POSITION in 0..WEEK_TITLES.size - 1) {
                binding.txtDateTitle.setText(WEEK_TITLES[WEEK_POSITION].title)
                getData(
                    WEEK_TITLES.get(
                        WEEK_POSITION
                    ).startDate, WEEK_TITLES.get(
                        WEEK_POSITION
                    ).endDate
                )
            }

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

            if (MONTH_POSITION in 0..MONTH_TITLES.size - 1) {
                binding.txtDateTitle.setText(MONTH_TITLES[MONTH_POSITION].title)
                getData(
                    MONTH_TITLES.get(
                        MONTH_POSITION
                    ).startDate, MONTH_TITLES.get(
                        MONTH_POSITION
                    ).endDate
                )
            }
        }
    }



    override fun onResume() {
        super.onResume()
    }


    /**
     * Ignores empty lists. Otherwise it stores the titles, jumps to the last one and refreshes the
     * view.
     */
    val weekTitles = Observer<ArrayList<ChartTitles>> {
        if (it.size > 0) {
            WEEK_TITLES = it
            WEEK_POSITION = it.size - 1
            updateView()
        }
    }

    val monthTitles = Observer<ArrayList<ChartTitles>> {
        if (it.size > 0) {
            MONTH_TITLES = it
            MONTH_POSITION = it.size - 1
            updateView()
        }
    }

    /**
     * Does nothing when offline, so the previous chart stays on screen while the title already
     * shows the new period. Otherwise it empties the chart data lists so the next response starts
     * from scratch, records the range and sends the query.
     */
    private fun getData(startDateval: String, endDateVal: String) {

        if (Utilities.isOnline(requireActivity())) {
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
            workingDayList.clear()
            workingWeekList.clear()
            startDate = startDateval
            endDate = endDateVal

            queryWeekMonthLSSData(startDate, endDate)
        }

    }

    /**
     * Clears the chart and resets the average label before posting, so a response with no usable
     * data leaves an empty chart and a zero average.
     */
    private fun queryWeekMonthLSSData(startDate: String, endDate: String) {
        val lssScoreTypeRequest = GetLssScoreTypeRequest("LSSedentary", startDate, endDate)
        binding.exercisebarchart.invalidate()
        binding.exercisebarchart.clear()
        binding.averagetime.text = "Your daily average : 0min/day"
        dashboardViewModel.lssScoreTypeRequest.postValue(lssScoreTypeRequest)
        // LiveData ignores a repeat observe with the same observer and owner. This registers
        // lssScoreTypeObserver once per view lifecycle, and later calls only post a new request.
        dashboardViewModel.getLssScoretype.observe(viewLifecycleOwner, lssScoreTypeObserver)
    }

    /**
     * Handles the request status: LOADING shows the progress dialog, while ERROR and SUCCESS
     * dismiss it.
     */
    private val lssScoreTypeObserver = Observer<Resource<GetLssScoreTypeResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                try {
                    DialogUtility.dismissProgressDialog()
                    // Only a response code of 1 with a non-empty list is drawn. Any other success
                    // leaves the cleared chart.
                    if (it.data?.code == 1) {
                        val getWeeklyCvpData = it.data.data
                        if (getWeeklyCvpData != null && getWeeklyCvpData.size > 0) {
                            Log.d("LSSArraySize",getWeeklyCvpData.size.toString())
                            // The mode is read when the response arrives, not when the request was
                            // sent.
                            if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                                setWeekLSSData(getWeeklyCvpData)
                            } else {
                                setMonthLSSData(getWeeklyCvpData)
                            }

                        }
                    }

                } catch (e: Exception) {
                    // Any exception while filling or drawing is logged, and the dialog is still
                    // dismissed.
                    Utilities.showLog("zzz", "Error LssScoreByType: " + e.message)
                    DialogUtility.dismissProgressDialog()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()

            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    activity,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * Builds one bar per week of the month from daily entries. The number of weeks comes from the
     * first entry's date. Each entry's minutes go into the bucket for its week number, and weeks
     * with no entries get 0. Example: entries of 90 s and 150 s in week 2, both already past, give
     * week 2 a total of 3 min. The average is then computed from 3 minutes over 2 entries.
     */
    private fun setMonthLSSData(getWeeklyCvpData: ArrayList<GetLssScoreData>) {
        weeklyEntityList = arrayListOf()
        var oneWeekCount = mutableMapOf<Int, Int>();
        val totalWeekInMonth =
            Utilities.getWeekCountOfMonth(getWeeklyCvpData.get(0).lsDate ?: "")
        Log.d("totalWeekInMonth", totalWeekInMonth.toString())
        var currentDayHours = 0
        var currentDayMins = 0
        for (data in getWeeklyCvpData) {
            val weekCount = Utilities.getWeekNumberInMonth(data.lsDate)
            Log.d("weekCount", weekCount.toString())
            val formatMins = formatMins(
                data.lsSeconds
            )
            // currentDayHours counts entries dated on or before today, and currentDayMins sums
            // their minutes. Later entries still count toward their week's bar.
            if (Utilities.isDateBeforeOrEqualToday(data.lsDate ?: "")) {
                currentDayHours++
                Log.d("formatMins", data.lsDate + " " + formatMins)
                currentDayMins += formatMins
            }
            // Sum minutes per week of the month
            if (weekCount in 1..totalWeekInMonth) {
                // Week numbers outside 1..totalWeekInMonth are dropped from the bars.
                oneWeekCount[weekCount] = (oneWeekCount[weekCount] ?: 0) + formatMins
            }
        }

        for (weekNumber in 1..totalWeekInMonth) {
            val weeklyData = oneWeekCount[weekNumber] ?: 0
            val weeklyBarDataEntity = WeeklyBarDataEntity("Week $weekNumber", weeklyData ?: 0)
            Log.d("weeklyData", "Week Count $weekNumber" + "data $weeklyData")
            weeklyEntityList.add(weeklyBarDataEntity)
        }

        // With no past entries, the label keeps the zero text set in queryWeekMonthLSSData.
        if (currentDayHours > 0) {
            binding.averagetime.text =
                Utilities.getAverageTime(currentDayMins, currentDayHours) ?: ""
        }
        drawMonthChart()
    }

    /**
     * Appends each entry's whole minutes to exerciseDataList in response order. It averages the
     * minutes of entries dated on or before today, and writes the average only while the fragment
     * is visible.
     */
    private fun setWeekLSSData(getWeeklyCvpData: ArrayList<GetLssScoreData>) {
        binding.averagetime.text = "Your daily average : 0min/day"
        var currentDayHours = 0
        var currentDayMins = 0
        for (data in getWeeklyCvpData) {
            Log.d("seconds", data.lsSeconds.toString())
            val formatMins = formatMins(
                data.lsSeconds
            )
            exerciseDataList.add(formatMins)
            Log.d("formatMins", formatMins.toString())
            val lsDate = data.lsDate ?: ""
            if (Utilities.isDateBeforeOrEqualToday(lsDate)) {
                currentDayHours++
                Log.d("formatMins", data.lsDate + " " + formatMins)
                currentDayMins += formatMins
            }
        }

        if (isVisible && currentDayHours > 0) {
            binding.averagetime.text =
                Utilities.getAverageTime(currentDayMins, currentDayHours) ?: ""
        }
        drawChart()
    }

    /**
     * Integer division truncates toward zero: 119 seconds gives 1 and 59 gives 0.
     */
    fun formatMins(second: Int): Int {
        return second / 60
    }



    /**
     * Logs mAktivoData as JSON and does not touch the view.
     */
    private fun setAktivoData() {
        Log.e("AKTIVO", "set data")
        Log.i("zzz", "set data")
        Log.e("zzz", "data : " + Gson().toJson(mAktivoData))
    }

    /**
     * DateUtils.formatElapsedTime gives MM:SS under an hour and H:MM:SS from an hour on. For
     * example, 125 gives 02:05.
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }


    /**
     * Draws the week chart with seven fixed day labels. The i-th list entry becomes the i-th bar,
     * missing entries are drawn as 0, and entries past the seventh are not drawn.
     */
    fun drawChart() {
        try {
            val labels: Array<String> = arrayOf("S", "M", "T", "W", "T", "F", "S")
            val barChart = BarChart(
                requireActivity(),
                binding.exercisebarchart,
                ContextCompat.getColor(requireActivity(), R.color.speedometer_color),
                "", 2000
            )

            for (i in labels.indices) {
                var value = 0f
                val label: String = labels.get(i)
                try {

                    // An index past the end throws IndexOutOfBoundsException, which is caught
                    // below so the bar is drawn at 0.
                    value = exerciseDataList.get(i).toFloat()

                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: $label:")
                }
                Log.d("barChart", "drawChart: " + label + ":" + value)
                barChart.setBar(value, label)
            }
            // Collections.max throws on an empty list, and the outer catch then skips the axis
            // setup and showChart.
            val maxData = Collections.max(exerciseDataList)
            Log.d("maxValue", maxData.toString())

            var leftAxis = binding.exercisebarchart.axisLeft
            leftAxis?.setLabelCount(5, false)
            leftAxis?.setGranularity(1F)
            leftAxis?.setAxisMinimum(0F)
            // The axis top equals the largest day, so the tallest bar reaches the top.
            leftAxis?.setAxisMaximum(maxData.toFloat())
            // Axis values are minutes, shown as hours and minutes from 60 on
            leftAxis?.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Example: 125 gives 2 hr 05 min, 120 gives 2 hr, and 45.7 gives 45 min.
                    return if (value >= 60) {
                        val mins = value.toInt().div((60));
                        val secs = value.toInt() % 60;
                        if (secs > 0) {
                            val str = String.format("%02d", secs);
                            return "$mins hr ${str} min"
                        } else {
                            return "$mins hr"
                        }

                    } else {
                        "${value.toInt()} min"
                    }
                }
            })


            // The chart view is made visible only when there is data.
            if (exerciseDataList.size > 0) {
                barChart.showChart(500, 500);
                binding.exercisebarchart.visibility = View.VISIBLE
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws one bar per entry of weeklyEntityList, labelled Week1 onward. The axis top is the
     * largest weekly total, or 0 when the list is empty.
     */
    fun drawMonthChart() {
        try {
            val labels: Array<String> =
                arrayOf("Week1", "Week2", "Week3", "Week4", "Week5", "Week6")
            val barChart = BarChart(
                requireActivity(),
                binding.exercisebarchart,
                ContextCompat.getColor(requireActivity(), R.color.speedometer_color),
                "", 2000
            )

            for (i in weeklyEntityList.indices) {
                var value = 0f
                // The label lookup sits outside the inner try. A seventh entry would throw here,
                // and the outer catch would stop drawing before showChart.
                val label: String = labels.get(i)
                try {

                    value = weeklyEntityList.get(i).exData.toFloat()

                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: $label:")
                }
                Log.d("barChart", "drawChart: " + label + ":" + value)
                barChart.setBar(value, label)
            }
            // maxByOrNull returns null for an empty list, and the axis call below turns that into
            // 0.
            val maxData = weeklyEntityList.maxByOrNull {
                it.exData
            }?.exData
            Log.d("maxValue", maxData.toString())

            var leftAxis = binding.exercisebarchart.axisLeft
            leftAxis?.setLabelCount(5, false)
            leftAxis?.setGranularity(1F)
            leftAxis?.setAxisMinimum(0F)
            leftAxis?.setAxisMaximum(maxData?.toFloat() ?: 0F)
            // Axis values are minutes, shown as hours and minutes from 60 on
            leftAxis?.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value >= 60) {
                        val mins = value.toInt().div((60));
                        val secs = value.toInt() % 60;
                        if (secs > 0) {
                            val str = String.format("%02d", secs);
                            return "$mins hr ${str} min"
                        } else {
                            return "$mins hr"
                        }

                    } else {
                        "${value.toInt()} min"
                    }


                }
            })
            binding.exercisebarchart.invalidate()

            if (weeklyEntityList.size > 0) {
                barChart.showChart(500, 500)
            binding.exercisebarchart.visibility = View.VISIBLE
            }



        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Parses both strings as yyyy-MM-dd and returns the whole days from dt1 to dt2, truncated
     * toward zero. For example, a 36-hour gap gives 1. A parse failure leaves a date null, and the
     * non-null assertion below then throws.
     */
    private fun Daybetween(dt1: String, dt2: String): Long {
        val myFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = myFormat.parse(dt1)
            date2 = myFormat.parse(dt2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val diff = date2!!.time - date1!!.time
        val daysBw = diff / (1000 * 60 * 60 * 24)
        return daysBw
    }


}
