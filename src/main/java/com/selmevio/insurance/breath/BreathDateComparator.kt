package com.selmevio.insurance.breath

import java.text.SimpleDateFormat

class BreathDateComparator(private val format: SimpleDateFormat) :
    Comparator<BreathingExerciseDataList> {
    override fun compare(p0: BreathingExerciseDataList, p1: BreathingExerciseDataList): Int {
       // Orders by parsed date, not text, so the format must match breathDate. The shared
       // SimpleDateFormat must not be used from several threads at once.
       return compareValues(format.parse(p0.breathDate), format.parse(p1.breathDate))
    }
}
