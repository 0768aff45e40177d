/*
 * Holds one session's from time, to time and calories burnt, all as strings.
 */
package com.selmevio.insurance.utils

data class CalorieSessions(
  val sessionFromTime: String,
  val sessionToTime: String,
  val caloriesBurnt: String
)
