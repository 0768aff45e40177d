/*
 * Holds one view's type string with its date strings, optional from-to ranges, current date, week
 * bounds and month start and end lists.
 */
package com.selmevio.insurance.activdayz.utils

import com.selmevio.insurance.wellnessDayzAndAge.activedayz.model.FromDateToDate

import java.util.ArrayList

data class ActivDayzViewType(
    var type : String,
    var data : ArrayList<String>,
    var noSuffixData : ArrayList<FromDateToDate>?,
    var currentDate: String?,
    var firstDayOfWeek : String?,
    var lastDayOfWeek : String?,
    var startOfMonth : ArrayList<String>?,
    var endOfMonth : ArrayList<String>?
)
