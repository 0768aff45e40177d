/*
 * Mutable holder for one week's chart and list labels, its step, gym and calorie counts as text,
 * filter type, year and score flag.
 */
package com.selmevio.insurance.activdayz.rewamp

import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter

import java.util.Date

/**
 * Week bounds are kept both as Date objects and as strings, and nothing here keeps the two in
 * sync.
 */
data class   WeekDataObject  (var graphTitle:String, var date:String, var rvTitle:String, var stepCount:String, var gymCount:String,
                               var caloriesCount:String, var activDayType: ActivDayzFilter,
                               var year:Int, var isScored:Boolean,
                               var startDateObj:Date, var endDateObj:Date,
                               var startDate:String, var endDate:String)
