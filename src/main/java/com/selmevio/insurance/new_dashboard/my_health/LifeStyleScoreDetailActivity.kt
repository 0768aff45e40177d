/*
 * Shows a lifestyle score as a number with a bar whose width is a percentage of its constraint,
 * plus a line chart of per-day values (week view) or per-week totals (month view) with an average
 * caption. Title lists from ActivDayzViewModel fill WEEK_TITLES and MONTH_TITLES and select their
 * last entry. updateView then takes the selected title's date range and calls getData, which posts
 * a GetLssScoreTypeRequest to DashboardViewModel. lssScoreTypeObserver sends each successful
 * response, by the VIEW_MODE current when it arrives, to setWeekLSSData or setMonthData, which
 * fill the data lists, set the caption and redraw the chart. Tabs change VIEW_MODE and arrows move
 * the position, each ending in updateView.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.Accelerometer.GetLssScoreData
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeRequest
import com.selmevio.insurance.Accelerometer.GetLssScoreTypeResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.restructure.ActivDayzViewModel
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.activdayz.rewamp.ChartTitles
import com.selmevio.insurance.databinding.ActivityLifeStyleScoreDetailBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.LineChartScore
import com.selmevio.insurance.new_dashboard.my_health.aktivo.WeeklyBarDataEntity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every view and data field below is owned by this activity and changed only on the main thread
 * through listeners and LiveData observers.
 */
class LifeStyleScoreDetailActivity : AppCompatActivity() {
    /**
     * Set by the tabs; setDataToLineChart passes it on and getScoreList reads it to choose
     * week-of-month or day-of-week points.
     */
    var isMonth: Boolean = false
    var mAktivoData: AktivoData? = null
    var mAktivoScore: Int = 0
    private lateinit var prefHelper: PrefHelper
    private lateinit var binding: ActivityLifeStyleScoreDetailBinding

    /**
     * Set by getData from the selected title; setMonthData parses both as yyyy-MM-dd, so titles
     * must carry dates in that form.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Decides which title list and position updateView and the arrows use, and which setter the
     * response observer calls.
     */
    private var VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
    private val activDayzModel: ActivDayzViewModel by viewModels()
    /**
     * Index into WEEK_TITLES; the title observers reset it to the last index.
     */
    private var WEEK_POSITION = 0
    private var MONTH_POSITION = 0

    private var WEEK_TITLES = ArrayList<ChartTitles>()
    private var MONTH_TITLES = ArrayList<ChartTitles>()
    /**
     * Per-day values as strings for the week chart; getScoreList reads indexes 0 to 6, and a
     * missing or unparsable one becomes 0.
     */
    val exerciseDataList = ArrayList<String>()
    /**
     * Per-day values for the month range, read by day offset in setMonthData's loop.
     */
    val exerciseMonthDataList = ArrayList<String>()

    /**
     * One entry per completed seven-day run in the month range; each entry becomes one point of
     * the month chart.
     */
    val weeklyEntityList = ArrayList<WeeklyBarDataEntity>()

    private lateinit var chatlayout: LineChart
    /**
     * Chart points and their labels; MyAxisFormatter reads it, so it is rebuilt before each
     * redraw.
     */
    private var scoreList = ArrayList<LineChartScore>()

