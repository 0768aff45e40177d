package com.selmevio.insurance.new_dashboard.hr

import java.io.Serializable

/**
 * Pairs a year label with its list of monthly records.
 */
data class HREntityModel(val year:String, val list:ArrayList<ListMonths>):Serializable{

}
