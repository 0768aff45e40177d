/*
 * Derives week, month and year ranges that run from the account creation date stored in PrefHelper
 * up to today, and totals per-day activity records over a chosen week or month. The initiate*,
 * getAllWeekDates, getEntityModel and get*ViewNew methods each submit their work to a new
 * single-thread executor and return results through MutableLiveData.postValue, which observers
 * read through the get* accessors. getEntityModel posts a map of EntityActivDayzData keyed by
 * activeDate, and getWeeklyViewNew and getMonthlyViewNew sum a map of that shape over one
 * ChartTitles range. The week-list path shares mutable fields, so initiateDateCalculationsForWeek
 * resets them before getWeeklyData and getStartAndEndWeekDates fill them.
 */
package com.selmevio.insurance.activdayz.restructure

import org.koin.dsl.module
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.activdayz.models.MonthData
import com.selmevio.insurance.activdayz.models.ScoresList
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData
import com.selmevio.insurance.activdayz.rewamp.ChartTitles
import com.selmevio.insurance.activdayz.rewamp.WeekData
import com.selmevio.insurance.activdayz.rewamp.WeekDataObject
import com.selmevio.insurance.activdayz.rewamp.YearlyChartData
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.model.FromDateToDate
import com.tordaza.TordaZa
import kotlinx.coroutines.Job
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Koin factory definition, so every injection of ActivDayzViewModel builds a new instance instead
 * of sharing one.
 */
val viewModelModule = module {
    factory { ActivDayzViewModel() }

}

/**
 * Each background method creates its own executor, so two calls can run at the same time; only the
 * weekly date calculation takes a lock, on weekData.
 */
class ActivDayzViewModel : ViewModel() {
    private val viewModelJob = Job()
    /**
     * End dates of weeks. getStartAndEndWeekDates fills it newest first and getWeeklyData then
     * reverses it in place. It is cleared at the start of each weekly run because the filler only
     * appends.
     */
    private val WEEK_ENDING_DATES = ArrayList<String>()
    /**
     * After a weekly run this holds exactly three strings, at indexes 0 to 2: today, and the first
     * and last day of the current week. It is also the lock object for that run.
     */
    private val weekData = ArrayList<String>()

    /**
     * Created lazily from the application context. The weekly methods rebuild it on every call;
     * the monthly and yearly ones build it only when it is still null.
     */
    private var prefHelper: PrefHelper? = null

    /**
     * Last day of the current week, set before getStartAndEndWeekDates reads it. When it is null,
     * that method adds one end date fewer than start dates, so the size check in getWeeklyData
     * fails and no titles are built.
     */
    private var lastDayOfTheWeek: String? = null

    /**
     * Readable week titles, index-aligned with the raw from/to pairs below. Each weekly run
     * assigns fresh lists, so a map posted earlier keeps its own lists and does not see them
     * change.
     */
    var TITLES_WEEKLY = ArrayList<String>()
    var TITLES_WEEKLY_WITHOUT_SUFFIX = ArrayList<FromDateToDate>()
    /**
     * Posted by getWeeklyData: key 0 holds TITLES_WEEKLY, key 1 holds TITLES_WEEKLY_WITHOUT_SUFFIX
     * and key 2 holds a copy of weekData.
     */
    var WEEK_DATA = MutableLiveData<HashMap<Int, ArrayList<*>>>()
    /**
     * Posted by getMonthStartEndDate: key 0 holds month titles with a line break after the month,
     * and keys 1 and 2 hold the formatted first and last day of each month.
     */
    var MONTH_DATA = MutableLiveData<HashMap<Int, ArrayList<*>>>()
    /**
     * Returned as MutableLiveData by getDataWeek, so callers outside this class can set its value.
     */
    var WEEKLY_DATA_FOR_ADAPTOR = MutableLiveData<List<EntityActivDayzData>>()

    /**
     * One ChartTitles per calendar month, from its first to its last day, posted by
     * initiateCalculationForMonthlyChart.
     */
    var MONTH_CHART_DATA = MutableLiveData<ArrayList<ChartTitles>>()
    /**
     * One ChartTitles per calendar year, from the first to the last day of that year, posted by
     * initiateCalculationForYearly.
     */
    var YEARLY_CHART_DATA = MutableLiveData<ArrayList<ChartTitles>>()
    /**
     * Sunday-to-Saturday week ranges posted by getAllWeekDates.
     */
    var WEEK_TITLES_FILTERED_VIEW = MutableLiveData<ArrayList<ChartTitles>>()
    /**
     * Per-day rows and totals for one selected week, posted by getWeeklyViewNew.
     */
    var WEEK_DATA_FILTERED_VIEW = MutableLiveData<WeekData>()
    /**
     * Rows of at most seven days, with totals, for one selected month, posted by
     * getMonthlyViewNew.
     */
    var MONTH_DATA_FILTERED_VIEW = MutableLiveData<WeekData>()
    var YEARLY_VIEW_DATA = MutableLiveData<YearlyChartData>()
    var ACTIV_DAYZ_YEARLY = MutableLiveData<String>()
    /**
     * Date-keyed entities built by getEntityModel. The weekly and monthly views look these keys up
     * as yyyy-MM-dd strings.
     */
    var HASHMAP_MONTH_DATA = MutableLiveData<java.util.HashMap<String, EntityActivDayzData>>()

    fun getHashMapData(): LiveData<java.util.HashMap<String, EntityActivDayzData>> {
        return HASHMAP_MONTH_DATA
    }

    fun getDateList(): LiveData<HashMap<Int, ArrayList<*>>> {
        return WEEK_DATA
    }

    fun getMonthData(): LiveData<HashMap<Int, ArrayList<*>>> {
        return MONTH_DATA
    }

    fun getWeeekTitles(): LiveData<ArrayList<ChartTitles>> {
        return WEEK_TITLES_FILTERED_VIEW
    }

    fun getWeeekViewData(): LiveData<WeekData> {
        return WEEK_DATA_FILTERED_VIEW
    }

    fun getMonthViewData(): LiveData<WeekData> {
        return MONTH_DATA_FILTERED_VIEW
    }

    fun getChartMonthdata(): LiveData<ArrayList<ChartTitles>> {
        return MONTH_CHART_DATA
    }

    fun getChartYearData(): LiveData<ArrayList<ChartTitles>> {
        return YEARLY_CHART_DATA
    }

    fun getYearlyViewData(): LiveData<YearlyChartData> {
        return YEARLY_VIEW_DATA
    }

    fun getActivDayzYearly(): LiveData<String> {
        return ACTIV_DAYZ_YEARLY
    }

    /**
     * Unlike the other accessors, this returns the MutableLiveData itself, so callers may set or
     * post values on it.
     */
    fun getDataWeek(): MutableLiveData<List<EntityActivDayzData>> {
        return WEEKLY_DATA_FOR_ADAPTOR
    }