    private val dashboardViewModel: DashboardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLifeStyleScoreDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)

        var weeklyScoredata = intent.getIntExtra("scorefromWSD",0)

        // These calls compute the title lists, which arrive through weekTitles and monthTitles and
        // trigger a reload.
        activDayzModel.getWeeekTitles().observe(this, weekTitles)
        activDayzModel.getChartMonthdata().observe(this, monthTitles)
        activDayzModel.getAllWeekDates()
        activDayzModel.initiateCalculationForMonthlyChart()

       VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY

        // If WEEK_TITLES is still empty, position 0 only hides the previous arrow and shows the
        // next one; the range check 0..-1 skips loading.
        updateView()


        // Without this extra, the score label and bar keep their layout values.
        if (intent.hasExtra("scorefromWSD")){
            updateAktivoScore(intent.getIntExtra("scorefromWSD",0))
        }

        // Week tab: restyles both tabs, empties the daily list and reloads the current week
        // position.
        binding.exerciseweekk.setOnClickListener {
            isMonth = false
            binding.exerciseweekk.setBackgroundResource(R.drawable.leftrounded_corner_bg)
            binding.exerciseweekk.setTextColor(Color.parseColor("#C7222A"))
            binding.exercisemonthh.setBackgroundResource(R.drawable.rectangle_grey)
            binding.exercisemonthh.setTextColor(Color.parseColor("#4c4c4c"))

            exerciseDataList.clear()
            VIEW_MODE = ActivDayzFilter.FILTER_WEEKLY
            updateView()
        }

        // Month tab: the lists are not cleared here because setMonthData clears them itself.
        binding.exercisemonthh.setOnClickListener {
            isMonth = true
            binding.exercisemonthh.setBackgroundResource(R.drawable.rightcorner_rectangle_red)
            binding.exercisemonthh.setTextColor(Color.parseColor("#C7222A"))
            binding.exerciseweekk.setBackgroundResource(R.drawable.rectangle_grey)
            binding.exerciseweekk.setTextColor(Color.parseColor("#4c4c4c"))
            VIEW_MODE = ActivDayzFilter.FILTER_MONTHLY
            updateView()
        }

        // Moves one period back; the three lists are emptied after the move, and the response
        // handler refills the one for the current mode.
        binding.imgPrevious.setOnClickListener {
            decrementPosition()
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
        }

        binding.imgNext.setOnClickListener {
            incrementPosition()
            exerciseDataList.clear()
            exerciseMonthDataList.clear()
            weeklyEntityList.clear()
        }

        // setDataToLineChart and the axis formatter use this reference, so it must be set before
        // data is drawn.
        chatlayout = findViewById(R.id.chatlayout)

            initLineChart()
    }


    /**
     * Both updates are posted so they run once the views are laid out; the bar's percentage width
     * is the score over 100 minus 0.01.
     */
    fun updateAktivoScore(aktivoScore: Int){
        var aktivoWidth = aktivoScore
        val bar = findViewById<View>(R.id.vwlsProgress);
        Log.i("zzz","update score")
        binding.lblAScore.post {
            binding.lblAScore.text = aktivoWidth.toString()
        }
        bar.post {
            val params = bar.layoutParams as ConstraintLayout.LayoutParams
            // Example: score 75 gives 0.75 - 0.01 = 0.74 of the constrained width.
            params.matchConstraintPercentWidth = (aktivoWidth / 100.0 - 0.01).toFloat();
            bar.requestLayout();
        }


        Log.e("WIDTH", aktivoWidth.toString())
    }

    /**
     * Today's date as yyyy-MM-dd in the device's default locale.
     */
    fun getTodayDate(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        return dateFormat.format(calendar.time)
    }

    /**
     * Yesterday's date as yyyy-MM-dd, one calendar day before now.
     */
    fun todayAktivoScore(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return dateFormat.format(calendar.time)
    }


    /**
     * Empty lists are ignored; otherwise the newest (last) week is selected and loaded.
     */
    val weekTitles = Observer<ArrayList<ChartTitles>> { it ->
        if (it.size > 0) {
            WEEK_TITLES = it
            WEEK_POSITION = it.size - 1
            updateView()
        }
    }

    /**
     * Same as weekTitles for the month list and MONTH_POSITION.
     */
    val monthTitles = Observer<ArrayList<ChartTitles>> { it ->
        if (it.size > 0) {
            MONTH_TITLES = it
            MONTH_POSITION = it.size - 1
            updateView()
        }
    }

    /**
     * Steps forward; going past the last index hides the next arrow, undoes the step and skips
     * reloading. Example with four titles: 2 to 3 shows the next arrow, then updateView hides it
     * because 3 is the last index; 3 to 4 is undone at once.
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
     * Steps back; reaching 0 hides the previous arrow, and going below 0 is undone without a
     * reload. Example: 1 to 0 reloads the first period; 0 to -1 restores 0 and returns.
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
     * One-time chart styling: no grid, bottom x axis labelled by MyAxisFormatter, and granularity
     * 1 so there is one label per integer index.
     */
    private fun initLineChart() {
        chatlayout.axisLeft.setDrawGridLines(false)
        val xAxis: XAxis = chatlayout.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        chatlayout.axisRight.setEnabled(false)
        chatlayout.axisLeft.setEnabled(true)
        chatlayout.legend.setEnabled(false)
        chatlayout.description.setEnabled(false)

        // The animation is posted 100 ms later on the main looper; animateXY is called last, with
        // 2000 ms on both axes.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            chatlayout.animateX(500)
            chatlayout.animateY(500)
            chatlayout.animateXY(2000, 2000)
            chatlayout.invalidate()
        }, 100)

        xAxis.position = XAxis.XAxisPosition.BOTTOM

        xAxis.valueFormatter = MyAxisFormatter()
        xAxis.setDrawLabels(true)
        xAxis.granularity = 1f
    }

    /**
     * Points are built as x = index and y = score from getScoreList; in month mode maxValue bounds
     * the right axis.
     */
    private fun setDataToLineChart(maxValue: Float, isMonth:Boolean) {
        val entries = ArrayList<Entry>()

        if (isMonth) {
            chatlayout.axisRight.axisMinimum = 0f
            chatlayout.axisRight.axisMaximum = maxValue

        }

        // Reads the field rather than the parameter; both callers pass the field, so the two
        // agree.
        scoreList = getScoreList(this.isMonth)

        for (i in scoreList.indices) {
            val score = scoreList[i]
            entries.add(Entry(i.toFloat(), score.score.toFloat()))
        }

        // creating a dataset for the line
        val dataSet = LineDataSet(entries, "")

        // styling of the line
        dataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        // The gradient drawable fills the area under the line.
        dataSet.setDrawFilled(true);
        dataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.linechartgradientbg)
        val barData = LineData(dataSet)
        chatlayout.data = barData
        dataSet.mode = LineDataSet.Mode.LINEAR
        chatlayout.invalidate()
    }

    /**
     * Rebuilds scoreList in place. Month mode gives one point per weeklyEntityList entry, labelled
     * Week1 onward. Week mode always gives seven points labelled S to S; a missing or unparsable
     * value is caught and becomes 0, so five stored days leave the last two points at 0.
     */
    private fun getScoreList(isMonth: Boolean): ArrayList<LineChartScore> {
        if (scoreList.size > 0) {
            scoreList.clear()
        }
        if (isMonth) {
            val monthScoreLis = arrayListOf("Week1", "Week2", "Week3", "Week4", "Week5")

            for (i in 0 until weeklyEntityList.size) {
                var steps = 0f
                val scoreName = monthScoreLis[i]

                try {
                    // exData is the week's total computed in setMonthData.
                    steps = weeklyEntityList[i].exData.toFloat()

                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: $scoreName:")
                }
                Log.d("barChart", "drawChart: $scoreName:${steps}")

                scoreList.add(LineChartScore(scoreName, steps))
            }

        } else {
            val weekScoreList = arrayListOf("S", "M", "T", "W", "T", "F", "S")
            for (i in 0 until weekScoreList.size) {
                var steps = 0f
                val scoreName = weekScoreList[i]

                try {
                    steps = exerciseDataList[i]!!.toFloat()
                } catch (e: Exception) {
                    Log.d("barChart", "drawChart: $scoreName:")
                }
                Log.d("barChart", "drawChart: $scoreName:${steps}")

                scoreList.add(LineChartScore(scoreName, steps))
            }
        }

        chatlayout.visibility = View.VISIBLE

        return scoreList
    }

    /**
     * Maps an x value to its scoreList label: in week mode 2.0 becomes index 2, "T". Indexes past
     * the list give an empty label.
     */
    inner class MyAxisFormatter : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            if (index < scoreList.size) {
                return scoreList[index].name ?: ""
            } else {
                return ""
            }
        }
    }


    /**
     * Sets arrow visibility from the position and, only when the position is inside the list,
     * shows the title and loads that period's range.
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
            if (WEEK_POSITION in 0..WEEK_TITLES.size - 1) {
                binding.txtDateTitle.text = WEEK_TITLES.get(WEEK_POSITION).title
                getData(WEEK_TITLES.get(WEEK_POSITION).startDate, WEEK_TITLES.get(WEEK_POSITION).endDate)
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
                binding.txtDateTitle.text = MONTH_TITLES.get(MONTH_POSITION).title
                getData(MONTH_TITLES.get(MONTH_POSITION).startDate, MONTH_TITLES.get(MONTH_POSITION).endDate)
            }
        }
    }

    /**
     * Stores the range and queries only when online; offline, the chart keeps what it showed
     * before.
     */
    private fun getData(startDateVal: String, endDateVal: String) {
        startDate = startDateVal
        endDate = endDateVal
        if (Utilities.isOnline(this)) {
            if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                val request = "source=mobile" +
                        "&customerId=" + prefHelper.wellnessId +
                        "&fromDate=" + startDate +
                        "&toDate=" + endDate +
                        "&scoreDefCd=ACTDAYZ" +
                        "&unit=d"

                val request1 = GetActivityRequestData(request)
                queryWeekLSSData(startDate, endDate)
            } else {
                val request = "source=mobile" +
                        "&customerId=" + prefHelper.wellnessId +
                        "&fromDate=" + startDate +
                        "&toDate=" + endDate +
                        "&scoreDefCd=ACTDAYZ" +
                        "&unit=w"

                val request2 = GetActivityRequestData(request)
                queryMonthLSSData(startDate, endDate)
            }
        }
    }

    /**
     * Clears the chart and posts the range. Observing again with the same observer and owner adds
     * no second registration in LiveData.
     */
    fun queryMonthLSSData(startDate: String, endDate: String) {
        binding.chatlayout.invalidate()
        binding.chatlayout.clear()
        val requestData = GetLssScoreTypeRequest(
                "LSScore",
                startDate,
                endDate,
        )

        dashboardViewModel.lssScoreTypeRequest.postValue(requestData)
        dashboardViewModel.getLssScoretype.observe(this, lssScoreTypeObserver)
    }

    /**
     * Same request as the month query; the caption is first reset to a zero average until data
     * arrives.
     */
    fun queryWeekLSSData(startDate: String, endDate: String) {

        binding.chatlayout.invalidate()
        binding.chatlayout.clear()

        binding.lineChartAveragetime.text  = "Your daily average : ${0}mins"


        val requestData = GetLssScoreTypeRequest(
                "LSScore",
                startDate,
                endDate
        )

        dashboardViewModel.lssScoreTypeRequest.postValue(requestData)
        dashboardViewModel.getLssScoretype.observe(this, lssScoreTypeObserver)
    }


    /**
     * LOADING shows the progress dialog, and SUCCESS or ERROR dismisses it. Data is used only when
     * code is 1 and the list is non-empty. Exceptions thrown by the setters are caught here and
     * logged.
     */
    private val lssScoreTypeObserver = Observer<Resource<GetLssScoreTypeResponse>> {
        when (it.status) {
            Status.SUCCESS -> {

                try {

                    DialogUtility.dismissProgressDialog()
                    if (it.data?.code == 1) {
                        if (it.data?.data == null) return@Observer
                        if (it.data?.data!!.size > 0) {
                            if (VIEW_MODE == ActivDayzFilter.FILTER_WEEKLY) {
                                setWeekLSSData(it.data!!.data!!)
                            } else {
                                setMonthData(it.data!!.data!!)
                            }
                        }
                    }

                } catch (e: Exception) {
                    Utilities.showLog("zzz", "Error LssScoreByType: " + e.message)
                    DialogUtility.dismissProgressDialog()
                }

            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }


    /**
     * Sums every value, stores each by day, then walks the range day by day. It adds the days up
     * to now into seven-day totals, one weeklyEntityList entry per week, and sets the caption from
     * the total.
     */
    private fun setMonthData(data : ArrayList<GetLssScoreData>) {
        exerciseMonthDataList.clear()
        weeklyEntityList.clear()

        Log.e("AKTIVO", "QUERY MONTH CALLED " + startDate + " " + endDate)

        binding.lineChartAveragetime.text  = "Your weekly average : ${0}mins"

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Cursor date, moved forward one day on each pass of the loop.
        var month_startDate: Date = sdf.parse(startDate)
        sdf.parse(endDate)

        var cal = Calendar.getInstance()
        val currentDate = sdf.format(cal.time)

        // Whole days from the range start to today, bucketed below.
        var months = Daybetween(startDate,currentDate)

        // Buckets the days from start to today into a divisor. For example, 0 to 7 days gives 1
        // and 22 to 31 gives 4; more than 31 stays unchanged. With months = 2 and a total of
        // 300, the average shown is 150.
        if (months in 0..7) months =1
        else if (months in 8..14) months =2
        else if (months in 15..21) months =3
        else if (months in 22..31) months =4

        // Whole days from start to end; for example, 35 days give 5 weeks by integer division.
        val dayDifference = Daybetween(startDate,endDate)
        val noOfWeeks =dayDifference/7

        var weekDaysCount = 1
        var weeklyStepsCount = 0.0
        var startCount = Date()
        var endCount = Date()

        var total_lsScore  = 0

        for (x in data) {
            total_lsScore = total_lsScore.plus(x.lsSeconds)

            exerciseMonthDataList.add(x.lsSeconds.toString())
        }


        // Logs
        Log.e("startDate  --> ",startDate)
        Log.e("endDate  --> ",endDate)
        Log.e("dayDifference  --> ",dayDifference.toString())
        Log.e("no of Weeks  --> ",noOfWeeks.toString())


        var isEnd = false

        // For to get date list to create a week
        for (i in 0 until dayDifference.toInt()) {
            // Offset i matches the cursor date; a counter of 1 marks the cursor as the first day
            // of a new week.
            if (weekDaysCount == 1)
                startCount = month_startDate

            if (weekDaysCount <= 7)
            {
                Log.e("weekDaysCount  --> ",weekDaysCount.toString())
                // The dates are parsed at midnight, so today still counts; the first day after now
                // sets isEnd and is not added.
                if (month_startDate.compareTo(Calendar.getInstance().time) <= 0) {

                    // Index i assumes the response holds one value per day from the start date, in
                    // order.
                    weeklyStepsCount += exerciseMonthDataList[i].toDouble()

                    Log.e("weeklyStepsCount  --> ", weeklyStepsCount.toString())
                } else if (month_startDate > Calendar.getInstance().time) {
                    isEnd = true
                }

                // Increments only while at most 7, reaching 8 after a week's seventh day.
                weekDaysCount += 1
            }

            val c = Calendar.getInstance()
            try {
                //Setting the date to the given date
                c.time = month_startDate!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            //Number of Days to add
            c.add(Calendar.DATE, 1)
            //Date after adding the days to the given date
            month_startDate = c.time

            // One day before the moved cursor is the day just processed, which becomes the week's
            // last day.
            val b = Calendar.getInstance()
            try {
                //Setting the date to the given date
                b.time = month_startDate!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            //Number of Days to add
            b.add(Calendar.DATE, -1)
            //Date after adding the days to the given date
            var month_endDate = b.time


            val cheakDateForEndweek = Calendar.getInstance() // creates calendar
            cheakDateForEndweek[Calendar.YEAR] = 2022 // sets year to 2022
            cheakDateForEndweek[Calendar.MONTH] = 4 // sets month to May
            val maxDays = cheakDateForEndweek.getActualMaximum(Calendar.DATE)
            // get the upper bounds of days in May 2022 (which is 31)


            var entity: WeeklyBarDataEntity? = WeeklyBarDataEntity("", 0)

            // A week closes when the counter reaches 8. Example: days 0 to 6 make one entry
            // labelled start-end, then the counter resets to 1; fewer than seven trailing days add
            // no entry.
            if ((weekDaysCount >= 8 || maxDays  == maxDays - 1)) {

                entity?.week = sdf.format(startCount) + "-" + sdf.format(month_endDate)

                // Once a future day is reached, the first five entries still get their total and
                // any later one gets -1.
                if (!isEnd)
                entity?.exData = weeklyStepsCount.toInt()
                else if (weeklyEntityList.size <5)
                entity?.exData = weeklyStepsCount.toInt()
                else
                    entity?.exData = -1

                weeklyEntityList.add(entity!!)

                Log.e("Weekly Entity",weeklyEntityList.toString())

                weeklyStepsCount = 0.0
                weekDaysCount = 1
            }

        }

        // After bucketing, months is at most 4 or above 31, so ranges starting over 31 days ago
        // divide by the number of weeks instead. Example: a total of 1200 over 4 entries gives
        // 300.
        if ((months< 29) && months<30)
        {
            binding.lineChartAveragetime.text  = "Your weekly average : ${(total_lsScore/months)} mins"

        }
        else   binding.lineChartAveragetime.text  = "Your weekly average : ${(total_lsScore/weeklyEntityList.size)} mins"


        // Redraws the chart with 100 as the month-mode axis maximum.
        setDataToLineChart(100f, isMonth)
    }


    /**
     * Stores each day's value and divides the sum by the number of days with integer division.
     * Example: 60, 0 and 90 give 150 / 3 = 50; the observer only calls this with a non-empty list.
     */
    private fun setWeekLSSData(data : ArrayList<GetLssScoreData>) {
        exerciseDataList.clear()

        binding.lineChartAveragetime.text  = "Your daily average : ${0}mins"


        var total_lssWeeklystep = 0
        data.forEach {

            exerciseDataList.add(it.lsSeconds.toString())

            if(it.lsSeconds != 0){
                total_lssWeeklystep = total_lssWeeklystep.plus(it.lsSeconds)
            }

        }

    binding.lineChartAveragetime.text  = "Your daily average : ${(total_lssWeeklystep/exerciseDataList.size)}mins"

        setDataToLineChart(100f,isMonth)

    }

    /**
     * DateUtils.formatElapsedTime gives MM:SS, or H:MM:SS once there is at least an hour; 125
     * gives "02:05".
     */
    fun convertSecondToMinutes(seconds: Int):String{
        return DateUtils.formatElapsedTime(seconds.toLong())
    }

    /**
     * Whole hours in the seconds; 7500 gives 2.
     */
    fun formatHours(timeInSeconds: Int): Int {
        val hours: Int
        val remainder: Int
        val minutes: Int

        hours = timeInSeconds / 3600
        remainder = timeInSeconds - hours * 3600
        minutes = remainder / 60

        return hours
    }

    /**
     * Minutes left after whole hours; 7500 leaves 300 seconds, giving 5.
     */
    fun formatMins(timeInSeconds: Int): Int {
        val hours: Int
        val remainder: Int
        val minutes: Int

        hours = timeInSeconds / 3600
        remainder = timeInSeconds - hours * 3600
        minutes = remainder / 60

        return minutes
    }

    /**
     * Only logs mAktivoData as JSON.
     */
    private fun setAktivoData() {
        Log.e("AKTIVO", "set data")
        Log.i("zzz", "set data")
        Log.e("zzz", "data : " + Gson().toJson(mAktivoData))
    }

    @SuppressLint("SimpleDateFormat")
    private fun Daybetween(date1: String, date2: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var d1: Date? = null
        var d2: Date? = null

        try {
            d1 = sdf.parse(date1)
            d2 = sdf.parse(date2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Calucalte time difference in milliseconds
        val diff_In_Time = d2!!.time - d1!!.time

        // Whole days between the two dates
        return diff_In_Time / 86400000
    }


}
