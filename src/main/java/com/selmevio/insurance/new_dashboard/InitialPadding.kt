/*
 * Holds four immutable int values for left, top, right and bottom.
 */
package com.selmevio.insurance.new_dashboard

data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