    /**
     * Recomputes the list of past weeks from the creation date to now and posts it on WEEK_DATA.
     * The whole run holds the weekData lock, so a second call waits instead of clearing the shared
     * lists halfway through the first. The order is required: clear, fill weekData, then call
     * getWeeklyData, because the later steps append to these fields and read them.
     */
    fun initiateDateCalculationsForWeek() {
        // A new executor per call. shutdown() right after submit refuses new tasks but lets this
        // one finish, and then the thread is released.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            synchronized(weekData) {
                prefHelper = PrefHelper(ActivHealthApplication.getInstance() as Context)
                val formatedCreatAtDate: String? =
                    DateUtil.getFormatedCreatAtDate(prefHelper!!.getCreatedAt())
                val currentDate =
                    ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
                val firstDayOfTheWeek =
                    ActivDayzDateUtil.getDateAccordingToInstructions("firstDayOfTheWeek")
                lastDayOfTheWeek =
                    ActivDayzDateUtil.getDateAccordingToInstructions("lastDayOfTheWeek")
                WEEK_ENDING_DATES.clear()
                weekData.clear()
                TITLES_WEEKLY = ArrayList()
                TITLES_WEEKLY_WITHOUT_SUFFIX = ArrayList()
                // Index 0 is today, 1 the first day and 2 the last day of the current week;
                // readers of key 2 in WEEK_DATA depend on this order.
                weekData.add(0, "$currentDate")
                weekData.add(1, "$firstDayOfTheWeek")
                weekData.add(2, "$lastDayOfTheWeek")
                // Requires a non-null creation date; unlike getAllWeekDates, this path has no
                // three-month fallback.
                getWeeklyData(formatedCreatAtDate!!)
            }
        }
        executor.shutdown()
    }


    /**
     * Builds Sunday-to-Saturday week titles up to today, starting from the creation date, or from
     * three months back when that date is null or empty, and posts them on
     * WEEK_TITLES_FILTERED_VIEW. It does not touch the shared weekly lists, so it takes no lock.
     */
    fun getAllWeekDates() {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            prefHelper = PrefHelper(ActivHealthApplication.getInstance() as Context)
            val formatedCreatAtDate: String? =
                DateUtil.getFormatedCreatAtDate(prefHelper!!.getCreatedAt())
            val currentDate =
                ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
            val weekTitles =
                getWeeks(
                    if (formatedCreatAtDate == null || formatedCreatAtDate.isEmpty()) ActivDayzDateUtil.getDateAccordingToInstructions(
                        "threeMonthAgoDate"
                    ) else formatedCreatAtDate, currentDate
                )
            // postValue is used because this runs on the executor thread, and LiveData allows
            // setValue only on the main thread.
            WEEK_TITLES_FILTERED_VIEW.postValue(weekTitles)
        }
        executor.shutdown()
    }

    /**
     * Both arguments must be non-null yyyy-MM-dd strings. The start moves back to its Sunday; each
     * pass emits one week and leaves the calendar on that week's Saturday. The loop stops once
     * that Saturday is not before the end, so the last title is the week containing the end date.
     * Example: a Wednesday start, DAY_OF_WEEK 4, moves 1 - 4 = -3 days back. If that Sunday is not
     * before the end, for instance when both fall on the same Sunday, the list is empty.
     */
    private fun getWeeks(startDate: String?, endDate: String?): ArrayList<ChartTitles> {
        val weekArrayList: ArrayList<ChartTitles> = ArrayList()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val weekstart_cal = Calendar.getInstance()
        val weekend_cal = Calendar.getInstance()
        val d0: Date? = dateFormat.parse(startDate!!)
        val d1: Date? = dateFormat.parse(endDate!!)

        if (d0 != null) {
            weekstart_cal.time = d0
            weekstart_cal.add(
                Calendar.DATE,
                1 - weekstart_cal.get(Calendar.DAY_OF_WEEK)
            )
        }

        if (d1 != null) {
            weekend_cal.time = d1
        }

        while (weekstart_cal.before(weekend_cal)) {
            val chartWeekTitles = ChartTitles("","","", Date(), Date())
            // The value is 0 on the first pass, where the calendar already sits on a Sunday. On
            // later passes the calendar sits on Saturday, the value is -6, and adding 7 moves one
            // day forward to the next Sunday.
            val nodays: Int = 1 - weekstart_cal.get(Calendar.DAY_OF_WEEK)
            if (nodays < 0) // a negative offset moves forward to the next week start instead
                weekstart_cal.add(Calendar.DAY_OF_YEAR, nodays + 7)
            else
                weekstart_cal.add(Calendar.DAY_OF_YEAR, nodays)
            // No locale is given, so these yyyy-MM-dd strings use the device's default locale,
            // while the title formats are pinned to ENGLISH.
            val weeklyStartDob = SimpleDateFormat("yyyy-MM-dd")
            chartWeekTitles.startDateObj = weekstart_cal.time
            chartWeekTitles.startDate = weeklyStartDob.format(weekstart_cal.time)
            // The suffix is quoted inside the pattern so SimpleDateFormat prints it literally. The
            // result is the day number, the suffix, the short month and a two-digit year.
            val weekNumberSuffix =
                ActivDayzDateUtil.getDayNumberSuffix((weekstart_cal.get(Calendar.DAY_OF_MONTH)))
            val weekDate =
                SimpleDateFormat(
                    "d'" + weekNumberSuffix + "' MMM yy",
                    Locale.ENGLISH
                ).format(
                    weekstart_cal.time
                )

            // Moving one week forward and one day back lands on the Saturday that ends this week,
            // which is also the loop's next comparison point.
            weekstart_cal.add(Calendar.WEEK_OF_YEAR, 1)
            weekstart_cal.add(Calendar.DATE, -1)
            chartWeekTitles.endDateObj = weekstart_cal.time
            chartWeekTitles.endDate = weeklyStartDob.format(weekstart_cal.time)

            val weekEndNumberSuffix =
                ActivDayzDateUtil.getDayNumberSuffix(weekstart_cal.get(Calendar.DAY_OF_MONTH))
            chartWeekTitles.title =
                (weekDate + " - " + SimpleDateFormat(
                    "d" + "\'" + weekEndNumberSuffix + "\'" + " MMM yy",
                    Locale.ENGLISH
                ).format(
                    weekstart_cal.time
                ))

            weekArrayList.add(chartWeekTitles)
        }

        return weekArrayList
    }


    /**
     * Pairs each week start with its end, oldest first, into titles with day suffixes and into raw
     * FromDateToDate pairs, then posts all three lists on WEEK_DATA. WEEK_ENDING_DATES must be
     * cleared beforehand, because getStartAndEndWeekDates only appends.
     */
    private fun getWeeklyData(tempCreatedDate: String) {
        // getDateInDigits turns the creation date string into the Calendar that bounds the
        // backward walk.
        val currentWeek = ActivDayzDateUtil.getDateInDigits(tempCreatedDate)
        val startEndWeekDates: ArrayList<String> = getStartAndEndWeekDates(currentWeek)
        // A subList over the whole list is a view, so Collections.reverse also reverses
        // startEndWeekDates itself, from newest first to oldest first; the same holds for
        // WEEK_ENDING_DATES below.
        val startWeekDates =
            (startEndWeekDates.subList(0, startEndWeekDates.size) as MutableList<String>).apply {
                Collections.reverse(this)
            }
        val endWeekDates =
            (WEEK_ENDING_DATES.subList(0, WEEK_ENDING_DATES.size) as MutableList<String>).apply {
                Collections.reverse(this)
            }
        // Titles are built only when every start has an end. Otherwise the map is still posted
        // with empty TITLES lists.
        if (startEndWeekDates.size == WEEK_ENDING_DATES.size) {
            // Example: with the creation date in last week, starts [this week, last week] and ends
            // [lastDayOfTheWeek, last week's end] become [last week, this week] and [last week's
            // end, lastDayOfTheWeek], giving two titles, oldest first.
            for (i in startEndWeekDates.indices) {
                val startDate = ActivDayzDateUtil.getDateWithSuffix(
                    ActivDayzDateUtil.getWeekDate(
                        startWeekDates[i]
                    )
                )
                val endDate = ActivDayzDateUtil.getDateWithSuffix(
                    ActivDayzDateUtil.getWeekDate(
                        endWeekDates[i]
                    )
                )
                val week = "$startDate - $endDate"
                TITLES_WEEKLY.add(week)
                val fromDateToDate = FromDateToDate(startWeekDates[i], endWeekDates[i])
                TITLES_WEEKLY_WITHOUT_SUFFIX.add(fromDateToDate)
            }
        }
        val dateHashMap: HashMap<Int, ArrayList<*>> = HashMap()
        dateHashMap[0] = TITLES_WEEKLY
        dateHashMap[1] = TITLES_WEEKLY_WITHOUT_SUFFIX
        // A copy, because the next run clears weekData while observers may still read this map.
        dateHashMap[2] = ArrayList(weekData)
        WEEK_DATA.postValue(dateHashMap)
    }

    /**
     * Walks from the start of the current week back through earlier weeks and returns their start
     * dates, newest first; end dates go into WEEK_ENDING_DATES in the same order. The week start
     * follows the default locale's firstDayOfWeek, whereas getWeeks always uses Sunday.
     * policyCreatedDate must be non-null, and <= compares the two instants through Calendar's
     * compareTo.
     */
    private fun getStartAndEndWeekDates(policyCreatedDate: Calendar?): ArrayList<String> {
        val mListOfWeekStartDates = ArrayList<String>()
        val mListOfWeekEndDates = ArrayList<String>()
        val calendar = Calendar.getInstance()
        // Sets the calendar to midnight today, then moves it to the first day of this week, so the
        // start strings and the loop comparison use a day boundary.
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        }
        if (lastDayOfTheWeek != null) {
            mListOfWeekEndDates.add(lastDayOfTheWeek!!)
        }
        mListOfWeekStartDates.add(ActivDayzDateUtil.convertDateToYYYY_MM_DD(calendar.time))
        // walk back week by week until the week containing the policy creation date
        while (policyCreatedDate!! <= calendar) {
            // One day before a week start is the previous week's last day. Setting DAY_OF_WEEK to
            // firstDayOfWeek then moves to that week's first day, so each pass adds one end and
            // one start. Example: if the creation date falls midweek last week, one pass runs, the
            // new start is before the creation date and the loop stops with two starts.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            mListOfWeekEndDates.add(ActivDayzDateUtil.convertDateToYYYY_MM_DD(calendar.time))
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
            mListOfWeekStartDates.add(ActivDayzDateUtil.convertDateToYYYY_MM_DD(calendar.time))
        }
        // This appends instead of replacing, so the caller must clear WEEK_ENDING_DATES first.
        WEEK_ENDING_DATES.addAll(mListOfWeekEndDates)
        return mListOfWeekStartDates
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Lists month labels from the creation date to today and hands them to getMonthStartEndDate,
     * which posts MONTH_DATA. With no creation date the label list is empty, and MONTH_DATA
     * receives three empty lists.
     */
    fun initiateCalculationForMonthly() {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            if (prefHelper == null) {
                prefHelper = PrefHelper(ActivHealthApplication.getInstance() as Context)
            }
            val formatedCreatAtDate: String? =
                DateUtil.getFormatedCreatAtDate(prefHelper!!.getCreatedAt())
            val currentDate =
                ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
            val arrayList = getMonthsBetweenTwoDates(formatedCreatAtDate, currentDate)
            val mListOfMonthStartDates = ArrayList<String>()
            val mListOfMonthEndDates = ArrayList<String>()
            getMonthStartEndDate(arrayList, mListOfMonthStartDates, mListOfMonthEndDates)
        }
        executor.shutdown()
    }


    /**
     * Posts one ChartTitles per calendar year through the current year. It starts from the
     * creation year, or from the year three months back when no creation date is stored.
     */
    fun initiateCalculationForYearly() {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            if (prefHelper == null) {
                prefHelper = PrefHelper(ActivHealthApplication.getInstance() as Context)
            }
            val formatedCreatAtDate: String? =
                DateUtil.getFormatedCreatAtDate(prefHelper!!.getCreatedAt())
            val currentDate =
                ActivDayzDateUtil.getDateAccordingToInstructions("currentDate")
            val yearList = getYearBetweenTwoDatesChart(
                if (formatedCreatAtDate == null || formatedCreatAtDate.isEmpty()) ActivDayzDateUtil.getDateAccordingToInstructions(
                    "threeMonthAgoDate"
                ) else formatedCreatAtDate, currentDate
            )
            Log.i("", "$yearList")
            YEARLY_CHART_DATA.postValue(yearList)

        }
        executor.shutdown()
    }


    /**
     * Each pass titles the current year, spans it from the first to the last day of that year and
     * jumps to the next year's last day. The end is pushed one year later so the final comparison,
     * made from a last-day-of-year date, still admits the end date's own year. Example: start in
     * year Y, end in June of Y+1: the loop yields Y and Y+1, then the last day of Y+2 is not
     * before June of Y+2, so it stops.
     */
    private fun getYearBetweenTwoDatesChart(
        startDate: String?,
        endDate: String?
    ): ArrayList<ChartTitles> {

        val allMonthPageTitlesArray: ArrayList<ChartTitles> = ArrayList()

        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            val d0: Date? = dateFormat.parse(startDate)
            val d1: Date? = dateFormat.parse(endDate)

            if (d0 != null) {
                cal1.time = d0

            }

            if (d1 != null) {
                cal2.time = d1
                cal2.add(Calendar.YEAR, 1)
            }

            while (cal1.before(cal2)) {
                val chartModel = ChartTitles("","","", Date(), Date())
                // Formatting to yyyy-MM-dd and parsing back before formatting with yyyy leaves the
                // four-digit year; a parse failure leaves the title empty.
                val formattedDate = (dateFormat.format(cal1.time)).uppercase(Locale.getDefault())
                val monthDateFormatUI = SimpleDateFormat("yyyy", Locale.ENGLISH)
                var year = ""
                try {
                    val monthDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val parse = monthDateFormat.parse(formattedDate)
                    year = if (parse != null) {
                        monthDateFormatUI.format(parse)
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                year.replace(".".toRegex(), "")
                chartModel.title = year
                // The order matters. DAY_OF_YEAR 1 fixes the first day of the year, then month 11
                // with day 31 gives the last day, and the later YEAR add moves on from that last
                // day.
                cal1.set(Calendar.DAY_OF_YEAR, 1)
                val firstDay: Date = cal1.time
                cal1.set(Calendar.MONTH, 11)
                cal1.set(Calendar.DAY_OF_MONTH, 31)
                val lastDay = cal1.time
                chartModel.startDateObj = firstDay
                chartModel.endDateObj = lastDay
                val simpleDateFormate = SimpleDateFormat("yyyy-MM-dd")
                val startDate = simpleDateFormate.format(firstDay)
                val endDate = simpleDateFormate.format(lastDay)
                chartModel.startDate = startDate
                chartModel.endDate = endDate
                allMonthPageTitlesArray.add(chartModel)
                cal1.add(Calendar.YEAR, 1)
            }
        }
        return allMonthPageTitlesArray
    }

    /**
     * Posts one ChartTitles per calendar month through the current month. It starts from the
     * creation month, or from the month three months back when no creation date is stored.
     */
    fun initiateCalculationForMonthlyChart() {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            if (prefHelper == null) {
                prefHelper = PrefHelper(ActivHealthApplication.getInstance() as Context)
            }
            val formatedCreatAtDate: String? =
                DateUtil.getFormatedCreatAtDate(prefHelper!!.getCreatedAt())
            val arrayList = getMonthsBetweenTwoDatesForChart(
                if (formatedCreatAtDate == null || formatedCreatAtDate.isEmpty()) ActivDayzDateUtil.getDateAccordingToInstructions(
                    "threeMonthAgoDate"
                ) else formatedCreatAtDate, ActivDayzDateUtil.getDateAccordingToInstructions(
                    "currentDate"
                )
            )
            Log.i("", "$arrayList")
            MONTH_CHART_DATA.postValue(arrayList)
        }
        executor.shutdown()
    }

    /**
     * Builds markup month labels between two yyyy-MM-dd strings and returns an empty list if
     * either is null or empty. Each label formats MMM yyyy and turns the space into tag breaks,
     * giving <big>MMM</big><br/><small>yyyy</small>. The loop adds one label per month step from
     * date1 while it is before date2; after it, up to two more labels are added so the list ends
     * with date2's month and no duplicate.
     */
    fun getMonthsBetweenTwoDates(date1: String?, date2: String?): ArrayList<String> {

        val allMonthPageTitlesArray = ArrayList<String>()

        if (!TextUtils.isEmpty(date1) && !TextUtils.isEmpty(date2)) {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()

            val cal3 = Calendar.getInstance()
            val cal4 = Calendar.getInstance()
            var totalMonths: Int = 0

            try {


                val d0: Date? = dateFormat.parse(date1)
                val d1: Date? = dateFormat.parse(date2)
                val d2: Date? = dateFormat.parse(date1)
                val d3: Date? = dateFormat.parse(date2)

                if (d0 != null) {
                    cal1.time = d0
                }

                if (d1 != null) {
                    cal2.time = d1
                }

                if (d2 != null) {
                    cal3.time = d2
                }

                if (d3 != null) {
                    cal4.time = d3
                }

                // totalMonths counts month boundaries between the two dates and ignores days: the
                // year difference times 12 plus the month difference, for example 1 * 12 + (2 -
                // 11) = 3.
                val years: Int = cal4.get(Calendar.YEAR) - cal3.get(Calendar.YEAR)
                val months: Int = cal4.get(Calendar.MONTH) - cal3.get(Calendar.MONTH)
                totalMonths = years * 12 + months

                Utilities.showLog("", "")


            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Example: date1 on day 15 of a month and date2 on day 10 two months later. The loop
            // adds the first two months; the third step lands on day 15, after date2, and stops.
            // The fullTitle step below then adds date2's month, for three labels.
            while (cal1.before(cal2)) {

                // Formatting and reparsing as yyyy-MM-dd before MMM yyyy keeps only month and
                // year; if this fails the label stays empty and is still added.
                val formattedDate = (dateFormat.format(cal1.time)).uppercase(Locale.getDefault())

                var month = ""
                try {
                    val monthDateFormat =
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val monthDateFormatUI = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
                    val parse = monthDateFormat.parse(formattedDate)
                    if (parse != null) {
                        month = monthDateFormatUI.format(parse)
                        month = month.replace(" ", "</big><br/><small>")
                        month = "<big>$month</small>"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                month.replace(".".toRegex(), "")

                allMonthPageTitlesArray.add(month)
                cal1.add(Calendar.MONTH, 1)
            }
            val formattedDate = (dateFormat.format(cal1.time)).uppercase(Locale.getDefault())

            var month = ""
            try {
                val monthDateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val monthDateFormatUI = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
                val parse = monthDateFormat.parse(formattedDate)
                if (parse != null) {
                    month = monthDateFormatUI.format(parse)
                    month = month.replace(" ", "</big><br/><small>")
                    month = "<big>$month</small>"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            month.replace(".".toRegex(), "")
            // Adds the month where cal1 stopped only while the list is shorter than totalMonths
            // and that month is not already last. When both dates are the same day, totalMonths is
            // 0, so the short-circuit skips the index lookup on the empty list.
            if (allMonthPageTitlesArray.size < totalMonths && !allMonthPageTitlesArray[allMonthPageTitlesArray.size - 1].equals(
                    month,
                    true
                )
            ) {
                allMonthPageTitlesArray.add(month)
            }
            var fullTitle = ""
            try {
                val monthDateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val monthDateFormatUI = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
                val parse = monthDateFormat.parse(date2)
                if (parse != null) {
                    fullTitle = monthDateFormatUI.format(parse)
                    fullTitle = fullTitle.replace(" ", "</big><br/><small>")
                    fullTitle = "<big>$fullTitle</small>"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                month.replace(".".toRegex(), "")
                // If the list is still empty, date2's month becomes its only label.
                if (allMonthPageTitlesArray.size > 0) {
                    if (!allMonthPageTitlesArray[allMonthPageTitlesArray.size - 1].equals(
                            fullTitle,
                            true
                        )
                    ) {
                        allMonthPageTitlesArray.add(fullTitle)
                    }
                } else {
                    allMonthPageTitlesArray.add(fullTitle)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return allMonthPageTitlesArray
    }

    /**
     * Returns one ChartTitles per calendar month, from date1's month through date2's. Each title
     * is the full month name and year, and each entry carries the month's first and last day both
     * as Date and as a yyyy-MM-dd string. The list is empty when either input is null or empty.
     */
    fun getMonthsBetweenTwoDatesForChart(date1: String?, date2: String?): ArrayList<ChartTitles> {

        val allMonthPageTitlesArray: ArrayList<ChartTitles> = ArrayList<ChartTitles>()
        val allMonthPageTitles: ArrayList<String> = ArrayList<String>()
        if (!TextUtils.isEmpty(date1) && !TextUtils.isEmpty(date2)) {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()

            val cal3 = Calendar.getInstance()
            val cal4 = Calendar.getInstance()
            var totalMonths: Int = 0
            try {
                val d0: Date? = dateFormat.parse(date1)
                val d1: Date? = dateFormat.parse(date2)
                val d2: Date? = dateFormat.parse(date1)
                val d3: Date? = dateFormat.parse(date2)

                if (d0 != null) {
                    cal1.time = d0
                }

                if (d1 != null) {
                    cal2.time = d1
                    // date2 is pushed one month later because the loop compares from each month's
                    // last day; stepping a month from that day fails the check only after date2's
                    // own month is added. Example: date1 on day 15 and date2 on day 10 two months
                    // later give three entries.
                    cal2.add(Calendar.MONTH, 1)

                }

                if (d2 != null) {
                    cal3.time = d2
                }

                if (d3 != null) {
                    cal4.time = d3
                }

                val years: Int = cal4.get(Calendar.YEAR) - cal3.get(Calendar.YEAR)
                val months: Int = cal4.get(Calendar.MONTH) - cal3.get(Calendar.MONTH)
                totalMonths = years * 12 + months

                Utilities.showLog("", "")


            } catch (e: Exception) {
                e.printStackTrace()
            }
            while (cal1.before(cal2)) {
                var chartModel = ChartTitles("", "", "", Date(), Date())

                val formattedDate = (dateFormat.format(cal1.time)).uppercase(Locale.getDefault())

                var month = ""
                try {
                    val monthDateFormat =
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    var monthDateFormatUI = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                    val parse = monthDateFormat.parse(formattedDate)
                    if (parse != null) {
                        month = monthDateFormatUI.format(parse)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                month.replace(".".toRegex(), "")
                chartModel.title = month
                allMonthPageTitles.add(month)
                // Setting the day to the actual minimum and then the maximum gives the month's
                // first and last day. cal1 stays on the last day when it is advanced, and adding a
                // month clamps the day for shorter months.
                cal1.set(Calendar.DAY_OF_MONTH, cal1.getActualMinimum(Calendar.DAY_OF_MONTH))
                val minDay = cal1.time
                chartModel.startDateObj = minDay

                cal1.set(Calendar.DAY_OF_MONTH, cal1.getActualMaximum(Calendar.DAY_OF_MONTH))
                val maxDay = cal1.time
                chartModel.endDateObj = maxDay

                val simpleDateFormate = SimpleDateFormat("yyyy-MM-dd")
                val startDate = simpleDateFormate.format(minDay)
                val endDate = simpleDateFormate.format(maxDay)
                chartModel.startDate = startDate
                chartModel.endDate = endDate
                allMonthPageTitlesArray.add(chartModel)
                cal1.add(Calendar.MONTH, 1)
            }
        }
        return allMonthPageTitlesArray
    }

    /**
     * Turns each markup label back into a date and computes that month's first and last day,
     * formatted through ActivDayzDateUtil.formattedDate. It then posts labels, starts and ends as
     * MONTH_DATA keys 0, 1 and 2. Empty labels are skipped for the start and end lists only.
     */
    private fun getMonthStartEndDate(
        list: ArrayList<String>,
        startOfMonth: ArrayList<String>?,
        endOfMonth: ArrayList<String>?,
    ) {
        for (dates in list) {
            if (!TextUtils.isEmpty(dates)) {
                // Stripping tags and dots turns <big>MMM</big><br/><small>yyyy</small> into
                // MMMyyyy.
                val formattedDate =
                    dates.replace("<br/>", "").replace("<small>", "").replace("</small>", "")
                        .replace("<big>", "").replace("</big>", "").replace(".", "")
                try {
                    // Any exception from the TordaZa call is only printed, so processing of the
                    // label continues.
                    TordaZa.setCustomTag("$formattedDate-- getMonth", "EVENT")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Splitting after the first three characters builds 01-MMM-yyyy. This relies on
                // English MMM month names always having three letters.
                val stringToDate = "01-" + formattedDate.substring(
                    0, 3
                ) + "-" + formattedDate.substring(3)
                val convertMonthStartEndDate =
                    ActivDayzDateUtil.getMonthStartEndDate_conversion(stringToDate)
                val cal: Calendar = Calendar.getInstance()
                // The parts of the conversion result are read as day, month and year in the order
                // needed by cal.set(year, month - 1, day); month - 1 converts to Calendar's
                // zero-based months.
                val explode: Array<String> =
                    convertMonthStartEndDate?.split("-")!!.toTypedArray()
                cal.set(
                    Utilities.stringToInt(explode[2]),
                    Utilities.stringToInt(explode[1]) - 1,
                    Utilities.stringToInt(explode[0])
                )
                val days: Int = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                println("Number of Days: $days")
                val currentFirstDate: String = cal.time.toString()
                println("First Day of month: $currentFirstDate")
                val formattedString =
                    ActivDayzDateUtil.formattedDate(
                        cal.time.toString()
                    )
                if (!TextUtils.isEmpty(formattedString)) {
                    startOfMonth?.add(formattedString!!)
                }

                // Adding days - 1 moves from the first to the last day; in a 30-day month that is
                // 29 days forward.
                cal.add(Calendar.DAY_OF_MONTH, days - 1)
                val currentLastDate: String = cal.time.toString()
                println("Last Day of month: $currentLastDate")
                val formattedStringLast =
                    ActivDayzDateUtil.formattedDate(
                        cal.time.toString()
                    )
                if (!TextUtils.isEmpty(formattedStringLast)) {
                    endOfMonth!!.add(formattedStringLast!!)
                }
            }
        }

        val monthPageTitles = ArrayList<String>()

        for (s in list) {
            var month = s.replace("<br/>", "").replace("<small>", "").replace("</small>", "")
                .replace("<big>", "").replace("</big>", "")
            // Page titles put a line break between the three-letter month and the year.
            month = month.substring(0, 3) + "\n" + month.substring(3)
            monthPageTitles.add(month)
        }
        val dateHashmap: HashMap<Int, ArrayList<*>> = HashMap()
        dateHashmap[0] = monthPageTitles
        if (startOfMonth != null) {
            dateHashmap[1] = startOfMonth
        }
        if (endOfMonth != null) {
            dateHashmap[2] = endOfMonth
        }

        MONTH_DATA.postValue(dateHashmap)
    }

    /**
     * Wraps a Date in a Calendar with the default time zone; date must be non-null.
     */
    fun toCalendar(date: Date?): Calendar {
        val cal = Calendar.getInstance()
        cal.time = date!!
        return cal
    }

    fun getYearlyView(
        year: String,
        scores: MonthData
    ) {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
        }
        executor.shutdown()
    }


    /**
     * Lists every day of the selected range, start and end included, and fills each with that
     * day's record from allData. It then posts the rows and totals on WEEK_DATA_FILTERED_VIEW.
     * Each day's yyyy-MM-dd string is the lookup key into allData.
     */
    fun getWeeklyViewNew(
        allData: java.util.HashMap<String, EntityActivDayzData>,
        selectedObj: ChartTitles
    ) {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            val weekViewsData = WeekData(ArrayList(), "", "", "", 0, 0, 0, 0)
            val weekModel = ArrayList<WeekDataObject>()

            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            val d0: Date? = dateFormat.parse(selectedObj.startDate)
            val d1: Date? = dateFormat.parse(selectedObj.endDate)
            if (d0 != null) {
                cal1.time = d0
            }

            if (d1 != null) {
                cal2.time = d1
                // Adding one day to the end makes before() include the end day; a
                // Sunday-to-Saturday range yields seven rows.
                cal2.add(Calendar.DAY_OF_WEEK, 1)
            }
            while (cal1.before(cal2)) {
                val weekDataObject = WeekDataObject(
                    "",
                    "",
                    "",
                    "0",
                    "",
                    "0",
                    ActivDayzFilter.FILTER_NULL,
                    0,
                    false,
                    Date(),
                    Date(),
                    "",
                    ""
                )
                // graphTitle is the short weekday name. rvTitle joins it with the day number and
                // the full month name from the default locale.
                val graphTitle = getWeekName(cal1[Calendar.DAY_OF_WEEK])
                weekDataObject.graphTitle = graphTitle
                weekDataObject.date = ActivDayzDateUtil.convertDateToYYYY_MM_DD(cal1.time)
                val dayDateFormat = SimpleDateFormat("dd MMMM")
                val dayMonth: String = dayDateFormat.format(cal1.time)
                val formattedDate = dateFormat.format(cal1.time)
                weekDataObject.startDate = formattedDate
                weekDataObject.startDateObj = cal1.time

                weekDataObject.rvTitle = "$graphTitle, $dayMonth"

                weekDataObject.year = cal1.get(Calendar.YEAR)
                weekModel.add(weekDataObject)
                cal1.add(Calendar.DAY_OF_WEEK, 1)
            }

            Log.i("Week Array List", "$weekModel")

            for (week in weekModel) {

                if (allData.containsKey(week.startDate)) {
                    val weeklyData = allData[week.startDate]
                    try {
                        // A value such as 4000.0 is parsed as a float and truncated to 4000. If
                        // parsing fails, for instance on an empty string, the raw text is kept,
                        // and the isNotEmpty checks below then skip an empty value.
                        val burnedCalDouble =
                            weeklyData!!.caloriesburned!!.toFloat().toInt()
                        val burnedCalValue = burnedCalDouble.toString()
                        week.caloriesCount = burnedCalValue
                    } catch (e: Exception) {
                        week.caloriesCount = weeklyData!!.caloriesburned.toString()
                    }

                    try {
                        val stepValueDouble =
                            weeklyData!!.stepscount!!.toFloat().toInt()
                        val stepValue = stepValueDouble.toString()
                        week.stepCount = stepValue
                    } catch (e: Exception) {
                        week.stepCount = weeklyData!!.stepscount.toString()
                    }

                    week.gymCount = weeklyData!!.gymcheckin.toString()
                    // A day's type is recorded only when isScored is true, ignoring case. An
                    // unscored day keeps FILTER_NULL and isScored false; a scored day with an
                    // unlisted type counts as active but in no category.
                    if (weeklyData.isScored.equals("true", true)) {
                        week.isScored = true
                        when {
                            weeklyData.type.equals("Step Activity", true) -> {
                                week.activDayType = ActivDayzFilter.FILTER_STEPS
                            }
                            weeklyData.type.equals("Gym Activity", true) -> {
                                week.activDayType = ActivDayzFilter.FILTER_GYM
                            }
                            weeklyData.type.equals("Calorie Activity", true) -> {
                                week.activDayType = ActivDayzFilter.FILTER_CALORIES
                            }
                            else -> {
                                week.activDayType = ActivDayzFilter.FILTER_NULL
                            }
                        }
                    }
                }
            }

            var weeklySteps = 0
            var weeklyCalories = 0
            var totalGymChecks = 0

            // active days
            var totalActiveDays = 0
            var gymActiveDays = 0
            var stepsActiveDays = 0
            var calActiveDays = 0

            for (weekData in weekModel) {
                if (weekData.stepCount!!.isNotEmpty())
                    weeklySteps += (weekData.stepCount)!!.toFloat().toInt()
                if (weekData.caloriesCount!!.isNotEmpty())
                    weeklyCalories += (weekData.caloriesCount)!!.toFloat().toInt()
                // Gym check-ins count scored gym days, one per day, and do not sum gymcheckin
                // values, so totalGymChecks equals gymActiveDays. Example: two scored step days
                // and one scored gym day give totalAD 3, totalStepAD 2, totalGymAD 1 and
                // gymCheckIn 1.
                if (weekData.isScored && weekData.activDayType.equals(ActivDayzFilter.FILTER_GYM))
                    totalGymChecks++

                if (weekData.isScored) {
                    totalActiveDays++
                    when (weekData.activDayType) {
                        ActivDayzFilter.FILTER_GYM -> gymActiveDays++
                        ActivDayzFilter.FILTER_STEPS -> stepsActiveDays++
                        ActivDayzFilter.FILTER_CALORIES -> calActiveDays++
                        else -> {}
                    }
                }
            }

            weekViewsData.totalSteps = weeklySteps.toString()
            weekViewsData.totalCalories = weeklyCalories.toString()
            weekViewsData.gymCheckIn = totalGymChecks.toString()
            weekViewsData.totalAD = totalActiveDays
            weekViewsData.totalStepAD = stepsActiveDays
            weekViewsData.totalCalAD = calActiveDays
            weekViewsData.totalGymAD = gymActiveDays
            weekViewsData.list = weekModel

            WEEK_DATA_FILTERED_VIEW.postValue(weekViewsData)
        }
        executor.shutdown()
    }

    /**
     * Splits the selected month into seven-day blocks, sums each block's days from allData, and
     * posts the block rows and month totals on MONTH_DATA_FILTERED_VIEW. selectedObj.endDate is
     * expected to be the last day of a month, as getMonthsBetweenTwoDatesForChart produces; the
     * clipping step moves back one month from the overshoot.
     */
    fun getMonthlyViewNew(
        allData: java.util.HashMap<String, EntityActivDayzData>,
        selectedObj: ChartTitles
    ) {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            val weekViewsData = WeekData(ArrayList(), "", "", "", 0, 0, 0, 0)
            val weekModel = ArrayList<WeekDataObject>()

            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            val d0: Date? = dateFormat.parse(selectedObj.startDate)
            val d1: Date? = dateFormat.parse(selectedObj.endDate)
            if (d0 != null) {
                cal1.time = d0
            }

            if (d1 != null) {
                cal2.time = d1
            }
            // split the month into blocks of seven days, the last one clipped to the month end
            while (!cal1.after(cal2)) {
                val weekDataObject = WeekDataObject(
                    "",
                    "",
                    "",
                    "0",
                    "",
                    "0",
                    ActivDayzFilter.FILTER_NULL,
                    0,
                    false,
                    Date(),
                    Date(),
                    "",
                    ""
                )
                val weekLongDateFormat =
                    SimpleDateFormat("dd MMM")
                val weekShortDateFormat = SimpleDateFormat("dd")
                val weekDate = cal1.time

                val formattedDateKT: String = dateFormat.format(cal1.time)

                weekDataObject.startDate = formattedDateKT
                weekDataObject.startDateObj = cal1.time
                // Example: a 30-day month gives blocks 1-7, 8-14, 15-21, 22-28 and 29-30. Day 29
                // plus 6 overshoots into the next month, and the clipping pulls it back to day 30.
                // A 28-day month gives exactly four full blocks.
                cal1.add(Calendar.DATE, 6)

                if (cal1.time.after(cal2.time)) {
                    cal1.add(Calendar.MONTH, -1)
                    cal1.set(Calendar.DAY_OF_MONTH, cal1.getActualMaximum(Calendar.DAY_OF_MONTH))
                }
                val weekEndDate = cal1.time
                val startDateName = weekLongDateFormat.format(weekDate)
                val endDateName = weekLongDateFormat.format(weekEndDate)
                val graphStartDateName = weekShortDateFormat.format(weekDate)
                val graphEndDateName = weekShortDateFormat.format(weekEndDate)
                weekDataObject.endDateObj = cal1.time
                weekDataObject.rvTitle =
                    "$startDateName - $endDateName"
                weekDataObject.graphTitle =
                    "$graphStartDateName-$graphEndDateName"

                // The year comes from the month end, not from the block start; both fall in the
                // same month here.
                weekDataObject.year = cal2.get(Calendar.YEAR)
                // Moving one day past the block end starts the next block; after the last block it
                // ends the loop.
                cal1.add(Calendar.DATE, 1)
                weekModel.add(weekDataObject)
            }
            Utilities.showLog("Week Array List", "$weekModel")

            // active days
            var totalActiveDays = 0
            var stepsActiveDays = 0
            var calActiveDays = 0
            var gymActiveDays = 0
            for (week in weekModel) {
                val dayIterator = toCalendar(week.startDateObj)
                val lastDate = toCalendar(week.endDateObj)
                // Adding one day to the end makes before() include the block's last day.
                lastDate.add(Calendar.DATE, 1)
                dayIterator.time
                lastDate.time
                var tcal = 0
                var weekGymChecks = 0
                var tsteps = 0
                while (dayIterator.before(lastDate)) {
                    val date = dateFormat.format(dayIterator.time)
                    if (allData.containsKey(date)) {
                        val day = allData[date]!!
                        // stepscount and caloriesburned must be non-null. getEntityModel starts
                        // them as empty strings, which these isNotEmpty checks skip.
                        if (day.stepscount!!.isNotEmpty()) {
                            tsteps += day.stepscount!!.toFloat().toInt()
                        }

                        if (day.caloriesburned!!.isNotEmpty()) {
                            tcal += day.caloriesburned!!.toFloat().toInt()
                        }

                        // Counts scored gym days in this block, ignoring case in both tests; the
                        // block's gymCount is this count, not a sum of gymcheckin values.
                        if (day.isScored.equals("true", true) && day.type.equals("Gym Activity", true))
                            weekGymChecks++

                        if (day.isScored.equals("true")) {
                            totalActiveDays++
                            when (day.type) {
                                "Step Activity" -> stepsActiveDays++
                                "Gym Activity" -> gymActiveDays++
                                "Calorie Activity" -> calActiveDays++
                            }
                        }
                    }
                    dayIterator.add(Calendar.DATE, 1)
                }
                week.gymCount = weekGymChecks.toString()
                week.stepCount = tsteps.toString()
                week.caloriesCount = tcal.toString()
            }

            var finalTotalCalories = 0

            Utilities.showLog("Week Array List", "$weekModel")
            weekViewsData.list = weekModel
            var totalGymChecks = 0
            var finalTotalSteps = 0
            // Month totals sum the block strings, which are whole numbers by now; gymCheckIn sums
            // the per-block counts of scored gym days.
            for (weekData in weekModel) {
                if (weekData.stepCount!!.toFloat().toInt() > 0)
                    finalTotalSteps += (weekData.stepCount)!!.toFloat().toInt()
                if (weekData.caloriesCount!!.toFloat().toInt() > 0)
                    finalTotalCalories += (weekData.caloriesCount)!!.toFloat().toInt()
                totalGymChecks += (weekData.gymCount).toFloat().toInt()
            }

            weekViewsData.totalSteps = finalTotalSteps.toString()
            weekViewsData.totalCalories = finalTotalCalories.toString()
            weekViewsData.gymCheckIn = totalGymChecks.toString()

            weekViewsData.totalAD = totalActiveDays
            weekViewsData.totalStepAD = stepsActiveDays
            weekViewsData.totalCalAD = calActiveDays
            weekViewsData.totalGymAD = gymActiveDays

            MONTH_DATA_FILTERED_VIEW.postValue(weekViewsData)
        }
        executor.shutdown()
    }

    /**
     * Builds one EntityActivDayzData per ScoresList item, in input order, and returns the list
     * without posting anything.
     */
    private fun parseAllData(scoredList: ArrayList<ScoresList>): ArrayList<EntityActivDayzData> {
        val entityList = ArrayList<EntityActivDayzData>()
        for (score in scoredList) {
            val data = EntityActivDayzData(
                score.activeDate,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                Date(),
                Date()
            )
            if (score.isScored.equals("true", true)) {
                data.isScored = "true"
                for (activity in score.activities) {
                    if (activity.score == 1) {
                        data.formattedDate = ActivDayzDateUtil.convertStringToDate(
                            score.activeDate,
                            "yyyy-MM-dd"
                        )
                        data.last_update = Date(System.currentTimeMillis())
                        if (activity.name.equals("Step Activity", true)) {
                            data.type = "Step Activity"

                            activity.value?.let { data.stepscount = it }

                            activity.sourceName?.let { data.stepsSource = it }

                            val calValArray = ArrayList<Double>()
                            val calSources = ArrayList<String>()
                            for (actS in score.activities) {
                                if (actS.name.equals("Calorie Activity", true)) {
                                    try {
                                        calValArray.add(activity.value.toDouble())
                                    } catch (e: Exception) {
                                        calValArray.add(0.0)
                                        e.printStackTrace()
                                    }
                                    calSources.add(activity.sourceName)
                                }
                            }
                            if (calValArray.size > 0) {
                                val calValue = calValArray.indexOf(Collections.max(calValArray))
                                try {
                                    data.caloriesburned = calValArray[calValue].toString()
                                    data.caloriesburnedSource = calSources[calValue]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            continue
                        } else if (activity.name.equals("Gym Activity", true)) {
                            data.type = "Gym Activity"
                            data.gymcheckin = activity.value

                            val calValArray = ArrayList<Double>()
                            val calSources = ArrayList<String>()
                            val stepsValArray = ArrayList<Double>()
                            val stepsSources = ArrayList<String>()
                            for (actS in score.activities) {
                                if (actS.name.equals("Calorie Activity", true)) {
                                    try {
                                        calValArray.add(actS.value.toDouble())
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    calSources.add(actS.sourceName)
                                } else if (actS.name.equals("Step Activity", true)) {
                                    try {
                                        stepsValArray.add(actS.value.toDouble())
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    stepsSources.add(actS.sourceName)
                                }
                            }
                            if (calValArray.size > 0) {
                                val calValue = calValArray.indexOf(Collections.max(calValArray))
                                try {
                                    data.caloriesburned = calValArray[calValue].toString()
                                    data.caloriesburnedSource = calSources[calValue]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (stepsValArray.size > 0) {
                                val stepsValue = stepsValArray.indexOf(Collections.max(stepsValArray))
                                try {
                                    data.stepscount = stepsValArray[stepsValue].toString()
                                    data.stepsSource = stepsSources[stepsValue]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            continue
                        } else if (activity.name.equals("Calorie Activity", true)) {
                            data.type = "Calorie Activity"
                            activity.value?.let { data.caloriesburned = it }
                            activity.sourceName?.let { data.caloriesburnedSource = it }

                            val stepsValArray = ArrayList<Double>()
                            val stepsSources = ArrayList<String>()
                            for (actS in score.activities) {
                                if (actS.name.equals("Step Activity", true)) {
                                    try {
                                        stepsValArray.add(actS.value.toDouble())
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    stepsSources.add(actS.sourceName)
                                }
                            }
                            if (stepsValArray.size > 0) {
                                val stepsValue = stepsValArray.indexOf(Collections.max(stepsValArray))
                                try {
                                    data.stepscount = stepsValArray[stepsValue].toString()
                                    data.stepsSource = stepsSources[stepsValue]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            continue
                        }
                    }
                }
            } else { // Code for filling missing data
                // Unscored days are filled as in getEntityModel: isScored is false, type stays
                // empty, and the largest calorie and step values are taken with their sources.
                data.isScored = "false"
                data.formattedDate =
                    ActivDayzDateUtil.convertStringToDate(score.activeDate, "yyyy-MM-dd")
                data.last_update = Date(System.currentTimeMillis())

                val stepsValArray = ArrayList<Double>()
                val stepsSources = ArrayList<String>()
                val calValArray = ArrayList<Double>()
                val calSources = ArrayList<String>()
                for (actS in score.activities) {
                    if (actS.name.equals("Calorie Activity", true)) {
                        try {
                            calValArray.add(actS.value.toDouble())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        calSources.add(actS.sourceName)
                    } else if (actS.name.equals("Step Activity", true)) {
                        try {
                            stepsValArray.add(actS.value.toDouble())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        stepsSources.add(actS.sourceName)
                    }
                }

                if (calValArray.size > 0) {
                    val calValue = calValArray.indexOf(Collections.max(calValArray))
                    try {
                        data.caloriesburned = calValArray[calValue].toString()
                        data.caloriesburnedSource = calSources[calValue]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (stepsValArray.size > 0) {
                    val stepsValue = stepsValArray.indexOf(Collections.max(stepsValArray))
                    try {
                        data.stepscount = stepsValArray[stepsValue].toString()
                        data.stepsSource = stepsSources[stepsValue]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            entityList.add(data)
        }
        return entityList
    }

    /**
     * Converts each ScoresList day into an EntityActivDayzData and posts the results on
     * HASHMAP_MONTH_DATA, keyed by activeDate. For scored days, an activity with score 1 sets type
     * and its own value, and the other metrics take the largest value among that day's matching
     * activities. Unscored days get the largest step and calorie values, with type left empty.
     */
    fun getEntityModel(scoredList: ArrayList<ScoresList>) {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            val dataList = ArrayList<EntityActivDayzData>()
            val hashmapObjs: java.util.HashMap<String, EntityActivDayzData> = java.util.HashMap()
            for (score in scoredList) {
                // Every string field starts as an empty string and both dates start as now, so any
                // field no branch sets stays empty; the weekly and monthly views rely on that for
                // their isNotEmpty checks.
                val data = EntityActivDayzData(
                    score.activeDate,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    Date(),
                    Date()
                )
                if (score.isScored.equals("true", true)) {
                    data.isScored = "true"
                    for (activity in score.activities) {
                        // If several activities score 1, each later one overwrites type and its
                        // fields. If none does, the day is marked scored but keeps an empty type
                        // and empty values, and getWeeklyViewNew counts it as an active day in no
                        // category.
                        if (activity.score == 1) {
                            data.formattedDate = ActivDayzDateUtil.convertStringToDate(
                                score.activeDate,
                                "yyyy-MM-dd"
                            )
                            data.last_update = Date(System.currentTimeMillis())
                            if (activity.name.equals("Step Activity", true)) {
                                data.type = "Step Activity"

                                activity.value?.let { data.stepscount = it }

                                activity.sourceName?.let { data.stepsSource = it }

                                val calValArray = ArrayList<Double>()
                                val calSources = ArrayList<String>()
                                for (actS in score.activities) {
                                    if (actS.name.equals("Calorie Activity", true)) {
                                        try {
                                            calValArray.add(actS.value.toDouble())
                                        } catch (e: Exception) {
                                            // An unparseable calorie value is stored as 0.0, so
                                            // the value list and the source list keep the same
                                            // length and indexes.
                                            calValArray.add(0.0)
                                            e.printStackTrace()
                                        }
                                        calSources.add(actS.sourceName)
                                    }
                                }
                                if (calValArray.size > 0) {
                                    // indexOf on the maximum picks the first position that holds
                                    // it, and the source is read from that same index. Example:
                                    // values 210.5 and 180 give index 0, so caloriesburned becomes
                                    // 210.5 with the first source. Double.toString yields text
                                    // such as 4000.0, which the views truncate to 4000.
                                    val calValue = calValArray.indexOf(Collections.max(calValArray))
                                    try {
                                        data.caloriesburned = calValArray[calValue].toString()
                                        data.caloriesburnedSource = calSources[calValue]
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                continue
                            } else if (activity.name.equals("Gym Activity", true)) {
                                data.type = "Gym Activity"
                                // gymcheckin takes the scored activity's value directly; calories
                                // and steps come from the largest Calorie Activity and Step
                                // Activity values of the day.
                                data.gymcheckin = activity.value

                                val calValArray = ArrayList<Double>()
                                val calSources = ArrayList<String>()
                                val stepsValArray = ArrayList<Double>()
                                val stepsSources = ArrayList<String>()
                                for (actS in score.activities) {
                                    if (actS.name.equals("Calorie Activity", true)) {
                                        try {
                                            calValArray.add(actS.value.toDouble())
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        calSources.add(actS.sourceName)
                                    } else if (actS.name.equals("Step Activity", true)) {
                                        try {
                                            stepsValArray.add(actS.value.toDouble())
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        stepsSources.add(actS.sourceName)
                                    }
                                }
                                if (calValArray.size > 0) {
                                    val calValue = calValArray.indexOf(Collections.max(calValArray))
                                    try {
                                        data.caloriesburned = calValArray[calValue].toString()
                                        data.caloriesburnedSource = calSources[calValue]
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                if (stepsValArray.size > 0) {
                                    val stepsValue = stepsValArray.indexOf(Collections.max(stepsValArray))
                                    try {
                                        data.stepscount = stepsValArray[stepsValue].toString()
                                        data.stepsSource = stepsSources[stepsValue]
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else if (activity.name.equals("Calorie Activity", true)) {
                                data.type = "Calorie Activity"
                                // A calorie-scored day takes its calories from the scored activity
                                // and its steps from the largest Step Activity value.
                                activity.value?.let { data.caloriesburned = it }
                                activity.sourceName?.let { data.caloriesburnedSource = it }

                                val stepsValArray = ArrayList<Double>()
                                val stepsSources = ArrayList<String>()
                                for (actS in score.activities) {
                                    if (actS.name.equals("Step Activity", true)) {
                                        try {
                                            stepsValArray.add(actS.value.toDouble())
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        stepsSources.add(actS.sourceName)
                                    }
                                }
                                if (stepsValArray.size > 0) {
                                    val stepsValue = stepsValArray.indexOf(Collections.max(stepsValArray))
                                    try {
                                        data.stepscount = stepsValArray[stepsValue].toString()
                                        data.stepsSource = stepsSources[stepsValue]
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                } else { // Code for filling missing data
                    // Unscored days keep type empty but still take the largest calorie and step
                    // values present, so their amounts still reach the view totals.
                    data.isScored = "false"
                    data.formattedDate =
                        ActivDayzDateUtil.convertStringToDate(score.activeDate, "yyyy-MM-dd")
                    data.last_update = Date(System.currentTimeMillis())

                    val stepsValArray = ArrayList<Double>()
                    val stepsSources = ArrayList<String>()
                    val calValArray = ArrayList<Double>()
                    val calSources = ArrayList<String>()
                    for (actS in score.activities) {
                        if (actS.name.equals("Calorie Activity", true)) {
                            try {
                                calValArray.add(actS.value.toDouble())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            calSources.add(actS.sourceName)
                        } else if (actS.name.equals("Step Activity", true)) {
                            try {
                                stepsValArray.add(actS.value.toDouble())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            stepsSources.add(actS.sourceName)
                        }
                    }

                    if (calValArray.size > 0) {
                        val calValue = calValArray.indexOf(Collections.max(calValArray))
                        try {
                            data.caloriesburned = calValArray[calValue].toString()
                            data.caloriesburnedSource = calSources[calValue]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (stepsValArray.size > 0) {
                        val stepsValue = stepsValArray.indexOf(Collections.max(stepsValArray))
                        try {
                            data.stepscount = stepsValArray[stepsValue].toString()
                            data.stepsSource = stepsSources[stepsValue]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // HashMap keeps one entry per activeDate, so a duplicate date resolves to the last
                // matching item in scoredList.
                hashmapObjs[data.activeDate!!] = data
                dataList.add(data)
            }
            HASHMAP_MONTH_DATA.postValue(hashmapObjs)
        }
        executor.shutdown()
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday, to English short
     * names; any other value gives an empty string.
     */
    private fun getWeekName(value: Int): String {
        return when (value) {
            1 -> "Sun"
            2 -> "Mon"
            3 -> "Tue"
            4 -> "Wed"
            5 -> "Thu"
            6 -> "Fri"
            7 -> "Sat"
            else -> ""
        }
    }

}
