/*
 * Shows a bar chart of a user's light-activity minutes for one week or one month, with a
 * week/month toggle and previous/next arrows to move between periods. Period titles and date
 * ranges come from ActivDayzViewModel through the weekTitles and monthTitles observers, which
 * select the newest period and call updateView. updateView sets the arrows and the title, and
 * getData then posts an "LSLightActivity" request to DashboardViewModel and observes the response.
 * On success, the response is turned into minutes per day (weekly) or per week of the month
 * (monthly) in fields that drawChart or drawMonthChart render. VIEW_MODE and the two position
 * indices are the shared state that every step reads.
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
import com.selmevio.insurance.databinding.LightactivityfragmentBinding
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
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class LightActivityFragment : Fragment() {
    private lateinit var binding: LightactivityfragmentBinding
    var mAktivoData: AktivoData? = null

    private var prefHelper: PrefHelper? = null

    /**
     * Picks which title list and position index the arrows use. It also picks which setter handles
     * a response, and it is read when the response arrives, not when the request is made.
     */
    private var VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY

    /**
     * Filled only by the title observers. Each ChartTitles gives the title text and the start and
     * end dates passed to getData.
     */
    private var WEEK_TITLES = ArrayList<ChartTitles>()
    private var MONTH_TITLES = ArrayList<ChartTitles>()

    /**
     * Indices into MONTH_TITLES and WEEK_TITLES. The observers set each one to its last index so
     * the newest period shows first, and the arrows move them by one.
     */
    private var MONTH_POSITION = 0
    private var WEEK_POSITION = 0
    private val activDayzModel: ActivDayzViewModel by viewModels()

    /**
     * Minutes per day for the weekly chart, in response order. drawChart reads the first seven
     * entries as the S..S bars.
     */
    val exerciseDataList = ArrayList<Int>()
    val exerciseMonthDataList = ArrayList<String>()
    /**
     * One entry per week of the month holding summed minutes, rebuilt by setMonthLSSData and read
     * by drawMonthChart.
     */
    var weeklyEntityList = ArrayList<WeeklyBarDataEntity>()
    val workingDayList = ArrayList<String>()
    var workingWeekList = ArrayList<WeeklyBarDataEntity>()
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Date range of the latest request, set in getData.
     */
    var startDate = ""
    var endDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.lightactivityfragment, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = PrefHelper(requireActivity())


        // Title lists come back through these observers. Each non-empty list replaces the stored
        // titles, selects its last entry and calls updateView.
        activDayzModel.getWeeekTitles().observe(viewLifecycleOwner, weekTitles)
        activDayzModel.getChartMonthdata().observe(viewLifecycleOwner, monthTitles)


        activDayzModel.getAllWeekDates()
        activDayzModel.initiateCalculationForMonthlyChart()
        // If WEEK_TITLES is still empty here, WEEK_POSITION 0 fails the check 0 <= size - 1 = -1
        // in updateView, so no request is made until the weekTitles observer delivers titles.
        VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
        updateView()
        binding.exerciseweek.setBackgroundResource(R.drawable.leftrounded_corner_bg)
        binding.exercisemonth.setBackgroundResource(R.drawable.rectangle_grey)
        // Highlights the week tab, greys the month tab and reloads at the existing WEEK_POSITION,
        // which is kept from the last time weekly mode was shown.
        binding.exerciseweek.setOnClickListener {
            binding.exerciseweek.setBackgroundResource(R.drawable.leftrounded_corner_bg)
            binding.exerciseweek.setTextColor(Color.parseColor("#C7222A"))

            binding.exercisemonth.setBackgroundResource(R.drawable.rectangle_grey)
            binding.exercisemonth.setTextColor(Color.parseColor("#4c4c4c"))

            exerciseDataList.clear()
            workingDayList.clear()
            VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
            updateView()
        }
        // Mirrors the week tab: it switches to monthly mode and reloads at the existing
        // MONTH_POSITION.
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
        // The arrows move the index and reload through updateView first. The list clears run after
        // that, and getData has already cleared the same lists before its request.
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
     * Moves one period later in the current mode. If the index passes the last title, it is
     * stepped back and nothing reloads. Example: with 5 week titles at index 4, the index becomes
     * 5, which exceeds 4, so imgNext is hidden, the index returns to 4 and the method returns.
     */
    private fun incrementPosition() {
        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
            WEEK_POSITION++
            binding.imgPrevious.setVisibility(View.VISIBLE)
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                binding.imgNext.setVisibility(View.INVISIBLE)
            } else if (WEEK_POSITION > 0 || WEEK_POSITION < WEEK_TITLES.size - 1) {
                binding.imgNext.setVisibility(View.VISIBLE)
            }
            if (WEEK_POSITION > WEEK_TITLES.size - 1) {
                WEEK_POSITION--
                return
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            MONTH_POSITION++
            binding.imgPrevious.setVisibility(View.VISIBLE)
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
     * Moves one period earlier. The next arrow is always shown afterwards. The previous arrow
     * hides at index 0, and a step below 0 is undone without a reload.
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
            binding.imgNext.setVisibility(View.VISIBLE)
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.setVisibility(View.INVISIBLE)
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
     * Sets arrow visibility from the index within the current list. It then shows the title and
     * loads that period's dates only when the index is within 0..size-1. Example: 4 month titles
     * at index 3 shows the previous arrow and hides the next one.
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
            if (WEEK_POSITION >= 0 && WEEK_POSITION <= WEEK_TITLES.size - 1) {
                binding.txtDateTitle.text = WEEK_TITLES[WEEK_POSITION].title

                getData(
                    WEEK_TITLES[WEEK_POSITION].startDate,
                    WEEK_TITLES[WEEK_POSITION].endDate
                )
            }
        } else if (VIEW_MODE == ActivDayzFilter.FILTER_MONTHLY) {
            if (MONTH_POSITION == 0) {
                binding.imgPrevious.setVisibility(View.INVISIBLE)
            } else if (MONTH_POSITION > 0) {
                binding.imgPrevious.setVisibility(View.VISIBLE)
            }
            if (MONTH_POSITION == MONTH_TITLES.size - 1) {
                binding.imgNext.setVisibility(View.INVISIBLE)
            } else {
                binding.imgNext.setVisibility(View.VISIBLE)
            }
            if (MONTH_POSITION >= 0 && MONTH_POSITION <= MONTH_TITLES.size - 1) {
                binding.txtDateTitle.setText(MONTH_TITLES[MONTH_POSITION].title)
                getData(
                    MONTH_TITLES[MONTH_POSITION].startDate,
                    MONTH_TITLES[MONTH_POSITION].endDate
                )
            }
        }
    }

    override fun onResume() {

        super.onResume()
    }

    /**
     * Does nothing when offline, so the old chart and lists stay. When online it empties every
     * data list, so the response setters start from empty.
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

    private fun queryWeekMonthLSSData(startDate: String, endDate: String) {

        val request = GetLssScoreTypeRequest("LSLightActivity", startDate, endDate)
        // The chart is cleared and the average reset before posting, so a response without usable
        // data leaves an empty chart and a 0min/day average.
        binding.exercisebarchart.invalidate()
        binding.exercisebarchart.clear()
        binding.averagetime.text = "Your daily average : 0min/day"
        dashboardViewModel.lssScoreTypeRequest.postValue(request)

        // This runs on every request with the same observer instance and owner, and LiveData
        // ignores adding such a repeat, so only one observer stays attached.
        dashboardViewModel.getLssScoretype.observe(viewLifecycleOwner, lssScoreTypeObserver)
    }

    /**
     * LOADING shows the progress dialog, and SUCCESS and ERROR dismiss it. Only a response with
     * code 1 and a non-empty list is drawn. Any exception while setting or drawing data is logged
     * and only dismisses the dialog.
     */
    private val lssScoreTypeObserver = Observer<Resource<GetLssScoreTypeResponse>> {
        when (it.status) {

            Status.SUCCESS -> {
                try {
                    DialogUtility.dismissProgressDialog()
                    if (it.data?.code == 1 && it.data?.data != null && it.data!!.data.size > 0) {
                        Log.d("LSSArraySize", it.data!!.data.size.toString())
                        if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                            setWeekLSSData(it.data!!.data)
                        } else {
                            setMonthLSSData(it.data!!.data)
                        }

                    }

                } catch (ex: Exception) {
                    Utilities.showLog("zzz", "Error LssScoreByType: " + ex.message)
                    DialogUtility.dismissProgressDialog()
                }
            }

            Status.ERROR -> DialogUtility.dismissProgressDialog()

            Status.LOADING -> DialogUtility.showProgressDialog(
                requireActivity(),
                getString(R.string.progressdialog_text)
            )
        }


    }

    /**
     * Turns each day's seconds into whole minutes, appended in response order. Example: past days
     * of 30, 45 and 0 minutes plus four future days give getAverageTime(75, 3), since future days
     * are not counted.
     */
    private fun setWeekLSSData(data: ArrayList<GetLssScoreData>) {
        var totalSecounds = 0
        var secounds = 0
        binding.averagetime.text = "Your daily average : 0min/day"
        for (data in data) {
            Log.d("seconds", data.lsSeconds.toString())

            val formatMins = formatMins(data.lsSeconds)
            exerciseDataList.add(formatMins)
            Log.d("formatMins", formatMins.toString())

            // Only days up to today count towards the average
            if (Utilities.isDateBeforeOrEqualToday(data.lsDate ?: "")) {
                secounds += 1
                Log.d("formatMins", "${data.lsDate} ${formatMins}")
                totalSecounds += formatMins
            }
        }

        // If the fragment is not visible or no day counted, the 0min/day text set above stays.
        if (isVisible && secounds > 0) {
            binding.averagetime.text =
                Utilities.getAverageTime(totalSecounds, secounds) ?: ""
        }
        drawChart()
    }


    /**
     * Integer division truncates, so 119 seconds gives 1 and 59 gives 0.
     */
    fun formatMins(seconds: Int): Int {
        return (seconds / 60)
    }


    private fun setAktivoData() {
        Log.e("AKTIVO", "set data")
        Log.i("zzz", "set data")
        Log.e("zzz", "data : " + Gson().toJson(mAktivoData))
    }


    /**
     * DateUtils.formatElapsedTime gives MM:SS, or H:MM:SS from an hour up; 125 seconds gives
     * "02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }


    /**
     * Always sets seven bars. A day missing from exerciseDataList makes the index lookup throw,
     * and the inner catch turns that bar into 0.
     */
    fun drawChart() {


        try {

            val barChart: com.selmevio.insurance.utils.BarChart =
                com.selmevio.insurance.utils.BarChart(
                    requireActivity(), binding.exercisebarchart,
                    ContextCompat.getColor(requireActivity(), R.color.already_register_color),
                    "", 2000
                )
            val bandTitle: List<String> = arrayListOf("S", "M", "T", "W", "T", "F", "S");
            for (i in bandTitle.indices) {
                val d: Float = try {
                    exerciseDataList[i].toFloat()
                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: ${bandTitle[i]}:")
                    0F
                }
                Log.d("barChart", "drawChart: ${bandTitle[i]}:$d")
                barChart.setBar(d, bandTitle[i])
            }

            // Collections.max throws on an empty list. The outer catch then skips the axis setup
            // and showChart.
            val maxValue = Collections.max(exerciseDataList)
            Log.d("maxValue", "${maxValue}")

            val yAxisLeft = binding.exercisebarchart.getAxisLeft()
            yAxisLeft.setLabelCount(5, false);

            yAxisLeft.setGranularity(1.0f)
            yAxisLeft.axisMinimum = 0F
            // The axis top is the largest day's minutes, so the tallest bar reaches the top.
            yAxisLeft.axisMaximum = maxValue?.toFloat() ?: 0f

            // Labels are minutes; from 60 upwards they show hours and minutes
            yAxisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var formatReportTooltipIntoStr = "${value.toInt()} min"
                    // Examples: 135 gives "2 hr 15 min", 120 gives "2 hr", 65 gives "1 hr 05 min"
                    // and 45 gives "45 min".
                    if (value >= 60) {
                        val hours = value.toInt() / 60
                        val minutes = value.toInt() % 60
                        formatReportTooltipIntoStr = "$hours hr"
                        if (minutes > 0) {
                            formatReportTooltipIntoStr =
                                "$hours hr ${
                                    String.format(
                                        "%02d",
                                        minutes
                                    )
                                } min"

                        }


                    }
                    return formatReportTooltipIntoStr
                }
            }



            if (exerciseDataList.size > 0) {
                barChart.showChart(500, 500)
                binding.exercisebarchart.setVisibility(View.VISIBLE)


            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Needs data[0], which the observer guarantees by requiring a non-empty list. Each day's
     * minutes go into its week's bucket in the map. Example: days of weeks 1, 1 and 2 with 20, 10
     * and 30 minutes give week 1 = 30 and week 2 = 30.
     */
    private fun setMonthLSSData(data: ArrayList<GetLssScoreData>) {
        weeklyEntityList = ArrayList<WeeklyBarDataEntity>()
        val mutableMapOf = mutableMapOf<Int, Int>()
        var formatMins = 0
        var totalSecounds = 0
        var secounds = 0


        // The week count comes from the first entry's date only, so every entry is treated as part
        // of that month.
        val totalWeekInMonth = Utilities.getWeekCountOfMonth(data[0].lsDate ?: "")
        Log.d("totalWeekInMonth", totalWeekInMonth.toString())

        for (data in data) {

            val weekCount = Utilities.getWeekNumberInMonth(data.lsDate)
            Log.d("weekCount", weekCount.toString())

            formatMins = formatMins(data.lsSeconds)

            // The average uses days up to today, whatever their week number. Days outside
            // 1..totalWeekInMonth still count toward the average even though they get no bar.
            if (Utilities.isDateBeforeOrEqualToday(data.lsDate ?: "")) {
                secounds += 1
                Log.d("formatMins", "${data.lsDate} ${formatMins}")
                totalSecounds += formatMins
            }
            // Sum the minutes per week of the month
            if (weekCount in 1..totalWeekInMonth) {


                mutableMapOf[weekCount] = (mutableMapOf[weekCount] ?: 0) + (formatMins)


            }


        }

        // A week with no data still gets a zero bar, so the chart has exactly totalWeekInMonth
        // bars, each labelled "Week n".
        for (i in 1..totalWeekInMonth) {
            val weeklyData = WeeklyBarDataEntity(
                "Week " + i, mutableMapOf[i] ?: 0
            )

            Log.d(
                "weeklyData", "Week Count " + i + "data " + (mutableMapOf[i] ?: 0)
            )

            weeklyEntityList.add(weeklyData)
        }
        // Unlike the weekly path, there is no isVisible check before setting the text.
        if (secounds > 0) {

            binding.averagetime.text =
                Utilities.getAverageTime(totalSecounds, secounds) ?: ""
        }

        drawMonthChart()
    }

    /**
     * Draws one bar per entry of weeklyEntityList, labelled from bandTitle by the same index. The
     * y axis uses the same minute and hour formatting as drawChart.
     */
    fun drawMonthChart() {


        try {

            val barChart: com.selmevio.insurance.utils.BarChart =
                com.selmevio.insurance.utils.BarChart(
                    requireActivity(), binding.exercisebarchart,
                    ContextCompat.getColor(requireActivity(), R.color.already_register_color),
                    "", 2000
                )
            val bandTitle: List<String> =
                arrayListOf("Week1", "Week2", "Week3", "Week4", "Week5", "Week6");
            for (i in weeklyEntityList.indices) {
                val d: Float = try {
                    weeklyEntityList[i].exData.toFloat()
                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: ${bandTitle[i]}:")
                    0F
                }
                Log.d("barChart", "drawChart: ${bandTitle[i]}:$d")
                barChart.setBar(d, bandTitle[i])
            }

            // maxByOrNull returns null for an empty list, so the axis maximum falls back to 0
            // instead of throwing.
            val maxValue = weeklyEntityList.maxByOrNull { it.exData }?.exData
            Log.d("maxValue", "${maxValue}")

            val yAxisLeft = binding.exercisebarchart.getAxisLeft()
            yAxisLeft.setLabelCount(5, false);

            yAxisLeft.setGranularity(1.0f)
            yAxisLeft.axisMinimum = 0F
            yAxisLeft.axisMaximum = maxValue?.toFloat() ?: 0F
            yAxisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var formatReportTooltipIntoStr = "${value.toInt()} min"
                    if (value >= 60) {
                        val hours = value.toInt() / 60
                        val minutes = value.toInt() % 60
                        formatReportTooltipIntoStr = "$hours hr"
                        if (minutes > 0) {
                            formatReportTooltipIntoStr =
                                "$hours hr ${
                                    String.format(
                                        "%02d",
                                        minutes
                                    )
                                } min"

                        }


                    }
                    return formatReportTooltipIntoStr
                }
            }
            // Refreshes the chart view after the axis changes, before showChart runs.
            binding.exercisebarchart.invalidate()
            if (weeklyEntityList.size > 0) {
                barChart.showChart(500, 500)
                binding.exercisebarchart.setVisibility(View.VISIBLE)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Parses both strings as yyyy-MM-dd and returns the whole days from date1 to date2, negative
     * when date2 is earlier. Dates three days apart give 3. A parse failure is only printed, and
     * the !! below then throws, so callers must pass parseable dates.
     */
    private fun Daybetween(date1: String, date2: String): Long {

        val myFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var firstDate: Date? = null
        var secondDate: Date? = null
        try {
            firstDate = myFormat.parse(date1)
            secondDate = myFormat.parse(date2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val diff: Long = secondDate!!.time - firstDate!!.time


        // The result is milliseconds divided by the length of a day, truncated toward zero.
        return diff / (24 * 60 * 60 * 1000)

    }

    /**
     * An empty list is ignored and the earlier titles are kept. A non-empty list selects its last
     * entry and reloads, even if the user had moved to another week.
     */
    val weekTitles = Observer<ArrayList<ChartTitles>> {
        if (it.size > 0) {
            WEEK_TITLES = it
            WEEK_POSITION = WEEK_TITLES.size - 1

            updateView()
        }

    }

    /**
     * The reload uses the current VIEW_MODE, so month titles arriving in weekly mode reload the
     * current week. Either way it makes the chart view visible.
     */
    val monthTitles = Observer<ArrayList<ChartTitles>> {
        if (it.size > 0) {
            MONTH_TITLES = it
            MONTH_POSITION = MONTH_TITLES.size - 1

            updateView()
            binding.exercisebarchart.visibility = View.VISIBLE
        }
    }
}
