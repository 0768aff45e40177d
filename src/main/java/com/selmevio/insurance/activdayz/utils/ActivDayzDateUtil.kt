/*
 * Builds and converts date strings for calendar-based ranges such as week, month, year and three
 * months back. Most builders start from today at midnight, move the calendar, and format the
 * result as yyyy-MM-dd or as a day-suffix form. Converters parse a string with one
 * SimpleDateFormat pattern and print it with another. When conversion fails they fall back to the
 * Date.toString text, a second pattern, or an empty string. Each call builds its own formatter and
 * calendar, so no state is kept between calls.
 */
package com.selmevio.insurance.activdayz.utils

import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.Utilities
import com.tordaza.TordaZa

import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivDayzDateUtil {
    companion object{
        /**
         * Returns null for a null or unrecognised type, because no branch sets dateObj.
         */
        fun getDateAccordingToInstructions(type: String?): String? {
            val c = Calendar.getInstance()
            // Sets hour 0 and clears minutes, seconds and milliseconds, so every branch starts
            // from today at midnight.
            c[Calendar.HOUR_OF_DAY] = 0
            c.clear(Calendar.MINUTE)
            c.clear(Calendar.SECOND)
            c.clear(Calendar.MILLISECOND)
            var result = ""
            var dateObj: Date? = null
            when (type) {
                "firstDayOfTheWeek" -> {
                    // Moves within the current week to the first day of the week for the default
                    // locale. For example, if today is a Wednesday and weeks start on Sunday, this
                    // goes back three days.
                    c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek
                    result = "" + c.time
                    dateObj = c.time
                }
                "lastDayOfTheWeek" -> {
                    // Uses its own calendar, built the same way as c, and adds six days to the
                    // week start. For example, Sunday plus six days gives Saturday.
                    val c1 = Calendar.getInstance()
                    c1[Calendar.HOUR_OF_DAY] = 0
                    c1.clear(Calendar.MINUTE)
                    c1.clear(Calendar.SECOND)
                    c1.clear(Calendar.MILLISECOND)
                    c1[Calendar.DAY_OF_WEEK] = c1.firstDayOfWeek
                    c1.add(Calendar.DATE, 6) //minus number would decrement the days
                    result = "" + c1.time
                    dateObj = c1.time
                }
                "firstDayOfTheCurrentYear" -> {
                    c[Calendar.DAY_OF_YEAR] = 1
                    result = "" + c.time
                    dateObj = c.time
                }
                "firstDayOfTheCurrentMonth" -> {
                    c.set(Calendar.DATE, 1)
                    result = "" + c.time
                    dateObj = c.time
                }
                "lastDayOfTheCurrentMonth" -> {
                    // getActualMaximum gives 28, 29, 30 or 31 to suit the current month and year.
                    c.set(Calendar.DATE, c.getActualMaximum(Calendar.DAY_OF_MONTH))
                    result = "" + c.time
                    dateObj = c.time
                }
                "currentDate" -> {
                    result = "" + c.time
                    dateObj = c.time
                }
                "threeMonthAgoDate" -> {
                    // Resetting to now undoes the midnight setting, but only the date part reaches
                    // the yyyy-MM-dd output.
                    c.time = Date() // now
                    // Setting day 1 before going back three months stops a day such as the 31st
                    // from being clamped into a shorter month. For example, month 2 becomes day 1
                    // of month 11 of the previous year.
                    c[Calendar.DATE] = 1 // first day of month
                    c.add(Calendar.MONTH, -3) // 3 months ago (minus number would decrement the months)
                    result = "" + c.time
                    dateObj = c.time
                }
            }
            if (dateObj != null) {
                try {
                    return convertDateToYYYY_MM_DD(dateObj)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a formatting failure, returns the Date.toString text saved in result, the
                    // format that getWeekDate's fallback parses.
                    return result
                }
            }
            return null
        }


        /**
         * Formats today as day, suffix and short month name, for example "2nd" followed by the
         * English month abbreviation.
         */
        fun getTodayDate(): String {
            val c = Calendar.getInstance()
            c[Calendar.HOUR_OF_DAY] = 0
            c.clear(Calendar.MINUTE)
            c.clear(Calendar.SECOND)
            c.clear(Calendar.MILLISECOND)
            val result = "" + c.time
            if (c.time != null) {
                try {
                    return convertDateToDMMM(c)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Falls back to the Date.toString text of midnight today.
                    return result
                }
            }
            return ""
        }


        fun convertDateToYYYY_MM_DD(date: Date?): String {
            // Locale.ENGLISH keeps digits and month names the same on every device locale.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return formatter.format(date).toString()
        }

        fun convertDateToDMMM(cal: Calendar): String {
            val day_suffix = getDayNumberSuffix(cal[Calendar.DAY_OF_MONTH])
            // The suffix is quoted so that its letters, such as 's', 'd' or 'h', are printed as
            // text and not read as pattern letters.
            val formatter = SimpleDateFormat("d'$day_suffix' MMM", Locale.ENGLISH)
            return formatter.format(cal.time).toString()
        }


        /**
         * Expects "year-month-day". If there are fewer than three parts, the exception is caught
         * and the missing parts stay empty strings.
         */
        fun getDateInDigits(mCreatedat: String): Calendar {
            var mYear = ""
            var mmonth = ""
            var mDay = ""
            var temp: String = ""
            temp = mCreatedat.replace(".".toRegex(), "")
            try {
                val temp1 = mCreatedat.split("-").toTypedArray()
                mYear = temp1[0]
                mmonth = temp1[1]
                mDay = temp1[2]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only year, month and day are set, so the time fields keep the current time.
            val c = Calendar.getInstance()
            if (Utilities.stringToInt(mmonth) == 0) {
                c[Utilities.stringToInt(mYear), 0] = Utilities.stringToInt(mDay)
            } else {
                c[Utilities.stringToInt(mYear), Utilities.stringToInt(
                    mmonth
                ) - 1] = Utilities.stringToInt(mDay)
            }
            return c
        }


        fun getDayNumberSuffix(day: Int): String {
            // 11, 12 and 13 take "th" even though they end in 1, 2 or 3. Other days use their last
            // digit, so 22 gives "nd" and 23 gives "rd".
            return if (day in 11..13) {
                "th"
            } else when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        /**
         * Converts "dd-MMM-yyyy" to "dd-MM-yyyy", turning the month name into a number. It returns
         * an empty string if parsing fails.
         */
        fun getMonthStartEndDate_conversion(dateToConvert: String): String {
            var formattedDate: String = ""
            var temp: String = ""
            temp = dateToConvert.replace(".".toRegex(), "")
            try {
                var mDateFormat: DateFormat?
                mDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                val mpDate : Date = (mDateFormat.parse(dateToConvert) as Date?)!!
                val mSimpleDateFormat : SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                formattedDate = mSimpleDateFormat.format(mpDate)
                formattedDate.replace(".".toRegex(), "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return formattedDate
        }
        /**
         * On a parse failure, returns the current date and time, so callers cannot tell a failure
         * from a real result.
         */
        fun convertStringToDate(date_string: String, format: String): Date{
            var date: Date = Date()
            try {
                val mDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
                 date = (mDateFormat.parse(date_string) as Date?)!!
                return date
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return date
        }

        fun getDateWithSuffix(date: String): String? {
            // date is expected as year-month-day
            var formattedDate: String = ""
            AnalyticsCommon.setACRAEvent("date inside getDateWithSuffix", "$date")
            try {
                TordaZa.setCustomTag("$date-- lenovo", "EVENT")
            }catch (e: Exception){
                e.printStackTrace()
            }
            var temp: String = ""
            temp = date.replace(".".toRegex(), "")
            // With fewer than three dash-separated parts, the token indexing throws, and nothing
            // here catches it.
            val token = date.split("-").toTypedArray()
            val year = token[0]
            val month = token[1]
            val day = token[2]
            // The day is passed through stringToInt before getting its suffix. The month text is
            // kept exactly as given, so "…-03-09" yields the day with "th", then "03", then the
            // year.
            formattedDate =
                Utilities.stringToInt(day).toString() + getDayNumberSuffix(Utilities.stringToInt(day)) + " " + month + " " + year
            return formattedDate
        }

        /**
         * Converts yyyy-MM-dd to yyyy-MMM-dd, for example "…-03-09" to "…-Mar-09". If that fails,
         * it tries the Date.toString pattern. It records the result through AnalyticsCommon either
         * way.
         */
        fun getWeekDate(dateToConvert: String): String {
            var formattedDate: String = ""
            AnalyticsCommon.setACRAEvent("date inside getWeekDate", "$dateToConvert")
            try {
                var mDateFormat: DateFormat?
                val mSrcDF: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val mDestDF: SimpleDateFormat = SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH)

                mDateFormat = mSrcDF
                val mpDate : Date = mDateFormat.parse(dateToConvert) as Date
                mDateFormat = mDestDF
                formattedDate = mDateFormat.format(mpDate)
                formattedDate.replace(".".toRegex(), "")

            } catch (e: Exception) {
                // fall back to the Date.toString() format
                val pattern = "E MMM dd HH:mm:ss z yyyy"
                val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

                var date: Date? = null
                try {
                    date = simpleDateFormat.parse(dateToConvert) as Date
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                println(date)

                if (date != null) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.setTime(date)
                    val year: Int = calendar.get(Calendar.YEAR)
                    val month: Int = calendar.get(Calendar.MONTH) + 1
                    val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                    // Numbers are not zero-padded here, so month 3 and day 9 give "year-3-9",
                    // unlike the padded primary path.
                    formattedDate = year.toString() + "-" + month.toString() + "-" + day.toString()
                    println("formatedDate : $formattedDate")
                }
                try {
                    TordaZa.setCustomTag("$formattedDate---- lenovo inside week data", "EVENT")
                }catch (e: Exception){
                    e.printStackTrace()
                }
                e.printStackTrace()
                AnalyticsCommon.setACRAEvent("Error inside getWeekDate", "" + e.stackTrace)
                AnalyticsCommon.setACRAEvent("Error inside getWeekDate", "" + e.message)
            }
            AnalyticsCommon.setACRAEvent("formattedDate inside getWeekDate", "$formattedDate")
            // Returns an empty string when both patterns fail to parse.
            return formattedDate
        }


        /**
         * The reverse of the fallback above: turns Date.toString text into yyyy-MM-dd. Any
         * exception yields an empty string.
         */
        fun formattedDate(dateToConvert: String?): String {
            var formattedDate: String = ""
            try {
                var mDateFormat: DateFormat?
                val mSrcDF: SimpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy",Locale.ENGLISH)
                val mDestDF: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

                mDateFormat = mSrcDF;
                val mpDate : Date = mDateFormat.parse(dateToConvert) as Date
                mDateFormat = mDestDF
                formattedDate = mDateFormat.format(mpDate)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return formattedDate
        }

        fun getPreviousMonthStartDate(): String {
            var startDate: String = ""
            val cal = Calendar.getInstance()
            // Going back a month may clamp the day to that month's length. Setting the day to the
            // minimum then gives day 1 regardless.
            cal.add(Calendar.MONTH, -1)
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH))
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            startDate = formatter.format(cal.time)
            return startDate
        }

        /**
         * 1 to 7 match Calendar.SUNDAY through Calendar.SATURDAY. Any other value gives an empty
         * string.
         */
        fun getWeekName(value: Int): String {
            var weekDay: String = ""
            when (value) {
                1 -> {
                    weekDay = "Sun"
                }
                2 -> {
                    weekDay = "Mon"
                }
                3 -> {
                    weekDay = "Tue"
                }
                4 -> {
                    weekDay = "Wed"
                }
                5 -> {
                    weekDay = "Thu"
                }
                6 -> {
                    weekDay = "Fri"
                }
                7 -> {
                    weekDay = "Sat"
                }
                else -> weekDay = ""
            }
            return weekDay
        }

        /**
         * Parsing with a ParsePosition returns null on failure instead of throwing. No locale is
         * passed, so the default locale applies.
         */
        private fun stringToDate(aDate: String?, aFormat: String): Date? {
            if (aDate == null) return null
            val pos = ParsePosition(0)
            val simpledateformat = SimpleDateFormat(aFormat)
            return simpledateformat.parse(aDate, pos)
        }
    }



}
