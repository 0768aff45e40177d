/*
 * Holds an ArrayList of TimedCalorie values in a data class.
 */
package com.selmevio.insurance.utils

import com.ralvatec.caloriemeter.core.TimedCalorie

import java.util.ArrayList

/**
 * Equality compares list contents element by element, yet callers can still mutate the list.
 */
data class CaloriemeterData(val list: ArrayList<TimedCalorie>)
