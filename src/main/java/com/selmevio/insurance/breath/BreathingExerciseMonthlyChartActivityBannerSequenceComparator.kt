/*
 * Sorts objects by their BannerResponseModel sequence, lowest first. Any other type makes the cast
 * throw ClassCastException.
 */
package com.selmevio.insurance.breath

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

class BreathingExerciseMonthlyChartActivityBannerSequenceComparator :
    kotlin.Comparator<kotlin.Any> {
    override fun compare(o1: kotlin.Any?, o2: kotlin.Any?): Int {
        return compareValues(
            (o1 as BannerResponseModel).sequence,
            (o2 as BannerResponseModel).sequence
        )
    }

}
