/*
 * Holds one interval of a session, with start and end times in milliseconds and the calories burnt
 * in it, plus text dumps of a single interval or a whole list.
 */
package com.ralvatec.caloriemeter.core

import java.util.ArrayList

class TimedCalorie(startTime: Long, endTime: Long, calorie: Float) {
    var sessionFromTime: Long
    var sessionToTime = 0L
    var caloriesBurnt = 0f
    fun pretty(): String {
        return Dt.format("HH:mm:ss", sessionFromTime) + " to " + Dt.format("HH:mm:ss", sessionToTime) + " = " + caloriesBurnt
    }

    fun prettyRaw(): String {
        return "$sessionFromTime to $sessionToTime = $caloriesBurnt"
    }

    fun durationSeconds(): Int {
        // The millisecond difference is divided as a Long and truncated, so 1000 to 62500 gives
        // 61500 / 1000 = 61 seconds; an end before the start gives a negative value.
        return ((sessionToTime - sessionFromTime) / 1000).toInt()
    }

    companion object {
        fun pretty(installTimesList: ArrayList<TimedCalorie>?): String {
            val stringBuilder = StringBuilder()
            stringBuilder.append("=============start==============\n")
            // A null list still produces the start and end banner lines with nothing between them.
            if (installTimesList != null) {
                for (installTime in installTimesList) {
                    stringBuilder.append(installTime.pretty() + "\n")
                }
            }
            stringBuilder.append("=============end==============")
            return stringBuilder.toString()
        }

        /**
         * Same layout as pretty, but each interval shows its raw millisecond values.
         */
        fun prettyRaw(installTimesList: ArrayList<TimedCalorie>?): String {
            val stringBuilder = StringBuilder()
            stringBuilder.append("=============start==============\n")
            if (installTimesList != null) {
                for (installTime in installTimesList) {
                    stringBuilder.append(installTime.prettyRaw() + "\n")
                }
            }
            stringBuilder.append("=============end==============")
            return stringBuilder.toString()
        }
    }

    init {
        // Runs after the property initializers, so the constructor values replace the defaults of
        // zero.
        sessionFromTime = startTime
        sessionToTime = endTime
        caloriesBurnt = calorie
    }
}
