/*
 * Carries a list of RemainingDates, each given as a string.
 */
package com.selmevio.insurance.Accelerometer

class Data(val RemainingDates:ArrayList<String>)
