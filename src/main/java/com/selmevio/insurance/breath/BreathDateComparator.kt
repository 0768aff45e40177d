package com.selmevio.insurance.breath

import java.text.SimpleDateFormat

class BreathDateComparator(private val format: SimpleDateFormat) :
    Comparator<BreathingExerciseDataList> {
    override fun compare(o1: BreathingExerciseDataList, o2: BreathingExerciseDataList): Int {
       // Orders by parsed date, not text, so the format must match breathDate. The shared
       // SimpleDateFormat must not be used from several threads at once.
       return compareValues(format.parse(o1.breathDate), format.parse(o2.breathDate))
    }
}
