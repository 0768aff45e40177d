/*
 * Holds one named float score, a single labelled value to plot.
 */
package com.selmevio.insurance.new_dashboard.my_health.aktivo

data class LineChartScore(val name: String, val score: Float)
