package com.selmevio.insurance.new_dashboard.hr

import java.io.Serializable

/**
 * Holds one month's figures as four Double amounts plus string labels and levels. It is
 * Serializable, so an HREntityModel holding a list of these serializes as a whole, and every field
 * must stay serializable.
 */
data class ListMonths(val openingBalance: Double,
                      val closingBalance: Double,
                      val earnedValue: Double,
                      val burnValue: Double,
                      val monthHR: Double,
                      val title: String,
                      val hospitalRoom: String,
                      val additionalHR: String,
                      val hSSType: String,
                      val activDayz: String,
                      val fALevel: String,
                      val hRPercentage: String):Serializable{}
